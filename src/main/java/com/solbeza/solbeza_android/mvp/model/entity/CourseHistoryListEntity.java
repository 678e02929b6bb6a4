/*
 * Holds a list of records that each carry only an expenseDate string; the class neither parses nor
 * sorts the dates.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class CourseHistoryListEntity {
    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public static class ResultDataBean {
        private String expenseDate;

        public String getExpenseDate() {
            return expenseDate;
        }
    }
}
