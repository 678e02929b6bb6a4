/*
 * Describes one edit to a user's profile: the edit kind is fixed at construction from one of the
 * three int constants. The course type, grade and city id are optional boxed values that stay null
 * until set.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModifyUserInfoForm {

    /* 头像 */
    public static final int HEADER_AVATAR = 0;
    /* 年级 */
    public static final int GRADE = 1;
    /* 所在城市 */
    public static final int DEFAULT_CITY = 2;
    /**
     * 编辑界面类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface EditType {
    }

    private Integer courseEducationalType;
    private Integer grade;
    private String cityId;
    private final int editType;

    /**
     * EditType has SOURCE retention and lists no allowed values, so it documents intent only; any
     * int is accepted and stored unchecked.
     */
    public ModifyUserInfoForm(@EditType int editType) {
        this.editType = editType;
    }

    public Integer getCourseEducationalType() {
        return courseEducationalType;
    }

    public void setCourseEducationalType(Integer courseEducationalType) {
        this.courseEducationalType = courseEducationalType;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public int getEditType() {
        return editType;
    }

}
