/*
 * Holds the token fields and inherited response fields that both replies share, plus instId for
 * one reply and instList for the other. The field a reply does not use stays null. The exception
 * is instList, whose getter returns a stored empty list instead.
 */
package com.torririo.address.ui.home.uizsjf.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of validateBinding (instId) and findInstList (instList).
 */
public class BindingListBean extends HttpRespose {
    private String tokenCode;
    private String jwttoken;
    private String tokenMsg;
    /** The institution bound to the channel; empty when none. */
    private String instId;
    private List<InstListBean> instList;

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

    public String getInstId() {
        // Returned as stored, so it is null when never set; a null differs from the empty string
        // the field rule names.
        return instId;
    }

    public void setInstId(String instId) {
        this.instId = instId;
    }

    public List<InstListBean> getInstList() {
        // Creates and keeps an empty list, so a reply that carries no list reads as zero
        // institutions.
        if (instList == null) {
            instList = new ArrayList<>();
        }
        return instList;
    }

    public void setInstList(List<InstListBean> instList) {
        this.instList = instList;
    }

    /**
     * One payment institution.
     */
    public static class InstListBean {
        private String instId;
        private String instName;

        public String getInstId() {
            return instId;
        }

        public void setInstId(String instId) {
            this.instId = instId;
        }

        public String getInstName() {
            return instName;
        }

        public void setInstName(String instName) {
            this.instName = instName;
        }
    }
}
