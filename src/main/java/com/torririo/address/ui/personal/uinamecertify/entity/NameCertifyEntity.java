/*
 * Holds the reply of the certification query: the base HttpRespose fields plus token data, the
 * certification status, and the certified name and ID number. NameCertifyStatusActivity reads only
 * identityStatus, and it passes the whole object to the detail screen when the status is one it
 * recognizes.
 */
package com.torririo.address.ui.personal.uinamecertify.entity;

import com.torririo.address.api.HttpRespose;

public class NameCertifyEntity extends HttpRespose{

    private String tokenCode;
    private String jwttoken;
    private String tokenMsg;

    /**
     * 身份/实名认证状态(0:认证中  1:认证成功  9:认证失败)
     */
    private String identityStatus;
    /**
     * 实名认证-姓名
     */
    private String aliasName;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * 实名认证-证件号
     */
    private String userCode;

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getJwttoken() {
        return jwttoken;
    }

    public void setJwttoken(String jwttoken) {
        this.jwttoken = jwttoken;
    }

    public String getTokenMsg() {
        return tokenMsg;
    }

    public void setTokenMsg(String tokenMsg) {
        this.tokenMsg = tokenMsg;
    }


    /**
     * NameCertifyStatusActivity compares this value as an exact string, so anything other than
     * "0", "1" or "9" makes that screen offer the certification form again.
     */
    public String getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(String identityStatus) {
        this.identityStatus = identityStatus;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }
}
