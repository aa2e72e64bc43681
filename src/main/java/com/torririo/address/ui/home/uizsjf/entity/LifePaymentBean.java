/*
 * Holds one bound payment record as parsed from a server reply. It carries the pay type, account
 * number, bind time, weixinInstid and alipayInstid on top of the fields inherited from
 * HttpRespose.
 */
package com.torririo.address.ui.home.uizsjf.entity;

import com.torririo.address.api.HttpRespose;

/**
 * 生活缴费记录
 */
public class LifePaymentBean extends HttpRespose {

    private String paytype;
    private String userno;
    private String bindtime;
    private String weixinInstid;
    private String alipayInstid;

    /**
     * Returns an empty string in place of null, so callers can compare or display the pay type
     * without a null check; every other getter returns its field as stored, null included.
     */
    public String getPaytype() {
        return paytype==null?"":paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getUserno() {
        return userno;
    }

    public void setUserno(String userno) {
        this.userno = userno;
    }

    public String getBindtime() {
        return bindtime;
    }

    public void setBindtime(String bindtime) {
        this.bindtime = bindtime;
    }

    public String getWeixinInstid() {
        return weixinInstid;
    }

    public void setWeixinInstid(String weixinInstid) {
        this.weixinInstid = weixinInstid;
    }

    public String getAlipayInstid() {
        return alipayInstid;
    }

    public void setAlipayInstid(String alipayInstid) {
        this.alipayInstid = alipayInstid;
    }
}
