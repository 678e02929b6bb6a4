package com.solbeza.student.model.api

import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.page.video.model.bean.InterestVideoCategoryBean
import com.solbeza.student.page.video.model.bean.InterestVideoDetailBean
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean
import com.solbeza.student.page.video.model.form.InterestVideoListRequestForm
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * @description 趣味视频相关
 */
interface VideoRemoteApi : IRemoteApi {

    /**
     * 请求视频内容
     */
    @POST("anonymity/webFunVedio/funVedioList")
    suspend fun requestInterestVideoList(@Body form: InterestVideoListRequestForm): ResponseResultBean<RecodePageResponseBean<InterestVideoItemBean>>

    /**
     * 获取趣味视频详情
     */
    @GET("anonymity/webFunVedio/getFunVideo/{videoId}")
    suspend fun requestInterestVideoDetail(@Path("videoId") videoId: String): ResponseResultBean<InterestVideoDetailBean>

    /**
     * 获取视频分类
     */
    @GET("anonymity/webFunVedio/funVedioTypeList")
    suspend fun requestInterestVideoCategory(): ResponseResultBean<List<InterestVideoCategoryBean>>
}
