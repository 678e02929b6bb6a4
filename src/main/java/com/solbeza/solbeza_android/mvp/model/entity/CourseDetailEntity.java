/*
 * Bundles the data shown for one course detail: three image URL strings, series text fields, an
 * int seriesIndex, a discount object, a list of SeriesListBean entries and a list of course
 * entries. The nested SeriesListBean holds the fields of one course in the series, and its two
 * nested beans each describe one attached image file. No method computes or validates anything:
 * values go in through setters, come out through getters, and toString renders the top-level
 * fields as text. Every class here implements Serializable, so a whole instance can be written
 * with Java serialization, provided every object its non-transient fields reach at runtime is also
 * Serializable.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts at its Java default except courseListEntities, which starts as an empty
 * ArrayList. That means null for the Strings, the discount object and seriesList, and 0 for
 * seriesIndex. No serialVersionUID is declared, so the JVM derives one from the class shape.
 * Adding, removing or retyping members changes that value, and bytes written before such a change
 * will not deserialize afterwards.
 */
public class CourseDetailEntity implements Serializable {



        /**
         * The three image URL strings are independent of each other. Each is read and written only
         * through its own accessor pair, and toString prints them first, in the order 1, 2, 3.
         */
        private String img_classdetail1;
        private String img_classdetail2;
        private String img_classdetail3;

        /**
         * Free text with no validation, null until setClassTypeMsg runs. In that null case
         * toString prints it as null inside single quotes.
         */
        private String classTypeMsg;

        /**
         * Reads seriesWarn, which is declared further down. Field order in the class body does not
         * limit access from methods, so this getter returns whatever setSeriesWarn last stored, or
         * null.
         */
        public String getSeriesWarn() {
                return seriesWarn;
        }

        /**
         * Returns the stored reference unchanged; nothing here trims or defaults it.
         */
        public String getClassTypeMsg() {
                return classTypeMsg;
        }

        public void setClassTypeMsg(String classTypeMsg) {
                this.classTypeMsg = classTypeMsg;
        }

        public void setSeriesWarn(String seriesWarn) {
                this.seriesWarn = seriesWarn;
        }

        /**
         * toString prints this between seriesStatus and seriesIndex, following toString's own
         * fixed order rather than the declaration order.
         */
        private String seriesWarn;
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

        /**
         * Builds a JSON-shaped string from the top-level fields only. Keys are double-quoted, and
         * String values are wrapped in single quotes. The int, the discount object and both lists
         * are appended bare, using their own toString. A null String shows as null inside quotes,
         * while a null object or list shows as bare null. For example, with only img_classdetail1
         * set to a.png and seriesIndex 2, the text starts with the key img_classdetail1 followed
         * by 'a.png', and later holds seriesIndex followed by 2.
         */
        @Override
        public String toString() {
                // The concatenation runs on every call, with nothing cached. A list field renders
                // through its toString: an ArrayList with two elements gives [x, y] built from
                // each element's toString, and the initial empty courseListEntities gives [].
                return "{" +
                        "\"img_classdetail1\":'" + img_classdetail1 + '\'' +
                        ", \"img_classdetail2\":'" + img_classdetail2 + '\'' +
                        ", \"img_classdetail3\":'" + img_classdetail3 + '\'' +
                        ", \"seriesMsg\":'" + seriesMsg + '\'' +
                        ", \"seriesStatus\":'" + seriesStatus + '\'' +
                        ", \"seriesWarn\":'" + seriesWarn + '\'' +
                        ", \"seriesIndex\":" + seriesIndex +
                        ", \"classTypeMsg\":'" + classTypeMsg + '\'' +
                        ", \"deanClassReduceDiscount\":" + deanClassReduceDiscount +
                        ", \"seriesList\":" + seriesList +
                        ", \"courseListEntities\":" + courseListEntities +
                        '}';
        }

        /**
         * Status text for the series. Only its getter and toString read it in this class.
         */
        private String seriesMsg;

        /**
         * Kept as a String, not a number or enum, so callers comparing it must compare strings. It
         * stays null until setSeriesStatus runs.
         */
        private String seriesStatus;

        /**
         * Held by reference: the getter returns the same instance that was set, so changes made
         * through either reference show up in this entity.
         */
        private ReduceDiscountBean deanClassReduceDiscount;

        /**
         * A plain int with no bounds check against seriesList. It starts at 0 and the setter
         * accepts any value, negatives included. A caller using it as a position must check it
         * against the list size itself.
         */
        private int seriesIndex;
        /**
         * Has no initializer, so getSeriesList returns null until setSeriesList runs. Code that
         * iterates over the result must handle null.
         */
        private List<SeriesListBean> seriesList;
        /**
         * Starts as an empty ArrayList, so a freshly built entity returns a non-null, modifiable
         * list. setCourseListEntities replaces it outright, and passing null brings back the null
         * case.
         */
        private List<SelectCourseListEntity> courseListEntities = new ArrayList<>();

        public String getSeriesMsg() {
                return seriesMsg;
        }

        public void setSeriesMsg(String seriesMsg) {
                this.seriesMsg = seriesMsg;
        }

        public String getSeriesStatus() {
                return seriesStatus;
        }

        public void setSeriesStatus(String seriesStatus) {
                this.seriesStatus = seriesStatus;
        }

        /**
         * Returns the stored discount instance itself, or null if none was set.
         */
        public ReduceDiscountBean getDeanClassReduceDiscount() {
                return deanClassReduceDiscount;
        }

        public void setDeanClassReduceDiscount(ReduceDiscountBean deanClassReduceDiscount) {
                this.deanClassReduceDiscount = deanClassReduceDiscount;
        }

        /**
         * Returns 0 when the setter was never called. Callers cannot tell that apart from an
         * explicit 0.
         */
        public int getSeriesIndex() {
                return seriesIndex;
        }

        public void setSeriesIndex(int seriesIndex) {
                this.seriesIndex = seriesIndex;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this entity.
         */
        public List<SeriesListBean> getSeriesList() {
                return seriesList;
        }

        /**
         * Stores the caller's list reference as is. Later edits the caller makes to that list show
         * through this entity.
         */
        public void setSeriesList(List<SeriesListBean> seriesList) {
                this.seriesList = seriesList;
        }

        /**
         * Returns the live list, so code can add entries straight into the initial empty ArrayList
         * without calling the setter first.
         */
        public List<SelectCourseListEntity> getCourseListEntities() {
                return courseListEntities;
        }

        /**
         * Replaces the whole list. The previous one, including the initial empty ArrayList, is
         * dropped from this entity.
         */
        public void setCourseListEntities(List<SelectCourseListEntity> courseListEntities) {
                this.courseListEntities = courseListEntities;
        }

        /**
         * Holds one course entry of the series: identifiers, names, dates, prices, counters, flags
         * and two image file lists. It is static, so it keeps no reference to an enclosing
         * CourseDetailEntity and can be created and serialized on its own. Fields declared as
         * Object accept any value, so code reading them must check the runtime type before
         * casting. The int and double fields start at zero; the Object, String and List fields
         * start at null.
         */
        public static class SeriesListBean implements Serializable{

                public String getClassTypeName() {
                        return classTypeName;
                }

                /**
                 * Returns this so calls can chain, as in new
                 * SeriesListBean().setClassTypeName(a).setEducationMode(b). The other chaining
                 * setters are setEducationMode, setClassDetailImgUrl and
                 * setCulturalClassDetailImgUrl; every remaining setter returns void and ends a
                 * chain.
                 */
                public SeriesListBean setClassTypeName(String classTypeName) {
                        this.classTypeName = classTypeName;
                        return this;
                }

                public String getEducationMode() {
                        return educationMode;
                }

                /**
                 * Chaining setter that stores the value unchanged, with no check against a fixed
                 * set of modes.
                 */
                public SeriesListBean setEducationMode(String educationMode) {
                        this.educationMode = educationMode;
                        return this;
                }

                /**
                 * Separate from the int classType further down. The two are stored and read
                 * independently, and neither setter touches the other.
                 */
                private String classTypeName;
                private String educationMode;//教育模式
                /**
                 * This and culturalClassDetailImgUrl are two image URLs kept side by side. Neither
                 * setter touches the other field, so a caller that needs one of them must pick it
                 * itself.
                 */
                private String classDetailImgUrl;

                public String getClassDetailImgUrl() {
                        return classDetailImgUrl;
                }

                /**
                 * Chaining setter. Its getter returns exactly the stored string, with no URL
                 * checks or prefixing.
                 */
                public SeriesListBean setClassDetailImgUrl(String classDetailImgUrl) {
                        this.classDetailImgUrl = classDetailImgUrl;
                        return this;
                }

                public String getCulturalClassDetailImgUrl() {
                        return culturalClassDetailImgUrl;
                }

                public SeriesListBean setCulturalClassDetailImgUrl(String culturalClassDetailImgUrl) {
                        this.culturalClassDetailImgUrl = culturalClassDetailImgUrl;
                        return this;
                }

                private String culturalClassDetailImgUrl;//文化课
                /**
                 * Separate from onLineCosuId and courseId. Each identifier has its own accessor
                 * pair, and none is derived from another.
                 */
                private String cosuId;
                /**
                 * 链接的在线课程id
                 */
                private String onLineCosuId;
                /**
                 * courseId and courseName are stored independently, so setting one never updates
                 * the other.
                 */
                private String courseId;
                private String courseName;
                private String typeId;
                /**
                 * typeName and typeDesc are typed Object, unlike the String typeId. They may hold
                 * a String, a number or null, so convert or check with instanceof before treating
                 * them as text.
                 */
                private Object typeName;
                private Object typeDesc;
                /**
                 * The subject and grade id/name pairs are stored independently. Setting subId does
                 * not update subName, and the same holds for gradeId and gradeName.
                 */
                private String subId;
                private String subName;
                private String gradeId;
                private String gradeName;
                /**
                 * @name 年级顺序
                 */
                private int classGradeIndex;
                /**
                 * @name 教材版本
                 */
                private String educationalType;
                /**
                 * camId and campusName follow the same rule: campusName is not looked up from
                 * camId.
                 */
                private String camId;
                /**
                 * 校区名称
                 */
                private String campusName;
                /**
                 * 开课时间
                 */
                private String beginDate;
                /**
                 * 结课时间
                 */

                private String endDate;
                /**
                 * @name 班型
                 */
                private int classType;

                /**
                 * 课时
                 */
                private int sections;
                /**
                 * A String, while beginTime further down is an Object. The two are never
                 * synchronized by any code here.
                 */
                private String classBeginTime;
                /**
                 * 课程状态
                 */
                private int classStatus;
                /**
                 * 是否置顶
                 */
                private int isSetTop;
                /**
                 * 是否推荐
                 */
                private int isRecommend;
                /**
                 * 是否特价活动
                 */
                private int isPromotion;
                /**
                 * 原价
                 */
                private double originalPrice;
                /**
                 * @name 特价
                 */
                private double presentPrice;
                /**
                 * @name 资料费
                 */
                private double materialCharge;
                /**
                 * @name 其他费用
                 */
                private double otherCharge;
                /**
                 * 排序表字
                 */
                private String orderByBeginDate;
                /**
                 * 适用学生
                 */
                private String webUseStudent;
                /**
                 * 课程简介
                 */
                private String webCourseIntro;
                /**
                 * 课程目录
                 */
                private String webCourseCatalog;


                /**
                 * 线上最高报名人数
                 */
                private int onSignUpUpper;
                /**
                 * 线上最高报名人数排名
                 */
                private int onSignUpNum;
                /**
                 * An Object with no fixed type, unlike orderByBeginDate, which is a String.
                 */
                private Object orderBy;

                /**
                 * The show-prefixed fields are kept apart from courseName and teacherName.
                 * teacherName is an Object while showTeacherName is a String, so they are not
                 * interchangeable without a conversion.
                 */
                private String showClassName;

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

                /**
                 * Stored with no link to showTeacherName; either can be set without the other.
                 */
                private String showTeacherId;
                private String showTeacherName;
                private Object teacherName;
                /**
                 * 视频课程链接
                 */
                private String videoUrl;
                /**
                 * 系列课程封面
                 */
                private String classPictureId;

                /**
                 * 删除标识
                 */
                private String delFlag;
                /**
                 * 创建人
                 */
                private String createdBy;
                /**
                 * 创建时间
                 */
                private String createdDate;
                /**
                 * 修改人
                 */
                private String modifiedBy;
                /**
                 * 修改时间
                 */
                private String modifiedDate;

                /**
                 * A plain int starting at 0. transferStageNum is an Object, so it may be null
                 * while stage always has some value.
                 */
                private int stage;
                /**
                 * @name 转段数量
                 */
                private Object transferStageNum;
                /**
                 * @name 是否需要结课考试
                 */
                private int isNeedExam;
                /**
                 * Kept separately from isNeedExam, and neither setter changes the other. A caller
                 * who needs the two to agree must set both.
                 */
                private int isNeedExamOld;

                /**
                 * @name 是否直播
                 */
                private int isLive;

                /**
                 * Returns the raw int. Nothing here maps it to a boolean, so callers decide which
                 * values count.
                 */
                public int getIsLive() {
                        return isLive;
                }

                public void setIsLive(int isLive) {
                        this.isLive = isLive;
                }

                /**
                 * Text stored next to the int classStatus. setClassStatus does not update it, so
                 * the two can disagree if only one is set.
                 */
                public String getClassStatusContent() {
                        return classStatusContent;
                }

                public void setClassStatusContent(String classStatusContent) {
                        this.classStatusContent = classStatusContent;
                }

                private String classStatusContent;

                /**
                 * One of two setPresentPrice overloads; the other takes an int. Java picks by
                 * argument type: setPresentPrice(99.5) lands here, setPresentPrice(99) picks the
                 * int version. Both store into the same double field.
                 */
                public void setPresentPrice(double presentPrice) {
                        this.presentPrice = presentPrice;
                }

                /**
                 * Same overload pair as setPresentPrice: a double argument lands here and an int
                 * argument goes to the int overload, both ending in materialCharge.
                 */
                public void setMaterialCharge(double materialCharge) {
                        this.materialCharge = materialCharge;
                }

                /**
                 * Same overload pattern for otherCharge: a double lands here and an int goes to
                 * the int overload.
                 */
                public void setOtherCharge(double otherCharge) {
                        this.otherCharge = otherCharge;
                }

                /**
                 * Kept apart from cosuId; each returns only its own stored value.
                 */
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

                public String getTypeId() {
                        return typeId;
                }

                public void setTypeId(String typeId) {
                        this.typeId = typeId;
                }

                /**
                 * Returns Object. A stored String comes back needing a cast, and casting to the
                 * wrong type throws ClassCastException.
                 */
                public Object getTypeName() {
                        return typeName;
                }

                public void setTypeName(Object typeName) {
                        this.typeName = typeName;
                }

                /**
                 * Same as getTypeName: the caller owns the cast and must handle null.
                 */
                public Object getTypeDesc() {
                        return typeDesc;
                }

                public void setTypeDesc(Object typeDesc) {
                        this.typeDesc = typeDesc;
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

                /**
                 * Returns the grade order as an int, 0 when never set. Callers cannot tell that
                 * apart from an explicit 0.
                 */
                public int getClassGradeIndex() {
                        return classGradeIndex;
                }

                public void setClassGradeIndex(int classGradeIndex) {
                        this.classGradeIndex = classGradeIndex;
                }

                public String getEducationalType() {
                        return educationalType;
                }

                public void setEducationalType(String educationalType) {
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

                /**
                 * Dates are kept as raw strings with no parsing. Comparing them with compareTo is
                 * lexicographic and matches time order only if every value uses the same
                 * fixed-width format.
                 */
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

                /**
                 * Returns the raw int class type; no mapping to names exists in this class.
                 */
                public int getClassType() {
                        return classType;
                }

                public void setClassType(int classType) {
                        this.classType = classType;
                }

                /**
                 * Lesson count as an int, 0 when never set.
                 */
                public int getSections() {
                        return sections;
                }

                public void setSections(int sections) {
                        this.sections = sections;
                }

                public String getClassBeginTime() {
                        return classBeginTime;
                }

                public void setClassBeginTime(String classBeginTime) {
                        this.classBeginTime = classBeginTime;
                }

                /**
                 * The int status; classStatusContent is its separate text companion.
                 */
                public int getClassStatus() {
                        return classStatus;
                }

                public void setClassStatus(int classStatus) {
                        this.classStatus = classStatus;
                }

                /**
                 * isSetTop, isRecommend and isPromotion are ints, not booleans. Each starts at 0,
                 * and the setters accept any int value.
                 */
                public int getIsSetTop() {
                        return isSetTop;
                }

                public void setIsSetTop(int isSetTop) {
                        this.isSetTop = isSetTop;
                }

                public int getIsRecommend() {
                        return isRecommend;
                }

                public void setIsRecommend(int isRecommend) {
                        this.isRecommend = isRecommend;
                }

                public int getIsPromotion() {
                        return isPromotion;
                }

                public void setIsPromotion(int isPromotion) {
                        this.isPromotion = isPromotion;
                }

                /**
                 * Only a double setter exists for originalPrice; there is no int overload. An int
                 * argument still compiles, because Java widens it automatically.
                 */
                public double getOriginalPrice() {
                        return originalPrice;
                }

                public void setOriginalPrice(double originalPrice) {
                        this.originalPrice = originalPrice;
                }

                /**
                 * Returns a double whichever overload stored the value, so a stored 99 reads back
                 * as 99.0.
                 */
                public double getPresentPrice() {
                        return presentPrice;
                }

                /**
                 * Takes an int and widens it to double on assignment. setPresentPrice(99) picks
                 * this overload and stores 99.0.
                 */
                public void setPresentPrice(int presentPrice) {
                        this.presentPrice = presentPrice;
                }

                public double getMaterialCharge() {
                        return materialCharge;
                }

                /**
                 * Int overload for materialCharge; setMaterialCharge(20) stores 20.0.
                 */
                public void setMaterialCharge(int materialCharge) {
                        this.materialCharge = materialCharge;
                }

                public double getOtherCharge() {
                        return otherCharge;
                }

                /**
                 * Int overload for otherCharge; setOtherCharge(5) stores 5.0.
                 */
                public void setOtherCharge(int otherCharge) {
                        this.otherCharge = otherCharge;
                }

                /**
                 * onSignUpUpper and onSignUpNum are separate ints. Nothing here compares them or
                 * keeps one within the other.
                 */
                public int getOnSignUpUpper() {
                        return onSignUpUpper;
                }

                public void setOnSignUpUpper(int onSignUpUpper) {
                        this.onSignUpUpper = onSignUpUpper;
                }

                public int getOnSignUpNum() {
                        return onSignUpNum;
                }

                public void setOnSignUpNum(int onSignUpNum) {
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

                /**
                 * Object, unlike the String showTeacherName, so a cast or toString is needed
                 * before display.
                 */
                public Object getTeacherName() {
                        return teacherName;
                }

                public void setTeacherName(Object teacherName) {
                        this.teacherName = teacherName;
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


                /**
                 * A String in this class, while the delFlag of both nested image beans is a
                 * boolean.
                 */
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

                /**
                 * Raw string with no parsing or time zone handling, like the other date fields in
                 * this class.
                 */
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


                /**
                 * Object, while presentPrice is a double. Nothing computes a minimum or maximum
                 * from presentPrice; both are simply stored values.
                 */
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

                /**
                 * Object, so it may hold a boolean, a number or null. Callers must check the type
                 * before using it as a condition.
                 */
                public Object getIsFull() {
                        return isFull;
                }

                public void setIsFull(Object isFull) {
                        this.isFull = isFull;
                }


                /**
                 * provinceId, cityId and disId are all Objects with no link to camId or
                 * campusName.
                 */
                public Object getProvinceId() {
                        return provinceId;
                }

                public void setProvinceId(Object provinceId) {
                        this.provinceId = provinceId;
                }

                public Object getCityId() {
                        return cityId;
                }

                public void setCityId(Object cityId) {
                        this.cityId = cityId;
                }

                public Object getDisId() {
                        return disId;
                }

                public void setDisId(Object disId) {
                        this.disId = disId;
                }

                /**
                 * Coordinates are Objects, so no arithmetic can run on them without a cast.
                 * distance is stored separately and is not computed from them here.
                 */
                public Object getLongitude() {
                        return longitude;
                }

                public void setLongitude(Object longitude) {
                        this.longitude = longitude;
                }

                public Object getLatitude() {
                        return latitude;
                }

                public void setLatitude(Object latitude) {
                        this.latitude = latitude;
                }

                /**
                 * selfLongitude and selfLatitude are stored apart from longitude and latitude;
                 * neither pair updates the other.
                 */
                public Object getSelfLongitude() {
                        return selfLongitude;
                }

                public void setSelfLongitude(Object selfLongitude) {
                        this.selfLongitude = selfLongitude;
                }

                public Object getSelfLatitude() {
                        return selfLatitude;
                }

                public void setSelfLatitude(Object selfLatitude) {
                        this.selfLatitude = selfLatitude;
                }

                /**
                 * Object holding whatever was set. It is never derived from the coordinate fields.
                 */
                public Object getDistance() {
                        return distance;
                }

                public void setDistance(Object distance) {
                        this.distance = distance;
                }

                /**
                 * isRecommendColumn and recommendColumn are separate Objects, and setting one
                 * leaves the other unchanged.
                 */
                public Object getIsRecommendColumn() {
                        return isRecommendColumn;
                }

                public void setIsRecommendColumn(Object isRecommendColumn) {
                        this.isRecommendColumn = isRecommendColumn;
                }

                public Object getBeginTime() {
                        return beginTime;
                }

                public void setBeginTime(Object beginTime) {
                        this.beginTime = beginTime;
                }

                public Object getEndTime() {
                        return endTime;
                }

                public void setEndTime(Object endTime) {
                        this.endTime = endTime;
                }

                /**
                 * Object, unlike the String camId; the two are unrelated in this class.
                 */
                public Object getCamIds() {
                        return camIds;
                }

                public void setCamIds(Object camIds) {
                        this.camIds = camIds;
                }

                /**
                 * distanceSelect, priceSelect, beginSelect and signUpSelect are untyped Objects
                 * with no defaults beyond null.
                 */
                public Object getDistanceSelect() {
                        return distanceSelect;
                }

                public void setDistanceSelect(Object distanceSelect) {
                        this.distanceSelect = distanceSelect;
                }

                public Object getPriceSelect() {
                        return priceSelect;
                }

                public void setPriceSelect(Object priceSelect) {
                        this.priceSelect = priceSelect;
                }

                public Object getBeginSelect() {
                        return beginSelect;
                }

                public void setBeginSelect(Object beginSelect) {
                        this.beginSelect = beginSelect;
                }

                public Object getSignUpSelect() {
                        return signUpSelect;
                }

                public void setSignUpSelect(Object signUpSelect) {
                        this.signUpSelect = signUpSelect;
                }

                /**
                 * Plain String, null until set.
                 */
                public String getRootId() {
                        return rootId;
                }

                public void setRootId(String rootId) {
                        this.rootId = rootId;
                }

                public int getStage() {
                        return stage;
                }

                public void setStage(int stage) {
                        this.stage = stage;
                }

                public Object getTransferStageNum() {
                        return transferStageNum;
                }

                public void setTransferStageNum(Object transferStageNum) {
                        this.transferStageNum = transferStageNum;
                }

                /**
                 * Raw int with no boolean mapping; see isNeedExamOld for the separately stored
                 * companion.
                 */
                public int getIsNeedExam() {
                        return isNeedExam;
                }

                public void setIsNeedExam(int isNeedExam) {
                        this.isNeedExam = isNeedExam;
                }

                public int getIsNeedExamOld() {
                        return isNeedExamOld;
                }

                public void setIsNeedExamOld(int isNeedExamOld) {
                        this.isNeedExamOld = isNeedExamOld;
                }

                /**
                 * An Object, while noPayNumSet is a List of Integer. Neither is computed from the
                 * other.
                 */
                public Object getNoPayNum() {
                        return noPayNum;
                }

                public void setNoPayNum(Object noPayNum) {
                        this.noPayNum = noPayNum;
                }

                /**
                 * Object, so numeric use needs a type check and cast.
                 */
                public Object getRemainNum() {
                        return remainNum;
                }

                public void setRemainNum(Object remainNum) {
                        this.remainNum = remainNum;
                }

                public String getOrderByBeginDate() {
                        return orderByBeginDate;
                }

                public void setOrderByBeginDate(String orderByBeginDate) {
                        this.orderByBeginDate = orderByBeginDate;
                }

                /**
                 * A single URL string kept apart from imgIntroduceFileSet; setting one does not
                 * fill the other.
                 */
                public String getIntroduceImgUrl() {
                        return introduceImgUrl;
                }

                public void setIntroduceImgUrl(String introduceImgUrl) {
                        this.introduceImgUrl = introduceImgUrl;
                }

                public Object getRecommendColumn() {
                        return recommendColumn;
                }

                public void setRecommendColumn(Object recommendColumn) {
                        this.recommendColumn = recommendColumn;
                }

                /**
                 * Returns the stored list itself. Its Integer elements may be null, and unboxing a
                 * null element to int throws NullPointerException.
                 */
                public List<Integer> getNoPayNumSet() {
                        return noPayNumSet;
                }

                public void setNoPayNumSet(List<Integer> noPayNumSet) {
                        this.noPayNumSet = noPayNumSet;
                }

                /**
                 * The wildcard lets any list be stored. Through this reference, elements can be
                 * read only as Object, and nothing but null can be added.
                 */
                public List<?> getCampusSet() {
                        return campusSet;
                }

                public void setCampusSet(List<?> campusSet) {
                        this.campusSet = campusSet;
                }

                /**
                 * Returns the live list, or null if never set, so callers must null-check before
                 * iterating.
                 */
                public List<ImgfileSetBean> getImgfileSet() {
                        return imgfileSet;
                }

                public void setImgfileSet(List<ImgfileSetBean> imgfileSet) {
                        this.imgfileSet = imgfileSet;
                }

                /**
                 * Same rules as getImgfileSet: the live list is returned, null until set.
                 */
                public List<ImgIntroduceFileSetBean> getImgIntroduceFileSet() {
                        return imgIntroduceFileSet;
                }

                public void setImgIntroduceFileSet(List<ImgIntroduceFileSetBean> imgIntroduceFileSet) {
                        this.imgIntroduceFileSet = imgIntroduceFileSet;
                }

                /**
                 * Describes one attached file: its id, related record, names, URL, extension and
                 * type, plus audit fields. It has the same field names and types as ImgfileSetBean
                 * but is a separate class. An instance of one cannot go into the other's list
                 * without copying field by field.
                 */
                public static class ImgIntroduceFileSetBean implements Serializable {

                        /**
                         * fileId and relId are independent strings; relId is not checked against
                         * any id of the enclosing SeriesListBean.
                         */
                        private String fileId;
                        private String relId;
                        private String relName;
                        private String fileRemark;
                        private String fileName;
                        private String fileUrl;
                        private String extensionName;
                        /**
                         * An int starting at 0; no mapping of its values exists here.
                         */
                        private int fileType;
                        /**
                         * A boolean here, while SeriesListBean.delFlag is a String, so moving a
                         * value between them needs an explicit conversion. Its getter is named
                         * isDelFlag, following bean naming for boolean properties.
                         */
                        private boolean delFlag;
                        private String createdBy;
                        /**
                         * Raw date string, stored and returned without parsing.
                         */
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

                        /**
                         * Returns false when the flag was never set, since a boolean field
                         * defaults to false.
                         */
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

                /**
                 * Same shape as ImgIntroduceFileSetBean but held in the separate imgfileSet list.
                 * The two types are not assignable to each other, though both are Serializable so
                 * they can travel inside a serialized SeriesListBean.
                 */
                public static class ImgfileSetBean implements Serializable {

                        private String fileId;
                        private String relId;
                        private String relName;
                        private String fileRemark;
                        private String fileName;
                        private String fileUrl;
                        private String extensionName;
                        private int fileType;
                        /**
                         * Boolean, defaulting to false, with the getter isDelFlag; this matches
                         * the sibling bean and differs from the String delFlag of SeriesListBean.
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

                /**
                 * Declared after the methods that use them, which Java allows for instance fields.
                 * Both start as null.
                 */
                private Object minPresentPrice;
                private Object maxPresentPrice;

                private Object signUpSelect;

                /**
                 * The only String among these trailing fields besides introduceImgUrl; the rest
                 * are Objects.
                 */
                private String rootId;

                /**
                 * isFull and the location ids are Objects, null until set.
                 */
                private Object isFull;
                private Object provinceId;
                private Object cityId;
                private Object disId;

                private Object beginTime;

                private Object longitude;

                private Object latitude;
                private Object selfLongitude;
                private Object selfLatitude;

                private Object distanceSelect;

                private Object isRecommendColumn;

                private Object distance;
                private Object camIds;
                private Object endTime;
                /**
                 * remainNum and noPayNum are untyped counts, stored as given with no arithmetic
                 * anywhere in this class.
                 */
                private Object remainNum;

                private Object noPayNum;

                private Object priceSelect;
                private Object beginSelect;

                private String introduceImgUrl;

                private Object recommendColumn;

                /**
                 * Has no initializer, so getNoPayNumSet returns null until a list is set.
                 */
                private List<Integer> noPayNumSet;
                /**
                 * Null until set. The wildcard type accepts a list of any element type through
                 * setCampusSet.
                 */
                private List<?> campusSet;
                /**
                 * Both image lists start null, so getImgfileSet and getImgIntroduceFileSet return
                 * null until set, unlike the outer class's courseListEntities.
                 */
                private List<ImgfileSetBean> imgfileSet;
                private List<ImgIntroduceFileSetBean> imgIntroduceFileSet;
        }
}
