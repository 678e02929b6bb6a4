/*
 * Holds one purchasable course offering as plain mutable state: whether it is bought, its class
 * status, ids, first and last lesson times, per-period and total prices, section counts, stage and
 * a list of timetable entries. Every getter returns its field as stored and every setter
 * overwrites it without checks. No relation between unit prices, totals and section counts is
 * computed or enforced here, so whoever fills the object must keep them consistent. toString
 * renders the state for logging.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit one leaves every int and double at 0, boughtFlag
 * false, and every String and the timetable list null until a setter runs.
 */
public class SelectCourseListEntity {
    /**
     * 是否已经购买 true：购买，false 未购买
     */
    private boolean boughtFlag;
    /**
     * 开班状态 0已停招,1开班中,2未开班 1
     */
    private int classStatus;
    /**
     * 开班状态中文描述 开班中
     */
    private String classStatusContent;
    /**
     * 班型代码 cosu101
     */
    private String cosuId;


    /**
     * 第一节课的开始时间
     */
    private String firstClassBeginDateTime;
    /**
     * 最后一节课的开始时间
     */
    private String lastClassBeginDateTime;
    /**
     * 必选的周期数下买期数
     */
    private int leastOrderDateNum;
    /**
     * 剩余购买期数
     */
    private int leftSections;
    /**
     * 课程代码
     */
    private String onLineCosuId;
    /**
     * 每一期的原始价格
     */
    private double originalUnitPrice;
    /**
     * 每一期当前价格
     */
    private double presentUnitPrice;

    /**
     * 根编号
     */
    private String rootId;
    /**
     * 课程名称
     */
    private String showClassName;

    /**
     * 阶段  1、2、3
     */
    private int stage;

    /**
     * 总共的原始价格
     */
    private double totalOriginalPrice;
    /**
     * 总共的当前价格
     */
    private double totalPresentUnitPrice;
    /**
     * 总共课程数 12
     */
    private int totalSections;

    /**
     * 时间列表
     */
    private List<TimetableUnitListBean> timetableUnitList;


    /**
     * Named isBoughtFlag, the JavaBeans form for a primitive boolean property, so property-based
     * tools see it as boughtFlag.
     */
    public boolean isBoughtFlag() {
        return boughtFlag;
    }

    public void setBoughtFlag(boolean boughtFlag) {
        this.boughtFlag = boughtFlag;
    }

    public int getClassStatus() {
        return classStatus;
    }

    /**
     * Any int is accepted; the status codes on the field are not enforced, and classStatusContent
     * is not updated to match, so the two can disagree.
     */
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

    /**
     * Date-times are held as raw strings; no format is checked or parsed, and nothing ensures the
     * first begins before the last.
     */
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

    /**
     * Stored independently of totalSections and leastOrderDateNum; nothing keeps it between 0 and
     * totalSections.
     */
    public void setLeftSections(int leftSections) {
        this.leftSections = leftSections;
    }

    public String getOnLineCosuId() {
        return onLineCosuId;
    }

    public void setOnLineCosuId(String onLineCosuId) {
        this.onLineCosuId = onLineCosuId;
    }

    /**
     * Prices are doubles, so arithmetic on them can show binary rounding: for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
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

    public String getShowClassName() {
        return showClassName;
    }

    public void setShowClassName(String showClassName) {
        this.showClassName = showClassName;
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

    /**
     * Set independently of presentUnitPrice and totalSections: with 12 sections at 99.0 each, this
     * still holds whatever the setter last received rather than a computed 1188.0.
     */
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

    /**
     * Returns the stored list reference itself, so edits through it change this entity; it is null
     * until set.
     */
    public List<TimetableUnitListBean> getTimetableUnitList() {
        return timetableUnitList;
    }

    /**
     * Keeps the caller's list without copying, so the caller and this entity share one list
     * afterwards.
     */
    public void setTimetableUnitList(List<TimetableUnitListBean> timetableUnitList) {
        this.timetableUnitList = timetableUnitList;
    }

    @Override
    public String toString() {
        // Lists every field except classStatus and classStatusContent; strings appear in single
        // quotes, null fields print as null, and the timetable list uses its own toString.
        return "SelectCourseListEntity{" +
                "boughtFlag=" + boughtFlag +
                ", cosuId='" + cosuId + '\'' +
                ", firstClassBeginDateTime='" + firstClassBeginDateTime + '\'' +
                ", lastClassBeginDateTime='" + lastClassBeginDateTime + '\'' +
                ", leastOrderDateNum=" + leastOrderDateNum +
                ", leftSections=" + leftSections +
                ", onLineCosuId='" + onLineCosuId + '\'' +
                ", originalUnitPrice=" + originalUnitPrice +
                ", presentUnitPrice=" + presentUnitPrice +
                ", rootId='" + rootId + '\'' +
                ", showClassName='" + showClassName + '\'' +
                ", stage=" + stage +
                ", totalOriginalPrice=" + totalOriginalPrice +
                ", totalPresentUnitPrice=" + totalPresentUnitPrice +
                ", totalSections=" + totalSections +
                ", timetableUnitList=" + timetableUnitList +
                '}';
    }
}
