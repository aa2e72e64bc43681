/*
 * Result of CHouseHold.findRoomList, nested two deep: the entity holds FloorList entries, and each
 * FloorList holds its lch and a list of RoomList entries. Apart from the token trio shared with
 * the other entities, everything is plain string fields behind getters and setters with no checks,
 * so a null or empty list passes straight through to the caller.
 */
package com.torririo.address.ui.home.uiwdgz.entity;

import com.torririo.address.api.HttpRespose;

import java.util.List;

public class HouseHoldEntity extends HttpRespose {
    private String tokenCode;
    private String jwttoken;
    /**
     * The getter returns this same List object rather than a copy, so changes a caller makes to it
     * show up in the entity.
     */
    private List<FloorList> floorList;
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

    public void setFloorList(List<FloorList> floorList) {
        this.floorList = floorList;
    }

    public List<FloorList> getFloorList() {
        return this.floorList;
    }

    public void setTokenMsg(String tokenMsg) {
        this.tokenMsg = tokenMsg;
    }

    public String getTokenMsg() {
        return this.tokenMsg;
    }

    /**
     * Static nested, so a FloorList can be built without a HouseHoldEntity instance, unlike
     * UserDiagramEntity.UnitList.
     */
    public static class FloorList {
        private String lch;
        /**
         * Null if never set, so a loop over floors and then rooms must guard both levels or it
         * throws on the missing list.
         */
        private List<RoomList> roomList;

        public void setLch(String lch) {
            this.lch = lch;
        }

        public String getLch() {
            return this.lch;
        }

        public void setRoomList(List<RoomList> roomList) {
            this.roomList = roomList;
        }

        public List<RoomList> getRoomList() {
            return this.roomList;
        }
    }

    public static class RoomList {
        private String dqm;
        private String dzbm;
        private String xlh;
        private String xz;
        private String lcnpmh;
        private String fjh;
        private String fjpic;
        /**
         * RoomList carries its own token string, separate from the token passed into findRoomList;
         * nothing here ties the two together.
         */
        private String token;

        public void setDqm(String dqm) {
            this.dqm = dqm;
        }

        public String getDqm() {
            return this.dqm;
        }

        public void setDzbm(String dzbm) {
            this.dzbm = dzbm;
        }

        public String getDzbm() {
            return this.dzbm;
        }

        public void setXlh(String xlh) {
            this.xlh = xlh;
        }

        public String getXlh() {
            return this.xlh;
        }

        public void setXz(String xz) {
            this.xz = xz;
        }

        public String getXz() {
            return this.xz;
        }

        public void setLcnpmh(String lcnpmh) {
            this.lcnpmh = lcnpmh;
        }

        public String getLcnpmh() {
            return this.lcnpmh;
        }

        public void setFjh(String fjh) {
            this.fjh = fjh;
        }

        public String getFjh() {
            return this.fjh;
        }

        public void setFjpic(String fjpic) {
            this.fjpic = fjpic;
        }

        public String getFjpic() {
            return this.fjpic;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return this.token;
        }
    }
}
