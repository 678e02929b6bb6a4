package com.solbeza.student.ui.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CommonRemoteApi
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.ui.form.AnalysisPointForm
import com.solbeza.student.util.isOk
import com.solbeza.student.util.LogUtil
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.reflect.KClass
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

/**
 * Wraps the upload endpoint and folds both thrown failures and non-ok responses into HandleResult,
 * so callers never see an exception other than coroutine cancellation, which is rethrown.
 */
class AnalysisReportRepository @Inject constructor(private val api: CommonRemoteApi,
                                                   private val gson: Gson) {


    /**
     * 上传Point的数据
     */
    suspend fun uploadPoint(data: List<AnalysisPointForm>): HandleResult<ResponseBean> {
        // Cancellation is rethrown; any other Throwable, including a JSON or body build failure,
        // becomes an Error and is logged only in debug builds.
        val result = try {
            // 转化为json
            val body = gson.toJson(mapOf("list" to data))
            // Used as the multipart filename; the list travels as a form part named "file", not as
            // a JSON body.
            val file = ("point")
            // 文件
            val fileBody: MultipartBody.Part = MultipartBody.Part.createFormData("file",
                file,RequestBody.create(MultipartBody.FORM, body))
            HandleResult.Success(api.uploadAnalysisPoint(fileBody))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e, ResponseBean::class)
            HandleResult.Error(RequestFailException(e))
        }

        // A response that arrives but is not ok still becomes an Error, with null code or msg
        // replaced by empty strings.
        if (result is HandleResult.Success) {
            val data = result.data
            if (data.isOk()) return HandleResult.Success(data)
            else return HandleResult.Error(RequestFailException(data.code
                    ?: "", data.msg ?: ""))
        }
        return result
    }


    /**
     * 调试模式下记录请求失败日志
     */
    private fun handleError(e: Throwable, clazz: KClass<*>) {
        if (LogUtil.IS_IN_DEBUG)
            Log.e(LogUtil.getLogTag(clazz),
                if (e is HttpException) "url:${e.response()?.raw()?.request()?.url()} handle error"
                else "handle error", e)
    }
}
