/*
 * Carries a set of feature switches for the app. Most entries are SystemFeatureStateBean objects,
 * a few are nullable Boolean flags, and one is a ReduceDiscountBean. Every field is reached
 * through a plain getter and setter pair with no validation or cross-field logic, so the object
 * only holds values that other code fills in and reads. Only attainmentClass starts non-null,
 * built by createDefault during construction; every other field stays null until its setter is
 * called.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public final class SystemInitializeBean {

    /**
     * Each SystemFeatureStateBean field below is null until set, except attainmentClass, so
     * readers must handle a missing entry before calling methods on it.
     */
    private SystemFeatureStateBean displayTeacher;
    private SystemFeatureStateBean displayOneTeacher;
    private SystemFeatureStateBean oneCourse;
    private SystemFeatureStateBean news;
    private SystemFeatureStateBean cedsExamSwitch;
    private SystemFeatureStateBean couponListSwitch;
    private SystemFeatureStateBean invoiceSwitch;
    private SystemFeatureStateBean aiCustomerServiceSwitch;
    private SystemFeatureStateBean offlineClass;
    private SystemFeatureStateBean onlineClass;
    private SystemFeatureStateBean classRecord;
    private SystemFeatureStateBean liveClass;
    private SystemFeatureStateBean privatePolicy;
    private SystemFeatureStateBean signature;
    /**
     * The initializer runs on each construction through the implicit no-argument constructor and
     * calls createDefault. This works at this point because createDefault reads no other field of
     * this object.
     */
    private SystemFeatureStateBean attainmentClass = createDefault();
    private SystemFeatureStateBean culturalClassMenu;
    private SystemFeatureStateBean courseArrangement;

    /**
     * These are boxed Boolean rather than boolean, so each flag has three states: true, false, or
     * null when never set. Auto-unboxing a null value, as in an if test, throws
     * NullPointerException.
     */
    private Boolean classTransferEnable;
    private Boolean classUnitTransferEnable;
    private Boolean footLiveClassEnable;
    private Boolean personalSubscribeEnable;
    private Boolean personalIntegral;

    /**
     * This is kept apart from reduceDiscountEnable below, and no code here ties the two together,
     * so setting one leaves the other unchanged.
     */
    private ReduceDiscountBean reduceDiscount;
    private SystemFeatureStateBean appFootSystemClass;

    private Boolean reduceDiscountEnable;

    public SystemFeatureStateBean getCouponListSwitch() {
        return couponListSwitch;
    }

    public void setCouponListSwitch(SystemFeatureStateBean couponListSwitch) {
        this.couponListSwitch = couponListSwitch;
    }

    public SystemFeatureStateBean getCedsExamSwitch() {
        return cedsExamSwitch;
    }

    public void setCedsExamSwitch(SystemFeatureStateBean cedsExamSwitch) {
        this.cedsExamSwitch = cedsExamSwitch;
    }

    /**
     * Returns the default bean from createDefault unless a setter replaced it; passing null to
     * setAttainmentClass removes that guarantee.
     */
    public SystemFeatureStateBean getAttainmentClass() {
        return attainmentClass;
    }

    public void setAttainmentClass(SystemFeatureStateBean attainmentClass) {
        this.attainmentClass = attainmentClass;
    }

    public SystemFeatureStateBean getCulturalClassMenu() {
        return culturalClassMenu;
    }

    public void setCulturalClassMenu(SystemFeatureStateBean culturalClassMenu) {
        this.culturalClassMenu = culturalClassMenu;
    }

    public SystemFeatureStateBean getLiveClass() {
        return liveClass;
    }

    public SystemFeatureStateBean getNews() {
        return news;
    }

    public void setNews(SystemFeatureStateBean news) {
        this.news = news;
    }

    public void setLiveClass(SystemFeatureStateBean liveClass) {
        this.liveClass = liveClass;
    }

    public SystemFeatureStateBean getDisplayTeacher() {
        return displayTeacher;
    }

    public void setDisplayTeacher(SystemFeatureStateBean displayTeacher) {
        this.displayTeacher = displayTeacher;
    }

    public SystemFeatureStateBean getDisplayOneTeacher() {
        return displayOneTeacher;
    }

    public void setDisplayOneTeacher(SystemFeatureStateBean displayOneTeacher) {
        this.displayOneTeacher = displayOneTeacher;
    }

    public SystemFeatureStateBean getOneCourse() {
        return oneCourse;
    }

    public void setOneCourse(SystemFeatureStateBean oneCourse) {
        this.oneCourse = oneCourse;
    }

    public SystemFeatureStateBean getOfflineClass() {
        return offlineClass;
    }

    public void setOfflineClass(SystemFeatureStateBean offlineClass) {
        this.offlineClass = offlineClass;
    }

    public SystemFeatureStateBean getOnlineClass() {
        return onlineClass;
    }

    public void setOnlineClass(SystemFeatureStateBean onlineClass) {
        this.onlineClass = onlineClass;
    }

    public SystemFeatureStateBean getSignature() {
        return signature;
    }

    public void setSignature(SystemFeatureStateBean signature) {
        this.signature = signature;
    }

    public SystemFeatureStateBean getPrivatePolicy() {
        return privatePolicy;
    }

    public void setPrivatePolicy(SystemFeatureStateBean privatePolicy) {
        this.privatePolicy = privatePolicy;
    }

    /**
     * May return null, so compare with Boolean.TRUE.equals(...) rather than unboxing when the flag
     * might be absent.
     */
    public Boolean getClassTransferEnable() {
        return classTransferEnable;
    }

    public void setClassTransferEnable(Boolean classTransferEnable) {
        this.classTransferEnable = classTransferEnable;
    }

    public Boolean getClassUnitTransferEnable() {
        return classUnitTransferEnable;
    }

    public void setClassUnitTransferEnable(Boolean classUnitTransferEnable) {
        this.classUnitTransferEnable = classUnitTransferEnable;
    }

    public Boolean getPersonalSubscribeEnable() {
        return personalSubscribeEnable;
    }

    public void setPersonalSubscribeEnable(Boolean personalSubscribeEnable) {
        this.personalSubscribeEnable = personalSubscribeEnable;
    }

    public Boolean getFootLiveClassEnable() {
        return footLiveClassEnable;
    }

    public void setFootLiveClassEnable(Boolean footLiveClassEnable) {
        this.footLiveClassEnable = footLiveClassEnable;
    }

    public Boolean getPersonalIntegral() {
        return personalIntegral;
    }

    public void setPersonalIntegral(Boolean personalIntegral) {
        this.personalIntegral = personalIntegral;
    }

    /**
     * Follows the same three-state rule as the other Boolean flags: null means the value was never
     * set.
     */
    public Boolean getReduceDiscountEnable() {
        return reduceDiscountEnable;
    }

    public void setReduceDiscountEnable(Boolean reduceDiscountEnable) {
        this.reduceDiscountEnable = reduceDiscountEnable;
    }

    /**
     * Returns null until setReduceDiscount is called, whatever reduceDiscountEnable holds.
     */
    public ReduceDiscountBean getReduceDiscount() {
        return reduceDiscount;
    }

    public void setReduceDiscount(ReduceDiscountBean reduceDiscount) {
        this.reduceDiscount = reduceDiscount;
    }

    public SystemFeatureStateBean getAppFootSystemClass() {
        return appFootSystemClass;
    }

    /**
     * Unlike the other setters, this one returns this, so the call can be chained with further
     * calls on the same instance.
     */
    public SystemInitializeBean setAppFootSystemClass(SystemFeatureStateBean appFootSystemClass) {
        this.appFootSystemClass = appFootSystemClass;
        return this;
    }

    public SystemFeatureStateBean getCourseArrangement() {
        return courseArrangement;
    }

    public void setCourseArrangement(SystemFeatureStateBean courseArrangement) {
        this.courseArrangement = courseArrangement;
    }

    public SystemFeatureStateBean getClassRecord() {
        return classRecord;
    }

    public void setClassRecord(SystemFeatureStateBean classRecord) {
        this.classRecord = classRecord;
    }

    public SystemFeatureStateBean getInvoiceSwitch() {
        return invoiceSwitch;
    }

    public void setInvoiceSwitch(SystemFeatureStateBean invoiceSwitch) {
        this.invoiceSwitch = invoiceSwitch;
    }

    public SystemFeatureStateBean getAiCustomerServiceSwitch() {
        return aiCustomerServiceSwitch;
    }

    public void setAiCustomerServiceSwitch(SystemFeatureStateBean aiCustomerServiceSwitch) {
        this.aiCustomerServiceSwitch = aiCustomerServiceSwitch;
    }

    /**
     * Builds a fresh SystemFeatureStateBean on each call and sets only its delFlag to false. Any
     * other property keeps whatever default SystemFeatureStateBean gives it.
     */
    private SystemFeatureStateBean createDefault() {
        SystemFeatureStateBean bean = new SystemFeatureStateBean();
        bean.setDelFlag(false);
        return bean;
    }
}
