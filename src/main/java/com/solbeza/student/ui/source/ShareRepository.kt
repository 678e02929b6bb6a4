/*
 * Wraps three share-related remote calls on CommonRemoteApi in one shared handler that turns each
 * response into a HandleResult. Each public suspend method passes a lambda with the API as
 * receiver to handleResponse, which runs it, logs failures in debug builds and unwraps resultData
 * only when the response passes isOk() and carries data.
 */
package com.solbeza.student.ui.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CommonRemoteApi
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.main.model.bean.AttachShareInfoBean
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

/** 分享 数据仓库 */
class ShareRepository @Inject constructor(private val api: CommonRemoteApi) {

  suspend fun getShareAppUrl(): HandleResult<String> = handleResponse { requestShareAppUrl() }

  /** 获取分享信息 */
  suspend fun getShareInfo(
    code: String, platform: String, deviceId: String)
  : HandleResult<AttachShareInfoBean> = handleResponse {
    requestAttachShareInfo(code, platform, deviceId)
  }

  /** 获取 详情分享路由连接 */
  suspend fun getDetailShareUrl(
    id: String, type: String)
  : HandleResult<String> = handleResponse {
    requestDetailShareUrl(id, type)
  }

  /** 执行请求；请求失败或结果不成功/为空时返回 Error，否则返回结果数据 */
  private inline fun <T> handleResponse(
    request: CommonRemoteApi.() -> ResponseResultBean<T>)
  : HandleResult<T> {
    // Any Throwable from the request, HttpException included, becomes Error(RequestFailException)
    // instead of propagating, except CancellationException: handleResponse is inline and public
    // callers are suspend, so it is rethrown to cancel the caller.
    val result: HandleResult<ResponseResultBean<T>> = try {
      // The lambda runs with api as its receiver, so requestShareAppUrl and the other calls
      // resolve against CommonRemoteApi.
      HandleResult.Success(api.request())
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      if (LogUtil.IS_IN_DEBUG) {
        val logTag = LogUtil.getLogTag(ResponseResultBean::class)
        // For HTTP failures the log message includes the request URL from the raw response; a null
        // anywhere in that safe-call chain prints null.
        val message = if (e is HttpException) {
          "url:${e.response()?.raw()?.request()?.url()} handle error"
        } else {
          "handle error"
        }
        Log.e(logTag, message, e)
      }
      HandleResult.Error(RequestFailException(e))
    }
    return when (result) {
      is HandleResult.Success -> {
        val data = result.data
        val resultData = data.resultData
        // A request that completed but fails isOk(), or returns null resultData, still becomes an
        // Error, carrying the server code and msg with nulls replaced by empty strings.
        if (data.isOk() && resultData != null) {
          HandleResult.Success(resultData)
        } else {
          HandleResult.Error(ResponseEmptyException(data.code ?: "", data.msg ?: ""))
        }
      }
      is HandleResult.Error -> result
      else -> HandleResult.Loading
    }
  }
}
