/*
 * Loads the user's collected course list from the remote API and returns it as a HandleResult, so
 * callers never see a thrown error except cancellation. Failures are logged only when
 * LogUtil.IS_IN_DEBUG is set, and HTTP errors add the request URL. A call that returns is
 * unwrapped in a second step, so callers get either the inner page data or an Error saying why
 * there is none.
 */
package com.solbeza.student.page.personal.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.PersonalRemoteApi
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.bean.com.CourseListBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.personal.model.form.FavoriteListRequestForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

class UserInfoRepository @Inject constructor(private val api: PersonalRemoteApi){

    suspend fun getCollectCourseList(form: FavoriteListRequestForm): HandleResult<RecodePageResponseBean<CourseListBean>>{
        // Coroutine cancellation is rethrown; any other throwable from the call, HTTP or
        // otherwise, is wrapped in RequestFailException, so callers only see HandleResult.
        val result = try {
            HandleResult.Success(api.requestCollectionCourseList(form))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.e(LogUtil.getLogTag(ResponseResultBean::class), when(e){
                    is HttpException -> {
                        // Each step is null-safe, so a missing raw response logs url:null instead
                        // of throwing inside the catch block.
                        val url = e.response()?.raw()?.request()?.url()
                        "url:$url handle error"
                    }
                    else -> {
                        "handle error"
                    }
                }, e)
            }
            HandleResult.Error(RequestFailException(e))
        }
        return when(result){
            is HandleResult.Success -> {
                val data = result.data
                val resultData = data.resultData
                // Both the OK status and a non-null resultData are required, so an OK response
                // with no data still becomes an error.
                if (data.isOk && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    // A missing code or msg becomes an empty string, so the exception always gets
                    // non-null values.
                    HandleResult.Error(ResponseEmptyException(code = data.code?:"",msg = data.msg?:""))
                }
            }
            is HandleResult.Error -> {
                result
            }
            else -> HandleResult.Loading
        }
    }
}
