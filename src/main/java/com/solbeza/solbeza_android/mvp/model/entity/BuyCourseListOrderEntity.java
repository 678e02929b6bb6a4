/*
 * Holds a cart-level order summary: totals for goods, materials and other charges, the discount,
 * the amount actually due, a free-course flag, the per-course entries, and points details kept as
 * strings. Money fields default to 0 and the list starts empty, so an unfilled summary reads as
 * zero totals and no courses. integralValue and integralAmount start null. Each setter stores its
 * figure as given, and nothing here derives one total from another.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyCourseListOrderEntity implements Serializable {

    private double paymentCartTotalPay = 0;                 //商品总费用
    private double paymentCartTotalMaterialCharge = 0;      //资料总费用
    private double paymentCartTotalOtherCharge = 0;         //其他费用总金额
    private boolean isFreeCourse = false;                   //是否免费课程
    private double paymentCartTotalReduce = 0;              //当前优惠总金额
    private double paymentCartActualPay = 0;                //购物车实际需要支付的价格
    /**
     * Starts as an empty list, but setOrderEntities stores whatever reference it is given,
     * including null. getOrderEntities hands back that same list, so changes a caller makes to it
     * show up here.
     */
    private List<BuyCourseListEntity> orderEntities = new ArrayList<>();
    /**
     * Defaults to an empty string, unlike the other two points fields, so reading it before any
     * set never returns null.
     */
    private String integralDescribe = "";
    private String integralValue;
    private String integralAmount;
    /**
     * 购物车首次生成订单
     */
    private boolean is1v1FirstCreate;

    public void setIs1v1FirstCreate(boolean is1v1FirstCreate) {
        this.is1v1FirstCreate = is1v1FirstCreate;
    }

    public boolean isIs1v1FirstCreate() {
        return is1v1FirstCreate;
    }

    public String getIntegralDescribe() {
        return integralDescribe;
    }

    public String getIntegralValue() {
        return integralValue;
    }

    public void setIntegralValue(String integralValue) {
        this.integralValue = integralValue;
    }

    public String getIntegralAmount() {
        return integralAmount;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setIntegralDescribe(String integralDescribe) {
        this.integralDescribe = integralDescribe;
    }

    /**
     * Because these accessors are named isFreeCourse and setFreeCourse, the bean property is
     * freeCourse, while toString prints the field name isFreeCourse.
     */
    public boolean isFreeCourse() {
        return isFreeCourse;
    }

    public void setFreeCourse(boolean freeCourse) {
        isFreeCourse = freeCourse;
    }

    public List<BuyCourseListEntity> getOrderEntities() {
        return orderEntities;
    }

    public void setOrderEntities(List<BuyCourseListEntity> orderEntities) {
        this.orderEntities = orderEntities;
    }

    public double getPaymentCartTotalPay() {
        return paymentCartTotalPay;
    }

    public void setPaymentCartTotalPay(double paymentCartTotalPay) {
        this.paymentCartTotalPay = paymentCartTotalPay;
    }

    public double getPaymentCartTotalMaterialCharge() {
        return paymentCartTotalMaterialCharge;
    }

    public void setPaymentCartTotalMaterialCharge(double paymentCartTotalMaterialCharge) {
        this.paymentCartTotalMaterialCharge = paymentCartTotalMaterialCharge;
    }

    public double getPaymentCartTotalOtherCharge() {
        return paymentCartTotalOtherCharge;
    }

    public void setPaymentCartTotalOtherCharge(double paymentCartTotalOtherCharge) {
        this.paymentCartTotalOtherCharge = paymentCartTotalOtherCharge;
    }

    public double getPaymentCartTotalReduce() {
        return paymentCartTotalReduce;
    }

    public void setPaymentCartTotalReduce(double paymentCartTotalReduce) {
        this.paymentCartTotalReduce = paymentCartTotalReduce;
    }

    public double getPaymentCartActualPay() {
        return paymentCartActualPay;
    }

    public void setPaymentCartActualPay(double paymentCartActualPay) {
        this.paymentCartActualPay = paymentCartActualPay;
    }

    @Override
    public String toString() {
        // Builds JSON-like text: the numbers and the flag appear bare and the three string fields
        // appear in single quotes. The course list is rendered inside the list's brackets using
        // each entry's own toString.
        return "{" +
                "\"paymentCartTotalPay\":" + paymentCartTotalPay +
                ", \"paymentCartTotalMaterialCharge\":" + paymentCartTotalMaterialCharge +
                ", \"paymentCartTotalOtherCharge\":" + paymentCartTotalOtherCharge +
                ", \"isFreeCourse\":" + isFreeCourse +
                ", \"paymentCartTotalReduce\":" + paymentCartTotalReduce +
                ", \"paymentCartActualPay\":" + paymentCartActualPay +
                ", \"orderEntities\":" + orderEntities +
                ", \"integralDescribe\":'" + integralDescribe + '\'' +
                ", \"integralValue\":'" + integralValue + '\'' +
                ", \"integralAmount\":'" + integralAmount + '\'' +
                '}';
    }
}
