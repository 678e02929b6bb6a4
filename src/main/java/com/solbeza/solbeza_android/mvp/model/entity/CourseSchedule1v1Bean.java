/*
 * Models one page of a one-to-one lesson schedule response: it extends BasePageResponseBean, and
 * its records list holds one ResultBean per scheduled lesson. Both the outer bean and ResultBean
 * are final and Serializable. They only store what setters or a deserializer put in; nothing here
 * computes, sorts or checks values. records stays null until set, so callers must treat both null
 * and an empty list as possible no-row cases.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public final class CourseSchedule1v1Bean extends BasePageResponseBean implements Serializable {
    /**
     * The getter returns the same list object that setRecords received, not a copy. Changes made
     * through it show up in this bean.
     */
    private List<ResultBean> records;

    public List<ResultBean> getRecords() {
        return records;
    }

    public void setRecords(List<ResultBean> records) {
        this.records = records;
    }

    /**
     * A single scheduled lesson. It implements Serializable so the outer bean can be serialized
     * together with its records.
     */
    public static final class ResultBean implements Serializable {
        private String planId;
        /**
         * schDate, startTime, endTime and unitTime are all raw strings. No format is checked, and
         * nothing checks that startTime comes before endTime.
         */
        private String schDate;
        private String startTime;
        private String endTime;
        private String unitTime;
        private String gradeIndex;
        private String oneGradeName;
        /**
         * courseEducationalType and oneClassType are boxed Integer values, so they read null when
         * absent, and auto-unboxing one to int in a caller would then throw NullPointerException.
         * Each has a matching ...Content string holding its text.
         */
        private Integer courseEducationalType;
        private String courseEducationalTypeContent;
        private Integer oneClassType;
        private String oneClassTypeContent;
        private String teacherId;
        private String teacherName;
        private String subName;
        private String registerTel;
        /**
         * isExpense is a string, not a boolean, so callers compare it as text; no allowed values
         * are fixed in this class.
         */
        private String isExpense;
        private String camId;
        private String camName;

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getSchDate() {
            return schDate;
        }

        public void setSchDate(String schDate) {
            this.schDate = schDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getUnitTime() {
            return unitTime;
        }

        public void setUnitTime(String unitTime) {
            this.unitTime = unitTime;
        }

        public String getGradeIndex() {
            return gradeIndex;
        }

        public void setGradeIndex(String gradeIndex) {
            this.gradeIndex = gradeIndex;
        }

        public String getOneGradeName() {
            return oneGradeName;
        }

        public void setOneGradeName(String oneGradeName) {
            this.oneGradeName = oneGradeName;
        }

        public Integer getCourseEducationalType() {
            return courseEducationalType;
        }

        public void setCourseEducationalType(Integer courseEducationalType) {
            this.courseEducationalType = courseEducationalType;
        }

        public String getCourseEducationalTypeContent() {
            return courseEducationalTypeContent;
        }

        public void setCourseEducationalTypeContent(String courseEducationalTypeContent) {
            this.courseEducationalTypeContent = courseEducationalTypeContent;
        }

        public Integer getOneClassType() {
            return oneClassType;
        }

        public void setOneClassType(Integer oneClassType) {
            this.oneClassType = oneClassType;
        }

        public String getOneClassTypeContent() {
            return oneClassTypeContent;
        }

        public void setOneClassTypeContent(String oneClassTypeContent) {
            this.oneClassTypeContent = oneClassTypeContent;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getRegisterTel() {
            return registerTel;
        }

        public void setRegisterTel(String registerTel) {
            this.registerTel = registerTel;
        }

        public String getIsExpense() {
            return isExpense;
        }

        public void setIsExpense(String isExpense) {
            this.isExpense = isExpense;
        }

        public String getCamId() {
            return camId;
        }

        public void setCamId(String camId) {
            this.camId = camId;
        }

        public String getCamName() {
            return camName;
        }

        public void setCamName(String camName) {
            this.camName = camName;
        }
    }
}
