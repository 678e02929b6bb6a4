package com.solbeza.student.model.api

import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.bean.com.CityInfoBean
import com.solbeza.student.model.bean.com.CourseListBean
import com.solbeza.student.page.home.model.bean.main.HomeBannerBean
import com.solbeza.student.page.home.model.bean.main.HomeBannerDetailBean
import com.solbeza.student.page.home.model.bean.main.HomeCategoryBean
import com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean
import com.solbeza.student.page.home.model.form.CityCodeForm

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/*
 * @Description   首页板块请求接口
 */
interface MainHomeRemoteApi : IRemoteApi {

    /**
     * 获取置顶弹窗
     * */
    @GET("anonymity/eventsMenu/selectCurrentIndexMenu")
    suspend fun requestAppearanceInfo(): ResponseResultBean<SelectCurrentIndexMenuBean>

    /**
     * 获取轮播图
     * */
    @GET("anonymity/sysBanner/list")
    suspend fun requestBannerList(): ResponseResultBean<List<HomeBannerBean>>

    /**
     * 获取Banner详情
     * @param bannerId
     * */
    @GET("anonymity/sysBanner/getById/{bannerId}")
    suspend fun requestBannerDetail(@Path("bannerId") bannerId: String): ResponseResultBean<HomeBannerDetailBean>

    /**
     * 检测城市分校是否开通
     * */
    @FormUrlEncoded
    @POST("schoolCampus/selectIfHasCampus")
    suspend fun requestCityStatus(
        @Field("cityName") cityName: String,
    ): ResponseResultBean<Boolean>

    /**
     * 获取定位城市信息
     * */
    @POST("schoolCampus/selectCityByProperty")
    suspend fun requestCityCode(@Body form: CityCodeForm): ResponseResultBean<List<CityInfoBean>>


    /**
     * 获取首页热门推荐数据
     * */
    @GET("anonymity/query/listWebDeanClassForHomePageNoLivingClass")
    suspend fun requestFeaturedCourseList(@QueryMap params:Map<String,String?> ): ResponseResultBean<List<CourseListBean>>


    /**
     * 获取首页推荐分类
     * @param educationalType 教育类型
     * @param classGradeIndex 年级
     * */
    @GET("anonymity/webDeanClass/queryHomeCourseTypeList")
    suspend fun requestHomeCategory(
        @Query ("educationalType")educationalType: String,
        @Query ("classGradeIndex")classGradeIndex: String
    ): ResponseResultBean<List<HomeCategoryBean>>


    /**
     * 获取推荐数据
     * @param educationalType 教育类型
     * @param classGradeIndex 年级
     * @param cityId
     * */
    @GET("anonymity/query/listPromotionWebDeanClassForNoLivingClass")
    suspend fun requestRecommendList(
        @Query ("educationalType")educationalType: String,
        @Query ("classGradeIndex")classGradeIndex: String,
        @Query ( "cityId") cityId:String
    ):    ResponseResultBean<List<HomeRecommendCourseBean>>
}
