/*
 * Fetches the home banner list and a single banner's detail through MainHomeRemoteApi, then
 * unwraps the server's response envelope. Both methods follow the same two-stage path. First, the
 * raw call is wrapped as Success, or as a RequestFailException Error after logRequestError runs.
 * Second, a Success envelope is kept only if isOk() passes and its resultData is non-null. The
 * only state is the injected api.
 */
package com.solbeza.student.page.home.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.MainHomeRemoteApi
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.home.model.bean.main.HomeBannerBean
import com.solbeza.student.page.home.model.bean.main.HomeBannerDetailBean
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import retrofit2.HttpException
import okhttp3.HttpUrl
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Wraps the home banner endpoints and turns every outcome into a HandleResult, so callers never
 * see an exception from here other than coroutine cancellation.
 */
class BannerRepository @Inject constructor(private val api: MainHomeRemoteApi) {

    /**
     * The list is returned only when the envelope passes isOk() and carries data. For example, an
     * ok envelope with null resultData still ends as a ResponseEmptyException Error.
     */
    suspend fun getHomeBannerList(): HandleResult<List<HomeBannerBean>>{
        // Coroutine cancellation is rethrown so the caller is cancelled; any other Throwable
        // comes back as an Error.
        val resp = try {
            HandleResult.Success(api.requestBannerList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logRequestError(e)
            HandleResult.Error(RequestFailException(e))
        }
        return when(resp){
            is HandleResult.Success -> {
                val resultBean = resp.data
                val okResp = resultBean.resultData
                // Null code or msg fields are passed to the exception as empty strings, so the
                // exception always receives two non-null values.
                if (resultBean.isOk() && okResp != null) HandleResult.Success(okResp)
                else HandleResult.Error(ResponseEmptyException(resultBean.code?:"", resultBean.msg?:""))
            }
            is HandleResult.Error -> resp
            else -> HandleResult.Loading
        }
    }

    /**
     * Uses the same pipeline as getHomeBannerList, with bannerId passed unchanged to
     * requestBannerDetail.
     */
    suspend fun getHomeBannerDetail(bannerId:String):HandleResult<HomeBannerDetailBean>{
        val resp = try {
            HandleResult.Success(api.requestBannerDetail(bannerId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logRequestError(e)
            HandleResult.Error(RequestFailException(e))
        }
        return when(resp){
            is HandleResult.Success -> {
                val resultBean = resp.data
                val okResp = resultBean.resultData
                if (resultBean.isOk() && okResp != null) HandleResult.Success(okResp)
                else HandleResult.Error(ResponseEmptyException(resultBean.code?:"", resultBean.msg?:""))
            }
            is HandleResult.Error -> resp
            else -> HandleResult.Loading
        }
    }

    // Debug builds only: logs the failed request, with its url when the error is an HTTP one
    private fun logRequestError(e: Throwable) {
        if (LogUtil.IS_IN_DEBUG) {
            // The tag is derived from ResponseResultBean rather than from this repository, so
            // these logs group with other envelope-handling errors.
            val tag = LogUtil.getLogTag(ResponseResultBean::class)
            val message = if (e is HttpException) {
                // If the response or its raw request is missing, url stays null and the message
                // reads "url:null handle error".
                val url: HttpUrl? = e.response()?.raw()?.request()?.url()
                "url:$url handle error"
            } else {
                "handle error"
            }
            Log.e(tag, message, e)
        }
    }
}
