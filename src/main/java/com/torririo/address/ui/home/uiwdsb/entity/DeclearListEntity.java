/*
 * Carries the result of a declaration-records request. Besides whatever HttpRespose holds, it
 * keeps a token code, a JWT string, a token message and the list of DeclearDetEntity records, all
 * exposed through plain getters and setters. PDeclearListImpl hands it whole to the view.
 */
package com.torririo.address.ui.home.uiwdsb.entity;

import com.torririo.address.api.HttpRespose;

import java.util.List;

public class DeclearListEntity extends HttpRespose {

    private String tokenCode;
    private String jwttoken;
    private String tokenMsg;
    private List<DeclearDetEntity> recordList;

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

    public List<DeclearDetEntity> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<DeclearDetEntity> recordList) {
        this.recordList = recordList;
    }
}
