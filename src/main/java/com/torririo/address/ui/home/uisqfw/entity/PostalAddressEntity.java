/*
 * Holds the user's postal address book as a list of Item entries, with the inherited response
 * fields. getItemList replaces a missing list with a stored empty one, so an empty book shows as
 * size 0. Each Item stores the province, city and county both as names and as codes. These match
 * the separate name and code parameters of CAddAddress.addAddress and editAddress, and id is the
 * extra value editAddress takes.
 */
package com.torririo.address.ui.home.uisqfw.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's postal address book.
 */
public class PostalAddressEntity extends HttpRespose {
    private List<Item> itemList;

    public List<Item> getItemList() {
        // The empty list is stored, so items added through the returned list stay in this object.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    /**
     * One address; also passed to the edit screen as JSON.
     */
    public static class Item {
        /**
         * Identifies the entry: editAddress takes it as its first argument, while addAddress has
         * no id parameter.
         */
        private String id;
        private String name;
        /** The getter never returns null. */
        private String phone;
        private String mobile;
        private String postCode;
        private String prov;
        /**
         * Each code sits beside its name, and the two are set separately; nothing in this class
         * keeps them consistent.
         */
        private String provCode;
        private String city;
        private String cityCode;
        private String county;
        private String countyCode;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            // Null becomes ""; mobile has no such fallback, so getMobile can still return null.
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getProv() {
            return prov;
        }

        public void setProv(String prov) {
            this.prov = prov;
        }

        public String getProvCode() {
            return provCode;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
