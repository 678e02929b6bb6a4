/*
 * Adds one date string, schDate, to the paging request form it extends; the class is final.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public final class CourseSchedule1V1RequestForm extends PageDataRequestForm {
    private String schDate;

    public String getSchDate() {
        return schDate;
    }

    public void setSchDate(final String schDate) {
        this.schDate = schDate;
    }
}
