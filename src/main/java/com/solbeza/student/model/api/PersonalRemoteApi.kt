/*
 * Declares one suspend Retrofit call that posts a favorites form and receives a
 * RecodePageResponseBean page of course items.
 */
package com.solbeza.student.model.api

import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.bean.com.CourseListBean
import com.solbeza.student.page.personal.model.form.FavoriteListRequestForm
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Must be called from a coroutine.
 */
interface PersonalRemoteApi : IRemoteApi {

    /**
     * 获取收藏的课程列表
     */
    @POST("webUserCollection/webDeanClass/list")
    suspend fun requestCollectionCourseList(@Body form: FavoriteListRequestForm): ResponseResultBean<RecodePageResponseBean<CourseListBean>>
}
