/*
 * Wraps three FilterInfoApi calls (area list, course types, dictionary codes) in one shared
 * pattern. Each call runs inside a try that rethrows coroutine cancellation and turns any other
 * Throwable into an Error holding a RequestFailException, after debug logging. A returned response
 * is then unwrapped: its resultData comes back as Success only when isOk() holds and resultData is
 * non-null. Otherwise the response's code and msg, with nulls replaced by empty strings, go into a
 * ResponseEmptyException. The class keeps no state beyond the injected api, so the methods share
 * nothing and need no call order.
 */
package com.solbeza.student.ui.source

import android.util.Log
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity
import com.solbeza.solbeza_android.mvp.model.entity.CourseListTypeEntity
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.FilterInfoApi
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.bean.com.DictCodeBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.ui.form.CourseTypeRequestForm
import com.solbeza.student.util.isOk
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.toFieldMap
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.reflect.KClass
import retrofit2.HttpException

class FilterInfoRepository @Inject constructor(private val api: FilterInfoApi) {

    /**
     * 请求省份区域列表
     */
    suspend fun getAreaList(): HandleResult<List<AreaEntity.ProvinceBean>> {
        // Coroutine cancellation is rethrown so it propagates; any other Throwable surfaces as a
        // RequestFailException.
        val result = try {
            HandleResult.Success(api.requestAreaList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e, ResponseResultBean::class)
            HandleResult.Error(RequestFailException(e))
        }

        // Success here still wraps the whole response envelope, not the payload; the unwrapping to
        // resultData happens on the next lines.
        if (result is HandleResult.Success) {
            val data = result.data
            val resultData = data.resultData
            // An ok response whose resultData is null still counts as a failure, so a Success
            // returned to callers never carries a null payload.
            if (data.isOk() && resultData != null) return HandleResult.Success(resultData)
            else return HandleResult.Error(ResponseEmptyException(data.code
                ?: "", data.msg ?: ""))
        } else if (result is HandleResult.Error) return result
        return HandleResult.Loading
    }

    /**
     * 课程类型列表
     */
    suspend fun getCourseType(form: CourseTypeRequestForm): HandleResult<CourseListTypeEntity> {
        val result = try {
            // Building the params inside the try means a failure in toFieldMap is reported as a
            // RequestFailException, the same as a network error.
            val params = form.toFieldMap()
            HandleResult.Success(api.requestCourseTypeList( params))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The log tag is taken from ResponseResultBean, not from this repository, in all three
            // methods.
            handleError(e, ResponseResultBean::class)
            HandleResult.Error(RequestFailException(e))
        }

        if (result is HandleResult.Success) {
            val data = result.data
            val resultData = data.resultData
            if (data.isOk() && resultData != null) return HandleResult.Success(resultData)
                else return HandleResult.Error(ResponseEmptyException(data.code
                    ?: "", data.msg ?: ""))
        } else if (result is HandleResult.Error) return result
        return HandleResult.Loading
    }

    /**
     * 查询字典编码数据
     */
    suspend fun getDictCode(code: String): HandleResult<DictCodeBean> {
        val result = try {
            HandleResult.Success(api.requestDictCode(code))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e, ResponseResultBean::class)
            HandleResult.Error(RequestFailException(e))
        }

        if (result is HandleResult.Success) {
            val data = result.data
            val rd = data.resultData
            if (data.isOk() && rd != null) return HandleResult.Success(rd)
            else return HandleResult.Error(ResponseEmptyException(data.code ?: "", data.msg ?: ""))
        } else if (result is HandleResult.Error) return result
        return HandleResult.Loading
    }

    /**
     * 调试模式下记录请求失败日志
     */
    private fun handleError(e: Throwable, clazz: KClass<*>) {
        // Logging happens only when IS_IN_DEBUG is set; the error is returned to the caller either
        // way.
        if (LogUtil.IS_IN_DEBUG)
            // For an HttpException the message includes the request URL from the raw response; if
            // any link in that safe-call chain is null, the message prints null in its place.
            Log.e(LogUtil.getLogTag(clazz),
                if (e is HttpException) "url:${e.response()?.raw()?.request()?.url()} handle error"
                else "handle error", e)
    }
}
