/*
 * Wraps a list reply of LifePaymentBean records together with the token fields tokenCode, jwttoken
 * and tokenMsg, on top of the base HttpRespose fields; only the list getter changes what it
 * returns.
 */
package com.torririo.address.ui.home.uizsjf.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

public class LifePaymentListBean extends HttpRespose {
    private String tokenCode;
    private String jwttoken;
    private String tokenMsg;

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

    private List<LifePaymentBean> lifePaymentList;

    /**
     * Never null: an empty list when the response carried none.
     */
    public List<LifePaymentBean> getLifePaymentList() {
        // Stores a new empty list on the first read when none was set, so later reads return that
        // same instance and items a caller adds stay in the bean; a later setLifePaymentList(null)
        // makes the next read create a fresh list.
        if (lifePaymentList == null) {
            lifePaymentList = new ArrayList<>();
        }
        return lifePaymentList;
    }

    public void setLifePaymentList(List<LifePaymentBean> lifePaymentList) {
        this.lifePaymentList = lifePaymentList;
    }
}
