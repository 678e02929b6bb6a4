/*
 * Plain data holder carrying a single new-coupon count, zero until set.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public class CouponCountEntity {
    private int newCouponCount;

    public int getNewCouponCount() {
        return newCouponCount;
    }

    public void setNewCouponCount(int newCouponCount) {
        this.newCouponCount = newCouponCount;
    }
}
