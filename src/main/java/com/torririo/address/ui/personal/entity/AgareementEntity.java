/*
 * Holds one agreement as the server returns it: id, title, HTML content and update time, all
 * strings with plain accessors.
 */
package com.torririo.address.ui.personal.entity;

import com.torririo.address.api.HttpRespose;

/**
 * One agreement text.
 */
public class AgareementEntity extends HttpRespose {
    /** "0" user agreement, "1" privacy policy. */
    private String id;
    /**
     * Replaces the detail page's placeholder title once the agreement loads.
     */
    private String title;
    /** HTML text. */
    private String content;
    /**
     * Kept as the server's text; nothing here parses it.
     */
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
