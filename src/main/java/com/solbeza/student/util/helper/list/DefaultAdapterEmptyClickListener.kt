/*
 * Refreshes the list when its empty view is clicked, using the helper that the builder's build
 * listener passes in.
 */
package com.solbeza.student.util.helper.list

import android.view.View
import com.solbeza.student.util.helper.adapter.IAdapterEmptyView

/**
 * 默认的空布局点击监听事件
 */
internal class DefaultAdapterEmptyClickListener<T>(
    build: ListRequestHelper.Builder<T>
) : (IAdapterEmptyView, View, Int) -> Unit {

    private var helper: ListRequestHelper<T>? = null

    init {
        build.setBuildListener {
            helper = it
        }
    }

    override fun invoke(view: IAdapterEmptyView, clickView: View, type: Int) {
        // A click before that listener fires does nothing.
        helper?.refresh()
    }
}
