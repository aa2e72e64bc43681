/*
 * Result of CUserDiagram.findUnitList: the token trio plus unitList, a list of UnitList entries
 * carrying unitXlh, unitDyh and unitDylx as strings behind plain accessors.
 */
package com.torririo.address.ui.home.uiwdgz.entity;

import com.torririo.address.api.HttpRespose;

import java.util.List;

public class UserDiagramEntity extends HttpRespose {
    private String tokenCode;
    private String jwttoken;
    private List<UnitList> unitList;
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

    public void setUnitList(List<UnitList> unitList) {
        this.unitList = unitList;
    }

    public List<UnitList> getUnitList() {
        return this.unitList;
    }

    /**
     * An inner class, not a static one: each UnitList keeps a reference to a UserDiagramEntity and
     * can only be created with one, as in entity.new UnitList(); outside an instance, new
     * UnitList() does not compile.
     */
    public class UnitList {
        /**
         * unitXlh has the same name as the second argument of CHouseHold.findRoomList.
         */
        private String unitXlh;
        private String unitDyh;
        private String unitDylx;

        public void setUnitXlh(String unitXlh) {
            this.unitXlh = unitXlh;
        }

        public String getUnitXlh() {
            return this.unitXlh;
        }

        public void setUnitDyh(String unitDyh) {
            this.unitDyh = unitDyh;
        }

        public String getUnitDyh() {
            return this.unitDyh;
        }

        public void setUnitDylx(String unitDylx) {
            this.unitDylx = unitDylx;
        }

        public String getUnitDylx() {
            return this.unitDylx;
        }
    }
}
