/*
 * Paged list of course records with the current page, a total and the records; as in
 * ShiftClassListEntity, only the nested RecordsBean is Serializable. Each record holds string ids,
 * type and class names, the shown teacher, subject and campus names, and a string grade index.
 * classType, sections, stage, stageSum and transferNum are ints, while firstDate, lastDate and the
 * begin and end times are strings.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ShiftCourseListEntity {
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
     * sections is an int here but a String in ShiftClassListEntity.RecordsBean, and classType has
     * a separate classTypeName string beside it.
     */
    public static class RecordsBean implements Serializable {
        private String rootId;
        private String cosuId;
        private String camId;
        private String cityId;
        private String disId;
        private String typeName;
        private String showClassName;
        private String showTeacherId;
        private String showTeacherName;
        private String subName;
        private String campusName;
        private int classType;
        private String classTypeName;
        private String classGradeIndex;
        /**
         * Primitive counters read 0 when absent, so a zero cannot be told apart from a missing
         * value.
         */
        private int sections;
        private int stage;
        private int stageSum;
        private int transferNum;
        /**
         * firstDate and lastDate are plain strings, so comparing or formatting them requires
         * parsing first.
         */
        private String firstDate;
        private String lastDate;
        private String beginTime;
        private String endTime;

        public String getRootId() {
            return rootId;
        }

        public String getCosuId() {
            return cosuId;
        }

        public String getCamId() {
            return camId;
        }

        public String getCityId() {
            return cityId;
        }

        public String getDisId() {
            return disId;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getShowClassName() {
            return showClassName;
        }

        public String getShowTeacherId() {
            return showTeacherId;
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

        public String getClassTypeName() {
            return classTypeName;
        }

        public String getClassGradeIndex() {
            return classGradeIndex;
        }

        public int getSections() {
            return sections;
        }

        public int getStage() {
            return stage;
        }

        public int getStageSum() {
            return stageSum;
        }

        public int getTransferNum() {
            return transferNum;
        }

        public String getFirstDate() {
            return firstDate;
        }

        public String getLastDate() {
            return lastDate;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
