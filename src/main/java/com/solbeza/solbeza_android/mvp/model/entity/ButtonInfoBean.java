/*
 * Pairs a display name with an int image value, both set in the constructor and changeable through
 * setters.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class ButtonInfoBean {
    private String courseClassifyName;

    public String getCourseClassifyName() {
        return courseClassifyName;
    }

    public void setCourseClassifyName(String courseClassifyName) {
        this.courseClassifyName = courseClassifyName;
    }

    public int getCourseClassifyImg() {
        return courseClassifyImg;
    }

    public void setCourseClassifyImg(int courseClassifyImg) {
        this.courseClassifyImg = courseClassifyImg;
    }

    private int courseClassifyImg;

    public ButtonInfoBean(String courseClassifyName, int courseClassifyImg) {
        this.courseClassifyName = courseClassifyName;
        this.courseClassifyImg = courseClassifyImg;
    }

    @Override
    public String toString() {
        // Defers to Object.toString, so the output is the class name and hash code rather than the
        // field values.
        return super.toString();
    }
}
