/*
 * Holds a list of records, each joining a class and campus with stage counts, an appointed date
 * and result, a creation date, an int status and an optional score. All fields are read-only.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class ExamOrderListEntity {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String rootId;
        private String camId;
        private String showClassName;
        private String campusName;
        /**
         * stage and appointStageNum are plain ints, so an unset value reads as 0 rather than null.
         */
        private int stage;
        private int appointStageNum;
        private String appointedDate;
        private String appointedResult;
        private String createdDate;
        /**
         * status is a bare int, and the code gives its values no meaning.
         */
        private int status;
        /**
         * score is a boxed Double and may be null; unboxing a null into double throws
         * NullPointerException.
         */
        private Double score;

        public String getRootId() {
            return rootId;
        }

        public String getCamId() {
            return camId;
        }

        public String getShowClassName() {
            return showClassName;
        }

        public String getCampusName() {
            return campusName;
        }

        public int getStage() {
            return stage;
        }

        public int getAppointStageNum() {
            return appointStageNum;
        }

        public String getAppointedDate() {
            return appointedDate;
        }

        public String getAppointedResult() {
            return appointedResult;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public int getStatus() {
            return status;
        }

        public Double getScore() {
            return score;
        }
    }
}
