/*
 * Result of CPersonProfile.findHouseKeeper: the token trio plus keeperList, a list of Item entries
 * each holding xm, lxdh, remark and zp as strings, all behind plain setters and getters with no
 * checks.
 */
package com.torririo.address.ui.home.uiwdgz.entity;

import com.torririo.address.api.HttpRespose;

import java.util.List;

public class PersonProfileEntity extends HttpRespose {
    private String tokenCode;
    private String jwttoken;
    /**
     * Declared between jwttoken and tokenMsg but its accessors come last; getKeeperList returns
     * the stored list itself, or null if it was never set.
     */
    private List<Item> keeperList;
    private String tokenMsg;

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

    public void setKeeperList(List<Item> keeperList) {
        this.keeperList = keeperList;
    }

    public List<Item> getKeeperList() {
        return this.keeperList;
    }

    /**
     * Static nested, and it shares its simple name with MyFollowEntity.Item, so code that uses
     * both must qualify which Item it means.
     */
    public static class Item {
        private String xm;
        private String lxdh;
        private String remark;
        private String zp;

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getXm() {
            return this.xm;
        }

        public void setLxdh(String lxdh) {
            this.lxdh = lxdh;
        }

        public String getLxdh() {
            return this.lxdh;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return this.remark;
        }

        public void setZp(String zp) {
            this.zp = zp;
        }

        public String getZp() {
            return this.zp;
        }
    }
}
