/*
 * Holds one policy article with the inherited response fields: a title, a policyName and an
 * ordered list of Item sections. Each Item is either a header row, when itemisTitle is true, or a
 * body row with itemTitle and itemContent. getItemList never returns null.
 */
package com.torririo.address.ui.home.uizcjd.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * One policy article: a title and its sections.
 */
public class PolicysDetEntity extends HttpRespose {
    private String title;
    private String policyName;
    private List<Item> itemList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public List<Item> getItemList() {
        // A null list becomes a stored empty one, so an article with no sections yields zero rows
        // instead of a null.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public static class Item {
        /** true for a section header row, which shows only itemTitle. */
        private boolean itemisTitle;
        private String itemTitle;
        private String itemContent;

        /**
         * The flag is a primitive boolean, so an item whose flag was never set reads as false and
         * is treated as a body row.
         */
        public boolean getItemisTitle() {
            return itemisTitle;
        }

        public void setItemisTitle(boolean itemisTitle) {
            this.itemisTitle = itemisTitle;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemContent() {
            return itemContent;
        }

        public void setItemContent(String itemContent) {
            this.itemContent = itemContent;
        }
    }
}
