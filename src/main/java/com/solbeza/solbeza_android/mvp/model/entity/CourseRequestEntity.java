/*
 * Mutable, Serializable holder for the filter values of a course query, every one kept as a String
 * and read or written through plain getters and setters. Nothing here parses, validates or relates
 * the values to each other; the object only carries them. toString renders all of them for logging
 * or debugging.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can go through Java serialization; every field is a
 * String, which is serializable too.
 */
public class CourseRequestEntity implements Serializable {
        /**
         * Each of the twenty fields starts as an empty string, so a getter returns a non-null
         * value unless a setter was given null.
         */
        private String camId = "";
        private String disId = "";
        private String cityId = "";
        private String classGradeIndex = "";
        private String educationalType = "";
        private String subId = "";
        private String classType = "";
        /**
         * Dates are plain text; no format is enforced when they are set.
         */
        private String beginDate = "";
        private String endDate = "";
        private String courseId = "";
        private String showClassName = "";
        /**
         * The price bounds are text too, stored without any parsing or comparison between minimum
         * and maximum.
         */
        private String minPresentPrice = "";
        private String maxPresentPrice = "";
        private String orderBy = "";
        /**
         * A flag kept as a String rather than a boolean, so any text can be stored in it.
         */
        private String isFull = "";
        private String classStatus = "";
        private String cityName = "";
        /**
         * Unlike the other fields, this name starts with a capital letter, and toString prints it
         * under that spelling.
         */
        private String AreaName = "";
        private String campusName = "";
        private String typeId = "";




    public String getCamId() {
        return camId;
    }

    /**
     * Setters store the reference as given; passing null replaces the empty default with null.
     */
    public void setCamId(String camId) {
        this.camId = camId;
    }

    public String getClassGradeIndex() {
        return classGradeIndex;
    }

    public void setClassGradeIndex(String classGradeIndex) {
        this.classGradeIndex = classGradeIndex;
    }

    public String getEducationalType() {
        return educationalType;
    }

    public void setEducationalType(String educationalType) {
        this.educationalType = educationalType;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getShowClassName() {
        return showClassName;
    }

    public void setShowClassName(String showClassName) {
        this.showClassName = showClassName;
    }

    public String getMinPresentPrice() {
        return minPresentPrice;
    }

    public void setMinPresentPrice(String minPresentPrice) {
        this.minPresentPrice = minPresentPrice;
    }

    public String getMaxPresentPrice() {
        return maxPresentPrice;
    }

    public void setMaxPresentPrice(String maxPresentPrice) {
        this.maxPresentPrice = maxPresentPrice;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getIsFull() {
        return isFull;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    public String getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(String classStatus) {
        this.classStatus = classStatus;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return AreaName;
    }

    /**
     * No this. is needed because the parameter, areaName, differs in case from the field and so
     * does not shadow it.
     */
    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getDisId() {
        return disId;
    }

    public void setDisId(String disId) {
        this.disId = disId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Prints all twenty fields in declaration order, each wrapped in single quotes; with only
     * camId set to "12" the output starts CourseRequestEntity{camId='12', disId='', and a field
     * set to null shows as 'null'.
     */
    @Override
    public String toString() {
        return "CourseRequestEntity{" +
                "camId='" + camId + '\'' +
                ", disId='" + disId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", classGradeIndex='" + classGradeIndex + '\'' +
                ", educationalType='" + educationalType + '\'' +
                ", subId='" + subId + '\'' +
                ", classType='" + classType + '\'' +
                ", beginDate='" + beginDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", courseId='" + courseId + '\'' +
                ", showClassName='" + showClassName + '\'' +
                ", minPresentPrice='" + minPresentPrice + '\'' +
                ", maxPresentPrice='" + maxPresentPrice + '\'' +
                ", orderBy='" + orderBy + '\'' +
                ", isFull='" + isFull + '\'' +
                ", classStatus='" + classStatus + '\'' +
                ", cityName='" + cityName + '\'' +
                ", AreaName='" + AreaName + '\'' +
                ", campusName='" + campusName + '\'' +
                ", typeId='" + typeId + '\'' +
                '}';
    }
}
