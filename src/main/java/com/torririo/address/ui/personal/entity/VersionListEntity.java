/*
 * Carries the app's release history as a count plus a list of Item records, each with a version,
 * HTML notes, a release time and a download URL. The list getter turns an absent list into a
 * stored empty one, so callers can iterate without a null check.
 */
package com.torririo.address.ui.personal.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's version history, newest first.
 */
public class VersionListEntity extends HttpRespose {
    /**
     * totalCount is stored as given and is not derived from versionList, so nothing here keeps the
     * two in step.
     */
    private int totalCount;
    private List<Item> versionList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<Item> getVersionList() {
        // The new ArrayList is stored, so later reads return the same instance and items added to
        // it stay.
        if (versionList == null) {
            versionList = new ArrayList<>();
        }
        return versionList;
    }

    /**
     * A null passed here is allowed; the next getVersionList call replaces it with an empty list.
     */
    public void setVersionList(List<Item> versionList) {
        this.versionList = versionList;
    }

    /**
     * One release; desc is HTML.
     */
    public static class Item {
        private String version;
        private String desc;
        private String releaseTime;
        private String appDownUrl;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getAppDownUrl() {
            return appDownUrl;
        }

        public void setAppDownUrl(String appDownUrl) {
            this.appDownUrl = appDownUrl;
        }
    }
}
