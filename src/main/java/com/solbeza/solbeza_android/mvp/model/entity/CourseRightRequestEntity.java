/*
 * Holds the filter and sort choices for a course search as mutable fields, read and written
 * through plain getters and setters with no validation or cross-field checks. Every string field
 * except gradeType starts as the empty string, and the three sort fields start as the text "true".
 * A fresh instance therefore returns null from none of those getters unless a caller passes null
 * to a setter. The class is Serializable, so an instance can be carried whole through Java
 * serialization. toString prints every string field except gradeType, and none of the three
 * boolean flags.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;

public class CourseRightRequestEntity implements Serializable {
    /**
     * isModify, gradeType and isChangeGrade have no initializer, so they start as false, null and
     * false. gradeType is the only string field here that reads as null on a fresh object.
     */
    private boolean isModify; //是否更新了条件
    private String gradeType;//请求数据接口时原有的
    private boolean isChangeGrade;//请求数据接口时原有的
    /**
     * The accessors drop the is prefix from the setter name (setModify), which is the JavaBeans
     * form for a boolean property named modify; isChangeGrade and isAttainmentClass follow the
     * same pattern.
     */
    public boolean isModify() {
        return isModify;
    }
    public void setModify(boolean modify) {
        isModify = modify;
    }
    public String getGradeType() {
        return gradeType;
    }
    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }
    public boolean isChangeGrade() {
        return isChangeGrade;
    }
    public void setChangeGrade(boolean changeGrade) {
        isChangeGrade = changeGrade;
    }
    /**
     * recommendCode and durationTime are plain strings here, while SearchInfoBean in
     * CourseScreenInfoEntity types durationTime as an int. Copying between the two needs an
     * explicit conversion.
     */
    private String recommendCode = "";
    private String durationTime = "";

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * courseId is declared further down, and Java lets a method use a field declared anywhere in
     * the class body, so the placement has no effect.
     */
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    private String courseId = "";//搜索条件没有该条件
    private String dictCode = "";//直播课程标志

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    /**
     * 校区id
     */
    private String camId = "";

    public String getCamId() {
        return camId;
    }

    public void setCamId(String camId) {
        this.camId = camId;
    }

    private String classGradeIndex = "";
    private String educationalType = "";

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

    private String typeId = "";

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * “达标”课程筛选框的可见性（是否显示））
     */
    private boolean isAttainmentClass = false;

    public boolean isAttainmentClass() {
        return isAttainmentClass;
    }

    public void setAttainmentClass(boolean attainmentClass) {
        isAttainmentClass = attainmentClass;
    }

    /**
     * 开课时间选择最早
     */
    private String beginDate = "";

    /**
     * Dates are stored as free text with no format enforced here. Nothing keeps beginDate at or
     * before endDate.
     */
    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    /**
     * 	开课时间选择最晚
     */
    private String endDate = "";
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    /**
     * 名称
     */
    private String showClassName = "";
    public String getShowClassName() {
        return showClassName;
    }

    public void setShowClassName(String showClassName) {
        this.showClassName = showClassName;
    }

    /**
     * 最低价格	
     */
    private String minPresentPrice = "";

    /**
     * The price bounds are strings that default to empty, so they must be parsed before any
     * numeric comparison. An empty string makes Double.parseDouble throw NumberFormatException, so
     * check for empty first.
     */
    public String getMinPresentPrice() {
        return minPresentPrice;
    }

    public void setMinPresentPrice(String minPresentPrice) {
        this.minPresentPrice = minPresentPrice;
    }

    /**
     * 最高价格	
     */
    private String maxPresentPrice = "";

    public String getMaxPresentPrice() {
        return maxPresentPrice;
    }

    public void setMaxPresentPrice(String maxPresentPrice) {
        this.maxPresentPrice = maxPresentPrice;
    }

    /**
     * 价格排序	
     */
    private String priceSelect = "true";

    /**
     * The three sort fields hold text, not booleans, and start as "true". Read them with a string
     * comparison such as "true".equals(getPriceSelect()); a setter can store any other text.
     */
    public String getPriceSelect() {
        return priceSelect;
    }

    public void setPriceSelect(String priceSelect) {
        this.priceSelect = priceSelect;
    }

    /**
     * 开课时间排序	
     */
    private String beginSelect = "true";

    public String getBeginSelect() {
        return beginSelect;
    }

    public void setBeginSelect(String beginSelect) {
        this.beginSelect = beginSelect;
    }

    /**
     * 报名时间排序	
     */
    private String signUpSelect = "true";

    public String getSignUpSelect() {
        return signUpSelect;
    }

    public void setSignUpSelect(String signUpSelect) {
        this.signUpSelect = signUpSelect;
    }

    /**
     * 是否隐藏无名额 0不隐藏，1隐藏
     */
    private String isFull = "";

    /**
     * isFull is compared as text against "0" or "1". Its default empty string matches neither
     * value, so a caller must handle a third case.
     */
    public String getIsFull() {
        return isFull;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    /**
     * 班级状态，前端传简化的0-未开课，1-开课中，2-已结束
     */
    private String classStatus = "";

    /**
     * The default empty classStatus is none of the three codes listed above, so an unset status
     * has to be treated separately.
     */
    public String getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(String classStatus) {
        this.classStatus = classStatus;
    }

    private String campusName = "";
    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    private String disId = "";

    public String getDisId() {
        return disId;
    }

    public void setDisId(String disId) {
        this.disId = disId;
    }

    private String cityId = "";

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    private String areaName = "";

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    private String cityName = "";

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        // Each value is placed between single quotes by string concatenation, so a field set to
        // null prints as 'null'. Example: after only setCamId("7"), the output begins
        // CourseRightRequestEntity{camId='7', disId='', cityId='', ... and later shows
        // priceSelect='true'.
        return "CourseRightRequestEntity{" +
                "camId='" + camId + '\'' +
                ", disId='" + disId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", classGradeIndex='" + classGradeIndex + '\'' +
                ", educationalType='" + educationalType + '\'' +
                ", beginDate='" + beginDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", courseId='" + courseId + '\'' +
                ", showClassName='" + showClassName + '\'' +
                ", minPresentPrice='" + minPresentPrice + '\'' +
                ", maxPresentPrice='" + maxPresentPrice + '\'' +
                ", priceSelect='" + priceSelect + '\'' +
                ", beginSelect='" + beginSelect + '\'' +
                ", signUpSelect='" + signUpSelect + '\'' +
                ", isFull='" + isFull + '\'' +
                ", classStatus='" + classStatus + '\'' +
                ", campusName='" + campusName + '\'' +
                ", typeId='" + typeId + '\'' +
                ", areaName='" + areaName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", dictCode='" + dictCode + '\'' +
                ", recommendCode='" + recommendCode + '\'' +
                ", durationTime='" + durationTime + '\'' +
                '}';
    }
}
