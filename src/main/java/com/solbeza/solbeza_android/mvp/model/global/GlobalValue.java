/*
 * Keeps process-wide mutable state for the selected city, the chosen grade and education type, the
 * latest location results and a few display flags, backed by SPUtils preferences. The city setters
 * write memory and preferences and then post an RxBus event carrying the city id. The grade
 * getters reload from preferences whenever the in-memory value is empty, and the saved-city
 * getters fall back to the ConstantValue defaults.
 */
package com.solbeza.solbeza_android.mvp.model.global;

import android.content.Context;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.location.BDLocation;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.mvp.model.entity.ClassTermEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GlobalValue {
    public static String PROVINCE_NAME = "";
    /**
     * Its text equals ArticleEnum.HEAD_LINE's type, -1, in string form.
     */
    public static String ARTICLE_SELECTED_CODE = "-1";
    public static String CITY_NAME = "";
    public static String DIS_ID = "";
    public static String AREA_NAME = "";
    public static String CITY_ID = "";

    public static String GRADE = "";
    public static String GRADE_NAME = "";
    public static String EDUCATIONTYPE = "";

    public static BDLocation BD_LOCATION;
    /**
     * Null until assigned; getLocationCityName checks for that before reading it.
     */
    public static ReverseGeoCodeResult REVERSEGEOCODE_RESULT;
    public static boolean SET_CITY_RUNTIME = false;
    /**
     * final fixes only the reference; the list contents are shared and modifiable by any caller.
     */
    public static final List<ClassTermEntity> ClASS_TERM_LIST = new ArrayList<>();
    /** 优惠券id(ucId) -> 课程id */
    public static Map<String, String> COURSE_COUPON_MAP;

    /**
     * 反地理编码得到的定位城市名（去掉末尾的“市”），尚无结果时为 null
     */
    public static String getLocationCityName() {
        // Three outcomes: null while there is no result or address detail, "" when the city is
        // empty, otherwise the name minus a trailing 市, so "青岛市" becomes "青岛" and "青岛" stays as
        // is.
        if (REVERSEGEOCODE_RESULT == null || REVERSEGEOCODE_RESULT.getAddressDetail() == null) {
            return null;
        }
        String city = REVERSEGEOCODE_RESULT.getAddressDetail().city;
        if (StringUtils.isEmpty(city)) {
            return "";
        }
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /**
     * 设置默认选择城市为青岛
     */
    public static void setDefaultSelectedCity(Context context) {
        SPUtils spUtils = new SPUtils(context);
        // Clearing area and district first stops a district from the previous city from surviving
        // the switch.
        AREA_NAME = "";
        DIS_ID = "";
        CITY_NAME = ConstantValue.DEFAULT_CITY_NAME;
        CITY_ID = ConstantValue.DEFAULT_CITY_ID;
        PROVINCE_NAME =ConstantValue.DEFAULT_PROVINCE_NAME;
        // Memory and preferences are both updated before the event is posted, so a subscriber
        // reading either one sees the new city.
        spUtils.setProvinceName(PROVINCE_NAME);
        spUtils.setCityId(CITY_ID);
        spUtils.setCityName(CITY_NAME);
        // 20: 城市变更事件
        RxBus.getInstance().post(new EventObject(20, CITY_ID));
    }

    /**
     * 设置选择城市为指定的
     */
    public static void setSelectedCity(Context context, String provinceName, String cityName, String cityId) {
        // Same steps as setDefaultSelectedCity with the caller's values; the arguments are stored
        // unchecked, so a null or empty id is persisted and posted as given.
        SPUtils spUtils = new SPUtils(context);
        AREA_NAME = "";
        DIS_ID = "";
        CITY_NAME = cityName;
        CITY_ID = cityId;
        PROVINCE_NAME =provinceName;
        spUtils.setProvinceName(PROVINCE_NAME);
        spUtils.setCityId(CITY_ID);
        spUtils.setCityName(CITY_NAME);
        // 20: 城市变更事件
        RxBus.getInstance().post(new EventObject(20, CITY_ID));
    }

    public static String getValidCityName(String cityName) {
        if (StringUtils.isEmpty(cityName)) {
            return "";
        }

        // Same suffix rule as getLocationCityName: "济南市" becomes "济南".
        cityName = cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName;

        // Besides returning the trimmed name, this assigns CITY_NAME; an empty input returns ""
        // earlier and leaves CITY_NAME unchanged, and preferences are never written.
        return CITY_NAME = cityName;
    }

    public static String getSavedCityName(Context context) {
        SPUtils spUtils = new SPUtils(context);
        // This getter and the two below return the stored text, or the matching ConstantValue
        // default whenever isNotEmpty rejects it.
        if (StringUtils.isNotEmpty(spUtils.getCityName(), true))
            return spUtils.getCityName();

        return ConstantValue.DEFAULT_CITY_NAME;
    }

    public static String getSavedCityId(Context context) {
        SPUtils spUtils = new SPUtils(context);
        if (StringUtils.isNotEmpty(spUtils.getCityId(), true))
            return spUtils.getCityId();

        return ConstantValue.DEFAULT_CITY_ID;
    }
    public static String getSavedProvince(Context context) {
        SPUtils spUtils = new SPUtils(context);
        if (StringUtils.isNotEmpty(spUtils.getProviceName(), true))
            return spUtils.getProviceName();

        return ConstantValue.DEFAULT_PROVINCE_NAME;
    }
    /**
     * 设置选择的年级信息，未登录时同时保存到本地
     */
    public static void setGradeAndEducationType(String _grade, String type, String gradeName, Context context) {
        SPUtils spUtils = new SPUtils(context);
        LogUtils.e("====setGradeAndEducationType====", _grade + " " + type + gradeName);
        // Preferences receive the values only while logged out; the in-memory fields are set
        // either way, so a choice made while logged in lasts only for the process.
        if (!spUtils.getIsLogin()) {
            spUtils.setEducationalType(type);
            spUtils.setClassGradeIndex(_grade);
            spUtils.setGradeName(gradeName);
        }
        // Grade and type pass through nonNull, but gradeName is stored as given.
        GRADE = StringUtils.nonNull(_grade);
        EDUCATIONTYPE = StringUtils.nonNull(type);
        GRADE_NAME = gradeName;
    }

    public static String getGrade(Context context) {
        // The preference value is cached even if empty, so an empty result causes another read on
        // the next call.
        if (!StringUtils.isNotEmpty(GRADE, true)) {
            GRADE = new SPUtils(context).getClassGradeIndex();
        }

        return GRADE;
    }

    public static String getEducationType(Context context) {
        if (!StringUtils.isNotEmpty(EDUCATIONTYPE, true)) {
            EDUCATIONTYPE = new SPUtils(context).getEducationalType();
        }

        return EDUCATIONTYPE;
    }

    public static String getGradeName(Context context) {
        if (!StringUtils.isNotEmpty(GRADE_NAME, true)) {
            GRADE_NAME = getGradeName(new SPUtils(context));
        }

        return GRADE_NAME;
    }

    /**
     * Prefers the stored grade name, otherwise derives an abbreviated one from the stored
     * education type and grade index.
     */
    public static String getGradeName(SPUtils spUtils) {
        if (StringUtils.isNotEmpty(spUtils.getGradeName(), true)) {
            return spUtils.getGradeName();
        }

        return GradeAndClassValue.getAbbreviatedGradeName(spUtils.getEducationalType(), spUtils.getClassGradeIndex());
    }

    /**
     * h5 welfare
     */
    public static final String H5_DOMAIN_NAME = "https://h5.edu-portal.example";
    /**
     * These fragments start with "#/" and are routes, not full addresses.
     */
    public static String h5Credit = "#/myCredits";
    public static String h5Sign = "#/sign";
    public static String h5Invent = "#/invite";
    public static String h5PayTip = "#/dialogShare";


    /**
     * Boxed Boolean flags, both starting false.
     */
    public static Boolean isShowActivity = false; //是否显示视窗
    public static Boolean isShowInfo = false;   //资讯是否显示视窗
    /**
     * h5 offline order
     */
    public static final String OFFLINE_ORDER = "#/orderList";
    public static final String OFFLINE_ORDER_DETAIL = "#/orderDetails";  // 线下课详情

    /**
     * Ends in a slash so that one more path segment can be appended directly.
     */
    public static final String ATTAINMENT_BANNER_URL_HEAD = "#/appBanner/";

}
