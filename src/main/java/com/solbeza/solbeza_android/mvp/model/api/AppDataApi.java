/*
 * Declares the app's HTTP endpoints as a Retrofit service interface whose methods each return an
 * RxJava Observable of the decoded response. Most responses are wrapped in BaseResult, so callers
 * read the payload from that envelope. A few endpoints return a bare entity type instead, and the
 * configured converter must map those bodies directly. The methods share no state and need no call
 * order. Each one only describes a request: the HTTP verb, URL, and how the arguments become path
 * segments, query strings, form fields or a body. Request parameters reach the server only in the
 * form these annotations give them.
 */
package com.solbeza.solbeza_android.mvp.model.api;

import com.lorlerex.gsonfactory.BaseResult;
import com.solbeza.solbeza_android.mvp.model.entity.APKDownloadEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AboutUsEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ActivityNotificationEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AgreementVersionEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AliasTagsEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaAcrossTheCountryEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AssessmentShowEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AssessmentShowUrlEntity;
import com.solbeza.solbeza_android.mvp.model.entity.BannerDetail;
import com.solbeza.solbeza_android.mvp.model.entity.BannerEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassKindEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassTypeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ContactAdditionForm;
import com.solbeza.solbeza_android.mvp.model.entity.ContactUpdateForm;
import com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CouponExplainEntity;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1DetailBean;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListBean;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListRequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.Course1v1DetailRequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDateListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseExplainEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseListTypeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CoursePlanTimetableEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1V1CalendarForm;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1V1RequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1v1Bean;
import com.solbeza.solbeza_android.mvp.model.entity.CourseScreenInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSignUpEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ExamAppointmentResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ExamOrderListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.HomePageCourseSortEntity;
import com.solbeza.solbeza_android.mvp.model.entity.IntradayCourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.LectureNoteEntity;
import com.solbeza.solbeza_android.mvp.model.entity.MaterialPriceEntity;
import com.solbeza.solbeza_android.mvp.model.entity.MessageEntity;
import com.solbeza.solbeza_android.mvp.model.entity.NearSchoolEntity;
import com.solbeza.solbeza_android.mvp.model.entity.NetEaseGeneralizeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.PersonalCenterTipBean;
import com.solbeza.solbeza_android.mvp.model.entity.PlanListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.Prepay1v1OrderInfoBean;
import com.solbeza.solbeza_android.mvp.model.entity.QueryData;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SystemCourseNotificationEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherGradeCode;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;
import com.solbeza.solbeza_android.mvp.model.entity.UpgradeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.VideoSubjectBean;
import com.solbeza.solbeza_android.mvp.model.entity.VideoThumbnailBean;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice.CompanySearchResultEntity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice.InvoiceDetailEntity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice.InvoiceEntity;

import io.reactivex.Observable;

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
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations, so every method must carry
 * exactly one HTTP verb annotation. With Retrofit's RxJava adapter, no request is sent until the
 * returned Observable is subscribed. Each new subscription sends the request again. Most URLs are
 * absolute and bypass the base URL set on the Retrofit instance. Paths without a scheme, such as
 * the course-category and system-init ones, resolve against that base URL. A path starting with a
 * slash, as in the one-on-one detail and order calls, keeps only the base URL's host and drops its
 * path. For the QueryMap and FieldMap methods, Retrofit rejects null keys or values with an
 * exception when the call is made, so callers must leave out absent filters rather than put nulls.
 */
public interface AppDataApi {
    //轮播图查询
    @GET("https://api.learning-portal.example/anonymity/sysBanner/list")
    Observable<BaseResult<List<BannerEntity>>> getBannerList();

    //课程系列
    @POST("https://api.learning-portal.example/anonymity/webDeanClass/selectAllDeanClassType")
    Observable<BaseResult<List<ClassKindEntity>>> getClassKind();

    //课程系列页获取课程系列名称
    @POST("https://api.learning-portal.example/anonymity/webDeanClass/selectDeanClassType/{typeId}")
    Observable<BaseResult<String>> getClassKindName(@Path("typeId") String url);

    //获取课程列表
    @GET("https://api.learning-portal.example/anonymity/webDeanClass/listWebDeanClass/version1910ForNoLivingClass")
    Observable<BaseResult<CourseEntity>> getClassList(@QueryMap Map<String, Object> map);

    //获取课程分类
    @GET("anonymity/webDeanClass/deanClassType/parent/list")
    Observable<BaseResult<List<ClassKindEntity>>> getParentClassType(@Query("educationMode") String educationMode);

    //获取课程分类
    @GET("anonymity/webDeanClass/listWebDeanClass/cultural")
    Observable<BaseResult<CourseEntity>> getAttainmentSearchResult(@QueryMap Map<String, String> map);

    //获取课程详情
    @GET("anonymity/webDeanClass/seriesDetail/get/{rootId}")
    Observable<BaseResult<CourseDetailEntity>> getCourseDetail(@Path("rootId") String rootId);

    //轮播图详情接口
    @GET("https://api.learning-portal.example/anonymity/sysBanner/getById/{bannerId}")
    Observable<BaseResult<BannerDetail>> getBannerDetailById(@Path("bannerId") String bannerId);

    //  首页 根据媒体号遍历所属的关联课程 不变更首页城市id 的接口
    @GET("https://api.learning-portal.example/anonymity/webDeanClass/listWebDeanClassByNoDefaultCity")
    Observable<BaseResult<CourseEntity>> getRelatedClassListWithoutCityId(@QueryMap Map<String, Object> map);

    //获取直播课课程列表
    @GET("https://api.learning-portal.example/anonymity/webDeanClass/listWebDeanClass/version1910ForLivingClass")
    Observable<BaseResult<CourseEntity>> getClassListForLivingClass(@QueryMap Map<String, Object> map);

    //获取首页课程列表面授
    @GET("https://api.learning-portal.example/anonymity/query/listWebDeanClassForHomePageNoLivingClass")
    Observable<BaseResult<List<CourseEntity.RowsBean>>> getListWebDeanClassForHomePage(@QueryMap Map<String, String> map);

    //获取首页课程列表直播
    @GET("https://api.learning-portal.example/anonymity/query/listWebDeanClassForHomePageLivingClass")
    Observable<BaseResult<List<CourseEntity.RowsBean>>> getListWebDeanClassForHomePageLivingClass(@QueryMap Map<String, String> map);

    //  首页 根据媒体号遍历所属的关联课程
    @GET("https://api.learning-portal.example/anonymity/webDeanClass/listWebDeanClass/version1910")
    Observable<BaseResult<CourseEntity>> getRelatedClassList(@QueryMap Map<String, Object> map);

    // 推广课程 面授
    @GET("https://api.learning-portal.example/anonymity/query/listPromotionWebDeanClassForNoLivingClass")
    Observable<BaseResult<List<CourseEntity.RowsBean>>> getListPromotionWebDeanClass(@QueryMap Map<String, String> map);


    // 推广课程 直播
    @GET("https://api.learning-portal.example/anonymity/query/listPromotionWebDeanClassForLivingClass")
    Observable<BaseResult<List<CourseEntity.RowsBean>>> getListPromotionWebDeanClassForLivingClass(@QueryMap Map<String, String> map);


    //获取首页搜索参数
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/anonymity/query/listAllForHomePage/version1910")
    Observable<BaseResult<QueryData>> getQueryList(@FieldMap Map<String, String> map);

    //首页文章搜索
    @GET("https://api.learning-portal.example/anonymity/homePage/listArticle")
    Observable<BaseResult<ArticleEntity>> getHomePageSearchArticleList(@QueryMap Map<String, Object> map);

    // 老师搜索
    @GET("https://api.learning-portal.example/anonymity/homePage/listTeacher")
    Observable<BaseResult<TeacherListEntity>> getHomePageSearchTeacherList(@QueryMap Map<String, Object> map);


    //搜索文章列表
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/anonymity/studyArticle/selectArticleList")
    Observable<BaseResult<ArticleEntity>> getSelectArticleList(@FieldMap Map<String, String> map);

    //获取所有科目
    @POST("https://api.learning-portal.example/anonymity/webDeanSubject/selectAll")
    Observable<SubjectEntity> getSubjectList();

    //查老师的科目列表
    @GET("https://api.learning-portal.example/anonymity/webDeanClass/queryDeanSubjectTypeList")
    Observable<SubjectEntity> getTeacherSubjectList(@QueryMap Map<String, String> map);

    //老师列表搜索
    @GET("https://api.learning-portal.example/anonymity/manageTeacher/manageTeacherList")
    Observable<BaseResult<TeacherListEntity>> getTeacherList(@QueryMap Map<String, String> map);

    //老师的基本详情
    @POST("https://api.learning-portal.example/anonymity/manageTeacher/selectByTeacherId/{teacherId}")
    Observable<BaseResult<TeacherDetailEntity>> getTeacherDetail(@Path("teacherId") String teacherId);

    //文章的基本详情
    @POST("https://api.learning-portal.example/anonymity/studyArticle/selectByArtId/{articleId}")
    Observable<BaseResult<ArticleDetailEntity>> getArticleDetail(@Path("articleId") String articleId);

    //获取老师学段
    @POST("https://api.learning-portal.example/anonymity/manageTeachPhrase/selectAll")
    Observable<TeacherGradeCode> getTeacherGrade();

    //字典
    @GET("https://api.learning-portal.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<DictEntity>> getDict(@Query("code") String codeP);

    //获取测评展示信息
    @GET("https://api.learning-portal.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<AssessmentShowEntity>> getAssessmentShow(@Query("code") String codeP);


    //获取测评展示地址
    @GET("https://api.learning-portal.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<AssessmentShowUrlEntity>> getAssessmentShowUrl(@Query("code") String codeP);

    //校区选择地址
    @POST("https://api.learning-portal.example/schoolCampus/getAllProvinceQuery")
    Observable<AreaEntity> getAreaEntity();

    //关于我们
    @GET("https://api.learning-portal.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<AboutUsEntity>> getAboutUsEntity(@Query("code") String codeP);

    //获取区县编码
    @POST("https://api.learning-portal.example/schoolCampus/selectDistrictByProperty")
    Observable<AreaCodeEntity> getAreaCode(@Body RequestBody info);

    //获取城市编码
    @POST("https://api.learning-portal.example/schoolCampus/selectCityByProperty")
    Observable<AreaCodeEntity> getCityCode(@Body RequestBody info);

    //获取所有校区
    @POST("https://api.learning-portal.example/schoolCampus/selectAll")
    Observable<NearSchoolEntity> getAllCampus(@QueryMap Map<String, Object> map);

    //获取APK下载地址
    @GET("https://api.learning-portal.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<APKDownloadEntity>> getAPKDownloadUrl(@Query("code") String codeP);

    //课程历史说明
    @GET("https://api.learning-portal.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<CourseExplainEntity>> getCourseHistoryExplain(@Query("code") String codeP);

    //兑换券说明
    @GET("https://api.learning-portal.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<CouponExplainEntity>> getCouponExplain(@Query("code") String codeP);

    //教材价格
    @GET("https://api.learning-portal.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<MaterialPriceEntity>> getMaterialPrice(@Query("code") String codeP);

    //线上区域数据
    @GET("https://api.learning-portal.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<AreaAcrossTheCountryEntity>> getOnLineAreaData(@Query("code") String codeP);

    //首页推荐课程
    @GET("https://api.learning-portal.example/anonymity/dict/getIndexRecommendClass")
    Observable<BaseResult<List<HomePageCourseSortEntity>>> getIndexRecommendClass();

    //校区搜索 经纬度搜索
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/schoolCampus/listNearCampus")
    Observable<NearSchoolEntity> getNearCampus(@FieldMap Map<String, String> map);

    /*按父级编码获取字典*/
    @GET("https://api.learning-portal.example/anonymity/dict/list_all_by_parent_code")
    Observable<BaseResult<ThreeGradeCodeEntity>> getParentCode(@Query("code") String codeP);

    /*当前城市是否开启校区*/
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/schoolCampus/selectIfHasCampus")
    Observable<BaseResult<Boolean>> getCityStatus(@Field("cityName") String cityName);

    /*计算距离*/
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/schoolCampus/computeCampusDistance")
    Observable<BaseResult<String>> getCampusDistance(@Field("campusId") String getCampusId);

    /**
     * Looks up one campus by its id. The id is sent as the form field camId, even though the Java
     * parameter is named getSchoolId. FormUrlEncoded is required here because Retrofit refuses
     * Field parameters on a request that is not form-encoded. The result comes back wrapped in
     * BaseResult as a SchoolDetailEntity. An empty id is still sent as an empty field, because the
     * interface performs no check of its own.
     */
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/schoolCampus/selectById")
    Observable<BaseResult<SchoolDetailEntity>> getSchoolDetails(@Field("camId") String getSchoolId);

    /**
     * Lists campuses for a district. Every entry of the caller's map becomes a separate form
     * field, so the map's keys must match the server's field names exactly. A map with no entries
     * sends an empty form body. Unlike getNearCampus, which returns NearSchoolEntity without an
     * envelope, this response is read through BaseResult as a SchoolEntity.
     */
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/schoolCampus/selectCampusByDistrict")
    Observable<BaseResult<SchoolEntity>> getSchoolListByAreaId(@FieldMap Map<String, String> map);

    /*讲义相关*/

    //讲义详情
    @POST("https://api.learning-portal.example/deanClassTeachingMaterial/selectByttId/{id}")
    Observable<BaseResult<LectureNoteEntity>> getLectureNote(@Path("id") String id);

    //个人中心获取客户默认联系人
    @POST("https://api.learning-portal.example/CustomerContactsInfomation/selectDefaultContacts")
    Observable<BaseResult<ContactsListEntity.ResultDataBean>> getDefaultContactEntity();

    //个人中心获取客户联系人列表
    @POST("https://api.learning-portal.example/CustomerContactsInfomation/selectAll")
    Observable<ContactsListEntity> getContactsList();

    //开具发票获取企业信息
    @POST("https://api.learning-portal.example/qichacha/fuzzySearch")
    Observable<BaseResult<CompanySearchResultEntity>> searchCompany(@Body RequestBody body);

    //新增发票申请
    @POST("https://api.learning-portal.example/invoice/paymentInvoice/generate")
    Observable<BaseResult> submitInvoiceApply(@Body RequestBody body);

    //描述：添加联系人
    @POST("https://api.learning-portal.example/CustomerContactsInfomation/insert")
    Observable<BaseResult> addContact(@Body ContactAdditionForm form);

    //描述：删除联系人
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/CustomerContactsInfomation/delete")
    Observable<BaseResult> deleteContact(@Field("cciId") String cciId);

    //描述：更新联系人
    @POST("https://api.learning-portal.example/CustomerContactsInfomation/update")
    Observable<BaseResult> updateContact(@Body ContactUpdateForm form);

    //获取发票列表
    @POST("https://api.learning-portal.example/invoice/list")
    Observable<BaseResult<List<InvoiceEntity>>> getInvoiceList(@Body RequestBody invoiceListRequestForm);

    /**
     * Fetches one invoice's detail with a caller-built okhttp RequestBody. Retrofit sends a
     * RequestBody parameter as it is, without any converter, so the caller sets both the content
     * and its media type. This differs from addContact and updateContact, whose form objects are
     * serialised by the converter registered on Retrofit.
     */
    @POST("https://api.learning-portal.example/invoice/paymentInvoice/detail")
    Observable<BaseResult<InvoiceDetailEntity>> getInvoiceDetail(@Body RequestBody body);

    /*查询当天课程*/
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/classPlan/selectTimetableDetailNew")
    Observable<BaseResult<List<IntradayCourseEntity>>> getIntradayCourse(@Field("dateTime") String dateTime);

    /*分时间查课程*/
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/classPlan/selectTimetableNew")
    Observable<BaseResult<List<CourseDateListEntity>>> getCourseTimetable(@Field("beginTime") String beginTime,
                                                                          @Field("endTime") String endTime);

    /*课程历史按时间段查寻*/
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/deanClassTimetable/selectExpendedTimetableByDate")
    Observable<CourseHistoryListEntity> getCourseListByDate(@Field("beginTime") String beginTime,
                                                            @Field("endTime") String endTime);

    /*课程历史按日期查寻*/
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/deanClassTimetable/selectExpendedTimetableDetailByDate")
    Observable<CourseHistoryEntity> getCourseByDate(@Field("dateTime") String dateTime);

    /*学习模块查寻课表列表*/
    @GET("https://api.learning-portal.example/anonymity/webDeanClass/selectTimetableList")
    Observable<BaseResult<List<SelectCourseListEntity>>> getSelectTimetableList(@Query("onLineCosuId") String onLineCosuId);

    /*学习模块查询课程安排*/
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/anonymity/deanClassTimetable/findTimeTableListByCosuId")
    Observable<BaseResult<TimetableLisEntity>> getTimetable(@FieldMap Map<String, String> map);

    /*首页当前菜单*/
    @GET("https://api.learning-portal.example/anonymity/eventsMenu/selectCurrentIndexMenu")
    Observable<BaseResult<SelectCurrentIndexMenuBean>> getSelectCurrentIndexMenu();

    /*课程计划列表*/
    @GET("https://api.learning-portal.example/classPlan/webDeanClassPlanNew")
    Observable<BaseResult<PlanListEntity>> getPlanList(@Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize);

    /*安卓版本更新*/
    @POST("https://api.learning-portal.example/anonymity/stuappVersion/selectByVersionNumByAndriod/{versionName}")
    Observable<UpgradeEntity> checkUpgrade(@Path("versionName") String versionName);

    /* 我的模块查询收藏的文章 */
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/webUserCollection/getStudyArticle")
    Observable<BaseResult<ArticleEntity>> getCollectedArticleList(@Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    /*今日动态*/
    @GET("https://api.learning-portal.example/message/noticePage")
    Observable<BaseResult<MessageEntity>> getMessageStatistics();

    /*今日动态详情*/
    @GET("https://api.learning-portal.example/message/listOthers")
    Observable<BaseResult<SystemCourseNotificationEntity>> getCourseSystemNotification(@QueryMap Map<String, String> map);

    /*今日动态资讯*/
    @GET("https://api.learning-portal.example/message/listArticles")
    Observable<BaseResult<ActivityNotificationEntity>> getActivityNotification(@QueryMap Map<String, String> map);

    /*课程计划时间表*/
    @GET("https://api.learning-portal.example/classPlan/webDeanClassTimetableList")
    Observable<BaseResult<List<CoursePlanTimetableEntity>>> getCoursePlanList(@Query("cosuId") String id);

    /*查询文章收藏状态*/
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/webUserCollection/checkIsCollected")
    Observable<BaseResult> getArticleCollectState(@FieldMap Map<String, String> map);

    /*文章 收藏/取消收藏 */
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/webUserCollection/editUserCollection")
    Observable<BaseResult> collectArticle(@FieldMap Map<String, String> map);

    /*我的模块查询我的收藏课程*/
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/webUserCollection/listWebDeanClass/version1910")
    Observable<BaseResult<CourseEntity>> getCollectedCourseList(@Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    /*查询课程收藏状态*/
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/webUserCollection/checkClassIsCollected")
    Observable<BaseResult> getCourseCollectState(@Field("rootId") String rootId);

    /*收藏和取消收藏课程*/
    @FormUrlEncoded
    @POST("https://api.learning-portal.example/webUserCollection/editUserClassCollection")
    Observable<BaseResult> collectCourse(@Field("rootId") String rootId);

    /*获取课程分享链接*/
    @GET("https://api.learning-portal.example/anonymity/webDeanClass/sharTarget")
    Observable<BaseResult<String>> getDetailSharedUrl(@QueryMap Map<String, String> map);

    /*系统初始化接口*/
    @GET("anonymity/dict/sys/init")
    Observable<BaseResult<SystemInitializeBean>> getSystemInitializeInfo();


    /*报名篮*/
    @GET("https://api.learning-portal.example/webStudentPayment/querySignUpWebDeanClass/{rootId}")
    Observable<BaseResult<List<CourseSignUpEntity>>> courseSignUp(@Path("rootId") String rootId);

    /*从分享的链接中获取课程系列信息*/
    @GET("https://api.learning-portal.example/anonymity/webDeanClass/decryptClassSharing")
    Observable<BaseResult<CourseScreenInfoEntity>> getShareInfoFromBrowserCode(@Query("sharingCode") String code,
                                                                               @Query("platform") String platform,
                                                                               @Query("deviceId") String deviceId);

    /*获取广告分享链接*/
    @POST("https://api.learning-portal.example/anonymity/stuappVersion/selectPromotionalSite")
    Observable<BaseResult<String>> getSharedUrl();

    /*点击信息回调*/
    @POST("https://api.learning-portal.example/anonymity/advertClickRecord/process")
    Observable<NetEaseGeneralizeEntity> uploadNetEaseStatisticsInfo(@Body RequestBody body);

    /*个人中心页获取零零散散的信息*/
    @GET("app/userInfo/centre/init")
    Observable<BaseResult<PersonalCenterTipBean>> getPersonalCenterTipInfo();

    /*上传协议记录*/
    @POST("https://api.learning-portal.example/sys/agreementRecord/save")
    Observable<BaseResult> saveAgreementRecord(@Body RequestBody requestBody);

    //获取最新协议版本
    @POST("https://api.learning-portal.example/anonymity/query/getLatestAgreementVersion")
    Observable<BaseResult<AgreementVersionEntity>> getLatestAgreementVersion(@Body RequestBody requestBody);

    //描述：获取线上视频缩略图
    @POST("https://api.learning-portal.example/anonymity/webFunVedio/funVedioList")
    Observable<BaseResult<VideoThumbnailBean>> getVideoList(@Body RequestBody requestBody);

    //获取线上视频课程系列列表
    @GET("https://api.learning-portal.example/anonymity/webFunVedio/funVedioTypeList")
    Observable<BaseResult<List<VideoSubjectBean>>> getVideoSubjectList();

    /**
     * Fetches the course-type list for the home page. Each map entry becomes one query parameter,
     * and an empty map sends the request with no query string. The response is read as a list of
     * ClassTypeEntity inside BaseResult. That differs from queryListCourseTypeList just below,
     * which returns a single CourseListTypeEntity object.
     */
    @GET("https://api.learning-portal.example/anonymity/webDeanClass/queryHomeCourseTypeList")
    Observable<BaseResult<List<ClassTypeEntity>>> queryHomeCourseTypeList(@QueryMap Map<String, String> map);

    /**
     * Course-type query for the list screen, hitting the endpoint whose path ends in NoLiving.
     * Filters go in as query parameters taken from the map, and Retrofit URL-encodes each value
     * unless encoding is turned off. The result is one CourseListTypeEntity wrapped in BaseResult,
     * not a list, so callers unwrap it differently from queryHomeCourseTypeList above.
     */
    @GET("https://api.learning-portal.example/anonymity/webDeanClass/queryListCourseTypeListNoLiving")
    Observable<BaseResult<CourseListTypeEntity>> queryListCourseTypeList(@QueryMap Map<String, String> map);

    //描述：删除单条消息
    @GET("https://api.learning-portal.example/message/deleteDataById")
    Observable<BaseResult> deleteMessageById(@Query("statisticsType") String statisticsType, @Query("statisticsType") String id);

    //描述：按类型删除消息
    @GET("https://api.learning-portal.example/message/deleteDatasByType")
    Observable<BaseResult> deleteMessageByType(@Query("statisticsType") String statisticsType);

    //别名查询
    @GET("https://api.learning-portal.example/jpush/getInfo")
    Observable<BaseResult<AliasTagsEntity>> getAlias();

    //获取已选课程排期
    @POST("classPlan/oneCourse/listCalendarDetail")
    Observable<BaseResult<CourseSchedule1v1Bean>> getCourseSchedule1V1List(@Body CourseSchedule1V1RequestForm body);

    //获取1V1课程日历
    @POST("classPlan/oneCourse/listCalendar")
    Observable<BaseResult<List<String>>> getCourseSchedule1v1Calendar(@Body CourseSchedule1V1CalendarForm body);

    //报名篮1v1详情
    @POST("/stuapp_web/anonymity/webDeanClass/oneCourse/getById")
    Observable<BaseResult<Course1V1DetailBean>> getCourse1V1Detail(@Body Course1v1DetailRequestForm body);

    //报名篮1v1列表
    @POST("anonymity/webDeanClass/oneCourse/list")
    Observable<BaseResult<Course1V1ListBean>> get1V1CourseList(@Body Course1V1ListRequestForm body);

    //报名篮1v1下单
    @GET("/stuapp_web/webStudentPayment/oneCourse/unifiedOrder/{id}")
    Observable<BaseResult<Prepay1v1OrderInfoBean>> getPrepay1v1Order(@Path("id") String cosuId);

    //报名- 预约考试
    @POST("https://api.learning-portal.example/webStudentPayment/appointExamOrder")
    Observable<BaseResult<ExamAppointmentResultEntity>> examAppointment(@Body RequestBody body);

    //报名 - 预约考试 获取预约记录
    @POST("https://api.learning-portal.example/webStudentPayment/manageExamAppointList")
    Observable<BaseResult<ExamOrderListEntity>> getExamOrderListRecord(@Body RequestBody body);
}
