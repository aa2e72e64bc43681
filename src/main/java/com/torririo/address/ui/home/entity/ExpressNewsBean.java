/*
 * Carries one page of news: the inherited response fields, totalCount over all pages, and the
 * ItemBean rows of this page. getItemList replaces a missing list with a stored empty one, so
 * adapters can read and append rows without a null check. Each ItemBean carries the counters and
 * flags a list row shows. getIsTop turns a missing pin flag into an empty string, so calling
 * equals on its result cannot throw.
 */
package com.torririo.address.ui.home.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of news items.
 */
public class ExpressNewsBean extends HttpRespose {
    /**
     * Counts items over all pages, so it can differ from the size of itemList, which holds only
     * this page.
     */
    private int totalCount;
    private List<ItemBean> itemList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ItemBean> getItemList() {
        // A null list becomes an empty ArrayList that is kept, so repeated calls share one
        // instance and rows added to it stay.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    public void setItemList(List<ItemBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One news row; also passed to the detail screen as JSON.
     */
    public static class ItemBean {
        private String newsId;
        private String title;
        private String keyword;
        /** yyyy-MM-dd HH:mm:ss */
        private String pubdate;
        private String indexImg;
        private String city;
        /**
         * viewCount, thumbsUpCount and isThumbs are ints, so a value that is never set reads as 0.
         * An unliked item therefore looks the same as one whose flag was never sent.
         */
        private int viewCount;
        private int thumbsUpCount;
        /** 1 when the user has liked the item. */
        private int isThumbs;
        /** "1" for a pinned item; the getter never returns null. */
        private String isTop;

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getPubdate() {
            return pubdate;
        }

        public void setPubdate(String pubdate) {
            this.pubdate = pubdate;
        }

        public String getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(String indexImg) {
            this.indexImg = indexImg;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        public void setThumbsUpCount(int thumbsUpCount) {
            this.thumbsUpCount = thumbsUpCount;
        }

        public int getIsThumbs() {
            return isThumbs;
        }

        public void setIsThumbs(int isThumbs) {
            this.isThumbs = isThumbs;
        }

        public String getIsTop() {
            // Maps null to "" so callers can call equals or isEmpty on the result; any value that
            // was set passes through unchanged.
            return isTop == null ? "" : isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }
    }
}
