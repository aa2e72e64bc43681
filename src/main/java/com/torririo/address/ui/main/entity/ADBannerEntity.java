/*
 * Holds a response that carries a list of banner items on top of the HttpRespose base. Each item
 * has a content path, an image path, an integer sort value and a type string, and the classes add
 * only plain accessors with no logic.
 */
package com.torririo.address.ui.main.entity;

import com.torririo.address.api.HttpRespose;

import java.util.List;

public class ADBannerEntity extends HttpRespose {

    private List<ItemEnt> bannerList;

    public void setBannerList(List<ItemEnt> bannerList) {
        this.bannerList = bannerList;
    }
    public List<ItemEnt> getBannerList() {
        return bannerList;
    }

    /**
     * Static nested, so items can be created without an ADBannerEntity instance.
     */
    public static class ItemEnt {
        private String contentPath;

        public void setContentPath(String contentPath) {
            this.contentPath = contentPath;
        }
        public String getContentPath() {
            return contentPath;
        }

        private String imgpath;

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
        public String getImgpath() {
            return imgpath;
        }

        /**
         * Reads as 0 when never set, and this class does not reorder bannerList by it.
         */
        private int sort;

        public void setSort(int sort) {
            this.sort = sort;
        }
        public int getSort() {
            return sort;
        }

        private String type;

        public void setType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }

    }


}
