/*
 * List result holding a total count and rows, each describing one class offering with identifiers,
 * campus, class and subject names, grade index, class type, education mode, the shown teacher and
 * stage counters. A nested TimeListBean adds nothing to TimetableLisEntity.RowsBean and only gives
 * that type a second name under this row.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class PlanListEntity {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String cosuId;
        private String camId;
        private String campusName;
        private String showClassName;
        private String subName;
        /**
         * Boxed here so a missing grade index stays null, while classType, stage and stageSum are
         * primitives that read 0 when absent.
         */
        private Integer classGradeIndex;
        private int classType;
        private String educationMode;
        private String showTeacherId;
        private String showTeacherName;
        private int stage;
        private int stageSum;
        private String rootId;

        public String getCosuId() {
            return cosuId;
        }

        public String getCamId() {
            return camId;
        }

        public String getCampusName() {
            return campusName;
        }

        public String getShowClassName() {
            return showClassName;
        }

        public String getSubName() {
            return subName;
        }

        public Integer getClassGradeIndex() {
            return classGradeIndex;
        }

        public int getClassType() {
            return classType;
        }

        public String getEducationMode() {
            return educationMode;
        }

        public String getShowTeacherId() {
            return showTeacherId;
        }

        public String getShowTeacherName() {
            return showTeacherName;
        }

        public int getStage() {
            return stage;
        }

        public int getStageSum() {
            return stageSum;
        }

        public String getRootId() {
            return rootId;
        }

        /**
         * Empty subclass that inherits every field and method of TimetableLisEntity.RowsBean and
         * declares none of its own; no field of RowsBean is of this type.
         */
        public static class TimeListBean extends TimetableLisEntity.RowsBean {
        }
    }
}
