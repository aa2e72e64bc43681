package com.torririo.address.ui.main.entity;

import com.torririo.address.api.HttpRespose;

/**
 * Unread counts for the three message tabs.
 */
public class MessageNumEntity extends HttpRespose {
    private int unreadMessageCount;
    private int unreadUserCount;
    private int unreadNoticeCount;

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public int getUnreadUserCount() {
        return unreadUserCount;
    }

    public void setUnreadUserCount(int unreadUserCount) {
        this.unreadUserCount = unreadUserCount;
    }

    public int getUnreadNoticeCount() {
        return unreadNoticeCount;
    }

    public void setUnreadNoticeCount(int unreadNoticeCount) {
        this.unreadNoticeCount = unreadNoticeCount;
    }
}
