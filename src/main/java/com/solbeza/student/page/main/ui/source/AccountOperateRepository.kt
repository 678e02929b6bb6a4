/*
 * Fetches login info for a token by calling requestAuthTokenLogin on AccountOperateApi with the
 * token and "2", wrapping the call in safeCallHandleErrorOnly and converting the response into a
 * HandleResult for callers.
 */
package com.solbeza.student.page.main.ui.source

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.AccountOperateApi
import com.solbeza.student.model.api.safeCallHandleErrorOnly
import com.solbeza.student.model.api.toResponseResultBeanHandleResult
import com.solbeza.student.page.main.model.bean.AuthLoginResultBean

import javax.inject.Inject

class AccountOperateRepository @Inject constructor(
    private val api: AccountOperateApi
) {
    suspend fun getLoginInfo(token: String): HandleResult<AuthLoginResultBean> {
        return api.safeCallHandleErrorOnly {
            requestAuthTokenLogin(
                token,
                "2"
            )
        }.toResponseResultBeanHandleResult()
    }
}
