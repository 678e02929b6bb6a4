/*
 * Defines how an adapter's placeholder view is created, bound and wired, with a default full-size
 * layout and a no-op show hook.
 */
package com.solbeza.student.util.helper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface IAdapterEmptyView {

    /**
     * Each read builds a new MATCH_PARENT by MATCH_PARENT params object.
     */
    val generateLayoutParameter: ViewGroup.LayoutParams get() =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    fun onShowing(parameter: Any?) {
        //empty impl
    }

    fun createView(layoutInflater: LayoutInflater): View

    fun initView(view: View)

    fun initListener(root: View, listener: View.OnClickListener)
}
