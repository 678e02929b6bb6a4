/*
 * Extension helpers test a HandleResult's state and run a callback only for the matching case, so
 * callers branch without writing when blocks. The onX functions return nothing, while doOnX return
 * the same receiver so calls can be chained, and mapSuccess converts success data.
 */
package com.solbeza.student.model

/**
 * 是请求成功且返回结果不为空
 */
inline val HandleResult<*>.isSuccess
    get() = this is HandleResult.Success && data != null

/**
 * 请求失败
 */
inline val HandleResult<*>?.isError
    get() = this is HandleResult.Error

/**
 * 有请求结果回调，不管是成功,还是失败
 */
inline val HandleResult<*>.isResult
    get() = this is HandleResult.Success || this is HandleResult.Error

/**
 * 获取请求获取成功的数据
 */
inline val <T> HandleResult<T>.successData
    get() = if (this is HandleResult.Success) data else null

/**
 * 处于正在请求状态
 */
inline fun HandleResult<*>.isLoading() =
    this == HandleResult.Loading

/**
 * 对请求回调的处理函数
 */
inline fun <T> HandleResult<T>.onResult(block: (data: T?) -> Unit) {
    // Success passes its data even when null, and Error passes null, so block cannot tell a null
    // success from a failure; Loading runs nothing.
    if (this is HandleResult.Success)
        block(data)
    else if (this is HandleResult.Error) {
        block(null)
    }
}

/**
 * 对请求成功回调的处理函数
 */
inline fun <T> HandleResult<T>.onSuccess(block: (data: T) -> Unit) {
    if (this is HandleResult.Success) {
        // A null payload skips block, matching isSuccess, whereas doOnSuccess passes data
        // unchecked.
        data?.let { block(it) }
    }
}

/**
 * 对成功回调的处理函数
 */
inline fun <T> HandleResult<T>.doOnSuccess(block: (data: T) -> Unit): HandleResult<T> {
    if (this is HandleResult.Success) {
        block(data)
    }
    // Returning the receiver allows chaining, e.g. result.doOnSuccess { }.doOnError { }.
    return this
}

/**
 * 对请求错误回调的处理函数
 */
inline fun HandleResult<*>.onError(block: (error: Throwable?) -> Unit) {
    if (this is HandleResult.Error) {
        block(throwable)
    }
}

/**
 * 对请求错误回调的处理函数
 */
inline fun <T> HandleResult<T>.doOnError(block: (error: Throwable?) -> Unit): HandleResult<T> {
    if (this is HandleResult.Error) {
        block(throwable)
    }
    return this
}

/**
 * 请求正在处理的
 */
inline fun HandleResult<*>.onLoading(block: () -> Unit) {
    if (isLoading()) {
        block()
    }
}

/**
 * 将请求成功返回的数据进行处理，此处内部使用[block]对对数据进行处理，返回处理过的结果
 */
inline fun <T, R> HandleResult<T>.mapSuccess(block: (T) -> R): HandleResult<R> {
    // Only Success is rebuilt; Loading and Error hold no T, so they are returned as
    // HandleResult<R> unchanged.
    return when (this) {
        is HandleResult.Success -> HandleResult.Success(block(this.data))
        is HandleResult.Loading -> this
        is HandleResult.Error -> this
    }
}
