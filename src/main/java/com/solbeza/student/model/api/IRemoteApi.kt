package com.solbeza.student.model.api

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.util.LogUtil
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/*
 * @Description   请求数据总接口
 */
interface IRemoteApi

/**
 * Runs [block] on this api; only a thrown error is handled: logged in debug builds and returned as
 * HandleResult.Error(RequestFailException). Coroutine cancellation is rethrown.
 */
suspend inline fun <T : IRemoteApi, R> T.safeCallHandleErrorOnly(block: T.() -> R): HandleResult<R> =
    try {
        HandleResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (LogUtil.IS_IN_DEBUG) {
            val message = if (e is HttpException) "url:" + e.response()?.raw()?.request()?.url() + " handle error" else "handle error"
            Log.e(LogUtil.getLogTag(ResponseResultBean::class), message, e)
        }
        HandleResult.Error(RequestFailException(e))
    }

/**
 * Success needs isOk and non-null resultData; otherwise the server code and msg come back in a
 * ResponseEmptyException.
 */
fun <T> HandleResult<ResponseResultBean<T>>.toResponseResultBeanHandleResult(): HandleResult<T> = when (this) {
    is HandleResult.Success -> data.resultData.let {
        if (data.isOk && it != null) HandleResult.Success(it)
        else HandleResult.Error(ResponseEmptyException(data.code ?: "", data.msg ?: ""))
    }
    is HandleResult.Error -> this
    HandleResult.Loading -> HandleResult.Loading
}
