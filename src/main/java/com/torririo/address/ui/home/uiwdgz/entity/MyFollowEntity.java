/*
 * Result type shared by CMyFollow and CMyLocation: the token trio found on every entity here plus
 * userFocusList, whose Item entries each carry sixteen string fields. Every accessor simply stores
 * or returns its field, except getSmlx, which turns null into an empty string.
 */
package com.torririo.address.ui.home.uiwdgz.entity;

import com.torririo.address.api.HttpRespose;

import java.util.List;

public class MyFollowEntity extends HttpRespose {
    private String tokenCode;
    private String jwttoken;
    private String tokenMsg;
    /**
     * Null until setUserFocusList runs; getUserFocusList then returns the very list that was
     * passed in, so an empty or null list set here is what the view receives.
     */
    private List<Item> userFocusList;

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

    public List<Item> getUserFocusList() {
        return userFocusList;
    }

    public void setUserFocusList(List<Item> userFocusList) {
        this.userFocusList = userFocusList;
    }

    /**
     * Static nested, so an Item can be created on its own without an enclosing MyFollowEntity.
     */
    public static class Item {
        private String dqm;
        private String ssxq;
        private String jlxmc;
        private String agent;
        private String token;
        /**
         * pointx and pointy are kept as text; a caller that needs numbers must parse them, and a
         * null or non-numeric value fails at that point, not here.
         */
        private String pointx;
        private String pointy;
        private String clientIp;
        private String sfmc;
        private String csmc;
        private String qxmc;
        private String mlxz;
        private String ldphxlh;
        private String mlph;
        private String smlx;//扫码类型
        private String smsj;// 扫码时间

        /**
         * smsj has no null guard and comes back null when unset, so its callers still need their
         * own null check.
         */
        public String getSmsj() {
            return smsj;
        }

        public void setSmsj(String smsj) {
            this.smsj = smsj;
        }

        /**
         * The only getter in this class with a null check: an unset or null smlx reads back as "",
         * so callers can compare or append it without guarding. For example, after setSmlx(null),
         * getSmlx() returns "" while the field still holds null.
         */
        public String getSmlx() {
            if (null == smlx) {
                return "";
            }
            return smlx;
        }

        public void setSmlx(String smlx) {
            this.smlx = smlx;
        }

        public String getLdphxlh() {
            return ldphxlh;
        }

        public void setLdphxlh(String ldphxlh) {
            this.ldphxlh = ldphxlh;
        }

        public String getMlph() {
            return mlph;
        }

        public void setMlph(String mlph) {
            this.mlph = mlph;
        }

        public String getJlxmc() {
            return jlxmc;
        }

        public void setJlxmc(String jlxmc) {
            this.jlxmc = jlxmc;
        }

        public String getDqm() {
            return dqm;
        }

        public void setDqm(String dqm) {
            this.dqm = dqm;
        }

        public String getSsxq() {
            return ssxq;
        }

        public void setSsxq(String ssxq) {
            this.ssxq = ssxq;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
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

        public String getClientIp() {
            return clientIp;
        }

        public void setClientIp(String clientIp) {
            this.clientIp = clientIp;
        }

        public String getSfmc() {
            return sfmc;
        }

        public void setSfmc(String sfmc) {
            this.sfmc = sfmc;
        }

        public String getCsmc() {
            return csmc;
        }

        public void setCsmc(String csmc) {
            this.csmc = csmc;
        }

        public String getQxmc() {
            return qxmc;
        }

        public void setQxmc(String qxmc) {
            this.qxmc = qxmc;
        }

        public String getMlxz() {
            return mlxz;
        }

        public void setMlxz(String mlxz) {
            this.mlxz = mlxz;
        }
    }
}
