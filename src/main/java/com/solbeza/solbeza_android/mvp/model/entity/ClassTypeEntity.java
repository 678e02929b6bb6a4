/*
 * Describes one course type for the home screen. It records the id, display name, whether and in
 * what order the type is shown, its category and icon path, an int type code, and the name of the
 * last selected type. It is a plain serializable holder with accessors and a toString that writes
 * the fields as a JSON object.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;

public class ClassTypeEntity implements Serializable {
    /**
     * 课程id
     */
    private String courseId;
    /**
     * 首页课程显示名称
     */
    private String homeCourseName;
    /**
     * 首页是否展示
     */
    private boolean homeDisplay;
    /**
     * 首页展示顺序
     */
    private int homeSort;
    /**
     * 类型
     */
    private String category;
    /**
     * 图片路径
     */
    private String iconPath;
    /**
     * 课程类型
     */
    private int classType;

    /**
     * 上次选择的课程类型名称
     */
    private String selectCourseName;

    public String getSelectCourseName() {
        return selectCourseName;
    }

    public void setSelectCourseName(String selectCourseName) {
        this.selectCourseName = selectCourseName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getHomeCourseName() {
        return homeCourseName;
    }

    public void setHomeCourseName(String homeCourseName) {
        this.homeCourseName = homeCourseName;
    }

    public boolean isHomeDisplay() {
        return homeDisplay;
    }

    public void setHomeDisplay(boolean homeDisplay) {
        this.homeDisplay = homeDisplay;
    }

    public int getHomeSort() {
        return homeSort;
    }

    public void setHomeSort(int homeSort) {
        this.homeSort = homeSort;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    @Override
    public String toString() {
        // String fields are quoted while the boolean and ints are not. A null string therefore
        // prints as "null" in quotes, so a null courseId yields "courseId":"null", which a JSON
        // reader takes as the text null rather than a JSON null.
        return "{\"courseId\":\""
                + courseId + "\",\"homeCourseName\":\""
                + homeCourseName + "\",\"homeDisplay\":"
                + homeDisplay + ",\"homeSort\":"
                + homeSort + ",\"category\":\""
                + category + "\",\"iconPath\":\""
                + iconPath + "\",\"classType\":"
                + classType + ",\"selectCourseName\":\""
                + selectCourseName + "\"}";
    }
}
