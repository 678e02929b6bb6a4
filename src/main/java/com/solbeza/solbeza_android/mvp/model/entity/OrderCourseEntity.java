/*
 * Holds one course entry as used in an order: a set of price figures at the top level plus a
 * nested class record, which in turn carries a list of introduction file records. Every level is a
 * plain holder with paired getters and setters and no logic. The values are whatever the code
 * filling them supplies; nothing here computes one price from another or checks that they agree.
 * All three classes implement Serializable, so a whole instance, nested records included, can go
 * through Java serialization as long as the objects put in its Object and List fields are
 * serializable too.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Numeric fields default to 0.0 and the nested record to null until set, so reading prices from an
 * instance that was never filled gives zeros rather than an error.
 */
public class OrderCourseEntity implements Serializable {

    /**
     * Nested class record; null until setWebDeanClassQuery is called, so callers must check it
     * before reading any course details through it.
     */
    private WebDeanClassQueryBean webDeanClassQuery;
    /**
     * Separate from the presentPrice inside WebDeanClassQueryBean: the two are independent fields,
     * and setting one never changes the other.
     */
    private double presentPrice;
    /**
     * Stored exactly as supplied; this class never applies it to any price, so how it combines
     * with presentPrice is decided by whoever fills the entity.
     */
    private double discount;
    /**
     * Held as given rather than derived; for example, setting presentPrice to 200.0 and discount
     * to 0.8 leaves finalUnitPrice at 0.0 until it is set itself.
     */
    private double finalUnitPrice;
    /**
     * Another stored amount with no link to the other prices here; being doubles, sums of these
     * fields can carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double materialCharge;

    /**
     * Returns the nested record itself, not a copy, so changes made through it show up in this
     * entry.
     */
    public WebDeanClassQueryBean getWebDeanClassQuery() {
        return webDeanClassQuery;
    }

    /**
     * Replaces the nested record reference; passing null clears it, and later reads of course
     * details must then handle null.
     */
    public void setWebDeanClassQuery(WebDeanClassQueryBean webDeanClassQuery) {
        this.webDeanClassQuery = webDeanClassQuery;
    }

    public double getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(double presentPrice) {
        this.presentPrice = presentPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getFinalUnitPrice() {
        return finalUnitPrice;
    }

    public void setFinalUnitPrice(double finalUnitPrice) {
        this.finalUnitPrice = finalUnitPrice;
    }

    public double getMaterialCharge() {
        return materialCharge;
    }

    public void setMaterialCharge(double materialCharge) {
        this.materialCharge = materialCharge;
    }

    /**
     * Flat record of a class's descriptive data. Nearly every field, ids, dates, counts and yes/no
     * flags alike, is a String, so no format is enforced. Any date or number comparison needs the
     * caller to parse the text first, which fails on null or malformed input.
     */
    public static class WebDeanClassQueryBean implements Serializable {

        /**
         * The id fields here are separate Strings; none is checked against another, so they can
         * disagree if filled inconsistently.
         */
        private String onLineCosuId;
        private String cosuId;
        private String courseId;
        private String courseName;
        private String subId;
        private String subName;
        private String gradeId;
        private String gradeName;
        private String classGradeIndex;
        private String educationalType;
        private String camId;
        private String campusName;
        /**
         * beginDate and endDate are free text; comparing them as strings orders them correctly
         * only if every value uses one fixed, sortable format.
         */
        private String beginDate;
        private String endDate;
        private String classType;
        private String sections;
        private String classBeginTime;
        private String classStatus;
        /**
         * isSetTop, isRecommend and isPromotion are Strings, not booleans, so a test must compare
         * against the exact text the supplier uses; null means the value was absent.
         */
        private String isSetTop;
        private String isRecommend;
        private String isPromotion;
        /**
         * An int, unlike presentPrice below, which is a double; a fractional amount cannot be held
         * here, and the field reads 0 when never set.
         */
        private int originalPrice;
        /**
         * Independent of OrderCourseEntity.presentPrice; reading one tells nothing about the
         * other.
         */
        private double presentPrice;
        /**
         * Both of these values are Strings; arithmetic between them needs Integer.parseInt or
         * similar, which throws NumberFormatException on null or non-numeric text.
         */
        private String onSignUpUpper;
        private String onSignUpNum;
        private String webUseStudent;
        private String webCourseIntro;
        private String webCourseCatalog;
        private String showClassName;
        private String showTeacherId;
        private String showTeacherName;
        private String videoUrl;
        private String classPictureId;
        /**
         * A String here, whereas ImgIntroduceFileSetBean keeps its delFlag as a boolean, so the
         * two cannot be compared directly.
         */
        private String delFlag;
        private String createdBy;
        private String createdDate;
        private String modifiedBy;
        private String modifiedDate;
        /**
         * These five fields are typed Object, so whatever fills them decides the runtime type;
         * callers must check with instanceof before casting, or risk ClassCastException.
         */
        private Object minPresentPrice;
        private Object maxPresentPrice;
        private Object orderBy;
        private Object isFull;
        private Object disId;
        /**
         * Element type is left open with List<?>, so items can be read only as Object, and nothing
         * but null can be added through this reference.
         */
        private List<?> campusSet;
        private List<?> imgfileSet;
        /**
         * The only list here with a declared element type; it stays null until set rather than
         * starting empty, so iterate only after a null check.
         */
        private List<ImgIntroduceFileSetBean> imgIntroduceFileSet;

        public String getOnLineCosuId() {
            return onLineCosuId;
        }

        public void setOnLineCosuId(String onLineCosuId) {
            this.onLineCosuId = onLineCosuId;
        }

        public String getCosuId() {
            return cosuId;
        }

        public void setCosuId(String cosuId) {
            this.cosuId = cosuId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getSubId() {
            return subId;
        }

        public void setSubId(String subId) {
            this.subId = subId;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getClassGradeIndex() {
            return classGradeIndex;
        }

        public void setClassGradeIndex(String classGradeIndex) {
            this.classGradeIndex = classGradeIndex;
        }

        public String getEducationalType () {
            return educationalType;
        }

        public void setEducationalType (String educationalType) {
            this.educationalType = educationalType;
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

        public String getClassType() {
            return classType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public String getSections() {
            return sections;
        }

        public void setSections(String sections) {
            this.sections = sections;
        }

        public String getClassBeginTime() {
            return classBeginTime;
        }

        public void setClassBeginTime(String classBeginTime) {
            this.classBeginTime = classBeginTime;
        }

        public String getClassStatus() {
            return classStatus;
        }

        public void setClassStatus(String classStatus) {
            this.classStatus = classStatus;
        }

        public String getIsSetTop() {
            return isSetTop;
        }

        public void setIsSetTop(String isSetTop) {
            this.isSetTop = isSetTop;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getIsPromotion() {
            return isPromotion;
        }

        public void setIsPromotion(String isPromotion) {
            this.isPromotion = isPromotion;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getPresentPrice() {
            return presentPrice;
        }

        public void setPresentPrice(double presentPrice) {
            this.presentPrice = presentPrice;
        }

        public String getOnSignUpUpper() {
            return onSignUpUpper;
        }

        public void setOnSignUpUpper(String onSignUpUpper) {
            this.onSignUpUpper = onSignUpUpper;
        }

        public String getOnSignUpNum() {
            return onSignUpNum;
        }

        public void setOnSignUpNum(String onSignUpNum) {
            this.onSignUpNum = onSignUpNum;
        }

        public String getWebUseStudent() {
            return webUseStudent;
        }

        public void setWebUseStudent(String webUseStudent) {
            this.webUseStudent = webUseStudent;
        }

        public String getWebCourseIntro() {
            return webCourseIntro;
        }

        public void setWebCourseIntro(String webCourseIntro) {
            this.webCourseIntro = webCourseIntro;
        }

        public String getWebCourseCatalog() {
            return webCourseCatalog;
        }

        public void setWebCourseCatalog(String webCourseCatalog) {
            this.webCourseCatalog = webCourseCatalog;
        }

        public String getShowClassName() {
            return showClassName;
        }

        public void setShowClassName(String showClassName) {
            this.showClassName = showClassName;
        }

        public String getShowTeacherId() {
            return showTeacherId;
        }

        public void setShowTeacherId(String showTeacherId) {
            this.showTeacherId = showTeacherId;
        }

        public String getShowTeacherName() {
            return showTeacherName;
        }

        public void setShowTeacherName(String showTeacherName) {
            this.showTeacherName = showTeacherName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getClassPictureId() {
            return classPictureId;
        }

        public void setClassPictureId(String classPictureId) {
            this.classPictureId = classPictureId;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getModifiedBy() {
            return modifiedBy;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public String getModifiedDate() {
            return modifiedDate;
        }

        public void setModifiedDate(String modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        public Object getMinPresentPrice() {
            return minPresentPrice;
        }

        public void setMinPresentPrice(Object minPresentPrice) {
            this.minPresentPrice = minPresentPrice;
        }

        public Object getMaxPresentPrice() {
            return maxPresentPrice;
        }

        public void setMaxPresentPrice(Object maxPresentPrice) {
            this.maxPresentPrice = maxPresentPrice;
        }

        public Object getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(Object orderBy) {
            this.orderBy = orderBy;
        }

        public Object getIsFull() {
            return isFull;
        }

        public void setIsFull(Object isFull) {
            this.isFull = isFull;
        }

        public Object getDisId() {
            return disId;
        }

        public void setDisId(Object disId) {
            this.disId = disId;
        }

        public List<?> getCampusSet() {
            return campusSet;
        }

        public void setCampusSet(List<?> campusSet) {
            this.campusSet = campusSet;
        }

        public List<?> getImgfileSet() {
            return imgfileSet;
        }

        public void setImgfileSet(List<?> imgfileSet) {
            this.imgfileSet = imgfileSet;
        }

        /**
         * Hands back the stored list reference, so adding or removing items through it changes
         * this record directly.
         */
        public List<ImgIntroduceFileSetBean> getImgIntroduceFileSet() {
            return imgIntroduceFileSet;
        }

        public void setImgIntroduceFileSet(List<ImgIntroduceFileSetBean> imgIntroduceFileSet) {
            this.imgIntroduceFileSet = imgIntroduceFileSet;
        }

        /**
         * One file attached to the class record, again held as plain fields with no checks between
         * them.
         */
        public static class ImgIntroduceFileSetBean implements Serializable {

            private String fileId;
            private String relId;
            private String relName;
            /**
             * Primitive int, so an absent value reads as 0 and cannot be told apart from an
             * explicit 0.
             */
            private int fileType;
            private String fileRemark;
            private String fileName;
            private String fileUrl;
            private String extensionName;
            /**
             * Primitive boolean defaulting to false; its getter uses the isX naming Java uses for
             * booleans instead of getX.
             */
            private boolean delFlag;
            private String createdBy;
            private String createdDate;
            private String modifiedBy;
            private String modifiedDate;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getRelId() {
                return relId;
            }

            public void setRelId(String relId) {
                this.relId = relId;
            }

            public String getRelName() {
                return relName;
            }

            public void setRelName(String relName) {
                this.relName = relName;
            }

            public String getFileRemark() {
                return fileRemark;
            }

            public void setFileRemark(String fileRemark) {
                this.fileRemark = fileRemark;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getExtensionName() {
                return extensionName;
            }

            public void setExtensionName(String extensionName) {
                this.extensionName = extensionName;
            }

            public int getFileType() {
                return fileType;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }

            public boolean isDelFlag() {
                return delFlag;
            }

            public void setDelFlag(boolean delFlag) {
                this.delFlag = delFlag;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public String getModifiedBy() {
                return modifiedBy;
            }

            public void setModifiedBy(String modifiedBy) {
                this.modifiedBy = modifiedBy;
            }

            public String getModifiedDate() {
                return modifiedDate;
            }

            public void setModifiedDate(String modifiedDate) {
                this.modifiedDate = modifiedDate;
            }
        }
    }
}
