/*
 * Flat result of CPoliceStation.getPolicInfo: the token trio plus six strings and no list, so one
 * response holds exactly one record.
 */
package com.torririo.address.ui.home.uiwdgz.entity;

import com.torririo.address.api.HttpRespose;

/**
 * Like CommunityPoliceEntity it extends HttpRespose and has no nested type, but it adds pointx and
 * pointy and uses polic-prefixed names rather than policman ones.
 */
public class PoliceStationEntity extends HttpRespose {
    private String tokenCode;
    private String jwttoken;
    private String tokenMsg;
    private String policName;
    private String policPhone;
    /**
     * pointx and pointy are strings with the same names as in MyFollowEntity.Item; nothing here
     * checks or converts them, so parsing and null handling fall to the caller.
     */
    private String pointx;
    private String pointy;
    private String policIconPath;
    private String policDesc;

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

    public void setPolicName(String policName) {
        this.policName = policName;
    }

    public String getPolicName() {
        return this.policName;
    }

    public void setPolicPhone(String policPhone) {
        this.policPhone = policPhone;
    }

    public String getPolicPhone() {
        return this.policPhone;
    }

    public void setPointx(String pointx) {
        this.pointx = pointx;
    }

    public String getPointx() {
        return this.pointx;
    }

    public void setPointy(String pointy) {
        this.pointy = pointy;
    }

    public String getPointy() {
        return this.pointy;
    }

    public void setPolicIconPath(String policIconPath) {
        this.policIconPath = policIconPath;
    }

    public String getPolicIconPath() {
        return this.policIconPath;
    }

    public void setPolicDesc(String policDesc) {
        this.policDesc = policDesc;
    }

    public String getPolicDesc() {
        return this.policDesc;
    }
}
