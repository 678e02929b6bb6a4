/*
 * Holds one scheduled class entry as plain fields with accessors: campus, time, class, teacher and
 * subject strings, several int counters and flags, one boolean flag and two untyped Object values.
 * Values are stored and returned unchanged with no checks, and toString assembles debug text from
 * most fields. setEducationMode is the only setter that returns the object, so it is the only one
 * that can start or join a call chain.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class IntradayCourseEntity {
    private String educationMode;

    /**
     * refundFlag and timetableTransferFlag are ints while timetableTransferTargetFlag is a
     * boolean, so the first two are read with get and the third with is.
     */
    private int refundFlag;

    private boolean timetableTransferTargetFlag;

    private int timetableTransferFlag;

    public String getEducationMode() {
        return educationMode;
    }

    /**
     * Returns this so it can be chained: new
     * IntradayCourseEntity().setEducationMode(m).setStage(2) compiles, but nothing can follow
     * setStage because it returns void.
     */
    public IntradayCourseEntity setEducationMode(String educationMode) {
        this.educationMode = educationMode;
        return this;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public boolean isTimetableTransferTargetFlag() {
        return timetableTransferTargetFlag;
    }

    public void setTimetableTransferTargetFlag(boolean timetableTransferTargetFlag) {
        this.timetableTransferTargetFlag = timetableTransferTargetFlag;
    }

    public int getTimetableTransferFlag() {
        return timetableTransferFlag;
    }

    public void setTimetableTransferFlag(int timetableTransferFlag) {
        this.timetableTransferFlag = timetableTransferFlag;
    }

    /**
     * stageSum and stage are declared further down and both default to 0, so a fresh instance
     * reports stage 0 of 0.
     */
    public int getStageSum() {
        return stageSum;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStageSum(int stageSum) {
        this.stageSum = stageSum;
    }

    private int stageSum;
    private int stage;

    /**
     * expenseDate and classTimes are typed Object, so callers must check the runtime type before
     * casting; toString prints them bare through their own toString.
     */
    private Object expenseDate;
    private Object classTimes;
    private String camId;
    private String campusName;
    /**
     * schBeginTime and schEndTime are plain strings; nothing here parses them or checks their
     * order.
     */
    private String schBeginTime;
    private String schEndTime;
    private String className;
    private String teacherId;
    private String teacherName;
    private String ttId;
    private String cosuId;
    /**
     * courseEducationalType and gradeIndex are raw ints with no range check, so any int, negatives
     * included, is kept.
     */
    private int courseEducationalType;
    private int gradeIndex;
    private String classType;
    private String subName;

    public Object getExpenseDate() {
        return expenseDate;
    }

    public void setExpenseDate(Object expenseDate) {
        this.expenseDate = expenseDate;
    }

    public Object getClassTimes() {
        return classTimes;
    }

    public void setClassTimes(Object classTimes) {
        this.classTimes = classTimes;
    }

    public String getCamId() {
        return camId;
    }

    public void setCamId(String camId) {
        this.camId = camId;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getSchBeginTime() {
        return schBeginTime;
    }

    public void setSchBeginTime(String schBeginTime) {
        this.schBeginTime = schBeginTime;
    }

    public String getSchEndTime() {
        return schEndTime;
    }

    public void setSchEndTime(String schEndTime) {
        this.schEndTime = schEndTime;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTtId() {
        return ttId;
    }

    public void setTtId(String ttId) {
        this.ttId = ttId;
    }

    public String getCosuId() {
        return cosuId;
    }

    public void setCosuId(String cosuId) {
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

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    @Override
    public String toString() {
        // Prints every field except educationMode. Strings are wrapped in single quotes even when
        // null, so a null teacherName appears as teacherName='null', while the ints, the boolean
        // and the Object fields appear bare, for example stage=2.
        return "IntradayCourseEntity{" +
                "expenseDate=" + expenseDate +
                ", classTimes=" + classTimes +
                ", camId='" + camId + '\'' +
                ", campusName='" + campusName + '\'' +
                ", schBeginTime='" + schBeginTime + '\'' +
                ", schEndTime='" + schEndTime + '\'' +
                ", className='" + className + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", ttId='" + ttId + '\'' +
                ", cosuId='" + cosuId + '\'' +
                ", courseEducationalType=" + courseEducationalType +
                ", gradeIndex=" + gradeIndex +
                ", classType='" + classType + '\'' +
                ", subName='" + subName + '\'' +
                ", stageSum=" + stageSum +
                ", stage=" + stage +
                ", refundFlag=" + refundFlag +
                ", timetableTransferTargetFlag=" + timetableTransferTargetFlag +
                ", timetableTransferFlag=" + timetableTransferFlag +
                '}';
    }
}
