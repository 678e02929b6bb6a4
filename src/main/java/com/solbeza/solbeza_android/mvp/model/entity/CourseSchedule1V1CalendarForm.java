/*
 * Holds a mutable pair of begin and end time strings; nothing checks their format or that begin
 * comes before end.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class CourseSchedule1V1CalendarForm {
    private String beginTime;
    private String endTime;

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
}
