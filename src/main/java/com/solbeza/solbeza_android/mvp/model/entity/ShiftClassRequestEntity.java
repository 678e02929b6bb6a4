package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;

/**
 * Filter conditions for the class search. Serializable so the whole filter can travel in an Intent
 * or Bundle. Every field is a String.
 */
public class ShiftClassRequestEntity implements Serializable {
    // An unset condition is "", which the filter screen compares against.
    private String subId = "";
    /**
     * Id and display name are separate fields: subId/subName, typeId/typeName and
     * camId/campusName. Set both of a pair together, or the filter shows one value and sends
     * another.
     */
    private String subName = "";
    private String typeId = "";
    private String typeName = "";
    private String educationalType = "";
    private String gradeId = "";
    private String disId = "";
    private String camId = "";
    private String campusName = "";
    private String cityName = "";
    private String areaName = "";
    /**
     * Free text with no format check. Both ends are set independently, so nothing keeps beginDate
     * before endDate.
     */
    private String beginDate = "";
    private String endDate = "";
    private String showClassName = "";

    public String getSubId() {
        return subId;
    }

    /**
     * Setters store whatever they are given, null included. A null breaks the "" convention above,
     * so pass "" to clear a condition.
     */
    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getEducationalType() {
        return educationalType;
    }

    public void setEducationalType(String educationalType) {
        this.educationalType = educationalType;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getDisId() {
        return disId;
    }

    public void setDisId(String disId) {
        this.disId = disId;
    }

    public String getCamId() {
        return camId;
    }

    public void setCamId(String camId) {
        this.camId = camId;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getShowClassName() {
        return showClassName;
    }

    public void setShowClassName(String showClassName) {
        this.showClassName = showClassName;
    }
}
