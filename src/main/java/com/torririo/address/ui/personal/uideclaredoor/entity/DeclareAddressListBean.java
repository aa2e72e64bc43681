/*
 * Holds one page of address search results: a count and DataListBean rows. Each row has address
 * text, two codes and a selection flag that the screen toggles. The list getter turns a missing
 * list into a stored empty one, so an adapter can bind it without null checks.
 */
package com.torririo.address.ui.personal.uideclaredoor.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of addresses found by findOutlineList.
 */
public class DeclareAddressListBean extends HttpRespose {
    /**
     * totalCount is kept apart from dataList, and nothing here keeps the two in step.
     */
    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataListBean> getDataList() {
        // The new list is stored, so rows added to the returned list stay in this bean.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        /** Address text. */
        private String xz;
        /**
         * dzbm and dqm are kept exactly as received, with no defaults; they are null until set.
         */
        private String dzbm;
        private String dqm;
        /** Picked in the list; set by the screen, not the server. */
        private boolean itemSelect;

        public String getXz() {
            return xz;
        }

        public void setXz(String xz) {
            this.xz = xz;
        }

        public String getDzbm() {
            return dzbm;
        }

        public void setDzbm(String dzbm) {
            this.dzbm = dzbm;
        }

        public String getDqm() {
            return dqm;
        }

        public void setDqm(String dqm) {
            this.dqm = dqm;
        }

        /**
         * itemSelect starts false for each new row, and changing it affects only this object.
         */
        public boolean isItemSelect() {
            return itemSelect;
        }

        public void setItemSelect(boolean itemSelect) {
            this.itemSelect = itemSelect;
        }
    }
}
