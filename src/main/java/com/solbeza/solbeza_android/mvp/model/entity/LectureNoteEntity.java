/*
 * Read-only record for one lecture's material: an availability flag, title, subject and teacher
 * names, the timetable date with begin and end times kept as strings, and the material content; no
 * setters exist, so the class never changes its own fields.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class LectureNoteEntity {
    private boolean available;
    private String mainTitle;
    /**
     * Boxed, so it can hold null, unlike the primitive classGradeIndex below, which reads 0 when
     * unset.
     */
    private Integer oneClassType;
    private int classGradeIndex;
    private String subName;
    private String teacherName;
    private String timetableDate;
    private String schBeginTime;
    private String schEndTime;
    private String materialContent;

    public boolean isAvailable() {
        return available;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public Integer getOneClassType() {
        return oneClassType;
    }

    public int getClassGradeIndex() {
        return classGradeIndex;
    }

    public String getSubName() {
        return subName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTimetableDate() {
        return timetableDate;
    }

    public String getSchBeginTime() {
        return schBeginTime;
    }

    public String getSchEndTime() {
        return schEndTime;
    }

    public String getMaterialContent() {
        return materialContent;
    }
}
