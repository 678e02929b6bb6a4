/*
 * Declares the Retrofit endpoints for buying: the cart and its count, coupons, discounts and
 * activity info, order creation, order state, detail, list and cancellation, and payment status.
 * Each method returns a cold RxJava Observable, so nothing is sent until it is subscribed to. Full
 * addresses bypass the Retrofit base URL, while relative paths resolve against it. FieldMap
 * entries become separate form fields, and Path values are URL-encoded into the path. The two
 * verifyPaymentCartList overloads hit different endpoints, and Java picks one by the static
 * argument type: a RequestBody is sent as is, while a CreateAdvanceOrderForm is turned into a body
 * by the Retrofit converter.
 */
package com.solbeza.solbeza_android.mvp.model.api;

import com.lorlerex.gsonfactory.BaseResult;
import com.solbeza.solbeza_android.mvp.model.entity.ClassAdvanceOrderResponse;
import com.solbeza.solbeza_android.mvp.model.entity.CouPonEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CouponPopInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CreateAdvanceOrderForm;
import com.solbeza.solbeza_android.mvp.model.entity.CreateOrderEntity;
import com.solbeza.solbeza_android.mvp.model.entity.NewCouponEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OfflineOrderRequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.OrderCourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderListRequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.OrderQueryEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderStateEntity;
import com.solbeza.solbeza_android.mvp.model.entity.PurchaseNotesEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean;
import com.solbeza.solbeza_android.mvp.model.entity.ResultDataBean;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentEventsMenuEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShoppingCartEntity;
import com.solbeza.student.model.bean.RecodePageResponseBean;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 购买模块 相关接口
 */
public interface AboutBuyApi {

    /**
     * 添加课程到购物车
     */
    @POST("https://app-api.example/webStudentPayment/addPaymentCart")
    @FormUrlEncoded
    Observable<BaseResult> addToBuyCourseList(@Field("onLineCosuId") String onLineCosuId);

    /**
     * 取消订单
     */
    @POST("https://app-api.example/webStudentPayment/cancelPayment")
    @FormUrlEncoded
    Observable<BaseResult> cancelOrder(@Field("webPayId") String webPayId);

    /**
     * 删除订单
     */
    @POST("https://app-api.example/webStudentPayment/deleltePayment")
    @FormUrlEncoded
    Observable<BaseResult> deleteOrder(@Field("webPayId") String webPayId);

    /**
     * 从购物车删除课程
     */
    @POST("https://app-api.example/webStudentPayment/deletePaymentCart")
    @FormUrlEncoded
    Observable<BaseResult> deletePayment(@Field("members") String members);

    /**
     * 查询购物车课程列表
     */
    @GET("https://app-api.example/webStudentPayment/queryPaymentCartContent")
    Observable<BaseResult<LinkedHashMap<String, Object>>> getBuyCourseList();

    /**
     * Fetches the cart from a different endpoint than getBuyCourseList above and parses it into a
     * typed ShoppingCartEntity. getBuyCourseList instead returns an untyped map of String to
     * Object that callers must read by key and cast. Changing either result type changes how the
     * response body is parsed, not what is requested.
     */
    @GET("https://app-api.example/webPayment/cart/list")
    Observable<BaseResult<ShoppingCartEntity>> getNewBuyCourseList();

    /**
     * 老学员请求优惠券数据
     */
    @POST("https://app-api.example/coupon/selectCouponUserInfo")
    Observable<BaseResult<List<CouPonEntity>>> getCouponList(@Body RequestBody requestBody);

    /**
     * 请求优惠券分页数据
     */
    @POST("https://app-api.example/coupon/student/list")
    Observable<BaseResult<RecodePageResponseBean<NewCouponEntity>>> getCouponNewList(@Body RequestBody requestBody);
    /**
     * 获取优惠卷id集合
     */
    @GET("https://app-api.example/coupon/listNotReadCouponIds")
    Observable<BaseResult<List<String>>> getCouponInfo();
    /**
     * 新学员请求优惠券数据
     */
    @GET("https://app-api.example/coupon/listMyNewUserCoupon")
    Observable<BaseResult<List<CouPonEntity>>> getNewUsersCouponList();
    /**
     * 请求活动优惠信息
     */
    @GET("https://app-api.example/anonymity/webDeanClass/queryReduceDiscount")
    Observable<BaseResult<ReduceDiscountBean>> getQueryReduceDiscount();
    /**
     * 查询购物车数量
     */
    @POST("https://app-api.example/webStudentPayment/getPaymentCartCount")
    Observable<BaseResult<Integer>> getPaymentCartCount();

    /** 获取优惠券即将到期数
     */
    @GET("https://app-api.example/coupon/selectCouponWillPastDue")
    Observable<BaseResult<Integer>> getCouponWillPastDueCount();
    /**
     * 查询购买须知
     */
    @GET("https://app-api.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<PurchaseNotesEntity>> getPurchaseNotes(@Query("code") String code);

    /**
     * Hits the same dictionary endpoint as getPurchaseNotes, so only the code query and the
     * declared result type differ. The response is parsed into CouponPopInfoEntity rather than
     * PurchaseNotesEntity, so the code passed must select entries whose shape fits that entity.
     */
    @GET("https://app-api.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<CouponPopInfoEntity>> getCouponPopInfo(@Query("code") String code);


    /**
     * 查询当前活动信息
     */
    @GET("https://app-api.example/anonymity/eventsMenu/selectCurrentEventsMenu")
    Observable<BaseResult<SelectCurrentEventsMenuEntity>> getSelectCurrentEventsMenu();

    /**
     * 创建验证购物车内商品的订单
     */
    @POST("https://app-api.example/webStudentPayment/queryPaymentCartDetail")
    Observable<BaseResult<Map<String, Object>>> verifyPaymentCartList(@Body RequestBody jsonObject);

    /**
     * 创建验证购物车内商品的订单
     */
    @POST("webPayment/unified/create")
    Observable<BaseResult<ClassAdvanceOrderResponse>> verifyPaymentCartList(@Body CreateAdvanceOrderForm requestForm);

    /**
     * 创建订单
     */
    @POST("https://app-api.example/webStudentPayment/executePayOrder")
    Observable<BaseResult<CreateOrderEntity>> createPayOrder(@Body RequestBody jsonObject);

    /**
     * 创建保存订单
     */
    @POST("webStudentPayment/oneCourse/executeOrder")
    Observable<BaseResult<CreateOrderEntity>> create1V1PayOrder(@Body RequestBody jsonObject);

    /**
     * 创建保存订单
     */
    @POST("https://app-api.example/webStudentPayment/oneCourse/executeAwaitOrder")
    Observable<BaseResult<String>> create1v1PayOrder(@Body RequestBody jsonObject);

    /**
     * 创建线下支付订单
     */
    @POST("paymentNotice/createSignature")
    Observable<BaseResult<String>> createOfflineOrder(@Body OfflineOrderRequestForm requestForm);


    /**
     * 获取订单状态
     */
    @POST("https://app-api.example/webStudentPayment/selectPaymentStatusDetail")
    @FormUrlEncoded
    Observable<BaseResult<OrderStateEntity>> getOrderState(@Field("webPayId") String orderId);

    /**
     * 获取订单剩余支付时间
     */
    @POST("https://app-api.example/webStudentPayment/getPaymentTtl")
    @FormUrlEncoded
    Observable<BaseResult<Integer>> getOrderResiduTime(@Field("webPayId") String orderId);

    /**
     * 获取订单详情信息
     */
    @GET("webPayment/get/{webPayId}")
    Observable<BaseResult<OrderDetailEntity>> getOrderDetail(@Path("webPayId") String orderId);

    /**
     * 获取订单列表
     */
    @POST("webPayment/list")
    Observable<BaseResult<OrderListEntity>> getOrderList(@Body OrderListRequestForm requestForm);

    /**
     * 获取线下支付状态
     */
    @GET("paymentNotice/verfy/{cpinId}")
    Observable<BaseResult<String>> getOfflinePayStatus(@Path("cpinId")String cpinId);

    /**
     * 获取支付状态
     */
    @POST("https://app-api.example/webStudentPayment/selectTradeQueryAndShare")
    @FormUrlEncoded
    Observable<BaseResult<OrderQueryEntity>> getPayStatus(@Field("webPayId") String orderId, @Field("webPayType") int payType);

    /**
     * 查询课程状态
     */
    @POST("https://app-api.example/webStudentPayment/selectWebDeanClassDetail")
    @FormUrlEncoded
    Observable<BaseResult<OrderCourseEntity>> courseState(@Field("onLineCosuId") String classId);

    /**
     * 重新生成支付订单
     */
    @POST("https://app-api.example/webStudentPayment/createPayOrderByAwaitPayment")
    @FormUrlEncoded
    Observable<BaseResult<String>> reCreatePayOrder(@FieldMap Map<String, String> formMap);


    /**
     * 邀请注册活动开放查询
     */
    @GET("https://app-api.example/integralShareActivity/list")
    Observable<BaseResult<List<ResultDataBean>>> inviteRegisterActivityOpenQuery();
}
