/*
 * Carries the detail of one course: ids, names, grade and type codes, a section count, a status,
 * charges and four image addresses. Every field is a boxed type or a String, so each can be null
 * when absent, and the accessors store and return values unchanged. The class is final and
 * Serializable, so an instance can be passed whole wherever Java serialization is used.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and data serialized before such a change then fails to
 * deserialize.
 */
public final class Course1V1DetailBean implements Serializable {

    private String id;
    private String name;
    /**
     * Integer rather than int, so callers must null-check before unboxing; for example, int t =
     * getEducationalType() throws NullPointerException when the field was never set.
     */
    private Integer educationalType;
    private Integer classGradeIndex;
    private String courseContent;
    private String subName;
    private String campusName;
    /**
     * camId sits beside campusName, and neither is checked against the other.
     */
    private String camId;
    private Integer sections;
    private Integer courseStatus;
    private String courseStatusContent;
    /**
     * The three amounts are independent Doubles; nothing here derives totalPrice from unitPrice
     * and sections, so each must be set on its own.
     */
    private Double materialCharge;
    private Double unitPrice;
    private Double totalPrice;
    /**
     * imageUrl and the three img_classdetail fields are separate plain strings; no list orders
     * them, and any of them may be null.
     */
    private String imageUrl;
    private String img_classdetail1;
    private String img_classdetail2;
    private String img_classdetail3;

    public String getCamId() {
        return camId;
    }

    public void setCamId(String camId) {
        this.camId = camId;
    }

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

    public Integer getEducationalType() {
        return educationalType;
    }

    public void setEducationalType(Integer educationalType) {
        this.educationalType = educationalType;
    }

    public Integer getClassGradeIndex() {
        return classGradeIndex;
    }

    public void setClassGradeIndex(Integer classGradeIndex) {
        this.classGradeIndex = classGradeIndex;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public Integer getSections() {
        return sections;
    }

    public void setSections(Integer sections) {
        this.sections = sections;
    }

    public Integer getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(Integer courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getCourseStatusContent() {
        return courseStatusContent;
    }

    public void setCourseStatusContent(String courseStatusContent) {
        this.courseStatusContent = courseStatusContent;
    }

    public Double getMaterialCharge() {
        return materialCharge;
    }

    public void setMaterialCharge(Double materialCharge) {
        this.materialCharge = materialCharge;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImg_classdetail1() {
        return img_classdetail1;
    }

    public void setImg_classdetail1(String img_classdetail1) {
        this.img_classdetail1 = img_classdetail1;
    }

    public String getImg_classdetail2() {
        return img_classdetail2;
    }

    public void setImg_classdetail2(String img_classdetail2) {
        this.img_classdetail2 = img_classdetail2;
    }

    public String getImg_classdetail3() {
        return img_classdetail3;
    }

    public void setImg_classdetail3(String img_classdetail3) {
        this.img_classdetail3 = img_classdetail3;
    }
}
