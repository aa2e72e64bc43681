/*
 * Carries a response record on top of the HttpRespose base, made of plain text fields, an int xlh,
 * a list of nested ZpXlhList entries and token strings. Each accessor only stores or returns its
 * field, so null, empty or malformed values pass through unchanged, and reference fields read as
 * null until set. Its fields mirror HIndexEntity apart from the narrower xlh type, the extra ldph
 * and the lack of sqjcwhmc, dzbm and mpjj, so code moving data between the two must convert xlh
 * and handle those fields by hand.
 */
package com.torririo.address.ui.main.entity;

import com.torririo.address.api.HttpRespose;

import java.util.List;

public class LIndexEntity extends HttpRespose {

    /**
     * pointx and pointy are declared apart but form one coordinate pair held as text, so numeric
     * use needs parsing by the caller.
     */
    private String pointx;
    private String ssxq;
    private String wgy_xm;
    private String wgy_lxdh;
    /**
     * Holds LIndexEntity.ZpXlhList items, a different type from HIndexEntity.ZpXlhList, so a list
     * of one cannot be assigned to the other.
     */
    private List<ZpXlhList> zpXlhList;
    private String wgy_zp;
    private String sfcby_xm;
    private String sfcby_lxdh;
    private String xzjdmc;
    private String sfcby_zp;
    private String dfcby_xm;
    private String dfcby_lxdh;
    private String dfcby_zp;
    private String gr_xm;
    private String gr_lxdh;
    private String gr_zp;
    private String rq_xm;
    private String rq_lxdh;
    private String rq_zp;
    private String wy_xm;
    private String wy_lxdh;
    private String wy_zp;
    private String mlxz;
    private String xz;
    private String ems_xm;
    private String ems_lxdh;
    private String ems_zp;
    private String focusFlag;
    private String pcsmc;
    private String dh;
    /**
     * int here versus long in HIndexEntity, so values above 2147483647 fit there but not here, and
     * a cast from long would wrap: 2147483648L becomes -2147483648.
     */
    private int xlh;
    private String dqm;
    private String xm;
    private String tokenMsg;
    private String tokenCode;
    private String policJgdm;
    private String jwttoken;
    private String jlxmc;
    /**
     * Only this class has ldph, and HIndexEntity has no matching field.
     */
    private String ldph;
    private String policmanJh;
    private String pointy;

    /**
     * The token strings are stored with the record, and nothing here checks them or relates them
     * to one another.
     */
    public void setJwttoken(String jwttoken) {
        this.jwttoken = jwttoken;
    }
    public String getJwttoken() {
        return jwttoken;
    }

    public void setTokenMsg(String tokenMsg) {
        this.tokenMsg = tokenMsg;
    }
    public String getTokenMsg() {
        return tokenMsg;
    }

    public void setXlh(int xlh) {
        this.xlh = xlh;
    }
    /**
     * Returns 0 when never set, which looks the same as a real 0.
     */
    public int getXlh() {
        return xlh;
    }

    public void setDqm(String dqm) {
        this.dqm = dqm;
    }
    public String getDqm() {
        return dqm;
    }

    public void setSsxq(String ssxq) {
        this.ssxq = ssxq;
    }
    public String getSsxq() {
        return ssxq;
    }

    public void setJlxmc(String jlxmc) {
        this.jlxmc = jlxmc;
    }
    public String getJlxmc() {
        return jlxmc;
    }

    public void setLdph(String ldph) {
        this.ldph = ldph;
    }
    public String getLdph() {
        return ldph;
    }

    public void setXzjdmc(String xzjdmc) {
        this.xzjdmc = xzjdmc;
    }
    public String getXzjdmc() {
        return xzjdmc;
    }

    public void setPcsmc(String pcsmc) {
        this.pcsmc = pcsmc;
    }
    public String getPcsmc() {
        return pcsmc;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }
    public String getXm() {
        return xm;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }
    public String getDh() {
        return dh;
    }

    /**
     * Setting pointx does not touch pointy, so a caller needing a position should check both for
     * null.
     */
    public void setPointx(String pointx) {
        this.pointx = pointx;
    }
    public String getPointx() {
        return pointx;
    }

    public void setPointy(String pointy) {
        this.pointy = pointy;
    }
    public String getPointy() {
        return pointy;
    }

    /**
     * policJgdm and policmanJh are independent strings, with no check that they belong together.
     */
    public void setPolicJgdm(String policJgdm) {
        this.policJgdm = policJgdm;
    }
    public String getPolicJgdm() {
        return policJgdm;
    }

    public void setPolicmanJh(String policmanJh) {
        this.policmanJh = policmanJh;
    }
    public String getPolicmanJh() {
        return policmanJh;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing LIndexEntity and
     * must be built as outer.new ZpXlhList(). Its xlh is text, unlike the outer int.
     */
    public class ZpXlhList {

        private String xlh;

        public void setXlh(String xlh) {
            this.xlh = xlh;
        }
        public String getXlh() {
            return xlh;
        }

    }

    /**
     * Keeps the passed list itself rather than a copy, so null is stored as is and getZpXlhList
     * returns the same reference.
     */
    public void setZpXlhList(List<ZpXlhList> zpXlhList) {
        this.zpXlhList = zpXlhList;
    }
    public List<ZpXlhList> getZpXlhList() {
        return zpXlhList;
    }

    public void setWgy_xm(String wgy_xm) {
        this.wgy_xm = wgy_xm;
    }
    public String getWgy_xm() {
        return wgy_xm;
    }

    public void setWgy_lxdh(String wgy_lxdh) {
        this.wgy_lxdh = wgy_lxdh;
    }
    public String getWgy_lxdh() {
        return wgy_lxdh;
    }

    public void setWgy_zp(String wgy_zp) {
        this.wgy_zp = wgy_zp;
    }
    public String getWgy_zp() {
        return wgy_zp;
    }

    public void setSfcby_xm(String sfcby_xm) {
        this.sfcby_xm = sfcby_xm;
    }
    public String getSfcby_xm() {
        return sfcby_xm;
    }

    public void setSfcby_lxdh(String sfcby_lxdh) {
        this.sfcby_lxdh = sfcby_lxdh;
    }
    public String getSfcby_lxdh() {
        return sfcby_lxdh;
    }

    public void setSfcby_zp(String sfcby_zp) {
        this.sfcby_zp = sfcby_zp;
    }
    public String getSfcby_zp() {
        return sfcby_zp;
    }

    public void setDfcby_xm(String dfcby_xm) {
        this.dfcby_xm = dfcby_xm;
    }
    public String getDfcby_xm() {
        return dfcby_xm;
    }

    public void setDfcby_lxdh(String dfcby_lxdh) {
        this.dfcby_lxdh = dfcby_lxdh;
    }
    public String getDfcby_lxdh() {
        return dfcby_lxdh;
    }

    public void setDfcby_zp(String dfcby_zp) {
        this.dfcby_zp = dfcby_zp;
    }
    public String getDfcby_zp() {
        return dfcby_zp;
    }

    public void setGr_xm(String gr_xm) {
        this.gr_xm = gr_xm;
    }
    public String getGr_xm() {
        return gr_xm;
    }

    public void setGr_lxdh(String gr_lxdh) {
        this.gr_lxdh = gr_lxdh;
    }
    public String getGr_lxdh() {
        return gr_lxdh;
    }

    public void setGr_zp(String gr_zp) {
        this.gr_zp = gr_zp;
    }
    public String getGr_zp() {
        return gr_zp;
    }

    public void setRq_xm(String rq_xm) {
        this.rq_xm = rq_xm;
    }
    public String getRq_xm() {
        return rq_xm;
    }

    public void setRq_lxdh(String rq_lxdh) {
        this.rq_lxdh = rq_lxdh;
    }
    public String getRq_lxdh() {
        return rq_lxdh;
    }

    public void setRq_zp(String rq_zp) {
        this.rq_zp = rq_zp;
    }
    public String getRq_zp() {
        return rq_zp;
    }

    public void setWy_xm(String wy_xm) {
        this.wy_xm = wy_xm;
    }
    public String getWy_xm() {
        return wy_xm;
    }

    public void setWy_lxdh(String wy_lxdh) {
        this.wy_lxdh = wy_lxdh;
    }
    public String getWy_lxdh() {
        return wy_lxdh;
    }

    public void setWy_zp(String wy_zp) {
        this.wy_zp = wy_zp;
    }
    public String getWy_zp() {
        return wy_zp;
    }

    public void setEms_xm(String ems_xm) {
        this.ems_xm = ems_xm;
    }
    public String getEms_xm() {
        return ems_xm;
    }

    public void setEms_lxdh(String ems_lxdh) {
        this.ems_lxdh = ems_lxdh;
    }
    public String getEms_lxdh() {
        return ems_lxdh;
    }

    public void setEms_zp(String ems_zp) {
        this.ems_zp = ems_zp;
    }
    public String getEms_zp() {
        return ems_zp;
    }

    /**
     * A string, not a boolean, so any test on it compares text and must allow for null.
     */
    public void setFocusFlag(String focusFlag) {
        this.focusFlag = focusFlag;
    }
    public String getFocusFlag() {
        return focusFlag;
    }

    public void setMlxz(String mlxz) {
        this.mlxz = mlxz;
    }
    public String getMlxz() {
        return mlxz;
    }

    public void setXz(String xz) {
        this.xz = xz;
    }
    public String getXz() {
        return xz;
    }

    /**
     * tokenCode is set apart from jwttoken and tokenMsg, so setting one leaves the others
     * unchanged.
     */
    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }
    public String getTokenCode() {
        return tokenCode;
    }

}
