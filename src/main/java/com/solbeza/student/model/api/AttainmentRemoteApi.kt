/*
 * Declares a Retrofit service with three suspend GET calls for the attainment section: the main
 * tabs, a paged second-level list, and one page's main content. Each call returns its payload
 * wrapped in ResponseResultBean.
 */
package com.solbeza.student.model.api

import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.bean.RowsPageResponseBean
import com.solbeza.student.model.bean.attainment.main.AttainmentContentBean
import com.solbeza.student.model.bean.attainment.main.AttainmentMainTabBean
import com.solbeza.student.page.attainment.model.bean.second.AttainmentSecondListBean
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * requestSecondList sends the map's entries as query parameters, and requestMainContent puts
 * pageId into the URL path in place of {pageId}.
 */
interface AttainmentRemoteApi : IRemoteApi {

    /**
     * request the main tabs of attainment
     *
     */
    @GET("anonymity/secondaryPage/allAccomplishmentTitle")
    suspend fun requestMainTabs(): ResponseResultBean<List<AttainmentMainTabBean>>

    /**
     * request the second lists
     *
     */
    @GET("anonymity/webDeanClass/listWebDeanClass/version1910ForNoLivingClass")
    suspend fun requestSecondList(@QueryMap form: Map<String,String?>): ResponseResultBean<RowsPageResponseBean<AttainmentSecondListBean>>

    /**
     * request main content
     *
     */
    @GET("anonymity/secondaryPage/accomplishmentPage/{pageId}")
    suspend fun requestMainContent(@Path("pageId") pageId :String): ResponseResultBean<AttainmentContentBean>

}
