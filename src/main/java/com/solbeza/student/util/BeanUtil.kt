/*
 * Runs remote API calls and turns their outcome into HandleResult values or single-value Flows,
 * then feeds those results into list adapters, a ListRequestHelper or MutableLiveData. A call runs
 * inside handleResult, handle, handleState, flowResponse or flowState. Thrown errors other than
 * cancellation are logged in debug builds and wrapped in RequestFailException, and a response that
 * is not ok becomes an error. The postResult family posts Loading and then the block's outcome to
 * LiveData, and skips the call while the current value is still Loading. The HandleResult.handle
 * overloads map Loading, Success and Error onto empty-view states or paging callbacks.
 */
package com.solbeza.student.util

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.model.api.IRemoteApi
import com.solbeza.student.model.bean.IPageIndexRequestForm
import com.solbeza.student.model.bean.IPageResponseResult
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.ResponseResultBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.model.exception.RequestFailException
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper
import com.solbeza.student.util.helper.list.ListRequestHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Only an explicit true counts, so a null or false result makes isOk false.
 */
fun ResponseBean.isOk(): Boolean {
    return this.result == true
}

// 处理适配器的加载、空数据及错误视图（通过transition转换数据）
fun <T, R> HandleResult<T>.handle(
    adapter: BaseQuickAdapter<R, *>, transition: (T) -> List<R>
) {
    // On Error the adapter's current items are left in place and only the error view is shown; a
    // state matching none of the three branches does nothing.
    if (this is HandleResult.Loading) {
        adapter.getAdapterEmptyViewHelper()?.show(IQuickAdapterEmptyViewHelper.TYPE_LOADING)
    } else if (this is HandleResult.Success<T>) {
        // transition runs only on Success, and its output replaces the whole adapter list through
        // setList.
        val list = transition(data)
        adapter.setList(list)
        if (list.isEmpty()) {
            adapter.getAdapterEmptyViewHelper()?.show(IQuickAdapterEmptyViewHelper.TYPE_NORMAL)
        }
    } else if (this is HandleResult.Error) {
        adapter.getAdapterEmptyViewHelper()?.show(IQuickAdapterEmptyViewHelper.TYPE_ERROR)
    }
}

// 处理适配器的加载、空数据及错误视图
fun <T> HandleResult<List<T>>.handle(adapter: BaseQuickAdapter<T, *>) {
    if (this is HandleResult.Loading) {
        adapter.getAdapterEmptyViewHelper()?.show(IQuickAdapterEmptyViewHelper.TYPE_LOADING)
    } else if (this is HandleResult.Success<List<T>>) {
        adapter.setList(data)
        if (data.isEmpty()) {
            adapter.getAdapterEmptyViewHelper()?.show(IQuickAdapterEmptyViewHelper.TYPE_NORMAL)
        }
    } else if (this is HandleResult.Error) {
        adapter.getAdapterEmptyViewHelper()?.show(IQuickAdapterEmptyViewHelper.TYPE_ERROR)
    }
}

// 处理不带页码参数的分页请求结果
fun <T> HandleResult<IPageResponseResult<T>>.handle(helper: ListRequestHelper<in T>) {
    // Loading maps to prepareRequest, Success to onSuccess with the page flags read from the
    // response, and Error to onFail with no page details.
    if (this is HandleResult.Loading) {
        helper.prepareRequest()
    } else if (this is HandleResult.Success<IPageResponseResult<T>>) {
        helper.onSuccess(data.responseList, data.isNoMore, data.isFirstPage)
    } else if (this is HandleResult.Error) {
        helper.onFail()
    }
}

// 可用于处理包含参数请求的页面请求结果
fun <T> HandleResult<IPageResponseResult<T>>.handle(
    helper: ListRequestHelper<in T>, form: IPageIndexRequestForm
) {
    // pageNumber and requestIndex are read from form when the result is handled, not when the
    // request was sent, so form must still describe the request that produced this result.
    if (this is HandleResult.Loading) {
        helper.prepareRequest()
    } else if (this is HandleResult.Success<IPageResponseResult<T>>) {
        helper.onSuccess(
            data.responseList,
            data.isNoMore,
            data.isFirstPage,
            form.pageNumber,
            form.requestIndex
        )
    } else if (this is HandleResult.Error) {
        helper.onFail(page = form.pageNumber, requestIndex = form.requestIndex)
    }
}

// 接口具体通讯实现封装（直接返回数据类型T）
inline fun <reified T, A : IRemoteApi> A.handleResult(block: A.() -> T): HandleResult<T> {
    return try {
        // Every Throwable from block but coroutine cancellation is caught and returned as Error,
        // so callers see no other exception thrown from here.
        HandleResult.Success(block())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine stops rather than being reported as a
        // failed request.
        throw e
    } catch (e: Throwable) {
        // T is reified so its class can name the log tag; for an HttpException the message
        // includes the URL of the raw request, otherwise a generic text is logged.
        if (LogUtil.IS_IN_DEBUG) Log.e(
            LogUtil.getLogTag(T::class),
            if (e is HttpException) "url:${e.response()?.raw()?.request()?.url()} handle error" else "handle error",
            e
        )
        HandleResult.Error(RequestFailException(e))
    }
}

// 接口具体通讯实现封装（解包ResponseResultBean中的resultData）
inline fun <reified T, A : IRemoteApi> A.handle(block: A.() -> ResponseResultBean<T>): HandleResult<T> {
    // The first stage only catches transport or parsing failures; the bean's own status is checked
    // after it.
    val result = try {
        HandleResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (LogUtil.IS_IN_DEBUG) Log.e(
            LogUtil.getLogTag(ResponseResultBean::class),
            if (e is HttpException) "url:${e.response()?.raw()?.request()?.url()} handle error" else "handle error",
            e
        )
        HandleResult.Error(RequestFailException(e))
    }
    // Success needs both isOk and non-null resultData. For example, result = true with resultData
    // = null still gives Error(ResponseEmptyException(code, msg)), with a null code or msg passed
    // as an empty string.
    return if (result is HandleResult.Success<ResponseResultBean<T>>) {
        val bean = result.data
        val data = bean.resultData
        if (bean.isOk() && data != null) {
            HandleResult.Success(data)
        } else {
            HandleResult.Error(ResponseEmptyException(bean.code ?: "", bean.msg ?: ""))
        }
    } else if (result !is HandleResult.Error) {
        HandleResult.Loading
    } else {
        result
    }
}

// 接口具体通讯实现封装（仅校验响应状态）
inline fun <A : IRemoteApi> A.handleState(block: A.() -> ResponseBean): HandleResult<ResponseBean> {
    val result = try {
        HandleResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (LogUtil.IS_IN_DEBUG) {
            Log.e(
                LogUtil.getLogTag(ResponseBean::class),
                if (e is HttpException) "url:${e.response()?.raw()?.request()?.url()} handle error" else "handle error",
                e
            )
        }
        HandleResult.Error(RequestFailException(e))
    }
    // Unlike handle, the whole bean is returned and resultData is not checked; a not-ok bean fails
    // with RequestFailException rather than ResponseEmptyException.
    return if (result is HandleResult.Success<ResponseBean>) {
        val bean = result.data
        if (bean.isOk()) {
            HandleResult.Success(bean)
        } else {
            HandleResult.Error(RequestFailException(bean.code ?: "", bean.msg ?: ""))
        }
    } else {
        result
    }
}

// 用Flow包装接口实现处理异常响应
inline fun <A: IRemoteApi, reified T> A.flowResponse(
        crossinline block: suspend (A) -> ResponseResultBean<T>
): Flow<T> {
    // The flow is cold, so block runs again on each collection, and at most one value is emitted
    // per collection.
    return flow {
        // Exceptions from block other than cancellation are logged and rethrown wrapped in
        // RequestFailException. They reach the collector as a flow error, and nothing is emitted.
        val bean = try {
            block(this@flowResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
           if (LogUtil.IS_IN_DEBUG) {
               Log.e(
                       LogUtil.getLogTag(T::class),
                       if (e is HttpException) "url:${e.response()?.raw()?.request()?.url()} handle error" else "handle error",
                       e
               )
           }
            throw RequestFailException(e)
        }
        // A bean that arrived but is not ok or has null resultData also ends the flow with an
        // error, here ResponseEmptyException carrying code and msg.
        val data = bean.resultData
        if (bean.isOk() && data != null) {
            emit(data)
        } else {
            throw ResponseEmptyException(bean.code ?: "", bean.msg ?: "")
        }
    }
}

// 用Flow包装接口实现处理异常响应
inline fun <A: IRemoteApi> A.flowState(
    crossinline block: suspend (A) -> ResponseBean
): Flow<ResponseBean> {
    // Same steps as flowResponse, except the whole bean is emitted and a not-ok bean throws
    // RequestFailException instead of ResponseEmptyException.
    return flow {
        val bean = try {
            block(this@flowState)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.e(
                        LogUtil.getLogTag(ResponseBean::class),
                        if (e is HttpException) "url:${e.response()?.raw()?.request()?.url()} handle error" else "handle error",
                        e
                )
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

// 响应成功且数据非空时执行block
inline fun <T> ResponseResultBean<T>.onSuccess(
    block: (data: T) -> Unit
) {
    // resultData is copied to a local so the null check lets it be passed as non-null T; when the
    // check fails nothing runs and no failure callback exists.
    val data = resultData
    if (isOk() && data != null) block(data)
}

// 对LiveData发起请求并防御重复请求
inline fun <reified T> MutableLiveData<ConsumeResult<HandleResult<T>>>.postResult(
    block: () -> HandleResult<T>
) {
    // The guard reads the current value's peek; while it is Loading, block is not run and only a
    // debug warning is logged.
    if (value?.peek?.isLoading() == true) {
        if (LogUtil.IS_IN_DEBUG) Log.w(LogUtil.getLogTag(this), "Duplicated request: ${T::class.simpleName}")
    } else {
        postValue(ConsumeResult(HandleResult.Loading))
        // block runs synchronously on the caller's thread between the two posts, so the Loading
        // post is made before the request starts.
        postValue(ConsumeResult(block()))
    }
}

// 对LiveData发起请求并防御重复请求
inline fun <reified T> MutableLiveData<HandleResult<T>>.postHandleResult(
        crossinline block: () -> HandleResult<T>
) {
    // Same duplicate guard as postResult, applied to a bare HandleResult rather than one wrapped
    // in ConsumeResult.
    if (value?.isLoading() == true) {
        if (LogUtil.IS_IN_DEBUG) Log.w(LogUtil.getLogTag(this), "Duplicated request: ${T::class.simpleName}")
    } else {
        postValue(HandleResult.Loading)
        // block runs on the calling thread; postValue itself may be called from any thread.
        postValue(block())
    }
}

// 对LiveData发起请求并防御重复请求(主动切换CoroutineContext)
suspend inline fun <reified T> MutableLiveData<HandleResult<T>>.postHandleResultOn(
        context: CoroutineContext = Dispatchers.IO,
        crossinline block: suspend () -> HandleResult<T>
) {
    // A suspending variant of the guard: when the current value is Loading, the function returns
    // at once without suspending.
    if (value?.isLoading() == true) {
        if (LogUtil.IS_IN_DEBUG) Log.w(LogUtil.getLogTag(this), "Duplicated request: ${T::class.simpleName}")
    } else {
        postValue(HandleResult.Loading)
        // block runs inside withContext on the given context (IO by default), and the caller
        // suspends until it finishes before the result is posted.
        postValue(withContext(context) { block() })
    }
}

// 对LiveData发起请求并防御重复请求(主动切换CoroutineContext)
suspend inline fun <reified T> MutableLiveData<ConsumeResult<HandleResult<T>>>.postResultOn(
    context: CoroutineContext = Dispatchers.IO,
    crossinline block: suspend () -> HandleResult<T>
) {
    if (value?.peek?.isLoading() == true) {
        if (LogUtil.IS_IN_DEBUG) Log.w(LogUtil.getLogTag(this), "Duplicated request: ${T::class.simpleName}")
    } else {
        postValue(ConsumeResult(HandleResult.Loading))
        // The ConsumeResult wrapper is built inside withContext, so only the finished wrapper is
        // posted back through postValue.
        postValue(withContext(context) { ConsumeResult(block()) })
    }
}
