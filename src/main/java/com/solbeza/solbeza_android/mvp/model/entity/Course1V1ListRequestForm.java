/*
 * Collects filter values for a list query on top of the fields inherited from PageDataRequestForm:
 * name, subject, education type, grade, city, district and campus ids, a price range and two
 * Boolean flags. Every field is a reference type and starts as null, so an unset filter stays
 * distinct from a set one.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class Course1V1ListRequestForm extends PageDataRequestForm {
    private String name;
    private String subId;
    private String educationalType;
    private String classGradeIndex;
    private String cityId;
    private String disId;
    private String camId;
    /**
     * The price bounds are strings, not numbers, and the form neither parses them nor checks that
     * the minimum is no greater than the maximum.
     */
    private String minPresentPrice;
    private String maxPresentPrice;
    /**
     * These are Boolean, not boolean: null means unset, which differs from false. Unboxing a null
     * into boolean throws NullPointerException.
     */
    private Boolean full;
    private Boolean priceSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getEducationalType() {
        return educationalType;
    }

    public void setEducationalType(String educationalType) {
        this.educationalType = educationalType;
    }

    public String getClassGradeIndex() {
        return classGradeIndex;
    }

    public void setClassGradeIndex(String classGradeIndex) {
        this.classGradeIndex = classGradeIndex;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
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

    public Boolean getFull() {
        return full;
    }

    public void setFull(Boolean full) {
        this.full = full;
    }

    public Boolean getPriceSelect() {
        return priceSelect;
    }

    public void setPriceSelect(Boolean priceSelect) {
        this.priceSelect = priceSelect;
    }
}
