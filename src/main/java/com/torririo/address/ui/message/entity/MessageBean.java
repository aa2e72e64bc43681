/*
 * Holds one message or notice, and extends HttpRespose so it can stand wherever that response type
 * is expected. All fields are strings with plain accessors. Nothing is parsed or checked, so
 * pubdate and readStatus are shown or compared as text, and they stay null until set.
 */
package com.torririo.address.ui.message.entity;

import com.torririo.address.api.HttpRespose;

/**
 * One message or notice with its content.
 */
public class MessageBean extends HttpRespose {
    /**
     * Both ids sit side by side; which one is filled depends on the response, not on this class.
     */
    private String messageId;
    private String noticeId;
    private String title;
    /** Rich HTML text. */
    private String content;
    private String pubdate;
    private String readStatus;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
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

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
}
