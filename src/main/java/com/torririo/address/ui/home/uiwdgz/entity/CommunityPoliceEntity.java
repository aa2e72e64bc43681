/*
 * Holds one flat result of CCommunityPolice.getPolicMan: the tokenCode, jwttoken and tokenMsg trio
 * found on every entity here, then four policman strings, all set and read through plain
 * accessors.
 */
package com.torririo.address.ui.home.uiwdgz.entity;

import com.torririo.address.api.HttpRespose;

/**
 * Extends HttpRespose, so whatever that base carries comes along with the fields below; no field
 * has a default, so any field that is not set stays null.
 */
public class CommunityPoliceEntity extends HttpRespose {
    private String tokenCode;
    private String jwttoken;
    private String tokenMsg;
    /**
     * The four policman fields have no nested type, so one response describes a single policman,
     * unlike the entities that carry lists.
     */
    private String policman;
    private String policmanPhone;
    private String policmanIconPath;
    private String  policmanDesc;

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getTokenCode() {
        return this.tokenCode;
    }

    public void setJwttoken(String jwttoken) {
        this.jwttoken = jwttoken;
    }

    public String getJwttoken() {
        return this.jwttoken;
    }

    public void setTokenMsg(String tokenMsg) {
        this.tokenMsg = tokenMsg;
    }

    public String getTokenMsg() {
        return this.tokenMsg;
    }

    public void setPolicman(String policman) {
        this.policman = policman;
    }

    public String getPolicman() {
        return this.policman;
    }

    public void setPolicmanPhone(String policmanPhone) {
        this.policmanPhone = policmanPhone;
    }

    public String getPolicmanPhone() {
        return this.policmanPhone;
    }

    public void setPolicmanIconPath(String policmanIconPath) {
        this.policmanIconPath = policmanIconPath;
    }

    public String getPolicmanIconPath() {
        return this.policmanIconPath;
    }

    public void setPolicmanDesc(String policmanDesc) {
        this.policmanDesc = policmanDesc;
    }

    public String getPolicmanDesc() {
        return this.policmanDesc;
    }
}
