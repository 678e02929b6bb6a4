package com.solbeza.student.model.api

import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity
import com.solbeza.solbeza_android.mvp.model.entity.CourseListTypeEntity
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.bean.com.DictCodeBean

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/*
 * @Description   通用工具接口
 */
interface FilterInfoApi : IRemoteApi {
    /**
     * 获取字典码
     * */
    @GET("anonymity/dict/list_all_by_parent_code")
    suspend fun requestDictCode(@Query("code") code: String): ResponseResultBean<DictCodeBean>

    /**
     * 获取省份信息
     * */
    @POST("schoolCampus/getAllProvinceQuery")
    suspend fun requestAreaList(): ResponseResultBean<List<AreaEntity.ProvinceBean>>

    /**
     * 获取课程类别
     * */
    @GET("anonymity/webDeanClass/queryListCourseTypeListNoLiving")
    suspend fun requestCourseTypeList(@QueryMap form: Map<String, String?>): ResponseResultBean<CourseListTypeEntity>

}
