/*
 * Holds one police bulletin in full: its title, HTML content, publication date and issuing unit,
 * together with the inherited response fields.
 */
package com.torririo.address.ui.home.uijqfb.entity;

import com.torririo.address.api.HttpRespose;

/**
 * One police bulletin.
 */
public class PoliceReportDetEntity extends HttpRespose {
    private String bulletinId;
    private String title;
    /** HTML text; the getter never returns null. */
    private String content;
    private String pubdate;
    /** The issuing police unit. */
    private String policename;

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

    public String getContent() {
        // A missing content becomes "", so passing the result to an HTML loader or calling length
        // on it never meets null. The other getters return null when their field was never set.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public String getPolicename() {
        return policename;
    }

    public void setPolicename(String policename) {
        this.policename = policename;
    }
}
