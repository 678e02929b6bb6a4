/*
 * Wraps the college remote API calls for wishes and self-filled volunteer entries, turning each
 * raw response into either data or a typed failure. Wish calls (list, create, delete, order) go
 * through handleRequest and return HandleResult values, so callers branch on Success or Error.
 * Volunteer calls return cold Flows that make the request when collected, emit one value on
 * success, and throw RequestFailException or ResponseEmptyException to the collector on failure.
 * In both styles coroutine cancellation is rethrown untouched, and the failing URL is logged only
 * in debug builds.
 */
package com.solbeza.student.page.college.source

import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevCheckBean
import com.solbeza.student.page.college.model.bean.wish.CollegeOwnerVolunteerListBean
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean
import com.solbeza.student.page.college.model.bean.wish.CollegeWishCreateResultBean
import com.solbeza.student.page.college.model.form.CollegeCreateOwnerVolunteerForm
import com.solbeza.student.page.college.model.form.CollegeOwnerVolunteerOperationForm
import com.solbeza.student.page.college.model.form.CollegeToggleVolunteerPreCheckForm
import com.solbeza.student.page.college.model.form.CollegeWishCreateForm
import com.solbeza.student.page.college.model.form.CollegeWishDeleteForm
import com.solbeza.student.page.college.model.form.CollegeWishDetailListForm
import com.solbeza.student.page.college.model.form.CollegeWishOrderForm
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.isOk
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl
import retrofit2.HttpException
import retrofit2.Response

class CollegeWishRepository @Inject constructor(
    private val api: CollegeRemoteApi
) {

    /**
     * Runs the API call and turns any thrown error except cancellation into HandleResult.Error
     * wrapping RequestFailException. The reified T is inferred from the block's return type and is
     * used only to pick the debug log tag.
     */
    private inline fun <reified T> handleRequest(block: () -> T): HandleResult<T> = try {
        HandleResult.Success(block())
    } catch (e: CancellationException) {
        // Cancellation must propagate so the calling coroutine stops. Catching it as a generic
        // Throwable would turn a cancelled request into an ordinary error result.
        throw e
    } catch (e: Throwable) {
        // For an HttpException the message includes the URL of the failed request; for any other
        // error only "handle error" is logged.
        if (LogUtil.IS_IN_DEBUG) Log.e(LogUtil.getLogTag(T::class),
            if (e is HttpException) "url:${e.response()?.raw()?.request()?.url()} handle error" else "handle error", e)
        HandleResult.Error(RequestFailException(e))
    }

    // 获取用于列表展示的心愿数据
    suspend fun getList(
        form: CollegeWishDetailListForm
    ): HandleResult<RecodePageResponseBean<CollegeWishBean>> {

        // handleRequest itself never produces Loading, so only Success and Error arrive here. The
        // Loading branch keeps the when exhaustive.
        return when (val response = handleRequest { api.requestWishList(form) }) {
            is HandleResult.Success -> {
                val responseData = response.data
                val resultData = responseData.resultData
                // A response is usable only when isOk() holds and resultData is present. For
                // example, an ok code with a null resultData still becomes ResponseEmptyException.
                if (responseData.isOk() && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    // Null code or msg become empty strings, so a response with code "500" and msg
                    // null yields ResponseEmptyException("500", "").
                    HandleResult.Error(
                        ResponseEmptyException(
                            responseData.code ?: "",
                            responseData.msg ?: ""
                        )
                    )
                }
            }
            is HandleResult.Error -> response
            is HandleResult.Loading -> HandleResult.Loading
        }
    }

    // 新增心愿
    suspend fun create(
        form: CollegeWishCreateForm
    ): HandleResult<CollegeWishCreateResultBean> {
        // Uses the same success rule as getList: isOk plus non-null resultData, and only
        // resultData is handed to the caller.
        return when (val response = handleRequest { api.requestCreteWish(form) }) {
            is HandleResult.Success -> {
                val responseData = response.data
                val resultData = responseData.resultData
                if (responseData.isOk() && resultData != null) {
                    HandleResult.Success(resultData)
                } else {
                    HandleResult.Error(
                        ResponseEmptyException(
                            responseData.code ?: "",
                            responseData.msg ?: ""
                        )
                    )
                }
            }
            is HandleResult.Error -> response
            is HandleResult.Loading -> HandleResult.Loading
        }
    }

    // 删除心愿
    suspend fun deleteWish(
        form: CollegeWishDeleteForm
    ): HandleResult<ResponseBean> {
        // Delete only needs the status, so the whole ResponseBean is returned and resultData is
        // not checked.
        return when (val response = handleRequest { api.requestDeleteWish(form) }) {
            is HandleResult.Success -> {
                val responseData = response.data
                if (responseData.isOk()) {
                    HandleResult.Success(responseData)
                } else {
                    // Unlike getList and create, a rejected status here becomes
                    // RequestFailException. Callers therefore see the same exception type for
                    // thrown transport errors and for server-side refusals.
                    HandleResult.Error(
                        RequestFailException(
                            code = responseData.code ?: "",
                            msg = responseData.msg ?: ""
                        )
                    )
                }
            }
            else -> response
        }
    }

    // 心愿排序
    suspend fun ordering(
        form: CollegeWishOrderForm
    ): HandleResult<ResponseBean> {
        // Mirrors deleteWish: an isOk status passes the ResponseBean through, otherwise
        // RequestFailException carries code and msg. The else branch forwards Error and Loading
        // unchanged.
        return when (val response = handleRequest { api.requestOrderingWish(form) }) {
            is HandleResult.Success -> {
                val responseData = response.data
                if (responseData.isOk()) {
                    HandleResult.Success(responseData)
                } else {
                    HandleResult.Error(
                        RequestFailException(
                            responseData.code ?: "",
                            responseData.msg ?: ""
                        )
                    )
                }
            }
            else -> response
        }
    }

    // 获取自主填报的所有志愿列表
    suspend fun getVolunteerList(
        batch: String
    ): Flow<List<CollegeOwnerVolunteerListBean>> {
        // The flow builder is cold: no request is sent until a collector starts, and each new
        // collection sends a fresh request.
        return flow {
            // 请求失败时在调试模式下记录日志，并包装为 RequestFailException
            val bean = try {
                api.requestVolunteerList(batch)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (LogUtil.IS_IN_DEBUG) {
                    // There is no reified parameter here, so the tag comes from List, the emitted
                    // type.
                    val logTag = LogUtil.getLogTag(List::class)
                    val message = if (e is HttpException) {
                        val response: Response<*>? = e.response()
                        val url: HttpUrl? = response?.raw()?.request()?.url()
                        "url:$url handle error"
                    } else {
                        "handle error"
                    }
                    Log.e(logTag, message, e)
                }
                // Every other failure from the call, including non-HTTP ones, reaches the
                // collector as RequestFailException with the original as its cause; the debug log
                // above is the only place the URL is recorded.
                throw RequestFailException(e)
            }
            // Read into a local before the check so that the smart-cast non-null value is what
            // gets emitted.
            val resultData = bean.resultData

            if (bean.isOk() && resultData != null) {
                emit(resultData)
            } else {
                // Thrown rather than returned, so the collector's catch receives it the same way
                // as the wrapped transport errors.
                throw ResponseEmptyException(bean.code ?: "", bean.msg ?: "")
            }
        }
    }

    // 删除自主填报的志愿
    suspend fun deleteVolunteer(
        form: CollegeOwnerVolunteerOperationForm
    ): Flow<ResponseBean> {
        // Follows the same pattern as getVolunteerList, but there is no payload to check. The
        // request takes applicationId and batch from the form, and the whole ResponseBean is
        // emitted.
        return flow {
            val bean = try {
                api.requestDeleteVolunteer(
                    form.applicationId,
                    form.batch
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (LogUtil.IS_IN_DEBUG) {
                    val logTag = LogUtil.getLogTag(ResponseBean::class)
                    val message = if (e is HttpException) {
                        val response: Response<*>? = e.response()
                        val url: HttpUrl? = response?.raw()?.request()?.url()
                        "url:$url handle error"
                    } else {
                        "handle error"
                    }
                    Log.e(logTag, message, e)
                }
                throw RequestFailException(e)
            }

            if (bean.isOk()) {
                emit(bean)
            } else {
                // A non-ok status also becomes RequestFailException, so a single catch for that
                // type covers both transport and status failures.
                throw RequestFailException(bean.code ?: "", bean.msg ?: "")
            }
        }
    }

    // 切换当前志愿
    suspend fun toggleCurrentVolunteer(
        form: CollegeOwnerVolunteerOperationForm
    ): Flow<ResponseBean> {
        // Differs from deleteVolunteer only in the endpoint called; the single emitted
        // ResponseBean signals success.
        return flow {
            val bean = try {
                api.requestToggleVolunteer(
                    form.applicationId,
                    form.batch
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (LogUtil.IS_IN_DEBUG) {
                    val logTag = LogUtil.getLogTag(ResponseBean::class)
                    val message = if (e is HttpException) {
                        val response: Response<*>? = e.response()
                        val url: HttpUrl? = response?.raw()?.request()?.url()
                        "url:$url handle error"
                    } else {
                        "handle error"
                    }
                    Log.e(logTag, message, e)
                }
                throw RequestFailException(e)
            }

            if (bean.isOk()) {
                emit(bean)
            } else {
                throw RequestFailException(bean.code ?: "", bean.msg ?: "")
            }
        }
    }

    // 创建自主填报志愿
    suspend fun createOwnerVolunteer(
        form: CollegeCreateOwnerVolunteerForm
    ): Flow<ResponseBean> {
        // The whole form is passed as the request argument instead of individual fields. Success
        // emits the ResponseBean, and a non-ok status throws RequestFailException.
        return flow {
            val bean = try {
                api.requestCreateOwnerVolunteer(
                    form
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (LogUtil.IS_IN_DEBUG) {
                    val logTag = LogUtil.getLogTag(ResponseBean::class)
                    val message = if (e is HttpException) {
                        val response: Response<*>? = e.response()
                        val url: HttpUrl? = response?.raw()?.request()?.url()
                        "url:$url handle error"
                    } else {
                        "handle error"
                    }
                    Log.e(logTag, message, e)
                }
                throw RequestFailException(e)
            }

            if (bean.isOk()) {
                emit(bean)
            } else {
                throw RequestFailException(bean.code ?: "", bean.msg ?: "")
            }
        }
    }

    // 切换当前志愿之前检查当前专业是否允许切换
    suspend fun toggleVolunteerPreCheck(
        form: CollegeToggleVolunteerPreCheckForm
    ): Flow<CollegeGuidePrevCheckBean> {
        // Unlike the other volunteer operations this one needs a payload, so it uses the isOk plus
        // non-null resultData rule and throws ResponseEmptyException when either check fails.
        return flow {
            val bean = try {
                api.requestVolunteerPreCheck(
                    form.applicationId,
                    form.batch
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (LogUtil.IS_IN_DEBUG) {
                    val logTag = LogUtil.getLogTag(CollegeGuidePrevCheckBean::class)
                    val message = if (e is HttpException) {
                        val response: Response<*>? = e.response()
                        val url: HttpUrl? = response?.raw()?.request()?.url()
                        "url:$url handle error"
                    } else {
                        "handle error"
                    }
                    Log.e(logTag, message, e)
                }
                throw RequestFailException(e)
            }
            val resultData = bean.resultData

            // For example, isOk with a null resultData throws ResponseEmptyException carrying the
            // response's code and msg, or empty strings where they are null.
            if (bean.isOk() && resultData != null) {
                emit(resultData)
            } else {
                throw ResponseEmptyException(bean.code ?: "", bean.msg ?: "")
            }
        }
    }

}
