package com.torririo.address.fixedui.bigimage;

/**
 * One image of the full-screen image pager: its URL or file path.
 */
public class BigImageBean {
    private String url;

    public BigImageBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
