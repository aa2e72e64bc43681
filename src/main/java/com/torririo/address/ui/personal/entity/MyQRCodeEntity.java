package com.torririo.address.ui.personal.entity;

import com.torririo.address.api.HttpRespose;

/**
 * The user's own QR code.
 */
public class MyQRCodeEntity extends HttpRespose {
    /** URL of the QR code image. */
    private String qrcodeUrl;

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
}
