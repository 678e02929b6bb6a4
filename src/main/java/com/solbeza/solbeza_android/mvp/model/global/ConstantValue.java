/*
 * Holds app-wide keys and codes, such as request keys for server-provided explanation texts,
 * message node codes, order states and the default city, plus two helpers for the default
 * home-page module order. getDefaultCourseSortData builds new entities on every call, and
 * getDefaultCourseSortEntity searches that fresh list by dictionary code, so callers receive
 * objects they can modify without affecting later calls. All fields are final except COURSE_ALERT,
 * which any caller can reassign.
 */
package com.solbeza.solbeza_android.mvp.model.global;

import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.mvp.model.entity.HomePageCourseSortEntity;

import java.util.ArrayList;
import java.util.List;

public class ConstantValue {
    public static final String CHANGE_UNIT_CLASS = "CHANGE_UNIT_CLASS";//师徒班转单品
    public static final String ONE_PURCHASE_NOTES = "ONE_PURCHASE_NOTES";//师徒班购买说明
    public static final String IS_NEED_EXAM = "IS_NEED_EXAM";//是否做入学测试
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String HUANXIN_SERVICE_IM_NUMBER = "YOUR_KEFU_IM_NUMBER";//在线客服的客服号
    public static final String INDEX_CAMPUSCLASS = "INDEX_CAMPUSCLASS";//首页详细设置接口
    /**
     * The constant's text, not its name, is what gets matched: this one holds INDEX_LIVECLASS, and
     * SHIFT_CLASS_DECLARE holds TRANSFER_CLASS.
     */
    public static final String INDEX_LIVE_CLASS = "INDEX_LIVECLASS"; // 首页线上课字段
    public static final String SHIFT_CLASS_DECLARE = "TRANSFER_CLASS";  /*转班申报字段传参常量*/


    // H5接口域名：
    public static final String STUAPP_DOMAIN_NAME = "https://stuapp.edu-portal.example";

    //账号域名
    public static final String ACCOUNT_DOMAIN_NAME ="https://account.edu-portal.example";

    public static final String KEY_CITY_NAME = "key_ext_city_name";
    public static final String INTENT_RESULT_DATA = "extra_intent_result_data";
    public static final String INTENT_EXTRA_PARCELABLE_DATA = "extra_intent_parcelable_data";
    /**
     * These three form the fallback location that GlobalValue.setDefaultSelectedCity stores and
     * the GlobalValue getSaved getters return, so change them together to keep name, id and
     * province consistent.
     */
    public static final String DEFAULT_CITY_NAME = "青岛";
    public static final String DEFAULT_CITY_ID = "370200000000";
    public static final String DEFAULT_PROVINCE_NAME = "山东省";

    /**
     * The same 1v1 class type code in string and int form; the two must stay equal.
     */
    public static final String CLASS_TYPE_1V1_STR = "100";
    public static final int CLASS_TYPE_1V1 = 100;

    public static final String ON_LINE_CLASS_TYPE = "4";

    /**
     * The only two education mode values defined here.
     */
    public static final int EDUCATION_MODE_SYSTEM = 0;
    public static final int EDUCATION_MODE_ATTAINMENT = 1;

    //支付正式环境key
    public static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDh9ndThcXOJtMc0MaYZ1IWVDOYOg3YI+Qu1CbO5GEd7k37uGfTvr3u60D3AOyIgfHR00SlAviLreudxOBi1Zynei022HiDaaf83MPJuoZQ5qLAWrbcJsAKopYLsF4Iz3UCh53NP5rWlUDUpRIvyNbAD4xJfF/WyVUVh4OtUbDiKwIDAQAB";

    /**
     * 课程状态用
     */
    public static final int PURCHASABLE_CLASS_STATUS = 1; //1 可购买
    /**
     * Purchasability uses only 1 and 2; no other status value is defined here.
     */
    public static final int UN_PURCHASABLE_CLASS_STATUS = 2;//2 不可购买


    /**
     * 成就中心年级
     */
    public static final String ALL_GRADE_4 = "ALL_GRADE_4";//押题宝关

    /**
     * Notice category keys: their text is identical to their names.
     */
    public static final String ACTIVITY_NOTICE = "ACTIVITY_NOTICE";//活动通知
    public static final String SYSTEM_NOTICE = "SYSTEM_NOTICE";//系统通知
    public static final String NEW_NOTICE = "NEW_NOTICE";//新课发布
    public static final String ABOUT_US_INFO = "ABOUT_US_INFO";//关于我们


    //提交测试前的说明书
    public static final String EVALUATION_SHOW = "EVALUATION_SHOW";
    /**
     * Paired with EVALUATION_SHOW as request keys for texts shown before a test is submitted.
     */
    public static final String EVALUATION_INTRODUCE_MORE = "EVALUATION_INTRODUCE_MORE";

    //教材费说明- 常量 ，用于课程购买界面的问号，成就中心的订单详情带传参请求MATERIAL_COST_EXPLAIN ，
    // 我的课程的购买购买的1v1课程的传参的请求接口 ONE_MATERIAL_COST_EXPLAIN 字段
    public static final String MATERIAL_COST_EXPLAIN = "MATERIAL_COST_EXPLAIN";
    public static final String MATERIAL_1V1_COST_EXPLAIN = "ONE_MATERIAL_COST_EXPLAIN";



    //开班式申报
    public static final String CLASS_PLAN_DECLARE = "CLASS_PLAN_DECLARE";// "开班时刻表 课堂表现说明书"
    //补课班申报和调课申报
    public static final String OTHER_DECLARE ="OTHER_DECLARE";// "补课班申报 调课申报 调班申报 其他申报 说明书"
    //优惠券说明
    public static final String COUPON_DECLARE = "COUPON_DECLARE";//优惠券使用说明
    /**
     * Both banner keys are only request keys for image content, not image addresses.
     */
    public static final String COUPON_NEW_USER_IMG = "COUPON_NEW_USER_IMG";//优惠券新用户领取banner图
    public static final String COUPON_ALL_USER_IMG = "COUPON_ALL_USER_IMG";//优惠券面向所有老用户banner图
    public static final String USER_PROTOCOL = "USER_PROTOCOL";//签署协议


    public static final String ANDROID_URL = "ANDROID_URL";//版本更新地址

    public static final String PURCHASE_NOTES = "PURCHASE_NOTES";
    public static final String COURSE_EDUCATIONAL_TYPE = "COURSE_EDUCATIONAL_TYPE";//单品课购买须知
    /**
     * Kept as a string, so it compares against textual codes rather than numbers.
     */
    public static final String ANDROID_CODE = "2";//android 客户端编码
    /**
     * 课程表首页界面提示信息
     */
    public static String COURSE_ALERT = "COURSE_ALERT";//课程表首页界面提示信息
    public static final String SCHOOLTIME_RECORD_EXPLAIN = "SCHOOLTIME_RECORD_EXPLAIN";//剩余课时说明"
    //放假说明
    public static final String LIVING_CLASS_CITY = "LIVING_CLASS_CITY";//直播班课-城市放假说明


    /**
     * Message node codes run "1" through "15" as strings; a numeric node value must be converted
     * to text before it is compared, and "10" is not matched by a prefix test on "1".
     */
    public static final String MESSAGE_NODE_COURSE_ALERT = "1";//课程表设置

    public static final String MESSAGE_NODE_ACTIVITY_NOTICE = "2";//活动通知


    public static final String MESSAGE_NODE_ORDER_NOT_PAY = "3";//交易提醒-订单未支付

    public static final String MESSAGE_NODE_ORDER_ACTIVITY = "4";//交易提醒-订单结交易活动提醒

    public static final String MESSAGE_NODE_REFUND = "5";//交易提醒-退款提醒

    public static final String MESSAGE_NODE_CHANGE_TIMETABLE = "6";//交易提醒-变更课表

    public static final String MESSAGE_NODE_CHANGE_TEACHER = "7";//交易提醒-变更老师

    public static final String MESSAGE_NODE_PAY_SUCCESS = "8";//交易提醒-购买成功

    public static final String MESSAGE_NODE_TEACHER_SAID = "9";//交易提醒-老师说

    public static final String MESSAGE_NODE_PAYMENT_CART_ADD = "10";//交易提醒-购课单提醒

    public static final String MESSAGE_NODE_APPOINTMENT_SUCCESS = "11";//交易提醒-预约成功

    public static final String MESSAGE_NODE_EXAM_APPOINTMENT_FAIL = "12";//交易提醒-预约体验失败
    public static final String MESSAGE_NODE_TRANSFER_CLASS_SUCCESSFUL = "13";//交易提醒-调班成功
    public static final String MESSAGE_NODE_TRANSFER_COURSE_SUCCESSFUL = "14";//交易提醒-调课成功
    public static final String MESSAGE_NODE_OFFLINE_ORDER = "15";//交易提醒-线下课订单提醒

    /**
     * Order handling states are 1 to 3 with no zero state.
     */
    public static final int PENDING_ORDER = 1;//待处理
    public static final int ALREADY_ORDER = 2;//已处理
    public static final int CANCELLED_ORDER = 3;//已取消

    //教务专员课程筛选使用的字段
    public final static String PRODUCT_TYPE_SCREEN_CLASS_TYPE = "PRODUCT_TYPE_SCREEN_CLASS_TYPE";
    /**
     * Key names double as their values, so they suit use as bundle keys between screens.
     */
    public final static String PRODUCT_TYPE_SCREEN_COURSE_ID = "PRODUCT_TYPE_SCREEN_COURSE_ID";
    public final static String PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME = "PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME";
    public final static String PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG = "PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG";

    /**
     * 默认首页模块顺序及状态
     */
    public static List<HomePageCourseSortEntity> getDefaultCourseSortData() {
        // First default module, sort 1, keyed by INDEX_CAMPUSCLASS.
        HomePageCourseSortEntity entity = new HomePageCourseSortEntity();
        entity.setContent("为您推荐");
        entity.setDictName("精选好课");
        entity.setSort(1);
        entity.setDictCode(INDEX_CAMPUSCLASS);

        // Second default module, sort 2, keyed by INDEX_LIVE_CLASS.
        HomePageCourseSortEntity secondEntity = new HomePageCourseSortEntity();
        secondEntity.setContent("为您推荐");
        secondEntity.setDictName("线上好课");
        secondEntity.setDictCode(INDEX_LIVE_CLASS);
        secondEntity.setSort(2);

        // The list order matches the sort values, so iterating it gives the display order without
        // sorting.
        List<HomePageCourseSortEntity> list = new ArrayList<>();
        list.add(entity);
        list.add(secondEntity);
        return list;
    }

    /**
     * 获取默认首页课程展示
     */
    public static HomePageCourseSortEntity getDefaultCourseSortEntity(String sortCode) {
        // Starts as an empty entity, which is what the caller gets when sortCode fails isNotEmpty
        // or matches neither default code, so the result is never null but may have unset fields.
        HomePageCourseSortEntity entity = new HomePageCourseSortEntity();
        if (StringUtils.isNotEmpty(sortCode, true)) {
            // Rebuilt on each call, so the returned entity is never shared between callers.
            List<HomePageCourseSortEntity> dataEntity = getDefaultCourseSortData();
            for (HomePageCourseSortEntity sortEntity : dataEntity) {
                // Both defaults set a dict code, so getDictCode is non-null here; there is no
                // break, but the two codes differ, so at most one matches. "INDEX_LIVECLASS"
                // returns the sort-2 entity, while "INDEX_LIVE_CLASS", the constant's name,
                // matches nothing.
                if (sortEntity.getDictCode().equals(sortCode)) {
                    entity = sortEntity;
                }
            }
        }

        return entity;
    }
}
