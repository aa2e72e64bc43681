/*
 * Holds a list parsed from a response, one ItemBean per entry, each with five string fields.
 */
package com.torririo.address.ui.personal.uideclaredoor.entity;

import java.util.List;

/**
 * 描述：  行政区划列表
 */

public class CitiesEntity {
    /**
     * xlh : 序列号
     * xzqhdm : 区划代码
     * xzqhmc : 区划名称
     * xzqhlx : 区划类型
     * dqm : 地区码
     */

    private List<ItemBean> xzqhList;

    /**
     * Returns the stored list itself, not a copy, and null when none was set.
     */
    public List<ItemBean> getXzqhList() {
        return xzqhList;
    }

    public void setXzqhList(List<ItemBean> xzqhList) {
        this.xzqhList = xzqhList;
    }

    /**
     * Plain holder with no validation; each field stays null until its setter runs, and dqm shares
     * its name with the dqm parameter of findOutlineList and addSbdsxx.
     */
    public static class ItemBean {
        private String xlh;
        private String xzqhdm;
        private String xzqhmc;
        private String xzqhlx;
        private String dqm;

        public String getXlh() {
            return xlh;
        }

        public void setXlh(String xlh) {
            this.xlh = xlh;
        }

        public String getXzqhdm() {
            return xzqhdm;
        }

        public void setXzqhdm(String xzqhdm) {
            this.xzqhdm = xzqhdm;
        }

        public String getXzqhmc() {
            return xzqhmc;
        }

        public void setXzqhmc(String xzqhmc) {
            this.xzqhmc = xzqhmc;
        }

        public String getXzqhlx() {
            return xzqhlx;
        }

        public void setXzqhlx(String xzqhlx) {
            this.xzqhlx = xzqhlx;
        }

        public String getDqm() {
            return dqm;
        }

        public void setDqm(String dqm) {
            this.dqm = dqm;
        }
    }
}
