/*
 * Models one page of course listings: the base class contributes its own fields, and this class
 * adds the list of records. Each RecordsBean mirrors most of Course1V1DetailBean's fields plus a
 * distance, and its setters return the bean itself so several fields can be set in one chained
 * expression. isSelling is the one derived value, read from the status code.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public final class Course1V1ListBean extends BasePageResponseBean {

    /**
     * The getter returns this same list, not a copy, so adding or removing items through it
     * changes the page; it stays null until set.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Unlike Course1V1DetailBean, it has no camId and no detail images, stores materialCharge as a
     * String, and adds distance; copying between the two needs those differences handled.
     */
    public static final class RecordsBean {
        private String id;
        private String name;
        private Integer educationalType;
        private Integer classGradeIndex;
        private String courseContent;
        private String subName;
        private String campusName;
        private Integer sections;
        private Integer courseStatus;
        private String courseStatusContent;
        private String materialCharge;
        /**
         * unitPrice and totalPrice are kept independently; neither is derived from the other or
         * from sections.
         */
        private Double unitPrice;
        private Double totalPrice;
        private String imageUrl;
        private Double distance;

        public String getId() {
            return id;
        }

        /**
         * Returns this so calls chain; for example, new
         * RecordsBean().setId("c1").setName("Math").setCourseStatus(1) yields one bean with all
         * three fields set, on which isSelling() is true.
         */
        public RecordsBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public RecordsBean setName(String name) {
            this.name = name;
            return this;
        }

        public Integer getEducationalType() {
            return educationalType;
        }

        public RecordsBean setEducationalType(Integer educationalType) {
            this.educationalType = educationalType;
            return this;
        }

        public Integer getClassGradeIndex() {
            return classGradeIndex;
        }

        public RecordsBean setClassGradeIndex(Integer classGradeIndex) {
            this.classGradeIndex = classGradeIndex;
            return this;
        }

        public String getCourseContent() {
            return courseContent;
        }

        public RecordsBean setCourseContent(String courseContent) {
            this.courseContent = courseContent;
            return this;
        }

        public String getSubName() {
            return subName;
        }

        public RecordsBean setSubName(String subName) {
            this.subName = subName;
            return this;
        }

        public String getCampusName() {
            return campusName;
        }

        public RecordsBean setCampusName(String campusName) {
            this.campusName = campusName;
            return this;
        }

        public Integer getSections() {
            return sections;
        }

        public RecordsBean setSections(Integer sections) {
            this.sections = sections;
            return this;
        }

        public Integer getCourseStatus() {
            return courseStatus;
        }

        /**
         * courseStatus is an Integer and may be null, in which case this returns false.
         * It is true only for status 1.
         */
        public boolean isSelling() {
            // The null test must come first: && short-circuits, while comparing a null Integer
            // with 1 would unbox it and throw NullPointerException.
            return courseStatus != null && courseStatus == 1;
        }

        public RecordsBean setCourseStatus(Integer courseStatus) {
            this.courseStatus = courseStatus;
            return this;
        }

        public String getMaterialCharge() {
            return materialCharge;
        }

        public RecordsBean setMaterialCharge(String materialCharge) {
            // Stored as text with no parsing, so a value like "12.5" stays a string, and any
            // arithmetic needs conversion by the caller.
            this.materialCharge = materialCharge;
            return this;
        }

        public Double getUnitPrice() {
            return unitPrice;
        }

        public RecordsBean setUnitPrice(Double unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public RecordsBean setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public RecordsBean setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public String getCourseStatusContent() {
            return courseStatusContent;
        }

        public RecordsBean setCourseStatusContent(String courseStatusContent) {
            this.courseStatusContent = courseStatusContent;
            return this;
        }

        public Double getDistance() {
            return distance;
        }

        /**
         * Nullable Double like the prices; nothing here computes it, and it is only stored and
         * returned.
         */
        public RecordsBean setDistance(Double distance) {
            this.distance = distance;
            return this;
        }
    }
}
