/*
 * Carries one page of policy article links under a category, with the inherited response fields.
 * It holds totalCount over all pages and one Item per article, each giving an id and a title.
 */
package com.torririo.address.ui.home.uizcjd.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of policy articles under a category.
 */
public class PolicysListEntity extends HttpRespose {
    /**
     * Counts articles over all pages; itemList holds only the current page.
     */
    private int totalCount;
    private List<Item> itemList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<Item> getItemList() {
        // Turns a missing list into a stored empty one, so the page reads as size 0.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public static class Item {
        private String itemId;
        private String itemTitle;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }
    }
}
