/*
 * Holds a message object and four counts as boxed Integers, each readable and settable with no
 * logic.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

public final class PersonalCenterTipBean {

    /**
     * pastDueCouponNum : 优惠券未读数（临近到期）
     */

    private MessageEntity messageTotal;
    /**
     * Boxed Integers, so a count missing from the source stays null; unboxing one into an int
     * without a check throws NullPointerException.
     */
    private Integer cartNum;
    private Integer awaitPaymentNum;
    private Integer awaitNoticeNum;
    private Integer pastDueCouponNum;

    /**
     * Returned as stored; null until set.
     */
    public MessageEntity getMessageTotal() {
        return messageTotal;
    }

    public void setMessageTotal(MessageEntity messageTotal) {
        this.messageTotal = messageTotal;
    }

    public Integer getCartNum() {
        return cartNum;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }

    public Integer getAwaitPaymentNum() {
        return awaitPaymentNum;
    }

    public void setAwaitPaymentNum(Integer awaitPaymentNum) {
        this.awaitPaymentNum = awaitPaymentNum;
    }

    public Integer getAwaitNoticeNum() {
        return awaitNoticeNum;
    }

    public void setAwaitNoticeNum(Integer awaitNoticeNum) {
        this.awaitNoticeNum = awaitNoticeNum;
    }

    public Integer getPastDueCouponNum() {
        return pastDueCouponNum;
    }

    public void setPastDueCouponNum(Integer pastDueCouponNum) {
        this.pastDueCouponNum = pastDueCouponNum;
    }
}
