/*
 * Models one request's state as a loading marker, a success holding data, or an error holding a
 * throwable.
 */
package com.solbeza.student.model

sealed class HandleResult<out T> {

    data class Success<out T>(val data: T) : HandleResult<T>()

    data class Error(val throwable: Throwable) : HandleResult<Nothing>()

    object Loading : HandleResult<Nothing>()

}
