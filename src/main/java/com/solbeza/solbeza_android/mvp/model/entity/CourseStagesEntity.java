/*
 * Describes one stage of a course for display: stage number, date, node number, present and
 * original price, quota and status, all as strings. The only constructor sets six of the seven
 * fields, so nodeNum stays null until setNodeNum is called.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class CourseStagesEntity {
    /**
     * 阶段
     */
    private String stageNum;
    /**
     * 上课日期
     */
    private String courseDate;
    /**
     * 结点
     */
    private String nodeNum;
    /**
     * 现价
     */
    private String presentPrice;
    /**
     * 原价
     */
    private String originalPrice;
    /**
     * 课程名额
     */
    private String quota;

    public String getStageNum() {
        return stageNum;
    }

    public void setStageNum(String stageNum) {
        this.stageNum = stageNum;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
    }

    public String getNodeNum() {
        return nodeNum;
    }

    public void setNodeNum(String nodeNum) {
        this.nodeNum = nodeNum;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    /**
     * courseStatus is declared after its accessors. Its status codes are strings, so compare them
     * as text.
     */
    public String getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
    }

    /**
     * 状态 0 未开课   1已开课  2已结课
     */
    private String courseStatus;

    /**
     * The argument order is stageNum, courseDate, presentPrice, originalPrice, quota,
     * courseStatus. The two prices are adjacent strings, so swapping them still compiles.
     */
    public  CourseStagesEntity(String stageNum,String courseDate,String presentPrice,String originalPrice,String quota,String courseStatus){
        this.stageNum=stageNum;
        this.courseDate=courseDate;
        this.presentPrice=presentPrice;//现价
        this.originalPrice=originalPrice;//原价
        this.quota=quota;
        this.courseStatus=courseStatus;
    }

}
