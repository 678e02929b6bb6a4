/*
 * Declares a Retrofit service that logs in with a phone access token; the suspend call sends the
 * token as a query parameter, sends platform as "2" unless the caller overrides it, and returns
 * the parsed ResponseResultBean.
 */
package com.solbeza.student.model.api

import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.page.main.model.bean.AuthLoginResultBean
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountOperateApi : IRemoteApi {

    /**
     * request to login through mobile phone tokens
     *
     */
    @GET("anonymity/phone/message/mobileConfirm/login")
    suspend fun requestAuthTokenLogin(
        @Query("accessToken") token: String,
        @Query("platform") platform: String = "2"
    ): ResponseResultBean<AuthLoginResultBean>

}
