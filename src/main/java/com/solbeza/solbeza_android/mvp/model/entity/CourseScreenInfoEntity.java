/*
 * Carries a course filter as an isLiving number plus a nested SearchInfoBean holding the actual
 * criteria: location, campus, course and category, class type, subject, duration, price range,
 * dates, education stage and grade. The comment block below shows the expected shape: searchInfo
 * is an object whose keys match SearchInfoBean's field names. Neither class validates or derives
 * anything. SearchInfoBean.toString assembles a JSON-like text by hand, so its output covers only
 * the fields written into that method.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

/**
 * 课程筛选条件bean
 */
public class CourseScreenInfoEntity {
    /**
     * The nested part comes from SearchInfoBean.toString through string concatenation. If
     * searchInfo is null, the text shows searchInfo=null instead of throwing.
     */
    @Override
    public String toString() {
        return "CourseScreenInfoEntity{" +
                "isLiving=" + isLiving +
                ", searchInfo=" + searchInfo +
                '}';
    }

    /**
     * isLiving : 0
     * searchInfo : {"recommendCode":"","showClassName":"","provinceId":"","provinceName":"","cityId":"","cityName":"","disId":"","districtName":"","camId":"","campusName":"","liveFlag":true,"courseId":"","courseName":"","typeId":"1296","typeName":"幼儿","classType":2,"classTypeContent":"精品课","subId":"","subName":"","durationTime":3,"minPresentPrice":null,"maxPresentPrice":null,"beginDate":"","endDate":"","courseEducationalType":1,"gradeIndex":0,"rootId":"51,52,53","articleId":""}
     */

    private int isLiving;
    /**
     * isLiving defaults to 0 and searchInfo to null until a setter or deserializer fills them.
     */
    private SearchInfoBean searchInfo;

    public int getIsLiving() {
        return isLiving;
    }

    public void setIsLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    public SearchInfoBean getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(SearchInfoBean searchInfo) {
        this.searchInfo = searchInfo;
    }

    /**
     * The primitive fields liveFlag, classType, durationTime, courseEducationalType and gradeIndex
     * default to false or 0 rather than null. An absent value therefore cannot be told apart from
     * a real 0 or false; gradeIndex 0 in the sample looks the same as an unset one.
     */
    public static class SearchInfoBean {
        /**
         * recommendCode :
         * showClassName :
         * provinceId :
         * provinceName :
         * cityId :
         * cityName :
         * disId :
         * districtName :
         * camId :
         * campusName :
         * liveFlag : true
         * courseId :
         * courseName :
         * typeId : 1296
         * typeName : 幼儿
         * classType : 2
         * classTypeContent : 精品课
         * subId :
         * subName :
         * durationTime : 3
         * minPresentPrice : null
         * maxPresentPrice : null
         * beginDate :
         * endDate :
         * courseEducationalType : 1
         * gradeIndex : 0
         * rootId : 51,52,53
         * articleId :
         */

        private String recommendCode;
        private String showClassName;
        private String provinceId;
        private String provinceName;
        private String cityId;
        private String cityName;
        private String disId;
        private String districtName;
        private String camId;
        private String campusName;
        /**
         * liveFlag here is a boolean, while the outer isLiving is an int. They are separate
         * fields, and nothing in this class keeps them in step.
         */
        private boolean liveFlag;
        private String courseId;
        private String courseName;
        private String typeId;
        private String typeName;
        /**
         * classType is the numeric code and classTypeContent its display text. Setting one does
         * not update the other.
         */
        private int classType;
        private String classTypeContent;
        private String subId;
        private String subName;
        private int durationTime;
        /**
         * The two prices are typed Object, so they can hold null or whatever object a caller or
         * parser stores. Check the runtime type before treating them as numbers.
         */
        private Object minPresentPrice;
        private Object maxPresentPrice;
        private String beginDate;
        private String endDate;
        private int courseEducationalType;
        private int gradeIndex;
        /**
         * rootId is a single string; the sample holds several ids joined by commas, so any
         * splitting is left to the reader.
         */
        private String rootId;
        private String articleId;
        /**
         * educationMode and pageUrl have accessors like the rest, but toString does not write
         * them.
         */
        private String educationMode;
        private String pageUrl;

        public String getEducationMode() {
            return educationMode;
        }

        public void setEducationMode(String educationMode) {
            this.educationMode = educationMode;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public String getRootId() {
            return rootId;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setRootId(String rootId) {
            this.rootId = rootId;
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

        public String getRecommendCode() {
            return recommendCode;
        }

        public void setRecommendCode(String recommendCode) {
            this.recommendCode = recommendCode;
        }

        public String getShowClassName() {
            return showClassName;
        }

        public void setShowClassName(String showClassName) {
            this.showClassName = showClassName;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDisId() {
            return disId;
        }

        public void setDisId(String disId) {
            this.disId = disId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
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

        public boolean isLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(boolean liveFlag) {
            this.liveFlag = liveFlag;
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

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getClassType() {
            return classType;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        public String getClassTypeContent() {
            return classTypeContent;
        }

        public void setClassTypeContent(String classTypeContent) {
            this.classTypeContent = classTypeContent;
        }

        public int getCourseEducationalType() {
            return courseEducationalType;
        }

        public void setCourseEducationalType(int courseEducationalType) {
            this.courseEducationalType = courseEducationalType;
        }

        public int getGradeIndex() {
            return gradeIndex;
        }

        public void setGradeIndex(int gradeIndex) {
            this.gradeIndex = gradeIndex;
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

        public int getDurationTime() {
            return durationTime;
        }

        public void setDurationTime(int durationTime) {
            this.durationTime = durationTime;
        }


        /**
         * Keys are wrapped in double quotes and string values in single quotes, while liveFlag,
         * classType, durationTime, the two prices, courseEducationalType and gradeIndex are
         * written bare through String.valueOf. Keys follow the field declaration order from
         * recommendCode to articleId. Example with the sample: typeId "1296" yields
         * "typeId":'1296', classType 2 yields "classType":2, and a null minPresentPrice yields
         * "minPresentPrice":null, while a null string field yields 'null'.
         */
        @Override
        public String toString() {
            return "{" +
                    "\"recommendCode\":'" + recommendCode + '\'' +
                    ", \"showClassName\":'" + showClassName + '\''
                    + ", \"provinceId\":'" + provinceId + '\''
                    + ", \"provinceName\":'" + provinceName + '\''
                    + ", \"cityId\":'" + cityId + '\''
                    + ", \"cityName\":'" + cityName + '\''
                    + ", \"disId\":'" + disId + '\''
                    + ", \"districtName\":'" + districtName + '\''
                    + ", \"camId\":'" + camId + '\''
                    + ", \"campusName\":'" + campusName + '\''
                    + ", \"liveFlag\":" + liveFlag +
                    ", \"courseId\":'" + courseId + '\'' +
                    ", \"courseName\":'" + courseName + '\'' +
                    ", \"typeId\":'" + typeId + '\'' +
                    ", \"typeName\":'" + typeName + '\'' +
                    ", \"classType\":" + classType +
                    ", \"classTypeContent\":'" + classTypeContent + '\'' +
                    ", \"subId\":'" + subId + '\'' +
                    ", \"subName\":'" + subName + '\'' +
                    ", \"durationTime\":" + durationTime +
                    ", \"minPresentPrice\":" + minPresentPrice +
                    ", \"maxPresentPrice\":" + maxPresentPrice +
                    ", \"beginDate\":'" + beginDate + '\'' +
                    ", \"endDate\":'" + endDate + '\'' +
                    ", \"courseEducationalType\":" + courseEducationalType +
                    ", \"gradeIndex\":" + gradeIndex +
                    ", \"rootId\":'" + rootId + '\'' +
                    ", \"articleId\":'" + articleId + '\'' +
                    '}';
        }
    }
}
