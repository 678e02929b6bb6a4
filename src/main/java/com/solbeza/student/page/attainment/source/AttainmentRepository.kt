/*
 * Wraps the three attainment remote calls, the main tab list, the content for one tab id and the
 * paged second-level list, so that each returns a HandleResult. Each method runs its api call
 * inside runCatching and rethrows cancellation. A response becomes Success only when it passes
 * isOk and carries data, otherwise ResponseEmptyException. A thrown failure is logged in debug
 * builds and then wrapped as RequestFailException.
 */
package com.solbeza.student.page.attainment.source

import android.util.Log

import com.solbeza.student.di.qualifier.IoCoroutineScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.AttainmentRemoteApi
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.bean.RowsPageResponseBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.model.bean.attainment.main.AttainmentContentBean
import com.solbeza.student.model.bean.attainment.main.AttainmentMainTabBean
import com.solbeza.student.page.attainment.model.bean.second.AttainmentSecondListBean
import com.solbeza.student.page.attainment.model.form.AttainmentMainListRequestForm
import com.solbeza.student.page.attainment.model.form.AttainmentSecondListRequestForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import com.solbeza.student.util.toFieldMap

import java.util.concurrent.CancellationException
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import retrofit2.HttpException

/**
 * Every request ends as a HandleResult, and failures come back as an Error value rather than a
 * thrown exception; only coroutine cancellation is rethrown.
 */
class AttainmentRepository @Inject constructor(
    private val api: AttainmentRemoteApi,
    @IoCoroutineScope private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * 成就页 第一层tab
     */
    suspend fun getMainTabs(): HandleResult<List<AttainmentMainTabBean>> =
        api.runCatching {
            // runCatching also catches CancellationException; onFailure below rethrows it, so a
            // cancelled call stops the coroutine instead of ending as an Error result.
            requestMainTabs()
        }.onFailure { if (it is CancellationException) throw it }.fold(
            {
                // A null code or msg becomes an empty string in the ResponseEmptyException, so an
                // ok response whose resultData is null still ends as Error.
                val data = it.resultData
                if (it.isOk() && data != null) HandleResult.Success(data)
                else HandleResult.Error(ResponseEmptyException(it.code?:"", it.msg?:""))
            },
            {
                // Logging runs before wrapping, so the raw throwable, with an HttpException's
                // request URL, reaches the debug log while callers only receive the
                // RequestFailException.
                logRequestError(it)
                HandleResult.Error(RequestFailException(it))
            }
        )

    /**
     * 成就页 tab对应的内容
     */
    suspend fun getMainContentList(form: AttainmentMainListRequestForm): HandleResult<AttainmentContentBean> =
        api.runCatching {
            // Only the form's id is sent; its pageNumber and pageSize are not passed to this
            // request.
            requestMainContent(form.id)
        }.onFailure { if (it is CancellationException) throw it }.fold(
            {
                val data = it.resultData
                if (it.isOk() && data != null) HandleResult.Success(data)
                else HandleResult.Error(ResponseEmptyException(it.code?:"", it.msg?:""))
            },
            {
                logRequestError(it)
                HandleResult.Error(RequestFailException(it))
            }
        )

    /**
     * Unlike the other two calls, this one sends the whole form, flattened by toFieldMap into the
     * request's fields, and keeps the rows page wrapper in the Success value.
     */
    suspend fun getSecondContentList(form: AttainmentSecondListRequestForm): HandleResult<RowsPageResponseBean<AttainmentSecondListBean>> =
        api.runCatching {
            requestSecondList(form.toFieldMap())
        }.onFailure { if (it is CancellationException) throw it }.fold(
            {
                val data = it.resultData
                if (it.isOk() && data != null) HandleResult.Success(data)
                else HandleResult.Error(ResponseEmptyException(it.code?:"", it.msg?:""))
            },
            {
                logRequestError(it)
                HandleResult.Error(RequestFailException(it))
            }
        )

    /**
     * 调试模式下打印请求失败信息，HTTP错误时附带请求地址
     */
    private fun logRequestError(e: Throwable) {
        // Nothing is logged outside debug mode. For an HttpException the URL is read from the raw
        // HTTP request, and each step is null-safe, so a missing response still logs as "url:null
        // handle error".
        if (LogUtil.IS_IN_DEBUG) {
            val message = if (e is HttpException) {
                "url:${e.response()?.raw()?.request()?.url()} handle error"
            } else {
                "handle error"
            }
            // The tag comes from ResponseResultBean rather than this class, so these entries share
            // that bean's log tag.
            Log.e(LogUtil.getLogTag(ResponseResultBean::class), message, e)
        }
    }
}
