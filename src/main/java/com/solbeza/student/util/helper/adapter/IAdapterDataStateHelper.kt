/*
 * Callbacks through which a view shows loading, success, error or empty adapter data.
 */
package com.solbeza.student.util.helper.adapter

import android.view.View

interface IAdapterDataStateHelper {

    val rootView: View

    fun onLoading()

    fun onSuccess(msg: String)

    fun onError(error: Throwable)

    fun onEmpty()
}
