/*
 * Groups three lists of ScreenTypeBean options under SEMESTER, CLASS_TYPE and SUBJECT; each option
 * holds an id, names, a category, an icon value and a class-type code. The accessors store and
 * return the list references unchanged, and the two toString methods nest to give
 * brace-and-bracket text for logs.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class CourseListTypeEntity {

    @Override
    public String toString() {
        return "{\"SEMESTER\":" + SEMESTER +
                ",\"CLASS_TYPE\":" + CLASS_TYPE +
                ",\"SUBJECT\":" + SUBJECT +
                '}';
    }

    /**
     * Any of the three lists may be null until set; the getters return the stored list itself, so
     * callers see, and make, shared changes.
     */
    private List<ScreenTypeBean> SEMESTER;
    private List<ScreenTypeBean> CLASS_TYPE;
    private List<ScreenTypeBean> SUBJECT;

    public List<ScreenTypeBean> getSEMESTER() {
        return SEMESTER;
    }

    public void setSEMESTER(List<ScreenTypeBean> SEMESTER) {
        this.SEMESTER = SEMESTER;
    }

    public List<ScreenTypeBean> getCLASS_TYPE() {
        return CLASS_TYPE;
    }

    public void setCLASS_TYPE(List<ScreenTypeBean> CLASS_TYPE) {
        this.CLASS_TYPE = CLASS_TYPE;
    }


    public List<ScreenTypeBean> getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(List<ScreenTypeBean> SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public static class ScreenTypeBean {
        @Override
        public String toString() {
            return "{\"courseId\":\"" + courseId + '\"' +
                    ",\"courseName\":\"" + courseName + '\"' +
                    ",\"category\":\"" + category + '\"' +
                    ",\"iconPath\":" + iconPath +
                    ",\"classType\":" + classType +
                    ",\"selectCourseName\":\"" + selectCourseName + '\"' +
                    '}';
        }

        private String courseId;
        private String courseName;
        private String category;
        private Object iconPath;
        private int classType;
        /**
         * selectCourseName is a separate settable String; nothing in this class fills it from
         * courseName.
         */
        private String selectCourseName;

        public String getCourseId() {
            return courseId;
        }

        public String getSelectCourseName() {
            return selectCourseName;
        }

        public void setSelectCourseName(String selectCourseName) {
            this.selectCourseName = selectCourseName;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public Object getIconPath() {
            return iconPath;
        }

        public void setIconPath(Object iconPath) {
            this.iconPath = iconPath;
        }

        public int getClassType() {
            return classType;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

    }

    public static class SUBJECTBean {

        private String courseId;
        private String courseName;
        private String category;
        private String classType;
        private String selectCourseName;

    }
}
