/*
 * Records one timetable slot: its id, its date, actual start and end as strings, scheduled start
 * and end as untyped Objects, a status text, an order number and four flags. The accessors hold
 * values unchanged, and toString lists every field for logs.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class CoursePlanTimetableEntity {

    private String ttId;
    private String timetableDate;
    /**
     * realBeginTime and realEndTime are Strings, but beginTime and endTime are Objects, so the
     * latter need an instanceof check before any cast.
     */
    private String realBeginTime;
    private String realEndTime;
    private Object beginTime;
    private Object endTime;
    private String statusContent;
    /**
     * timetableOrder and the int flags default to 0 if never set; nothing here checks them against
     * a range or relates them to each other.
     */
    private int timetableOrder;
    private int refundFlag;
    private int expendFlag;
    /**
     * timetableTransferFlag is an int while timetableTransferTargetFlag is a boolean, so the first
     * can hold more than two values and must be read by its number, not as true or false.
     */
    private int timetableTransferFlag;
    /**
     * Primitive boolean, so unlike a Boolean it cannot be null and defaults to false; its getter
     * uses the is- prefix rather than get-.
     */
    private boolean timetableTransferTargetFlag;

    public String getStatusContent() {
        return statusContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getTtId() {
        return ttId;
    }

    public void setTtId(String ttId) {
        this.ttId = ttId;
    }

    public String getTimetableDate() {
        return timetableDate;
    }

    public void setTimetableDate(String timetableDate) {
        this.timetableDate = timetableDate;
    }

    public String getRealBeginTime() {
        return realBeginTime;
    }

    public void setRealBeginTime(String realBeginTime) {
        this.realBeginTime = realBeginTime;
    }

    public String getRealEndTime() {
        return realEndTime;
    }

    public void setRealEndTime(String realEndTime) {
        this.realEndTime = realEndTime;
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

    public int getTimetableOrder() {
        return timetableOrder;
    }

    public void setTimetableOrder(int timetableOrder) {
        this.timetableOrder = timetableOrder;
    }

    public int getExpendFlag() {
        return expendFlag;
    }

    public void setExpendFlag(int expendFlag) {
        this.expendFlag = expendFlag;
    }

    public int getTimetableTransferFlag() {
        return timetableTransferFlag;
    }

    public void setTimetableTransferFlag(int timetableTransferFlag) {
        this.timetableTransferFlag = timetableTransferFlag;
    }

    public boolean isTimetableTransferTargetFlag() {
        return timetableTransferTargetFlag;
    }

    public void setTimetableTransferTargetFlag(boolean timetableTransferTargetFlag) {
        this.timetableTransferTargetFlag = timetableTransferTargetFlag;
    }

    @Override
    public String toString() {
        return "CoursePlanTimetableEntity{" +
                "ttId='" + ttId + '\'' +
                ", timetableDate='" + timetableDate + '\'' +
                ", realBeginTime='" + realBeginTime + '\'' +
                ", realEndTime='" + realEndTime + '\'' +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", statusContent='" + statusContent + '\'' +
                ", timetableOrder=" + timetableOrder +
                ", refundFlag=" + refundFlag +
                ", expendFlag=" + expendFlag +
                ", timetableTransferFlag=" + timetableTransferFlag +
                ", timetableTransferTargetFlag=" + timetableTransferTargetFlag +
                '}';
    }
}
