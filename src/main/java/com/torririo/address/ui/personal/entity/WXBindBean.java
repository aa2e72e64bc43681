/*
 * Holds the WeChat binding state as a flag plus the bound account's openId, nickname and avatar
 * URL, all kept as plain strings with no defaults.
 */
package com.torririo.address.ui.personal.entity;

import com.torririo.address.api.HttpRespose;

/**
 * The user's WeChat binding (checkBinding, unBinding).
 */
public class WXBindBean extends HttpRespose {
    /** "1" when a WeChat account is bound. */
    private String isBinding;
    /**
     * openId, nickName and headimgurl stay null until set, because none of their getters
     * substitutes a value.
     */
    private String openId;
    private String nickName;
    private String headimgurl;

    public String getIsBinding() {
        return isBinding;
    }

    public void setIsBinding(String isBinding) {
        this.isBinding = isBinding;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
