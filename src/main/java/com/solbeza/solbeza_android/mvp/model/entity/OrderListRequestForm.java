/*
 * Builds the paged order-list request, adding an optional pay-status filter to the page fields
 * inherited from PageDataRequestForm; the setter accepts only the five listed codes and clears the
 * filter for anything else.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class OrderListRequestForm extends PageDataRequestForm {


    public static final int PAY_STATUS_WAIT_PAY = 0;
    public static final int PAY_STATUS_PAID = 1;
    public static final int PAY_STATUS_CANCELED = 2;
    public static final int PAY_STATUS_EXPIRED = 3;
    public static final int PAY_STATUS_REFUND = 4;
    @Retention(RetentionPolicy.SOURCE)
    @interface PayStatus {

    }

    /**
     *   订单的状态标识(0:已下单待支付, 1:已支付, 2:已取消, 3:已过期, 4:已退单)
     */
    private Integer webPayStatus;

    public OrderListRequestForm() {
    }

    public Integer getWebPayStatus() {
        return webPayStatus;
    }

    /**
     * For example, 2 is stored as 2, while 9 or -1 sets the field to null, so getWebPayStatus
     * returns null both before any call and after an unknown code.
     */
    public void setWebPayStatus(@PayStatus int webPayStatus) {

        switch (webPayStatus) {
            case PAY_STATUS_WAIT_PAY:
            case PAY_STATUS_PAID:
            case PAY_STATUS_CANCELED:
            case PAY_STATUS_EXPIRED:
            case PAY_STATUS_REFUND:
                this.webPayStatus = webPayStatus;
                break;

            default:
                this.webPayStatus = null;
        }

    }
}
