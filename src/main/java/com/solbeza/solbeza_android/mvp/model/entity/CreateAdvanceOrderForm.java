/*
 * Carries optional extra values for creating an order, each stored as set and read back unchanged.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

//创建订单的额外参数

public final class CreateAdvanceOrderForm {
    private String scoreMembers;    //积分抵扣金额
    /**
     * As a Boolean wrapper this stays null until set, and unboxing getBanIntegral into a boolean
     * while it is null throws NullPointerException.
     */
    private Boolean banIntegral;    //禁用积分
    private String couponContent;

    public String getScoreMembers() {
        return scoreMembers;
    }

    public void setScoreMembers(String scoreMembers) {
        this.scoreMembers = scoreMembers;
    }

    public Boolean getBanIntegral() {
        return banIntegral;
    }

    public void setBanIntegral(Boolean banIntegral) {
        this.banIntegral = banIntegral;
    }

    public String getCouponContent() {
        return couponContent;
    }

    public void setCouponContent(String couponContent) {
        this.couponContent = couponContent;
    }
}
