/*
 * Holds five boolean switches that a caller reads to decide which menu entries are enabled, each
 * with a plain getter and setter; every flag is false until a setter or a deserializer assigns it.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class MenuStateEntity {

    private boolean footLiveClassEnable;
    /**
     * Unlike the other four flags this one has no Enable suffix, so its accessors are
     * isPersonalIntegral and setPersonalIntegral.
     */
    private boolean personalIntegral;
    private boolean personalSubscribeEnable;
    private boolean classTransferEnable;
    private boolean classUnitTransferEnable;

    public boolean isFootLiveClassEnable() {
        return footLiveClassEnable;
    }

    public boolean isPersonalIntegral() {
        return personalIntegral;
    }

    public void setPersonalIntegral(boolean personalIntegral) {
        this.personalIntegral = personalIntegral;
    }

    public void setFootLiveClassEnable(boolean footLiveClassEnable) {
        this.footLiveClassEnable = footLiveClassEnable;
    }

    public boolean isPersonalSubscribeEnable() {
        return personalSubscribeEnable;
    }

    public void setPersonalSubscribeEnable(boolean personalSubscribeEnable) {
        this.personalSubscribeEnable = personalSubscribeEnable;
    }

    public boolean isClassTransferEnable() {
        return classTransferEnable;
    }

    public void setClassTransferEnable(boolean classTransferEnable) {
        this.classTransferEnable = classTransferEnable;
    }

    public boolean isClassUnitTransferEnable() {
        return classUnitTransferEnable;
    }

    public void setClassUnitTransferEnable(boolean classUnitTransferEnable) {
        this.classUnitTransferEnable = classUnitTransferEnable;
    }

    @Override
    public String toString() {
        // The text names only personalSubscribeEnable, classTransferEnable and
        // classUnitTransferEnable, so footLiveClassEnable and personalIntegral never appear in
        // logs built from it; add them here if they are needed while debugging.
        return "MenuStateEntity{" +
                "personalSubscribeEnable=" + personalSubscribeEnable +
                ", classTransferEnable=" + classTransferEnable +
                ", classUnitTransferEnable=" + classUnitTransferEnable +
                '}';
    }
}
