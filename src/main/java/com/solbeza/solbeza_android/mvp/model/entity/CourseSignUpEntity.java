/*
 * Holds a course's sign-up state for the sign-up screen: class and appointment status, whether it
 * was already bought, course ids, section counts, unit and total prices, stage, first and last
 * class times, and a timetable list. Fields are filled by setters or a deserializer and read back
 * unchanged. No total is derived here, so total prices are stored values rather than unit price
 * times sections.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

/**
 * 报名界面实体
 */

public class CourseSignUpEntity {
     /**
     * classStatus : 1
     * classStatusContent : 已开课
     * appointStatus : 10
     * appointMsg : 提交预约信息
     * onLineCosuId : ff808081777308c9017774536e760003
     * boughtFlag : false
     * rootId : ff808081777308c9017774536e760003
     * cosuId : ff808081777308c9017774536e760003
     * timetableUnitList : []
     * leftSections : 0
     * leastOrderDateNum : 0
     * originalUnitPrice : 100
     * presentUnitPrice : 100
     * totalOriginalPrice : 100
     * totalPresentUnitPrice : 100
     * stage : 2
     * firstClassBeginDateTime : 2019-03-01 10:15
     * lastClassBeginDateTime : 2019-03-29 19:00
     */

    private int classStatus;
    /**
     * classStatus is an int code with classStatusContent as its text, while appointStatus is a
     * string code with appointMsg as its text. Compare the first as a number and the second as a
     * string.
     */
    private String classStatusContent;
    private String appointStatus;
    private String appointMsg;

    private boolean boughtFlag;
    private String rootId;
    private String cosuId;
    /**
     * leftSections and leastOrderDateNum are ints that read 0 when never set, so an unset count
     * looks like a real zero.
     */
    private int leftSections;
    private int leastOrderDateNum;
    /**
     * Prices are doubles, so sums and comparisons can show binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004. Round or format amounts before showing or comparing them.
     */
    private double originalUnitPrice;
    private double presentUnitPrice;
    private double totalOriginalPrice;
    private double totalPresentUnitPrice;
    private int stage;
    /**
     * The first and last class times are plain strings in the year-month-day hour:minute form
     * shown in the sample; nothing here parses or checks them.
     */
    private String firstClassBeginDateTime;
    private String lastClassBeginDateTime;
    private String onLineCosuId;
    /**
     * totalSections does not appear in the sample above. Like the other ints, it reads 0 if never
     * set.
     */
    private int totalSections;
    /**
     * timetableUnitList is null until set, while the sample shows an empty list, so callers should
     * allow both.
     */
    private List<TimetableUnitListBean> timetableUnitList;

    public String getAppointMsg() {
        return appointMsg;
    }

    public void setAppointMsg(String appointMsg) {
        this.appointMsg = appointMsg;
    }

    /**
     * The getter keeps the is prefix on the property name, so the bean property is boughtFlag.
     */
    public boolean isBoughtFlag() {
        return boughtFlag;
    }

    public void setBoughtFlag(boolean boughtFlag) {
        this.boughtFlag = boughtFlag;
    }

    public String getAppointStatus() {
        return appointStatus;
    }

    public void setAppointStatus(String appointStatus) {
        this.appointStatus = appointStatus;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public String getClassStatusContent() {
        return classStatusContent;
    }

    public void setClassStatusContent(String classStatusContent) {
        this.classStatusContent = classStatusContent;
    }

    public String getCosuId() {
        return cosuId;
    }

    public void setCosuId(String cosuId) {
        this.cosuId = cosuId;
    }

    public String getFirstClassBeginDateTime() {
        return firstClassBeginDateTime;
    }

    public void setFirstClassBeginDateTime(String firstClassBeginDateTime) {
        this.firstClassBeginDateTime = firstClassBeginDateTime;
    }

    public String getLastClassBeginDateTime() {
        return lastClassBeginDateTime;
    }

    public void setLastClassBeginDateTime(String lastClassBeginDateTime) {
        this.lastClassBeginDateTime = lastClassBeginDateTime;
    }

    public int getLeastOrderDateNum() {
        return leastOrderDateNum;
    }

    public void setLeastOrderDateNum(int leastOrderDateNum) {
        this.leastOrderDateNum = leastOrderDateNum;
    }

    public int getLeftSections() {
        return leftSections;
    }

    public void setLeftSections(int leftSections) {
        this.leftSections = leftSections;
    }

    public String getOnLineCosuId() {
        return onLineCosuId;
    }

    public void setOnLineCosuId(String onLineCosuId) {
        this.onLineCosuId = onLineCosuId;
    }

    public double getOriginalUnitPrice() {
        return originalUnitPrice;
    }

    public void setOriginalUnitPrice(double originalUnitPrice) {
        this.originalUnitPrice = originalUnitPrice;
    }

    public double getPresentUnitPrice() {
        return presentUnitPrice;
    }

    public void setPresentUnitPrice(double presentUnitPrice) {
        this.presentUnitPrice = presentUnitPrice;
    }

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

    public double getTotalOriginalPrice() {
        return totalOriginalPrice;
    }

    public void setTotalOriginalPrice(double totalOriginalPrice) {
        this.totalOriginalPrice = totalOriginalPrice;
    }

    public double getTotalPresentUnitPrice() {
        return totalPresentUnitPrice;
    }

    public void setTotalPresentUnitPrice(double totalPresentUnitPrice) {
        this.totalPresentUnitPrice = totalPresentUnitPrice;
    }

    public int getTotalSections() {
        return totalSections;
    }

    public void setTotalSections(int totalSections) {
        this.totalSections = totalSections;
    }

    public List<TimetableUnitListBean> getTimetableUnitList() {
        return timetableUnitList;
    }

    public void setTimetableUnitList(List<TimetableUnitListBean> timetableUnitList) {
        this.timetableUnitList = timetableUnitList;
    }
}
