/*
 * Holds a list of timetable rows, each with a timetableDate and the real begin and end times. All
 * three are kept as plain strings, so parsing or comparing them is left to the caller.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class TimetableLisEntity {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String timetableDate;
        private String realBeginTime;
        private String realEndTime;

        public String getTimetableDate() {
            return timetableDate;
        }

        public String getRealBeginTime() {
            return realBeginTime;
        }

        public String getRealEndTime() {
            return realEndTime;
        }
    }
}
