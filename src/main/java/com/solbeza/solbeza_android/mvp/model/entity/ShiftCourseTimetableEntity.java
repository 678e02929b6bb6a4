/*
 * Holds one timetable entry for shift-course handling: a few ids, the begin and end times, date
 * and description text, a status string, an order number and several flags. Every value is stored
 * exactly as received through its setter, and no field is checked against another. Serializable
 * lets an instance be passed through Java serialization. Unlike the record entity, toString uses
 * ClassName{name=value} form rather than JSON, and it lists all fourteen fields.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ShiftCourseTimetableEntity implements Serializable {

    /**
     * A plain stored flag: no other field is consulted, so it stays false until set, whatever the
     * transfer flags hold.
     */
    private boolean canChange;
    private String cosuId;
    private String cstId;
    private String realBeginTime;
    private String realEndTime;
    private String timetableDate;
    private String timetableDesc;
    private String ttId;
    private String statusContent;
    /**
     * Primitive int, so it reads 0 when the source leaves it out. Nothing here sorts entries by
     * it.
     */
    private int timetableOrder;
    private int refundFlag;
    private boolean expendFlag;
    /**
     * An int flag kept beside the boolean timetableTransferTargetFlag; nothing here relates one to
     * the other.
     */
    private int timetableTransferFlag;
    private boolean timetableTransferTargetFlag;

    @NonNull
    @Override
    public String toString() {
        // String fields are shown in single quotes, so a null prints as 'null'. Numbers and
        // booleans are shown bare, for example timetableOrder=3, expendFlag=false.
        return "ShiftCourseTimetableEntity{" +
                "canChange=" + canChange +
                ", cosuId='" + cosuId + '\'' +
                ", cstId='" + cstId + '\'' +
                ", realBeginTime='" + realBeginTime + '\'' +
                ", realEndTime='" + realEndTime + '\'' +
                ", timetableDate='" + timetableDate + '\'' +
                ", timetableDesc='" + timetableDesc + '\'' +
                ", ttId='" + ttId + '\'' +
                ", statusContent='" + statusContent + '\'' +
                ", timetableOrder=" + timetableOrder +
                ", refundFlag=" + refundFlag +
                ", expendFlag=" + expendFlag +
                ", timetableTransferFlag=" + timetableTransferFlag +
                ", timetableTransferTargetFlag=" + timetableTransferTargetFlag +
                '}';
    }

    public String getTtId() {
        return ttId;
    }

    public void setTtId(String ttId) {
        this.ttId = ttId;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    public String getCosuId() {
        return cosuId;
    }

    public void setCosuId(String cosuId) {
        this.cosuId = cosuId;
    }

    public String getCstId() {
        return cstId;
    }

    public void setCstId(String cstId) {
        this.cstId = cstId;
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

    public String getTimetableDate() {
        return timetableDate;
    }

    public void setTimetableDate(String timetableDate) {
        this.timetableDate = timetableDate;
    }

    public String getTimetableDesc() {
        return timetableDesc;
    }

    public void setTimetableDesc(String timetableDesc) {
        this.timetableDesc = timetableDesc;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public int getTimetableOrder() {
        return timetableOrder;
    }

    public void setTimetableOrder(int timetableOrder) {
        this.timetableOrder = timetableOrder;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public boolean isExpendFlag() {
        return expendFlag;
    }

    public void setExpendFlag(boolean expendFlag) {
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
}
