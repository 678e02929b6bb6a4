/*
 * Wraps a boolean result flag and a list of entries, each pairing a cityId with a disId and a
 * homeDisplay flag. The flag and the list are separate fields, and nothing here ties the list's
 * presence to result being true.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class AreaCodeEntity {
    private boolean result;
    private List<ResultDataBean> resultData;

    public boolean isResult() {
        return result;
    }

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public static class ResultDataBean {
        private String cityId;
        private String disId;
        private boolean homeDisplay;

        public String getCityId() {
            return cityId;
        }

        public String getDisId() {
            return disId;
        }

        public boolean isHomeDisplay() {
            return homeDisplay;
        }
    }
}
