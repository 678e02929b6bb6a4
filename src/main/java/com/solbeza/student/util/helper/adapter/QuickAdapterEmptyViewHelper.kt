/*
 * Lazily inflates and caches one view per empty-state type, then installs it as the
 * BaseQuickAdapter's empty view when shown. Builder collects the type-to-IAdapterEmptyView
 * registrations and the optional listeners, and build passes them to the private constructor,
 * which registers the helper on the adapter. On each show, initEmptyView inflates the view on
 * first use, the container's child is replaced only when it differs, and then the empty view's
 * onShowing runs before the showing listener. A type that was never registered removes the
 * adapter's empty view instead.
 */
package com.solbeza.student.util.helper.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.setAdapterEmptyViewHelper

class QuickAdapterEmptyViewHelper private constructor(
    private val emptyViews: SparseArray<IAdapterEmptyView>,
    private val context: Context,
    private val adapter: BaseQuickAdapter<*, *>,
    private val showingListener: ((emptyView: IAdapterEmptyView, type: Int) -> Unit)?,
    private val clickListener: ((emptyView: IAdapterEmptyView, clickView: View, type: Int) -> Unit)?,
) : IQuickAdapterEmptyViewHelper {

    /**
     * Inflated roots keyed by type; each is filled once in initEmptyView and reused on every later
     * show.
     */
    private val views = SparseArray<View>()

    init {
        adapter.setAdapterEmptyViewHelper(this)
    }

    override fun show(type: Int, parameter: Any?) {
        initEmptyView(type)
        val view = views[type]
        // Null means the type was never registered with the Builder, so the current empty view is
        // removed and no listener fires.
        if (view == null) {
            adapter.removeEmptyView()
            return
        }
        val container = adapter.emptyLayout
        if (container == null) {
            adapter.setEmptyView(view)
        } else {
            // Checked before setEmptyView, so an empty container triggers the insert notification
            // once the view has been added.
            val firstShowing = container.childCount == 0
            // Showing the same type twice, e.g. show(TYPE_ERROR) then show(TYPE_ERROR), keeps the
            // existing child without replacing it.
            if (container.getChildAt(0) != view) {
                adapter.setEmptyView(view)
            }
            if (firstShowing) {
                if (adapter.hasEmptyView()) {
                    // notify QuickAdapter empty view changed.
                    adapter.notifyItemInserted(0)
                }
            }
        }
        // call listener.
        val emptyView = emptyViews[type]!!
        // emptyViews[type] is non-null here because views only holds registered types; onShowing
        // runs before the external listener.
        emptyView.onShowing(parameter)
        showingListener?.invoke(emptyView, type)
    }

    private fun initEmptyView(type: Int) {
        if (views[type] != null) return
        val view = emptyViews[type] ?: return
        val inflater = LayoutInflater.from(context)
        val root = view.createView(inflater)
        // Layout params set by createView are kept; otherwise the empty view's
        // generateLayoutParameter is used.
        if (root.layoutParams == null) {
            root.layoutParams = view.generateLayoutParameter
        }
        view.initView(root)
        // Click wiring happens only when a click listener was given, and each click is forwarded
        // with this type.
        if (clickListener != null) {
            view.initListener(root) {
                clickListener.invoke(view, it, type)
            }
        }
        views.put(type, root)
    }

    class Builder(val adapter: BaseQuickAdapter<*, *>) {

        private val emptyViews = SparseArray<IAdapterEmptyView>(3)
        private var showingListener: ((emptyView: IAdapterEmptyView, type: Int) -> Unit)? = null
        private var clickListener: ((emptyView: IAdapterEmptyView, clickView: View, type: Int) -> Unit)? =
            null

        fun addEmptyView(type: Int, emptyView: IAdapterEmptyView): Builder {
            // Duplicate types are rejected only when LogUtil.IS_IN_DEBUG; otherwise the later
            // registration replaces the earlier one.
            if (LogUtil.IS_IN_DEBUG) require(emptyViews[type] == null)
            emptyViews.put(type, emptyView)
            return this
        }

        fun setOnShowListener(listener: ((emptyView: IAdapterEmptyView, type: Int) -> Unit)?): Builder {
            this.showingListener = listener
            return this

        }

        fun setOnClickListener(listener: ((emptyView: IAdapterEmptyView, clickView: View, type: Int) -> Unit)?): Builder {
            this.clickListener = listener
            return this
        }

        fun build(context: Context): QuickAdapterEmptyViewHelper {
            // At least one empty view must be registered, otherwise require throws
            // IllegalArgumentException.
            require(emptyViews.size() != 0)
            return QuickAdapterEmptyViewHelper(
                emptyViews,
                context,
                adapter,
                showingListener,
                clickListener
            )
        }
    }
}
