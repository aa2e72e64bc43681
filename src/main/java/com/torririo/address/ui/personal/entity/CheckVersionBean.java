package com.torririo.address.ui.personal.entity;

import com.torririo.address.api.HttpRespose;

/**
 * Answer of checkVersion: whether a newer app exists and where to get it.
 */
public class CheckVersionBean extends HttpRespose {
    /** "1" when a newer version exists. */
    private String isNeedUpdate;
    private String version;
    /** HTML release notes; the getter never returns null. */
    private String desc;
    private String appDownUrl;
    private String forceUpdate;

    public String getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(String isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAppDownUrl() {
        return appDownUrl;
    }

    public void setAppDownUrl(String appDownUrl) {
        this.appDownUrl = appDownUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
