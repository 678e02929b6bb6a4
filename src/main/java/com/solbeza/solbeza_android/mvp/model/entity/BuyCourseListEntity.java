/*
 * Holds the figures for buying a course: prices and charges, section and stage counts, a score,
 * coupon choices and two class descriptors of the same nested type. Setters exist for the five
 * money fields, couponSelect and webDeanClass, so only these are meant to change after loading.
 * The outer class and both nested classes implement Serializable. Serializing an instance with
 * non-empty coupon lists still works only if OrderCourseCouponEntity is Serializable too.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class BuyCourseListEntity implements Serializable {
    /**
     * Money is held as double, so sums can carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Format or round values before showing or comparing them.
     */
    private double courseSummary;
    private double finalUnitPrice;
    private double presentPrice;
    private double materialCharge;
    private double otherCharge;
    /**
     * remainingSections and sectionCompleted are stored separately, and nothing here derives one
     * from the other.
     */
    private int remainingSections;
    private boolean sectionCompleted;
    private String rootId;
    /**
     * score is a long, so it cannot hold a fraction, unlike the Double score in exam records.
     */
    private long score;
    private int stage;
    private int stageSum;
    private boolean deanClassStatus;
    private String couponSelect;
    /**
     * The getters return these lists themselves, not copies, so a caller that adds or removes
     * coupons changes this object's lists.
     */
    private List<OrderCourseCouponEntity> couponList;
    private List<OrderCourseCouponEntity> currentClassCouponList;
    /**
     * webDeanClass and webDeanClassQuery are separate fields of the same type. Only webDeanClass
     * has a setter, and replacing it leaves webDeanClassQuery unchanged.
     */
    private WebDeanClassQueryBean webDeanClass;
    private WebDeanClassQueryBean webDeanClassQuery;

    public double getCourseSummary() {
        return courseSummary;
    }

    public void setCourseSummary(double courseSummary) {
        this.courseSummary = courseSummary;
    }

    public double getFinalUnitPrice() {
        return finalUnitPrice;
    }

    public void setFinalUnitPrice(double finalUnitPrice) {
        this.finalUnitPrice = finalUnitPrice;
    }

    public double getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(double presentPrice) {
        this.presentPrice = presentPrice;
    }

    public double getMaterialCharge() {
        return materialCharge;
    }

    public void setMaterialCharge(double materialCharge) {
        this.materialCharge = materialCharge;
    }

    public double getOtherCharge() {
        return otherCharge;
    }

    public void setOtherCharge(double otherCharge) {
        this.otherCharge = otherCharge;
    }

    public int getRemainingSections() {
        return remainingSections;
    }

    public boolean isSectionCompleted() {
        return sectionCompleted;
    }

    public String getRootId() {
        return rootId;
    }

    public long getScore() {
        return score;
    }

    public int getStage() {
        return stage;
    }

    public int getStageSum() {
        return stageSum;
    }

    public boolean isDeanClassStatus() {
        return deanClassStatus;
    }

    public String getCouponSelect() {
        return couponSelect;
    }

    public void setCouponSelect(String couponSelect) {
        this.couponSelect = couponSelect;
    }

    public List<OrderCourseCouponEntity> getCouponList() {
        return couponList;
    }

    public List<OrderCourseCouponEntity> getCurrentClassCouponList() {
        return currentClassCouponList;
    }

    public WebDeanClassQueryBean getWebDeanClass() {
        return webDeanClass;
    }

    public void setWebDeanClass(WebDeanClassQueryBean webDeanClass) {
        this.webDeanClass = webDeanClass;
    }

    public WebDeanClassQueryBean getWebDeanClassQuery() {
        return webDeanClassQuery;
    }

    /**
     * Describes one class: ids, names, type, status, campus, grade, education type and mode,
     * sections, stage counts, price, dates, sign-up numbers and images. Its rootId and
     * presentPrice are separate from the outer fields with the same names, so setting one never
     * updates the other. Setters cover only the fields a caller may adjust, such as rootId,
     * className, classType, campusName, grade index, education type and sections.
     */
    public static class WebDeanClassQueryBean implements Serializable {
        private String typeId;
        private String onLineCosuId;
        private String rootId;
        private String className;
        private String showClassName;
        private String classType;
        private String classTypeContent;
        private String classStatus;
        private String campusName;
        /**
         * The boxed Integer and Double fields can be null. Unboxing a null into int or double
         * throws NullPointerException, so check before doing arithmetic.
         */
        private Integer classGradeIndex;
        private String classGradeIndexContent;
        private String gradeName;
        private Integer educationalType;
        private String educationalTypeContent;
        private String educationMode;
        /**
         * sections is a String with a setter, while stage is a plain int and totalStage a boxed
         * Double, so these counts need conversion before they can be compared.
         */
        private String sections;
        private int stage;
        private Double totalStage;
        private double presentPrice;
        private String beginDate;
        private String endDate;
        private String onSignUpNum;
        private String onSignUpUpper;
        /**
         * noPayNumSet is a List, so duplicates and order are kept as received.
         */
        private List<Integer> noPayNumSet;
        private String imgUrl;
        private String teacherImgUrl;
        private String teacherName;
        private List<ImgIntroduceFileSetBean> imgIntroduceFileSet;

        public String getTypeId() {
            return typeId;
        }

        public String getOnLineCosuId() {
            return onLineCosuId;
        }

        public String getRootId() {
            return rootId;
        }

        public void setRootId(String rootId) {
            this.rootId = rootId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getShowClassName() {
            return showClassName;
        }

        public String getClassType() {
            return classType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public String getClassTypeContent() {
            return classTypeContent;
        }

        public String getClassStatus() {
            return classStatus;
        }

        public String getCampusName() {
            return campusName;
        }

        public void setCampusName(String campusName) {
            this.campusName = campusName;
        }

        public Integer getClassGradeIndex() {
            return classGradeIndex;
        }

        public void setClassGradeIndex(Integer classGradeIndex) {
            this.classGradeIndex = classGradeIndex;
        }

        public String getClassGradeIndexContent() {
            return classGradeIndexContent;
        }

        public String getGradeName() {
            return gradeName;
        }

        public Integer getEducationalType() {
            return educationalType;
        }

        public void setEducationalType(Integer educationalType) {
            this.educationalType = educationalType;
        }

        public String getEducationalTypeContent() {
            return educationalTypeContent;
        }

        public void setEducationalTypeContent(String educationalTypeContent) {
            this.educationalTypeContent = educationalTypeContent;
        }

        public String getEducationMode() {
            return educationMode;
        }

        public String getSections() {
            return sections;
        }

        public void setSections(String sections) {
            this.sections = sections;
        }

        public int getStage() {
            return stage;
        }

        public Double getTotalStage() {
            return totalStage;
        }

        public double getPresentPrice() {
            return presentPrice;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getOnSignUpNum() {
            return onSignUpNum;
        }

        public String getOnSignUpUpper() {
            return onSignUpUpper;
        }

        public List<Integer> getNoPayNumSet() {
            return noPayNumSet;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTeacherImgUrl() {
            return teacherImgUrl;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public List<ImgIntroduceFileSetBean> getImgIntroduceFileSet() {
            return imgIntroduceFileSet;
        }

        /**
         * Holds one introduction image URL. It is Serializable so that the whole descriptor graph
         * can be serialized.
         */
        public static class ImgIntroduceFileSetBean implements Serializable {
            private String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }
        }
    }
}
