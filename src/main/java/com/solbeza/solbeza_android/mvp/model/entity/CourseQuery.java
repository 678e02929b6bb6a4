/*
 * Holds read-only fields describing one course offering: ids, names, times, grade, type, sections,
 * price, dates, two flags and a list of introduction images. The element type of that list is
 * borrowed from CourseDetailEntity's nested SeriesListBean.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class CourseQuery {
    private String rootId;
    private String showClassName;
    private String campusName;
    /**
     * distance and sections are boxed Integers and may be null; unboxing a null throws
     * NullPointerException.
     */
    private Integer distance;
    private String beginTime;
    private String endTime;
    private String gradeName;
    private String classType;
    private Integer sections;
    /**
     * presentPrice is a String here, unlike the double price fields in the purchase data, so parse
     * it before comparing or summing.
     */
    private String presentPrice;
    private String beginDate;
    private String endDate;
    /**
     * isRecommend and isPromotion are strings, not booleans, and the code gives their values no
     * meaning.
     */
    private String isRecommend;
    private String isPromotion;
    private List<CourseDetailEntity.SeriesListBean.ImgIntroduceFileSetBean> imgIntroduceFileSet;

    public String getRootId() {
        return rootId;
    }

    public String getShowClassName() {
        return showClassName;
    }

    public String getCampusName() {
        return campusName;
    }

    public Integer getDistance() {
        return distance;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassType() {
        return classType;
    }

    public Integer getSections() {
        return sections;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getIsPromotion() {
        return isPromotion;
    }

    public List<CourseDetailEntity.SeriesListBean.ImgIntroduceFileSetBean> getImgIntroduceFileSet() {
        return imgIntroduceFileSet;
    }
}
