/*
 * Holds one timetable session: its identifiers, an integer description, a date, begin and end
 * times, and whether it has been bought. All values are plain fields with getters and setters, and
 * none of them is checked or converted.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

/**
 * Description:每个课次的javabean
 */
public class TimetableUnitListBean{

    private String ttId;
    private String cosuId;
    /**
     * An int, so it defaults to 0 when never set.
     */
    private int timetableDesc;
    private String timetableDate;
    private String beginTime;
    private String endTime;
    /**
     * A primitive, so it defaults to false when never set.
     */
    private boolean boughtFlag;

    public String getTtId() {
        return ttId;
    }

    public void setTtId(String ttId) {
        this.ttId = ttId;
    }

    public String getCosuId() {
        return cosuId;
    }

    public void setCosuId(String cosuId) {
        this.cosuId = cosuId;
    }

    public int getTimetableDesc() {
        return timetableDesc;
    }

    public void setTimetableDesc(int timetableDesc) {
        this.timetableDesc = timetableDesc;
    }

    public String getTimetableDate() {
        return timetableDate;
    }

    public void setTimetableDate(String timetableDate) {
        this.timetableDate = timetableDate;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isBoughtFlag() {
        return boughtFlag;
    }

    public void setBoughtFlag(boolean boughtFlag) {
        this.boughtFlag = boughtFlag;
    }

    /**
     * Wraps string values in single quotes after double-quoted keys, so the output is JSON-like
     * but not strict JSON. For example, a ttId of a1 and a timetableDesc of 3 print as "ttId":'a1'
     * and "timetableDesc":3. A null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "{" +
                "\"ttId\":'" + ttId + '\'' +
                ", \"cosuId\":'" + cosuId + '\'' +
                ", \"timetableDesc\":" + timetableDesc +
                ", \"timetableDate\":'" + timetableDate + '\'' +
                ", \"beginTime\":'" + beginTime + '\'' +
                ", \"endTime\":'" + endTime + '\'' +
                ", \"boughtFlag\":" + boughtFlag +
                '}';
    }
}
