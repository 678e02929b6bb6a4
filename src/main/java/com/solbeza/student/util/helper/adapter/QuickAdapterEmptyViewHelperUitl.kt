/*
 * Builds an empty-view helper for the receiver adapter, preset with default normal, error and
 * loading views. The normal and error callbacks are merged with the general show and click
 * listeners into one listener each. When no type-specific callback is given, the general listener
 * is passed through unchanged. Building also registers the helper on the adapter.
 */
package com.solbeza.student.util.helper.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.createDefaultEmptyViewHelper(
    context: Context,
    /**
     * call if emptyView type is the empty type ([IQuickAdapterEmptyViewHelper.TYPE_NORMAL])
     * and implementation class is [ISimpleAdapterEmptyView]
     */
    onNormalShowing: ((ISimpleAdapterEmptyView) -> Unit)? = null,
    /**
     * call if emptyView type is the error type ([IQuickAdapterEmptyViewHelper.TYPE_ERROR])
     * and implementation class is [ISimpleAdapterEmptyView]
     */
    onErrorShowing: ((ISimpleAdapterEmptyView) -> Unit)? = null,
    onNormalClickListener: ((emptyView: ISimpleAdapterEmptyView, clickView: View, type: Int) -> Unit)? = null,
    onErrorClickListener: ((emptyView: ISimpleAdapterEmptyView, clickView: View, type: Int) -> Unit)? = null,
    onShowListener: ((emptyView: IAdapterEmptyView, type: Int) -> Unit)? = null,
    onClickListener: ((emptyView: IAdapterEmptyView, clickView: View, type: Int) -> Unit)? = null,
): QuickAdapterEmptyViewHelper {

    // Three types are registered; loading has no dedicated callback and reaches only the general
    // listeners.
    val builder = QuickAdapterEmptyViewHelper.Builder(this)
        .addEmptyView(IQuickAdapterEmptyViewHelper.TYPE_NORMAL, DefaultEmptyViewImpl())
        .addEmptyView(IQuickAdapterEmptyViewHelper.TYPE_ERROR, DefaultErrorViewImpl())
        .addEmptyView(IQuickAdapterEmptyViewHelper.TYPE_LOADING, DefaultLoadingViewImpl())

    // With no type-specific callback, onShowListener, possibly null, is set directly with no
    // wrapper.
    if (onNormalShowing == null && onErrorShowing == null) {
        builder.setOnShowListener(onShowListener)
    } else {
        builder.setOnShowListener { emptyView, type ->
            if (emptyView is ISimpleAdapterEmptyView) {
                // Type-specific callbacks run only for ISimpleAdapterEmptyView instances of the
                // normal or error type; other types skip the when.
                when (type) {
                    IQuickAdapterEmptyViewHelper.TYPE_NORMAL -> onNormalShowing?.invoke(emptyView)
                    IQuickAdapterEmptyViewHelper.TYPE_ERROR -> onErrorShowing?.invoke(emptyView)
                }
            }
            // The general listener runs after any type-specific one, for every type including
            // loading.
            onShowListener?.invoke(emptyView, type)
        }
    }
    if (onNormalClickListener == null && onErrorClickListener == null) {
        builder.setOnClickListener(onClickListener)
    } else {
        builder.setOnClickListener { emptyView, clickView, type ->
            if (emptyView is ISimpleAdapterEmptyView) {
                // Clicks are routed the same way as shows: the type-specific listener first, then
                // onClickListener.
                when (type) {
                    IQuickAdapterEmptyViewHelper.TYPE_NORMAL -> onNormalClickListener?.invoke(emptyView, clickView, type)
                    IQuickAdapterEmptyViewHelper.TYPE_ERROR -> onErrorClickListener?.invoke(emptyView, clickView, type)
                }
            }
            onClickListener?.invoke(emptyView, clickView, type)
        }
    }
    // The require in build cannot fail here, since three views were added above.
    return builder.build(context)
}
