package com.solbeza.student.model.api

import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.page.main.model.bean.AttachShareInfoBean

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/*
 * @Description   公共接口
 */
interface CommonRemoteApi : IRemoteApi {

    /**
     * 获取应用分享链接
     * */
    @POST("anonymity/stuappVersion/selectPromotionalSite")
    suspend fun requestShareAppUrl():   ResponseResultBean<String>


    /**
     * 获取系统公共字段
     * */
    @GET("anonymity/dict/sys/init")
    suspend fun requestCourseSystemInfo():    String

    /**
     * 获取升学版本系统公共字段
     * */
    @GET("anonymity/cedsSystem/init")
    suspend fun requestCollegeSystemInfo():    String

    /**
     * 获取升学版本系统公共字段
     * */
    @GET("dict/init")
    suspend fun requestCollegeSubjectSystemInfo():    String

    /**
     * 获取文件
     * */
    @GET
    fun requestDownload(@Url url: String): Call<ResponseBody>


    /**
     * 日志解析
     * */
    @Multipart
    @POST("anonymity/event/jsonParse")
    suspend fun uploadAnalysisPoint(@Part body: MultipartBody.Part): ResponseBean


    /**
     * 动态链接
     * */
    @GET("anonymity/webDeanClass/decryptClassSharing")
    suspend fun requestAttachShareInfo(
        @Query ("sharingCode") sharingCode:String,
        @Query ("platform") platform:String,
        @Query ("deviceId") deviceId:String
    ):  ResponseResultBean<AttachShareInfoBean>

    /**
     * 课程详情分享
     * */
    @GET("anonymity/webDeanClass/sharTarget")
    suspend fun requestDetailShareUrl(
        @Query ("id") id :String,
        @Query ("type") type:String
    ):ResponseResultBean<String>


}
