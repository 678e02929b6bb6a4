/*
 * Mirrors the cart summary of BuyCourseListOrderEntity as a final response type, but every figure
 * is a boxed Double or Boolean with no default. Any value the source leaves out therefore stays
 * null. Here points usage and points deduction are numbers rather than strings, and the course
 * list is named courses instead of orderEntities.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public final class ClassAdvanceOrderResponse {

    /**
     * 课程信息
     */
    private List<BuyCourseListEntity> courses;
    /**
     * 其他费用总金额
     */
    private Double paymentCartTotalOtherCharge;
    /**
     * 商品总费用
     */
    private Double paymentCartTotalPay;
    /**
     * 资料总费用
     */
    private Double paymentCartTotalMaterialCharge;
    /**
     * 当前课程优惠总金额
     */
    private Double paymentCartTotalReduce;
    /**
     * 购物车实际需要支付的价格
     */
    private Double paymentCartActualPay;
    /**
     * 积分使用情况
     */
    private Double integralValue;
    /**
     * 积分抵扣金额
     */
    private Double integralAmount;
    /**
     * 是否免费
     */
    private Boolean freeCourse;

    public List<BuyCourseListEntity> getCourses() {
        return courses;
    }

    public void setCourses(List<BuyCourseListEntity> courses) {
        this.courses = courses;
    }

    public Double getPaymentCartTotalOtherCharge() {
        return paymentCartTotalOtherCharge;
    }

    public void setPaymentCartTotalOtherCharge(Double paymentCartTotalOtherCharge) {
        this.paymentCartTotalOtherCharge = paymentCartTotalOtherCharge;
    }

    public Double getPaymentCartTotalMaterialCharge() {
        return paymentCartTotalMaterialCharge;
    }

    public void setPaymentCartTotalMaterialCharge(Double paymentCartTotalMaterialCharge) {
        this.paymentCartTotalMaterialCharge = paymentCartTotalMaterialCharge;
    }

    public Double getPaymentCartTotalPay() {
        return paymentCartTotalPay;
    }

    public void setPaymentCartTotalPay(Double paymentCartTotalPay) {
        this.paymentCartTotalPay = paymentCartTotalPay;
    }

    public Double getPaymentCartTotalReduce() {
        return paymentCartTotalReduce;
    }

    public void setPaymentCartTotalReduce(Double paymentCartTotalReduce) {
        this.paymentCartTotalReduce = paymentCartTotalReduce;
    }

    /**
     * Each Double getter can return null. Arithmetic such as getPaymentCartTotalPay() -
     * getPaymentCartTotalReduce() unboxes both values and throws NullPointerException when either
     * one is unset.
     */
    public Double getPaymentCartActualPay() {
        return paymentCartActualPay;
    }

    public void setPaymentCartActualPay(Double paymentCartActualPay) {
        this.paymentCartActualPay = paymentCartActualPay;
    }

    public Double getIntegralValue() {
        return integralValue;
    }

    public void setIntegralValue(Double integralValue) {
        this.integralValue = integralValue;
    }

    public Double getIntegralAmount() {
        return integralAmount;
    }

    public void setIntegralAmount(Double integralAmount) {
        this.integralAmount = integralAmount;
    }

    /**
     * The same applies here: a never-set Boolean used directly in an if test throws
     * NullPointerException.
     */
    public Boolean getFreeCourse() {
        return freeCourse;
    }

    public void setFreeCourse(Boolean freeCourse) {
        this.freeCourse = freeCourse;
    }
}
