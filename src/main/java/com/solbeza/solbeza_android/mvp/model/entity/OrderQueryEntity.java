/*
 * Carries values about an order query: an integral figure, sharing and first-order flags, a value
 * t and a share integral; all are boxed types, so each can be null when absent.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;

public class OrderQueryEntity implements Serializable {

    private Integer integral;
    private Boolean hasShared;
    private String t;
    private Integer oldUserShareIntegral;
    private Boolean firstOrder;

    public OrderQueryEntity() {
    }

    /**
     * getFirst and setFirst read and write the firstOrder field, so the accessor names differ from
     * the field name.
     */
    public Boolean getFirst() {
        return firstOrder;
    }

    public void setFirst(Boolean firstOrder) {
        this.firstOrder = firstOrder;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Boolean getHasShared() {
        return hasShared;
    }

    public void setHasShared(Boolean hasShared) {
        this.hasShared = hasShared;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public Integer getOldUserShareIntegral() {
        return oldUserShareIntegral;
    }

    public void setOldUserShareIntegral(Integer oldUserShareIntegral) {
        this.oldUserShareIntegral = oldUserShareIntegral;
    }

    @Override
    public String toString() {
        // Writes only integral, hasShared and t, so oldUserShareIntegral and firstOrder never
        // appear; null values print as null, and t is wrapped in single quotes.
        return "{" +
                "\"integral\":" + integral +
                ", \"hasShared\":" + hasShared +
                ", \"t\":'" + t + '\'' +
                '}';
    }
}
