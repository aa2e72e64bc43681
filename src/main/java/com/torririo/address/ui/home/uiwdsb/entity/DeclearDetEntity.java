/*
 * Holds one declaration record with the inherited response fields: the declarant's identity and
 * contact, the lessee's code, name and phone, the declaration time and type, and the audit result,
 * time and comment. Every field is a string with a plain getter and setter, except that
 * getEmployType turns a missing value into "". Comparisons against "1" and "2" therefore never
 * meet null. Because the same class serves as both a detail reply and a list element, every list
 * row also carries the response fields.
 */
package com.torririo.address.ui.home.uiwdsb.entity;

import com.torririo.address.api.HttpRespose;

/**
 * One declaration record: the detail answer and the element of DeclearListEntity.recordList.
 */
public class DeclearDetEntity extends HttpRespose {
    /** Record id. */
    private String xlh;
    private String declareType;
    private String token;
    private String userName;
    private String userCode;
    private String phone;
    private String address;
    private String xz;
    /**
     * Kept as text; this class does no date parsing or validation.
     */
    private String declareTime;
    private String lesseeCode;
    private String lesseeName;
    private String lesseePhone;
    /** "1" legal person, "2" manager, else employee; never null from the getter. */
    private String employType;
    private String sbrlxdh;
    /**
     * Like every field except employType, the three audit fields return null from their getters
     * when they were never set.
     */
    private String auditResult;
    private String auditTime;
    private String auditComment;

    public String getXlh() {
        return xlh;
    }

    public void setXlh(String xlh) {
        this.xlh = xlh;
    }

    public String getDeclareType() {
        return declareType;
    }

    public void setDeclareType(String declareType) {
        this.declareType = declareType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getXz() {
        return xz;
    }

    public void setXz(String xz) {
        this.xz = xz;
    }

    public String getDeclareTime() {
        return declareTime;
    }

    public void setDeclareTime(String declareTime) {
        this.declareTime = declareTime;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public String getLesseeName() {
        return lesseeName;
    }

    public void setLesseeName(String lesseeName) {
        this.lesseeName = lesseeName;
    }

    public String getLesseePhone() {
        return lesseePhone;
    }

    public void setLesseePhone(String lesseePhone) {
        this.lesseePhone = lesseePhone;
    }

    public String getEmployType() {
        // Any value other than "1" or "2" falls into the employee case of the field's rule. That
        // includes the "" returned for a null, so a record without an employType counts as an
        // employee.
        return employType == null ? "" : employType;
    }

    public void setEmployType(String employType) {
        this.employType = employType;
    }

    public String getSbrlxdh() {
        return sbrlxdh;
    }

    public void setSbrlxdh(String sbrlxdh) {
        this.sbrlxdh = sbrlxdh;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditComment() {
        return auditComment;
    }

    public void setAuditComment(String auditComment) {
        this.auditComment = auditComment;
    }
}
