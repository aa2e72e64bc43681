/*
 * Holds one decoded page of nearby activities: the inherited response fields, a total count, and a
 * list of ItemBean rows. getItemList creates an empty list on its first call when none was set, so
 * callers can iterate or append without a null check. ItemBean implements Comparable, so
 * Collections.sort on the list puts the nearest activity first and uses sort to break distance
 * ties.
 */
package com.torririo.address.ui.action.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of nearby activities.
 */
public class PromotionBean extends HttpRespose {
    /** Number of matching activities over all pages. */
    private int count;
    /**
     * Stays null until setItemList or the first getItemList call.
     */
    private List<ItemBean> itemList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ItemBean> getItemList() {
        // A null list, such as a reply with no itemList, becomes an empty ArrayList that is
        // stored, so later calls return the same instance and rows added to it stay.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    public void setItemList(List<ItemBean> itemList) {
        // Stores the given list as is, null included; getItemList turns a null into an empty list
        // later.
        this.itemList = itemList;
    }

    /**
     * One activity. The list is sorted by distance, then by sort.
     */
    public static class ItemBean implements Comparable<ItemBean> {
        private String activityId;
        private String title;
        /** Counts are text: setText(int) would take them for resource ids. */
        private String praise;
        private String browse;
        private String thumbnail;
        private String url;
        private String pointx;
        private String pointy;
        /** Metres from the requested centre. */
        private double distance;
        private int sort;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getBrowse() {
            return browse;
        }

        public void setBrowse(String browse) {
            this.browse = browse;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPointx() {
            return pointx;
        }

        public void setPointx(String pointx) {
            this.pointx = pointx;
        }

        public String getPointy() {
            return pointy;
        }

        public void setPointy(String pointy) {
            this.pointy = pointy;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public int compareTo(ItemBean other) {
            // Double.compare orders by metres, so 120.5 comes before 300.0; NaN sorts after every
            // number, and equal distances give 0.
            int byDistance = Double.compare(distance, other.distance);
            // Only on a distance tie does sort decide: two items at 200.0 with sort 3 and sort 1
            // put the sort-1 item first. Integer.compare also avoids the overflow that subtracting
            // one sort from the other could hit.
            return byDistance != 0 ? byDistance : Integer.compare(sort, other.sort);
        }
    }
}
