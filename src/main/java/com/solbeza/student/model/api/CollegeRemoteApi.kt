package com.solbeza.student.model.api

import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.page.college.model.bean.CollegeBannerBean
import com.solbeza.student.page.college.model.bean.article.CollegeArticleCategoryBean
import com.solbeza.student.page.college.model.bean.article.CollegeArticleDetailBean
import com.solbeza.student.page.college.model.bean.article.CollegeArticleListBean
import com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean
import com.solbeza.student.page.college.model.bean.comprehensive.CollegeComprehensiveAcademySpecialtyListBean
import com.solbeza.student.page.college.model.bean.comprehensive.CollegeComprehensiveSpecialityListBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyListBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyListBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityListBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyListBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeAutoFillVolunteerBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentHistoryBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanListBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceListBean
import com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevCheckBean
import com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevNoticeBean
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeContentBean
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyMajorListBean
import com.solbeza.student.page.college.model.bean.major.CollegeMajorOfferAcademyListBean
import com.solbeza.student.page.college.model.bean.order.CollegeVipOrderItemBean
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceGradeLineListBean
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankHeaderBean
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankListBean
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectAcademyMajorBean
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectAcademySearchResultBean
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectMajorBean
import com.solbeza.student.page.college.model.bean.wish.CollegeOwnerVolunteerListBean
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean
import com.solbeza.student.page.college.model.bean.wish.CollegeWishCreateResultBean
import com.solbeza.student.page.college.model.form.CollegeAcademyListForm
import com.solbeza.student.page.college.model.form.CollegeAcademyMajorListForm
import com.solbeza.student.page.college.model.form.CollegeAcademySpecialtyListForm
import com.solbeza.student.page.college.model.form.CollegeApplyGroupForm
import com.solbeza.student.page.college.model.form.CollegeArticleListForm
import com.solbeza.student.page.college.model.form.CollegeCreateOwnerVolunteerForm
import com.solbeza.student.page.college.model.form.CollegeEnrolmentHistoryListForm
import com.solbeza.student.page.college.model.form.CollegeEnrolmentPlanListForm
import com.solbeza.student.page.college.model.form.CollegeEntranceAutoFillForm
import com.solbeza.student.page.college.model.form.CollegeEntranceListForm
import com.solbeza.student.page.college.model.form.CollegeModifyVipPreCheckForm
import com.solbeza.student.page.college.model.form.CollegePurposePreferenceForm
import com.solbeza.student.page.college.model.form.CollegeScoreRangeListFrom
import com.solbeza.student.page.college.model.form.CollegeSpecialtyAcademyForm
import com.solbeza.student.page.college.model.form.CollegeSubjectAcademyMajorForm
import com.solbeza.student.page.college.model.form.CollegeSubjectAcademySearchForm
import com.solbeza.student.page.college.model.form.CollegeSubjectMajorDetailForm
import com.solbeza.student.page.college.model.form.CollegeThreeLevelMajorForm
import com.solbeza.student.page.college.model.form.CollegeVipOrderListFrom
import com.solbeza.student.page.college.model.form.CollegeVipOrderModifyForm
import com.solbeza.student.page.college.model.form.CollegeWishCreateForm
import com.solbeza.student.page.college.model.form.CollegeWishDeleteForm
import com.solbeza.student.page.college.model.form.CollegeWishDetailListForm
import com.solbeza.student.page.college.model.form.CollegeWishOrderForm

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/*
 * @Description   升学板块 请求接口
 */
interface CollegeRemoteApi : IRemoteApi {
    /***************************** college main entrance *****************************/
    /**
     * 获取首页信息
     * */
    @GET("anonymity/home/init")
    suspend fun requestEntranceHomeContent(): ResponseResultBean<CollegeEntranceHomeContentBean>


    /**
     * 获取首页广告信息
     * */
    @GET("cedsBanner/getByClassic/{bannerClassic}")
    suspend fun requestBannerInfo(
        @Path("bannerClassic") bannerClassic: String?
    ): ResponseResultBean<List<CollegeBannerBean>>

    /**
     * 获取首页统计信息
     * */
    @GET("student/get")
    suspend fun requestPurposeInfo(): ResponseResultBean<CollegeEntranceHomeStatisticBean>

    /**
     * 升学指导数据统计提交
     * */
    @POST("student/update")
    suspend fun savePurposeInfo(@Body form: CollegePurposePreferenceForm): ResponseBean

    /**
     * 升学指导VIP检测及升学指导信息
     * */
    @GET("collegeApplicationCareerPlan/preShowNotice")
    suspend fun requestPreShowNotice(): ResponseResultBean<CollegeGuidePrevNoticeBean>

    /**
     * 获取志愿编辑信息 （志愿单数 ｜ 可选科目 ）（vip）
     * */
    @POST("collegeApplicationCareerPlan/list/majorFirst")
    suspend fun requestEntranceInfo(@Body form: CollegeEntranceListForm): ResponseResultBean<CollegeEntranceListBean>

    /**
     * 志愿单列表获取[历史]志愿单列表
     * */
    @POST("collegeApplicationCareerPlan/list/getHistoryList")
    suspend fun requestEnrollmentHistoryList(@Body form: CollegeEnrolmentHistoryListForm): ResponseResultBean<RecodePageResponseBean<CollegeEnrolmentHistoryBean>>

    /**
     * 志愿单列表获取[专业招生计划]专业、学校招生计划列表
     * */
    @POST("collegeApplicationCareerPlan/list/collegeMajor")
    suspend fun requestEnrollmentPlanList(@Body form: CollegeEnrolmentPlanListForm): ResponseResultBean<CollegeEnrolmentPlanListBean>

    /**
     * 智能生成志愿 （vip）
     * */
    @POST("collegeApplicationCareerPlan/smartApplicaiton/build")
    suspend fun requestAutoFillVolunteer(@Body form: CollegeEntranceAutoFillForm): ResponseResultBean<CollegeAutoFillVolunteerBean>

    /**
     * 检查是否是VIP
     * */
    @POST("collegeApplicationCareerPlan/preCheckVip")
    suspend fun requestPreCheckVip(@Body form: CollegeModifyVipPreCheckForm): ResponseResultBean<CollegeGuidePrevCheckBean>

    /**
     * 志愿单列表
     * */
    @POST("collegeApplicationCareerPlan/listByStudent/{batch}")
    suspend fun requestVolunteerList(@Path("batch") batch: String): ResponseResultBean<List<CollegeOwnerVolunteerListBean>>

    /**
     * 志愿单删除（vip）
     * */
    @POST("collegeApplicationCareerPlan/deleteApplication/{applicationId}/{batch}")
    suspend fun requestDeleteVolunteer(
        @Path("applicationId") applicationId: String,
        @Path("batch") batch: String,
    ): ResponseBean

    /**
     * 志愿单设置当前使用（vip）
     * */
    @POST("collegeApplicationCareerPlan/setCurrent/{applicationId}/{batch}")
    suspend fun requestToggleVolunteer(
        @Path("applicationId") applicationId: String,
        @Path("batch") batch: String,
    ): ResponseBean

    /**
     * 预检志愿单是否可以切换
     * */
    @GET("collegeApplicationCareerPlan/preCheckVipSetCurrent/{applicationId}/{batch}")
    suspend fun requestVolunteerPreCheck(
        @Path("applicationId") applicationId: String,
        @Path("batch") batch: String,
    ): ResponseResultBean<CollegeGuidePrevCheckBean>

    /**
     * 创建空白志愿单（vip）
     * */
    @POST("collegeApplicationCareerPlan/detail/insert")
    suspend fun requestCreateOwnerVolunteer(@Body form: CollegeCreateOwnerVolunteerForm): ResponseBean

    /**
     * 志愿详情列表获取专业志愿列表（vip）
     * */
    @POST("collegeApplicationCareerPlan/detail/list")
    suspend fun requestWishList(@Body form: CollegeWishDetailListForm): ResponseResultBean<RecodePageResponseBean<CollegeWishBean>>

    /**
     * 志愿详情列表-新建专业志愿（vip）
     * */
    @POST("collegeApplicationCareerPlan/detail/create")
    suspend fun requestCreteWish(@Body form: CollegeWishCreateForm): ResponseResultBean<CollegeWishCreateResultBean>

    /**
     * 志愿详情列表-删除专业志愿（vip）
     * */
    @POST("collegeApplicationCareerPlan/detail/delete")
    suspend fun requestDeleteWish(@Body form: CollegeWishDeleteForm): ResponseBean

    /**
     * 志愿详情列表-修改专业志愿排序（vip）
     * */
    @POST("collegeApplicationCareerPlan/detail/sort")
    suspend fun requestOrderingWish(@Body form: CollegeWishOrderForm): ResponseBean

    /***************************** college carer *****************************/
    /**
     * 升学规划数据
     * */
    @POST("anonymity/consultant/listConsultant")
    suspend fun requestCareerList(@Body form: PageDataRequestForm?): ResponseResultBean<RecodePageResponseBean<CollegeCareerInfoBean>>


    /**
     * 升学规划数据详情
     * */
    @GET("anonymity/consultant/getById/{id}")
    suspend fun requestCareerDetail(@Path("id") id: String?): ResponseResultBean<CollegeCareerInfoBean>


    /**
     * 绑定授权码兑换VIP
     * */
    @POST("cedsUser/bindAuthorityCode")
    suspend fun requestExchangeVip(@Body form: RequestBody): ResponseBean


    /***************************** college 意向申报 *****************************/
    /**
     * 意向申报数据 - 院校列表获取
     * */
    @POST("establishMajor/college/list")
    suspend fun requestAcademyList(@Body form: CollegeAcademyListForm): ResponseResultBean<RecodePageResponseBean<CollegeAcademyListBean>>

    /**
     * 意向申报数据 - 专业列表获取
     * */
    @POST("establishMajor/collegeMajor/list")
    suspend fun requestAcademyMajorList(@Body form: CollegeAcademyMajorListForm): ResponseResultBean<RecodePageResponseBean<CollegeAcademyMajorListBean>>

    /**
     * 意向申报数据 - 获取二级、三级专业list
     * */
    @POST("establishMajor/major/list")
    suspend fun requestMajorList(@Body form: CollegeThreeLevelMajorForm): String


    /***************************** college 成绩及排名 *****************************/
    /**
     * 投档分请求
     * */
    @GET("establishMajor/entranceFliter/list")
    suspend fun requestGradeLineList(@Query("yearId") yearId: String): ResponseResultBean<List<CollegeProvinceGradeLineListBean>>

    /**
     * 获取一分一档
     * */
    @POST("examScore/listScoreSection")
    suspend fun requestScoreRankHeader(@Body form: CollegeScoreRangeListFrom): ResponseResultBean<CollegeProvinceScoreRankHeaderBean>

    /**
     * 一分一档列表获取
     * */
    @POST("examScore/listScoreSection")
    suspend fun requestScoreRankList(@Body form: CollegeScoreRangeListFrom): ResponseResultBean<CollegeProvinceScoreRankListBean>


    /**
     * 获取各学校专业建设列表
     * */
    @POST("establishMajor/listEstablishMajor")
    suspend fun requestSpecialtyOfferAcademyList(@Body form: CollegeSpecialtyAcademyForm): ResponseResultBean<CollegeMajorOfferAcademyListBean>


    /**
     * 获取院校名称
     * */
    @POST("dict/getCollege")
    suspend fun requestAcademyListByName(@Body form: CollegeSubjectAcademySearchForm): ResponseResultBean<RecodePageResponseBean<CollegeSubjectAcademySearchResultBean>>

    /**
     * 学校专业招生计划list（vip）
     * */
    @POST("entranceInfo/getByCollege")
    suspend fun requestAcademyDetailList(@Body form: CollegeSubjectAcademyMajorForm): ResponseResultBean<RecodePageResponseBean<CollegeSubjectAcademyMajorBean>>

    /**
     * 获取某一大类下的专业招生计划list
     * */
    @POST("entranceInfo/getBySub")
    suspend fun requestSubjectDetailList(@Body form: CollegeSubjectMajorDetailForm): ResponseResultBean<RecodePageResponseBean<CollegeSubjectMajorBean>>

    /**
     * 获取某一三级专业下的专业招生计划list
     * */
    @POST("entranceInfo/getByMajor")
    suspend fun requestMajorDetailList(@Body form: CollegeSubjectMajorDetailForm): ResponseResultBean<RecodePageResponseBean<CollegeSubjectMajorBean>>


    /******************************************=== vip order ===**************************************************/

    /**
     * 获取vip 缴费详情list
     * */
    @POST("cedsCareerPayment/getPayment")
    suspend fun requestVipOrderList(@Body form: CollegeVipOrderListFrom): ResponseResultBean<List<CollegeVipOrderItemBean>>


    /**
     * 更新成绩和填报志愿时间
     * */
    @POST("cedsCareerPayment/updateScore")
    suspend fun requestUpdateVipOrder(@Body form: CollegeVipOrderModifyForm): ResponseBean

    /**
     * 获取学校基本信息列表
     * */
    @POST("basicSubjectsReform/college/list")
    suspend fun requestAcademyList(@Body form: PageDataRequestForm): ResponseResultBean<CollegeEnhanceAcademyListBean>

    /**
     * 获取学校基本信息列表
     * */
    @POST("comprehensive/college/list")
    suspend fun requestComprehensiveAcademyList(@Body form: PageDataRequestForm): ResponseResultBean<CollegeEnhanceAcademyListBean>

    /**
     * 获取一级专业学科list
     * */
    @POST("basicSubjectsReform/major/list")
    suspend fun requestSpecialtyList(@Body form: PageDataRequestForm): ResponseResultBean<CollegeEnhanceSpecialityListBean>


    /**
     * 获取学校招生计划专业信息list
     * */
    @POST("basicSubjectsReform/collegeMajor/list")
    suspend fun requestAcademySpecialtyList(@Body form: CollegeAcademySpecialtyListForm): ResponseResultBean<CollegeEnhanceAcademySpecialtyListBean>

    /**
     * 获取学科招生计划学校信息list
     * */
    @POST("basicSubjectsReform/majorCollege/list")
    suspend fun requestSpecialtyAcademyList(@Body form: CollegeSpecialtyAcademyForm): ResponseResultBean<CollegeEnhanceSpecialtyAcademyListBean>

    /**
     * 添加招生计划分组（vip)
     * */
    @POST("anonymity/cedsAppointment/save")
    suspend fun requestAddGroup(@Body form: CollegeApplyGroupForm): ResponseBean

    /**
     * 获取学校招生计划专业信息list
     * */
    @POST("comprehensive/collegeMajor/list")
    suspend fun requestComprehensiveAcademySpecialtyList(@Body form: CollegeAcademySpecialtyListForm): ResponseResultBean<CollegeComprehensiveAcademySpecialtyListBean>

    /**
     * 获取一级专业学科list
     * */
    @POST("comprehensive/major/list")
    suspend fun requestComprehensiveSpecialtyList(@Body form: PageDataRequestForm): ResponseResultBean<CollegeEnhanceSpecialityListBean>

    /**
     * 获取学科招生计划学校信息list
     * */
    @POST("comprehensive/majorCollege/list")
    suspend fun requestComprehensiveSpecialtyAcademyList(@Body form: CollegeSpecialtyAcademyForm): ResponseResultBean<CollegeComprehensiveSpecialityListBean>


    /**************************************** college article ****************************************/
    /**
     * 获取文章分类
     * */
    @GET("cedsArticle/getTypeByClassicCode/{classicCode}")
    suspend fun requestArticleType(@Path("classicCode") classicCode: String?): ResponseResultBean<List<CollegeArticleCategoryBean>>

    /**
     * 获取文章列表
     * */
    @POST("cedsArticle/listArticleList/v2")
    suspend fun requestArticleList(@Body form: CollegeArticleListForm?): ResponseResultBean<RecodePageResponseBean<CollegeArticleListBean>>

    /**
     * 获取文章详情
     * */
    @GET("cedsArticle/getById/v2/{id}")
    suspend fun requestArticleDetail(@Path("id") id: String?): ResponseResultBean<CollegeArticleDetailBean>
}
