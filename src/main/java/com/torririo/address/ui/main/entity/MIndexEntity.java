package com.torririo.address.ui.main.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * Index page of a street plate (findMIndex). It has the same fields as HIndexEntity.
 */
public class MIndexEntity extends HttpRespose {
    private String tokenCode;
    private String jwttoken;
    private String tokenMsg;
    private String dqm;
    private String dzbm;
    private String ssxq;
    private String jlxmc;
    private String xzjdmc;
    private String sqjcwhmc;
    private String mlxz;
    private String xz;
    private String dh;
    private long xlh;
    /** Longitude and latitude as decimal text. */
    private String pointx;
    private String pointy;
    private String xm;
    private String policmanJh;
    private String policJgdm;
    private String pcsmc;
    private String mpjj;
    /** "1" when the user follows this place; never null from the getter. */
    private String focusFlag;
    private List<ZpXlhList> zpXlhList;
    private String wgy_xm;
    private String wgy_zp;
    private String wgy_lxdh;
    private String sfcby_xm;
    private String sfcby_zp;
    private String sfcby_lxdh;
    private String dfcby_xm;
    private String dfcby_zp;
    private String dfcby_lxdh;
    private String gr_xm;
    private String gr_zp;
    private String gr_lxdh;
    private String rq_xm;
    private String rq_zp;
    private String rq_lxdh;
    private String wy_xm;
    private String wy_zp;
    private String wy_lxdh;
    private String ems_xm;
    private String ems_zp;
    private String ems_lxdh;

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

    public String getDqm() {
        return dqm;
    }

    public void setDqm(String dqm) {
        this.dqm = dqm;
    }

    public String getDzbm() {
        return dzbm;
    }

    public void setDzbm(String dzbm) {
        this.dzbm = dzbm;
    }

    public String getSsxq() {
        return ssxq;
    }

    public void setSsxq(String ssxq) {
        this.ssxq = ssxq;
    }

    public String getJlxmc() {
        return jlxmc;
    }

    public void setJlxmc(String jlxmc) {
        this.jlxmc = jlxmc;
    }

    public String getXzjdmc() {
        return xzjdmc;
    }

    public void setXzjdmc(String xzjdmc) {
        this.xzjdmc = xzjdmc;
    }

    public String getSqjcwhmc() {
        return sqjcwhmc;
    }

    public void setSqjcwhmc(String sqjcwhmc) {
        this.sqjcwhmc = sqjcwhmc;
    }

    public String getMlxz() {
        return mlxz;
    }

    public void setMlxz(String mlxz) {
        this.mlxz = mlxz;
    }

    public String getXz() {
        return xz;
    }

    public void setXz(String xz) {
        this.xz = xz;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public long getXlh() {
        return xlh;
    }

    public void setXlh(long xlh) {
        this.xlh = xlh;
    }

    public String getPointx() {
        return pointx;
    }

    public void setPointx(String pointx) {
        this.pointx = pointx;
    }

    public String getPointy() {
        return pointy;
    }

    public void setPointy(String pointy) {
        this.pointy = pointy;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getPolicmanJh() {
        return policmanJh;
    }

    public void setPolicmanJh(String policmanJh) {
        this.policmanJh = policmanJh;
    }

    public String getPolicJgdm() {
        return policJgdm;
    }

    public void setPolicJgdm(String policJgdm) {
        this.policJgdm = policJgdm;
    }

    public String getPcsmc() {
        return pcsmc;
    }

    public void setPcsmc(String pcsmc) {
        this.pcsmc = pcsmc;
    }

    public String getMpjj() {
        return mpjj;
    }

    public void setMpjj(String mpjj) {
        this.mpjj = mpjj;
    }

    public String getFocusFlag() {
        return focusFlag == null ? "" : focusFlag;
    }

    public void setFocusFlag(String focusFlag) {
        this.focusFlag = focusFlag;
    }

    public List<ZpXlhList> getZpXlhList() {
        if (zpXlhList == null) {
            zpXlhList = new ArrayList<>();
        }
        return zpXlhList;
    }

    public void setZpXlhList(List<ZpXlhList> zpXlhList) {
        this.zpXlhList = zpXlhList;
    }

    public String getWgy_xm() {
        return wgy_xm;
    }

    public void setWgy_xm(String wgy_xm) {
        this.wgy_xm = wgy_xm;
    }

    public String getWgy_zp() {
        return wgy_zp;
    }

    public void setWgy_zp(String wgy_zp) {
        this.wgy_zp = wgy_zp;
    }

    public String getWgy_lxdh() {
        return wgy_lxdh;
    }

    public void setWgy_lxdh(String wgy_lxdh) {
        this.wgy_lxdh = wgy_lxdh;
    }

    public String getSfcby_xm() {
        return sfcby_xm;
    }

    public void setSfcby_xm(String sfcby_xm) {
        this.sfcby_xm = sfcby_xm;
    }

    public String getSfcby_zp() {
        return sfcby_zp;
    }

    public void setSfcby_zp(String sfcby_zp) {
        this.sfcby_zp = sfcby_zp;
    }

    public String getSfcby_lxdh() {
        return sfcby_lxdh;
    }

    public void setSfcby_lxdh(String sfcby_lxdh) {
        this.sfcby_lxdh = sfcby_lxdh;
    }

    public String getDfcby_xm() {
        return dfcby_xm;
    }

    public void setDfcby_xm(String dfcby_xm) {
        this.dfcby_xm = dfcby_xm;
    }

    public String getDfcby_zp() {
        return dfcby_zp;
    }

    public void setDfcby_zp(String dfcby_zp) {
        this.dfcby_zp = dfcby_zp;
    }

    public String getDfcby_lxdh() {
        return dfcby_lxdh;
    }

    public void setDfcby_lxdh(String dfcby_lxdh) {
        this.dfcby_lxdh = dfcby_lxdh;
    }

    public String getGr_xm() {
        return gr_xm;
    }

    public void setGr_xm(String gr_xm) {
        this.gr_xm = gr_xm;
    }

    public String getGr_zp() {
        return gr_zp;
    }

    public void setGr_zp(String gr_zp) {
        this.gr_zp = gr_zp;
    }

    public String getGr_lxdh() {
        return gr_lxdh;
    }

    public void setGr_lxdh(String gr_lxdh) {
        this.gr_lxdh = gr_lxdh;
    }

    public String getRq_xm() {
        return rq_xm;
    }

    public void setRq_xm(String rq_xm) {
        this.rq_xm = rq_xm;
    }

    public String getRq_zp() {
        return rq_zp;
    }

    public void setRq_zp(String rq_zp) {
        this.rq_zp = rq_zp;
    }

    public String getRq_lxdh() {
        return rq_lxdh;
    }

    public void setRq_lxdh(String rq_lxdh) {
        this.rq_lxdh = rq_lxdh;
    }

    public String getWy_xm() {
        return wy_xm;
    }

    public void setWy_xm(String wy_xm) {
        this.wy_xm = wy_xm;
    }

    public String getWy_zp() {
        return wy_zp;
    }

    public void setWy_zp(String wy_zp) {
        this.wy_zp = wy_zp;
    }

    public String getWy_lxdh() {
        return wy_lxdh;
    }

    public void setWy_lxdh(String wy_lxdh) {
        this.wy_lxdh = wy_lxdh;
    }

    public String getEms_xm() {
        return ems_xm;
    }

    public void setEms_xm(String ems_xm) {
        this.ems_xm = ems_xm;
    }

    public String getEms_zp() {
        return ems_zp;
    }

    public void setEms_zp(String ems_zp) {
        this.ems_zp = ems_zp;
    }

    public String getEms_lxdh() {
        return ems_lxdh;
    }

    public void setEms_lxdh(String ems_lxdh) {
        this.ems_lxdh = ems_lxdh;
    }

    /**
     * One street-view photo of the place.
     */
    public static class ZpXlhList {
        /** An image URL, despite the name. */
        private String xlh;

        public String getXlh() {
            return xlh;
        }

        public void setXlh(String xlh) {
            this.xlh = xlh;
        }
    }
}
