/*
 * Carries one response record on top of the HttpRespose base: about forty text fields, a long xlh,
 * a list of nested ZpXlhList entries and three token-related strings. Every member is a bare
 * getter or setter, so values pass through exactly as given, with null or empty strings kept and
 * no validation or conversion. Reference fields stay null and xlh stays 0 until set. LIndexEntity
 * holds nearly the same fields, but it has an int xlh and an extra ldph, and it lacks sqjcwhmc,
 * dzbm and mpjj.
 */
package com.torririo.address.ui.main.entity;

import com.torririo.address.api.HttpRespose;

import java.util.List;

public class HIndexEntity extends HttpRespose {

    private String gr_zp;         //个人照片地址
    private String gr_lxdh;       //个人联系电话
    private String dfcby_xm;
    private String focusFlag;
    private String ems_xm;        //EMS姓名
    private String wy_xm;         //物业管理员姓名
    private String xm;
    /**
     * Declared long here but int in LIndexEntity, so a value above 2147483647 fits this field but
     * not the matching one there; unset, it reads as 0.
     */
    private long xlh;
    private String dqm;
    private String wy_zp;         //物业管理员照片地址
    private String rq_xm;
    private String mlxz;
    private String dfcby_lxdh;
    private String dfcby_zp;
    /**
     * Coordinates are kept as text, so any numeric use needs parsing by the caller, which fails on
     * empty or malformed strings, and a null pointx or pointy stays null.
     */
    private String pointx;       //经度
    private String pointy;       //纬度
    private String policmanJh;    //警员警号
    private String wy_lxdh;       //物业管理员联系电话
    private String dh;
    private String sqjcwhmc;
    private String ssxq;         //所属小区
    private String jlxmc;
    private String ems_lxdh;      //EMS联系电话
    private String rq_zp;
    private String xzjdmc;       //乡镇街道名称
    private String gr_xm;         //个人姓名
    private String dzbm;         //地址编码
    private String ems_zp;        //EMS照片地址
    private String wgy_zp;        //网格员照片地址
    private String xz;
    private String wgy_xm;        //网格员姓名
    /**
     * Holds whatever list reference is set and makes no copy, so changes through the getter's
     * result show up in this entity.
     */
    private List<ZpXlhList> zpXlhList;
    private String wgy_lxdh;      //网格员联系电话
    private String rq_lxdh;
    private String sfcby_zp;
    private String policJgdm;     //警员机构代码（派出所代码）
    private String sfcby_lxdh;
    private String mpjj;         //民警简介
    private String sfcby_xm;
    private String pcsmc;        //派出所名称

    /**
     * The token fields sit beside the record data in the same object, and nothing here checks
     * tokenCode, jwttoken and tokenMsg or links them to each other.
     */
    private String tokenCode;
    private String jwttoken;

    public String getTokenCode() {
        return this.tokenCode;
    }
    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getJwttoken() {
        return this.jwttoken;
    }
    public void setJwttoken(String jwttoken) {
        this.jwttoken = jwttoken;
    }

    private String tokenMsg;        //令牌的过期说明

    public String getTokenMsg() {
        return this.tokenMsg;
    }
    public void setTokenMsg(String tokenMsg) {
        this.tokenMsg = tokenMsg;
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


    public String getDfcby_xm() {
        return dfcby_xm;
    }
    public void setDfcby_xm(String dfcby_xm) {
        this.dfcby_xm = dfcby_xm;
    }


    /**
     * A string rather than a boolean, so any check on it is a text comparison, and a null value
     * must be handled by the caller.
     */
    public String getFocusFlag() {
        return focusFlag;
    }
    public void setFocusFlag(String focusFlag) {
        this.focusFlag = focusFlag;
    }


    public String getEms_xm() {
        return ems_xm;
    }
    public void setEms_xm(String ems_xm) {
        this.ems_xm = ems_xm;
    }


    public String getWy_xm() {
        return wy_xm;
    }
    public void setWy_xm(String wy_xm) {
        this.wy_xm = wy_xm;
    }


    public String getXm() {
        return xm;
    }
    public void setXm(String xm) {
        this.xm = xm;
    }


    /**
     * Returns 0 when setXlh was never called, so 0 cannot be told apart from an unset value.
     */
    public long getXlh() {
        return xlh;
    }
    public void setXlh(long xlh) {
        this.xlh = xlh;
    }


    public String getDqm() {
        return dqm;
    }
    public void setDqm(String dqm) {
        this.dqm = dqm;
    }


    public String getWy_zp() {
        return wy_zp;
    }
    public void setWy_zp(String wy_zp) {
        this.wy_zp = wy_zp;
    }


    public String getRq_xm() {
        return rq_xm;
    }
    public void setRq_xm(String rq_xm) {
        this.rq_xm = rq_xm;
    }


    public String getMlxz() {
        return mlxz;
    }
    public void setMlxz(String mlxz) {
        this.mlxz = mlxz;
    }


    public String getDfcby_lxdh() {
        return dfcby_lxdh;
    }
    public void setDfcby_lxdh(String dfcby_lxdh) {
        this.dfcby_lxdh = dfcby_lxdh;
    }


    public String getDfcby_zp() {
        return dfcby_zp;
    }
    public void setDfcby_zp(String dfcby_zp) {
        this.dfcby_zp = dfcby_zp;
    }


    /**
     * Pointx and pointy are set independently, so a caller that needs a position must check both,
     * since one may be null while the other is set.
     */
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


    public String getPolicmanJh() {
        return policmanJh;
    }
    public void setPolicmanJh(String policmanJh) {
        this.policmanJh = policmanJh;
    }


    public String getWy_lxdh() {
        return wy_lxdh;
    }
    public void setWy_lxdh(String wy_lxdh) {
        this.wy_lxdh = wy_lxdh;
    }


    public String getDh() {
        return dh;
    }
    public void setDh(String dh) {
        this.dh = dh;
    }


    /**
     * sqjcwhmc, like dzbm and mpjj, exists only in this class and has no counterpart in
     * LIndexEntity.
     */
    public String getSqjcwhmc() {
        return sqjcwhmc;
    }
    public void setSqjcwhmc(String sqjcwhmc) {
        this.sqjcwhmc = sqjcwhmc;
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


    public String getEms_lxdh() {
        return ems_lxdh;
    }
    public void setEms_lxdh(String ems_lxdh) {
        this.ems_lxdh = ems_lxdh;
    }


    public String getRq_zp() {
        return rq_zp;
    }
    public void setRq_zp(String rq_zp) {
        this.rq_zp = rq_zp;
    }


    public String getXzjdmc() {
        return xzjdmc;
    }
    public void setXzjdmc(String xzjdmc) {
        this.xzjdmc = xzjdmc;
    }


    public String getGr_xm() {
        return gr_xm;
    }
    public void setGr_xm(String gr_xm) {
        this.gr_xm = gr_xm;
    }


    public String getDzbm() {
        return dzbm;
    }
    public void setDzbm(String dzbm) {
        this.dzbm = dzbm;
    }


    public String getEms_zp() {
        return ems_zp;
    }
    public void setEms_zp(String ems_zp) {
        this.ems_zp = ems_zp;
    }


    public String getWgy_zp() {
        return wgy_zp;
    }
    public void setWgy_zp(String wgy_zp) {
        this.wgy_zp = wgy_zp;
    }


    public String getXz() {
        return xz;
    }
    public void setXz(String xz) {
        this.xz = xz;
    }


    public String getWgy_xm() {
        return wgy_xm;
    }
    public void setWgy_xm(String wgy_xm) {
        this.wgy_xm = wgy_xm;
    }


    public List<ZpXlhList> getZpXlhList() {
        return zpXlhList;
    }
    /**
     * Stores the list by reference, so passing null clears it and later edits to the caller's list
     * change this entity's contents.
     */
    public void setZpXlhList(List<ZpXlhList> zpXlhList) {
        this.zpXlhList = zpXlhList;
    }



    /**
     * A non-static inner class, so each instance holds a hidden reference to an enclosing
     * HIndexEntity and must be created as outer.new ZpXlhList(). It is a separate type from
     * LIndexEntity.ZpXlhList even though both hold one field.
     */
    public class ZpXlhList  {

        /**
         * Text here, unlike the outer long xlh, so comparing the two needs an explicit conversion
         * such as Long.parseLong, which throws on non-numeric text.
         */
        private String xlh;

        public void setXlh(String xlh) {
            this.xlh = xlh;
        }
        public String getXlh() {
            return xlh;
        }

    }


    public String getWgy_lxdh() {
        return wgy_lxdh;
    }
    public void setWgy_lxdh(String wgy_lxdh) {
        this.wgy_lxdh = wgy_lxdh;
    }


    public String getRq_lxdh() {
        return rq_lxdh;
    }
    public void setRq_lxdh(String rq_lxdh) {
        this.rq_lxdh = rq_lxdh;
    }


    public String getSfcby_zp() {
        return sfcby_zp;
    }
    public void setSfcby_zp(String sfcby_zp) {
        this.sfcby_zp = sfcby_zp;
    }


    public String getPolicJgdm() {
        return policJgdm;
    }
    public void setPolicJgdm(String policJgdm) {
        this.policJgdm = policJgdm;
    }


    public String getSfcby_lxdh() {
        return sfcby_lxdh;
    }
    public void setSfcby_lxdh(String sfcby_lxdh) {
        this.sfcby_lxdh = sfcby_lxdh;
    }


    public String getMpjj() {
        return mpjj;
    }
    public void setMpjj(String mpjj) {
        this.mpjj = mpjj;
    }


    public String getSfcby_xm() {
        return sfcby_xm;
    }
    public void setSfcby_xm(String sfcby_xm) {
        this.sfcby_xm = sfcby_xm;
    }


    public String getPcsmc() {
        return pcsmc;
    }
    public void setPcsmc(String pcsmc) {
        this.pcsmc = pcsmc;
    }


}
