/*
 * Response body for the policy-category query, which extends HttpRespose with a list of category
 * items. Each item is a plain bean holding an id, a name, a sort value, a child count and an icon
 * string.
 */
package com.torririo.address.ui.home.uizcjd.entity;

import com.torririo.address.api.HttpRespose;

import java.util.List;

public class PolicysEntity extends HttpRespose {

    /**
     * Stays null until set, and the getter returns it unchanged, so callers must handle null as
     * well as an empty list.
     */
    private List<Item> policyList;

    public List<Item> getPolicyList() {
        return policyList;
    }

    public void setPolicyList(List<Item> policyList) {
        this.policyList = policyList;
    }

    public static class Item {
        private String policyId;
        private String policyName;
        /**
         * Only stored here; nothing in this file sorts the list by this value.
         */
        private int policySort;
        /**
         * Only carried as data; no code here uses it to decide whether a category has children.
         */
        private int policyChildNum;
        private String policyIcon;

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public int getPolicySort() {
            return policySort;
        }

        public void setPolicySort(int policySort) {
            this.policySort = policySort;
        }

        public int getPolicyChildNum() {
            return policyChildNum;
        }

        public void setPolicyChildNum(int policyChildNum) {
            this.policyChildNum = policyChildNum;
        }

        public String getPolicyIcon() {
            return policyIcon;
        }

        public void setPolicyIcon(String policyIcon) {
            this.policyIcon = policyIcon;
        }
    }
}
