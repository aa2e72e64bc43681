/*
 * Carries one page of police bulletin summaries with the inherited response fields; each Item
 * gives only the id, title and date. The full text is in PoliceReportDetEntity, which shares the
 * bulletinId field.
 */
package com.torririo.address.ui.home.uijqfb.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of police bulletins.
 */
public class PoliceReportEntity extends HttpRespose {
    /**
     * Counts bulletins over all pages, while itemList holds only the current page.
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
        // Creates and keeps an empty list when none was set, so a reply without items yields size
        // 0 rather than null.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public static class Item {
        private String bulletinId;
        private String title;
        private String pubdate;

        public String getBulletinId() {
            return bulletinId;
        }

        public void setBulletinId(String bulletinId) {
            this.bulletinId = bulletinId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPubdate() {
            return pubdate;
        }

        public void setPubdate(String pubdate) {
            this.pubdate = pubdate;
        }
    }
}
