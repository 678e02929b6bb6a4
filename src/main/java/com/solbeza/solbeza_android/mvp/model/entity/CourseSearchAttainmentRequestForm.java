/*
 * Request form for an attainment course search. educationalType is fixed at construction and
 * final, while parent type id, grade index and course name are optional setters added on top of
 * what PageDataRequestForm holds.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class CourseSearchAttainmentRequestForm extends PageDataRequestForm {
    private final String educationalType; // 教育阶段类型 1，2，3....
    private String parentTypeId; // （a.父级的typeId）
    private String classGradeIndex; // （a.年级index）
    private String showClassName; //  课程名称

    /**
     * This is the only constructor, so every instance needs an educational type, and a null
     * argument is kept as it is. The three other fields start as null.
     */
    public CourseSearchAttainmentRequestForm(final String educationalType) {
        this.educationalType = educationalType;
    }

    public String getEducationalType() {
        return educationalType;
    }

    public String getParentTypeId() {
        return parentTypeId;
    }

    public void setParentTypeId(final String parentTypeId) {
        this.parentTypeId = parentTypeId;
    }

    public String getClassGradeIndex() {
        return classGradeIndex;
    }

    public void setClassGradeIndex(final String classGradeIndex) {
        this.classGradeIndex = classGradeIndex;
    }

    public String getShowClassName() {
        return showClassName;
    }

    public void setShowClassName(final String showClassName) {
        this.showClassName = showClassName;
    }
}
