/*
 * Carries one int, newCouponCount, through a getter and a setter; it reads 0 until set.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class StringResultEntity {

    private int newCouponCount;

    public int getNewCouponCount() {
        return newCouponCount;
    }

    public void setNewCouponCount(int newCouponCount) {
        this.newCouponCount = newCouponCount;
    }
}
