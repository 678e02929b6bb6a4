/*
 * Read-only coupon data: activity name, end date as a string, description text, and reduction and
 * fullAmount values, both boxed Integers that may be null and must be checked before unboxing.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class NewCouponEntity {
    private String activityName;
    private Integer reduction;
    private String endDate;
    private String couponDescription;
    private Integer fullAmount;

    public String getActivityName() {
        return activityName;
    }

    public Integer getReduction() {
        return reduction;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public Integer getFullAmount() {
        return fullAmount;
    }
}
