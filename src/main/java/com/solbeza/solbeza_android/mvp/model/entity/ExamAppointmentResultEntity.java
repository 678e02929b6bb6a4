/*
 * Holds one exam appointment record as plain fields with getters and setters: identifiers and
 * names as strings, three int fields and five fields typed as Object. No method checks or converts
 * a value, so whatever is set comes back unchanged. Unlike several sibling entities, the class is
 * not Serializable.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class ExamAppointmentResultEntity {

    private String appointId;
    private String appointName;
    private String registerTel;
    private String onLineCosuId;
    private String cosuId;
    private String subId;
    private String subName;
    private String gradeName;
    /**
     * The three int fields, classGradeIndex, educationalType and stage, default to 0 when never
     * set, so a 0 read back cannot be told apart from a missing value.
     */
    private int classGradeIndex;
    private int educationalType;
    private String camId;
    private String campusName;
    private String showClassName;
    private String rootId;
    private int stage;
    /**
     * These five Object fields accept any value, including null; callers must check the runtime
     * type with instanceof before casting, since a wrong cast throws ClassCastException.
     */
    private Object appointedDate;
    private Object completedDate;
    private Object score;
    private Object status;
    private Object meaId;

    public Object getMeaId() {
        return meaId;
    }

    public void setMeaId(Object meaId) {
        this.meaId = meaId;
    }

    public String getAppointId() {
        return appointId;
    }

    public void setAppointId(String appointId) {
        this.appointId = appointId;
    }

    public String getAppointName() {
        return appointName;
    }

    public void setAppointName(String appointName) {
        this.appointName = appointName;
    }

    public String getRegisterTel() {
        return registerTel;
    }

    public void setRegisterTel(String registerTel) {
        this.registerTel = registerTel;
    }

    public String getOnLineCosuId() {
        return onLineCosuId;
    }

    public void setOnLineCosuId(String onLineCosuId) {
        this.onLineCosuId = onLineCosuId;
    }

    public String getCosuId() {
        return cosuId;
    }

    public void setCosuId(String cosuId) {
        this.cosuId = cosuId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getClassGradeIndex() {
        return classGradeIndex;
    }

    public void setClassGradeIndex(int classGradeIndex) {
        this.classGradeIndex = classGradeIndex;
    }

    public int getEducationalType() {
        return educationalType;
    }

    public void setEducationalType(int educationalType) {
        this.educationalType = educationalType;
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

    public String getShowClassName() {
        return showClassName;
    }

    public void setShowClassName(String showClassName) {
        this.showClassName = showClassName;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public Object getAppointedDate() {
        return appointedDate;
    }

    /**
     * Nothing parses or validates the date; the setter stores the reference as passed, null
     * included.
     */
    public void setAppointedDate(Object appointedDate) {
        this.appointedDate = appointedDate;
    }

    public Object getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(Object completedDate) {
        this.completedDate = completedDate;
    }

    /**
     * Returned as Object, so a numeric score must be cast or parsed by the caller; for example, a
     * value stored as the String "90" cannot be cast to Integer.
     */
    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    /**
     * Status is untyped as well, so equals against an Integer returns false when the stored value
     * is another type of the same number, for example Double 1.0 against Integer 1.
     */
    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }
}
