/*
 * Holds one news item in full, with its HTML content beside the same counters as a list row, plus
 * the inherited response fields. Unlike the list row, every getter returns the stored value
 * unchanged, so title, content and the other strings can be null.
 */
package com.torririo.address.ui.home.entity;

import com.torririo.address.api.HttpRespose;

/**
 * One news item with its content; also the answer to a like.
 */
public class ExpressNewsDetBean extends HttpRespose {
    private String newsId;
    private String title;
    private String keyword;
    /** Rich HTML text. */
    private String content;
    private String pubdate;
    /**
     * viewCount, thumbsUpCount and isThumbs are ints, so a value that is never set reads as 0
     * rather than null.
     */
    private int viewCount;
    private int thumbsUpCount;
    private int isThumbs;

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

    public String getContent() {
        // Returned as stored, null included; unlike PoliceReportDetEntity.getContent, no
        // empty-string fallback is applied here.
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
}
