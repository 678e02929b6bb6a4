/*
 * Describes one dated class entry: date and time text, a refund flag, grade and type codes, and
 * many fields typed as Object. The accessors store and return values unchanged, and toString
 * formats all of them for logs.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class CourseDateListEntity {

    @Override
    public String toString() {
        return "CourseDateListEntity{" +
                "expenseDate='" + expenseDate + '\'' +
                ", classTimes='" + classTimes + '\'' +
                ", refundFlag=" + refundFlag +
                ", camId=" + camId +
                ", campusName=" + campusName +
                ", schBeginTime=" + schBeginTime +
                ", schEndTime=" + schEndTime +
                ", className=" + className +
                ", teacherId=" + teacherId +
                ", teacherName=" + teacherName +
                ", ttId=" + ttId +
                ", cosuId=" + cosuId +
                ", courseEducationalType=" + courseEducationalType +
                ", gradeIndex=" + gradeIndex +
                ", classType=" + classType +
                ", subName=" + subName +
                '}';
    }

    private String expenseDate;
    private String classTimes;
    /**
     * refundFlag, courseEducationalType and gradeIndex are primitive ints that default to 0 when
     * never set, so 0 also serves as the absent value.
     */
    private int refundFlag;
    /**
     * Object-typed fields accept any value with no type check; a caller must test with instanceof
     * before casting, or a wrong guess throws ClassCastException.
     */
    private Object camId;
    private Object campusName;
    private Object schBeginTime;
    private Object schEndTime;
    private Object className;
    private Object teacherId;
    private Object teacherName;
    /**
     * ttId is an Object here, while CoursePlanTimetableEntity holds ttId as a String, so matching
     * the two needs a conversion.
     */
    private Object ttId;
    private Object cosuId;
    private int courseEducationalType;
    private int gradeIndex;
    /**
     * classType is an Object here but an int in CourseListTypeEntity.ScreenTypeBean, so
     * comparisons across the two also need conversion.
     */
    private Object classType;
    private Object subName;

    public String getExpenseDate() {
        return expenseDate;
    }

    public void setExpenseDate(String expenseDate) {
        this.expenseDate = expenseDate;
    }

    public String getClassTimes() {
        return classTimes;
    }

    public void setClassTimes(String classTimes) {
        this.classTimes = classTimes;
    }

    public Object getCamId() {
        return camId;
    }

    public void setCamId(Object camId) {
        this.camId = camId;
    }

    public Object getCampusName() {
        return campusName;
    }

    public void setCampusName(Object campusName) {
        this.campusName = campusName;
    }

    public Object getSchBeginTime() {
        return schBeginTime;
    }

    public void setSchBeginTime(Object schBeginTime) {
        this.schBeginTime = schBeginTime;
    }

    public Object getSchEndTime() {
        return schEndTime;
    }

    public void setSchEndTime(Object schEndTime) {
        this.schEndTime = schEndTime;
    }

    public Object getClassName() {
        return className;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public Object getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Object teacherId) {
        this.teacherId = teacherId;
    }

    public Object getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(Object teacherName) {
        this.teacherName = teacherName;
    }

    public Object getTtId() {
        return ttId;
    }

    public void setTtId(Object ttId) {
        this.ttId = ttId;
    }

    public Object getCosuId() {
        return cosuId;
    }

    public void setCosuId(Object cosuId) {
        this.cosuId = cosuId;
    }

    public int getCourseEducationalType() {
        return courseEducationalType;
    }

    public void setCourseEducationalType(int courseEducationalType) {
        this.courseEducationalType = courseEducationalType;
    }

    public int getGradeIndex() {
        return gradeIndex;
    }

    public void setGradeIndex(int gradeIndex) {
        this.gradeIndex = gradeIndex;
    }

    public Object getClassType() {
        return classType;
    }

    public void setClassType(Object classType) {
        this.classType = classType;
    }

    public Object getSubName() {
        return subName;
    }

    public void setSubName(Object subName) {
        this.subName = subName;
    }
}
