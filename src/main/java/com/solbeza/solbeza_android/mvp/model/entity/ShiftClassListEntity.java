/*
 * Paged list of class records: the current page, a total and the records. Only RecordsBean
 * implements Serializable, so single records can go through Java serialization but the page object
 * cannot. Records carry ids, type info, names, grade index, educational type, sections, and begin
 * and end dates and times as strings, while classType, stage and transferStageNum are ints.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ShiftClassListEntity {
    /**
     * current and total read 0 when absent, and nothing ties total to the size of records.
     */
    private int current;
    private int total;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Unlike ShiftCourseListEntity.RecordsBean, sections here is a String and the dates are named
     * beginDate and endDate, not firstDate and lastDate, so mapping between the two needs both a
     * conversion and a renaming.
     */
    public static class RecordsBean implements Serializable {
        private String rootId;
        private String cosuId;
        private String onLineCosuId;
        private String cityId;
        private String typeId;
        private String typeDesc;
        private String showClassName;
        private String showTeacherName;
        private String subName;
        private String campusName;
        private int classType;
        private String classGradeIndex;
        private String educationalType;
        private String sections;
        private int stage;
        /**
         * transferStageNum sits next to stage, and nothing here enforces a relation between the
         * two.
         */
        private int transferStageNum;
        private String beginDate;
        private String endDate;
        private String beginTime;
        private String endTime;

        public String getRootId() {
            return rootId;
        }

        public String getCosuId() {
            return cosuId;
        }

        public String getOnLineCosuId() {
            return onLineCosuId;
        }

        public String getCityId() {
            return cityId;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public String getShowClassName() {
            return showClassName;
        }

        public String getShowTeacherName() {
            return showTeacherName;
        }

        public String getSubName() {
            return subName;
        }

        public String getCampusName() {
            return campusName;
        }

        public int getClassType() {
            return classType;
        }

        public String getClassGradeIndex() {
            return classGradeIndex;
        }

        public String getEducationalType() {
            return educationalType;
        }

        public String getSections() {
            return sections;
        }

        public int getStage() {
            return stage;
        }

        public int getTransferStageNum() {
            return transferStageNum;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
