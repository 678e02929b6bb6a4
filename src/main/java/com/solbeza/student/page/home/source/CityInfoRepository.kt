package com.solbeza.student.page.home.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.MainHomeRemoteApi
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.bean.com.CityInfoBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.home.model.form.CityCodeForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import retrofit2.HttpException
import okhttp3.HttpUrl
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Wraps the city endpoints and maps every outcome, including thrown errors, to a HandleResult;
 * only coroutine cancellation is rethrown.
 */
class CityInfoRepository @Inject constructor(private val api:MainHomeRemoteApi){

    //查询城市状态
    suspend fun getCityStatus(city:String):HandleResult<Boolean>{
        // Coroutine cancellation is rethrown so the caller is cancelled; any other Throwable from
        // the request is logged and returned as a RequestFailException Error.
        val resp = try {
            HandleResult.Success(api.requestCityStatus(city))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logRequestError(e)
            HandleResult.Error(RequestFailException(e))
        }
        return when(resp){
            is HandleResult.Success -> {
                val resultBean = resp.data
                val okData = resultBean.resultData
                // A true-or-false status counts only when the response is ok and resultData is
                // present, so false here is a real answer, not a failure.
                if (resultBean.isOk() && okData != null) {
                    HandleResult.Success(okData)
                } else HandleResult.Error(ResponseEmptyException(resultBean.code?:"", resultBean.msg?:""))
            }
            is HandleResult.Error -> resp
            else -> HandleResult.Loading
        }
    }

    //查询城市code
    suspend fun getCityCode(form:CityCodeForm):HandleResult<List<CityInfoBean>>{
        val resp = try {
            HandleResult.Success(api.requestCityCode(form))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logRequestError(e)
            HandleResult.Error(RequestFailException(e))
        }
        return when(resp){
            is HandleResult.Success -> {
                val resultBean = resp.data
                val okData = resultBean.resultData
                // An ok response with null data is an Error, not an empty list; an empty list
                // passes through as Success.
                if (resultBean.isOk() && okData != null) {
                    HandleResult.Success(okData)
                } else HandleResult.Error(ResponseEmptyException(resultBean.code?:"", resultBean.msg?:""))
            }
            is HandleResult.Error -> resp
            else -> HandleResult.Loading
        }
    }

    // Debug builds only: logs the failed request, with its url when the error is an HTTP one
    private fun logRequestError(e: Throwable) {
        if (LogUtil.IS_IN_DEBUG) {
            val tag = LogUtil.getLogTag(ResponseResultBean::class)
            // The url is read only from an HTTP error's raw response, and each step there may be
            // null.
            val message = if (e is HttpException) {
                val url: HttpUrl? = e.response()?.raw()?.request()?.url()
                "url:$url handle error"
            } else {
                "handle error"
            }
            Log.e(tag, message, e)
        }
    }

}
