/*
 * Holds one page of course results with its page number, page size, total and rows. Each row
 * adapts its raw server strings to ICourseListResult: it joins date and time ranges, parses the
 * price, maps flag strings to booleans and picks the recommendation text. Both classes have
 * getters only, so every value comes from whatever fills the private fields. Rows extend
 * BaseMultipleTypeBean so they can be placed in a multi-type list.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import com.lorlerex.base.adapter.multipletype.BaseMultipleTypeBean;
import com.lorlerex.util.ResourceUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.student.model.bean.com.ICourseListResult;
import java.util.List;

public class CourseEntity {
    private int pageNumber;
    private int pageSize;
    private int total;
    private List<RowsBean> rows;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One course row. Raw values are kept as the strings received, and the overridden methods
     * below convert them for display. Depending on the method, a null raw value becomes "?", an
     * empty string, null or false.
     */
    public static class RowsBean extends BaseMultipleTypeBean implements ICourseListResult {
        private String rootId;
        private String onLineCosuId;
        private String showClassName;
        private String classTypeName;
        private String classesType;
        private String classType;
        private String classStatus;
        private int classNewStatus;
        private String classNewStatusShowContent;
        private String classGradeIndex;
        private String gradeName;
        private String sections;
        private String presentPrice;
        private String campusName;
        private String beginDate;
        private String endDate;
        private String beginTime;
        private String endTime;
        private String displayTeacherName;
        private String headImage;
        private String introduceImgUrl;
        private List<ImgIntroduceFileSetBean> imgIntroduceFileSet;
        private String isPromotion;
        private String isRecommend;
        private String educationMode;
        private String recommendIntro;
        private String culturalRecommendIntro;
        private String onSignUpNum;
        private String onSignUpUpper;
        private ReduceDiscountBean reduceDiscountStateResult;

        public String getRootId() {
            return rootId;
        }

        public String getOnLineCosuId() {
            return onLineCosuId;
        }

        public String getShowClassName() {
            return showClassName;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public String getClassesType() {
            return classesType;
        }

        public String getClassType() {
            return classType;
        }

        public String getClassStatus() {
            return classStatus;
        }

        public int getClassNewStatus() {
            return classNewStatus;
        }

        public String getClassNewStatusShowContent() {
            return classNewStatusShowContent;
        }

        public String getClassGradeIndex() {
            return classGradeIndex;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getSections() {
            return sections;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public String getCampusName() {
            return campusName;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getDisplayTeacherName() {
            return displayTeacherName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getIntroduceImgUrl() {
            return introduceImgUrl;
        }

        public List<ImgIntroduceFileSetBean> getImgIntroduceFileSet() {
            return imgIntroduceFileSet;
        }

        public String getIsPromotion() {
            return isPromotion;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public String getEducationMode() {
            return educationMode;
        }

        public String getRecommendIntro() {
            return recommendIntro;
        }

        public String getCulturalRecommendIntro() {
            return culturalRecommendIntro;
        }

        public String getOnSignUpNum() {
            return onSignUpNum;
        }

        public String getOnSignUpUpper() {
            return onSignUpUpper;
        }

        public ReduceDiscountBean getReduceDiscountStateResult() {
            return reduceDiscountStateResult;
        }

        /**
         * The list item's id is rootId, not onLineCosuId.
         */
        @Override
        public String getId() {
            return rootId;
        }

        @Override
        public String getTitle() {
            return showClassName;
        }

        /**
         * Every row returns the same localized label from resources, whatever its own fields hold.
         */
        @Override
        public String getExperienceCourseName() {
            return ResourceUtil.getString(R.string.common_description_recommend);
        }

        @Override
        public String getDateRange() {
            // Each dash in a date becomes a slash and a missing date becomes "?". A null begin
            // date and an end date of 3-5 give "?-3/5", where the middle dash is the separator.
            return (beginDate == null ? "?" : beginDate.replace("-", "/")) + "-" + (endDate == null ? "?" : endDate.replace("-", "/"));
        }

        @Override
        public String getTimeRange() {
            // The times are joined as given, with "?" for a missing side, so a null begin and end
            // give "?-?".
            return (beginTime == null ? "?" : beginTime) + "-" + (endTime == null ? "?" : endTime);
        }

        @Override
        public String getClassNumber() {
            // Every ".0" is removed, so a sections value of "12.0" shows as "12". A null value
            // shows as "?".
            return sections == null ? "?" : sections.replace(".0", "");
        }

        @Override
        public String getRemainCount() {
            // The status text fills the remaining-count slot, and null becomes an empty string so
            // the view gets no null.
            return classNewStatusShowContent == null ? "" : classNewStatusShowContent;
        }

        @Override
        public boolean isActiveState() {
            // Only a status of 1 counts as active. Every other value, including the default 0, is
            // inactive.
            return classNewStatus == 1;
        }

        @Override
        public String getTeacherAvatar() {
            return headImage;
        }

        @Override
        public String getTeacherName() {
            return displayTeacherName;
        }

        @Override
        public String getDiscounts() {
            // Without a discount object the result is null, not an empty string.
            return reduceDiscountStateResult == null ? null : reduceDiscountStateResult.getReduceMsg();
        }

        @Override
        public Double getPrice() {
            try {
                // Double.valueOf accepts "99.5" and gives 99.5. A null or non-numeric price such
                // as "free" gives null instead of throwing.
                return presentPrice == null ? null : Double.valueOf(presentPrice);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public String getCampus() {
            return campusName;
        }

        @Override
        public boolean isPromotionCourse() {
            // The flag strings are compared with "1" from the constant side, so null and any other
            // value mean false.
            return "1".equals(isPromotion);
        }

        @Override
        public boolean isExperienceCourse() {
            return "1".equals(isRecommend);
        }

        @Override
        public String getRecommendCourseExplain() {
            // An experience course uses recommendIntro. Otherwise educationMode "1" selects
            // culturalRecommendIntro, and anything else gives null.
            if (isExperienceCourse()) return recommendIntro;
            return "1".equals(educationMode) ? culturalRecommendIntro : null;
        }

        /**
         * One image entry of imgIntroduceFileSet. Only its fileUrl is kept.
         */
        public static class ImgIntroduceFileSetBean {
            private String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }
        }
    }
}
