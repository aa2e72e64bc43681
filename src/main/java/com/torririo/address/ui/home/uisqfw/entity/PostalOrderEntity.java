/*
 * Carries a postal order list response as an HttpRespose holding a list of Item rows, one per
 * order. Each Item keeps its values as strings, including times, weight, amounts and status flags.
 * PostalOrderActivity reads a subset of them to fill a row and picks its status label from
 * placeStatus and finishStatus. Only getMailNum substitutes a default; every other getter returns
 * the stored field unchanged, so unset values read as null.
 */
package com.torririo.address.ui.home.uisqfw.entity;

import com.torririo.address.api.HttpRespose;
import com.veni.tools.util.DataUtils;

import java.util.List;

public class PostalOrderEntity extends HttpRespose {

    /**
     * The whole list is handed to the adapter's replaceData on each response; it is never merged
     * with earlier results.
     */
    private List<Item> itemList;
    /**
     * Stores the given list reference itself, so later changes to that list are seen through
     * getItemList.
     */
    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }
    /**
     * Returns the stored list itself, or null if nothing was set.
     */
    public List<Item> getItemList() {
        return itemList;
    }

    /**
     * Declared as an inner class of PostalOrderEntity, so each Item belongs to an enclosing
     * PostalOrderEntity instance.
     */
    public class Item {

        /**
         * Sent to the presenter's cancelOrder when the cancel button of a row is tapped.
         */
        private String id;
        private String userId;
        private String dqm;
        private String dzbm;
        private String orderNo;
        /**
         * Shown as the order number in each row; read only through getMailNum.
         */
        private String mailNum;
        private String orderType;
        private String collectTime;
        /**
         * Weight and insuredAmount are strings as received; no number parsing or units are applied
         * here.
         */
        private String weight;
        private String insuredAmount;
        private String remark;
        /**
         * Shown in the row as received, without date formatting.
         */
        private String placeTime;
        /**
         * The activity compares this with the string "0": equal selects the success branch and
         * allows cancelling, and any other value means a failed order.
         */
        private String placeStatus;
        private String finishTime;
        /**
         * Only checked when placeStatus is "0": "0" selects the first success label, and any other
         * value shows the post-again button.
         */
        private String finishStatus;
        private String cancelStatus;
        private String cancelTime;
        private String emsId;
        /**
         * Shown as the name text in each order row.
         */
        private String emsXm;
        private String emsLxdh;
        /**
         * Passed to Glide as the source of the row image.
         */
        private String emsZp;
        private String orderDesc;
        private String orderTime;
        /**
         * The activity shows senderName and senderCity in each row; the other sender fields are
         * carried but not displayed there.
         */
        private String senderName;
        private String senderPostcode;
        private String senderPhone;
        private String senderMobile;
        private String senderProv;
        private String senderCity;
        private String senderCounty;
        private String senderAddress;
        /**
         * The activity shows receiverName and receiverCity in each row; postcode, phones,
         * province, county and address are only stored.
         */
        private String receiverName;
        private String receiverPostcode;
        private String receiverPhone;
        private String receiverMobile;
        private String receiverProv;
        private String receiverCity;
        private String receiverCounty;
        private String receiverAddress;

        public void setId(String id) {
            this.id = id;
        }
        /**
         * Returned as stored, so cancelOrder receives whatever the response held, null included.
         */
        public String getId() {
            return id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
        public String getUserId() {
            return userId;
        }

        public void setDqm(String dqm) {
            this.dqm = dqm;
        }
        public String getDqm() {
            return dqm;
        }

        public void setDzbm(String dzbm) {
            this.dzbm = dzbm;
        }
        public String getDzbm() {
            return dzbm;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
        public String getOrderNo() {
            return orderNo;
        }

        public void setMailNum(String mailNum) {
            this.mailNum = mailNum;
        }
        /**
         * Returns "" whenever DataUtils.isNullString flags the stored value, otherwise the value
         * itself, so the order-number text view is given "" in place of such values.
         */
        public String getMailNum() {
            return DataUtils.isNullString(mailNum) ? "" : mailNum;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
        public String getOrderType() {
            return orderType;
        }

        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }
        public String getCollectTime() {
            return collectTime;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
        public String getWeight() {
            return weight;
        }

        public void setInsuredAmount(String insuredAmount) {
            this.insuredAmount = insuredAmount;
        }
        public String getInsuredAmount() {
            return insuredAmount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
        public String getRemark() {
            return remark;
        }

        public void setPlaceTime(String placeTime) {
            this.placeTime = placeTime;
        }
        public String getPlaceTime() {
            return placeTime;
        }

        public void setPlaceStatus(String placeStatus) {
            this.placeStatus = placeStatus;
        }
        /**
         * Returned unchanged with no default; the activity calls equals on the result directly.
         */
        public String getPlaceStatus() {
            return placeStatus;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }
        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishStatus(String finishStatus) {
            this.finishStatus = finishStatus;
        }
        /**
         * Returned unchanged; the activity only reads it when placeStatus equals "0".
         */
        public String getFinishStatus() {
            return finishStatus;
        }

        public void setCancelStatus(String cancelStatus) {
            this.cancelStatus = cancelStatus;
        }
        public String getCancelStatus() {
            return cancelStatus;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }
        public String getCancelTime() {
            return cancelTime;
        }

        public void setEmsId(String emsId) {
            this.emsId = emsId;
        }
        public String getEmsId() {
            return emsId;
        }

        public void setEmsXm(String emsXm) {
            this.emsXm = emsXm;
        }
        public String getEmsXm() {
            return emsXm;
        }

        public void setEmsLxdh(String emsLxdh) {
            this.emsLxdh = emsLxdh;
        }
        public String getEmsLxdh() {
            return emsLxdh;
        }

        public void setEmsZp(String emsZp) {
            this.emsZp = emsZp;
        }
        /**
         * Returned unchanged and passed to Glide's load.
         */
        public String getEmsZp() {
            return emsZp;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }
        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }
        public String getOrderTime() {
            return orderTime;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }
        public String getSenderName() {
            return senderName;
        }

        public void setSenderPostcode(String senderPostcode) {
            this.senderPostcode = senderPostcode;
        }
        public String getSenderPostcode() {
            return senderPostcode;
        }

        public void setSenderPhone(String senderPhone) {
            this.senderPhone = senderPhone;
        }
        public String getSenderPhone() {
            return senderPhone;
        }

        public void setSenderMobile(String senderMobile) {
            this.senderMobile = senderMobile;
        }
        public String getSenderMobile() {
            return senderMobile;
        }

        public void setSenderProv(String senderProv) {
            this.senderProv = senderProv;
        }
        public String getSenderProv() {
            return senderProv;
        }

        public void setSenderCity(String senderCity) {
            this.senderCity = senderCity;
        }
        public String getSenderCity() {
            return senderCity;
        }

        public void setSenderCounty(String senderCounty) {
            this.senderCounty = senderCounty;
        }
        public String getSenderCounty() {
            return senderCounty;
        }

        public void setSenderAddress(String senderAddress) {
            this.senderAddress = senderAddress;
        }
        public String getSenderAddress() {
            return senderAddress;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }
        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverPostcode(String receiverPostcode) {
            this.receiverPostcode = receiverPostcode;
        }
        public String getReceiverPostcode() {
            return receiverPostcode;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }
        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }
        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverProv(String receiverProv) {
            this.receiverProv = receiverProv;
        }
        public String getReceiverProv() {
            return receiverProv;
        }

        public void setReceiverCity(String receiverCity) {
            this.receiverCity = receiverCity;
        }
        public String getReceiverCity() {
            return receiverCity;
        }

        public void setReceiverCounty(String receiverCounty) {
            this.receiverCounty = receiverCounty;
        }
        public String getReceiverCounty() {
            return receiverCounty;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }
        public String getReceiverAddress() {
            return receiverAddress;
        }

    }
}
