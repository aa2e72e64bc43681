package com.torririo.address.ui.main.entity;

import com.torririo.address.api.HttpRespose;

/**
 * Result of addrTransfor: the doorplate URL behind a scanned code.
 */
public class AddrTransEntity extends HttpRespose {
    /** The decoded doorplate URL; the screens cut token and dqm out of it. */
    private String qrcodeUrl;
    private String token;
    private String dqm;
    private String pageType;

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDqm() {
        return dqm;
    }

    public void setDqm(String dqm) {
        this.dqm = dqm;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
