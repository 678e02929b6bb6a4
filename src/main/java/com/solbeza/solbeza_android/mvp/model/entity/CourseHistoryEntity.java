/*
 * Holds a list of past schedule records. Each record names a campus, class, teacher and manager,
 * with begin and end times kept as raw strings. All fields are read-only, and the getters return
 * stored values without parsing any times.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class CourseHistoryEntity {
    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public static class ResultDataBean {
        private String ttId;
        /**
         * dctmCount is a plain int, so an unset value reads as 0 rather than null.
         */
        private int dctmCount;
        private String camId;
        private String campusName;
        private String className;
        /**
         * classType is a boxed Integer and may be null; it is an Integer here, while the class
         * descriptor in the purchase data holds classType as a String.
         */
        private Integer classType;
        private String schBeginTime;
        private String schEndTime;
        private String teacherName;
        private String teacherPhone;
        /**
         * unitTime is a double, so it can hold fractional amounts such as 1.5.
         */
        private double unitTime;
        private String manageName;

        public String getTtId() {
            return ttId;
        }

        public int getDctmCount() {
            return dctmCount;
        }

        public String getCamId() {
            return camId;
        }

        public String getCampusName() {
            return campusName;
        }

        public String getClassName() {
            return className;
        }

        public Integer getClassType() {
            return classType;
        }

        public String getSchBeginTime() {
            return schBeginTime;
        }

        public String getSchEndTime() {
            return schEndTime;
        }

        public String getTeacherPhone() {
            return teacherPhone;
        }

        public double getUnitTime() {
            return unitTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getManageName() {
            return manageName;
        }
    }
}
