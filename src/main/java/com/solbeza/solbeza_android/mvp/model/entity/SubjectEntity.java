/*
 * Response wrapper pairing a boolean result flag with a list of subjects; each nested
 * ResultDataBean has a subject id, name and sort key, all with setters. Inside this file the
 * nested class shadows the top-level ResultDataBean, so the list holds subject entries, not event
 * entries.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class SubjectEntity {
    private boolean result;
    private List<ResultDataBean> resultData;

    public boolean isResult() {
        return result;
    }

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public static class ResultDataBean {
        private String subId;
        private String subName;
        /**
         * Primitive int, so a subject without a sort value reads 0.
         */
        private int sort;

        public String getSubId() {
            return subId;
        }

        public void setSubId(String subId) {
            this.subId = subId;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
