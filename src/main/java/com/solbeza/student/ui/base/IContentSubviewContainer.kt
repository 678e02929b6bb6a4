package com.solbeza.student.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.solbeza.student.util.LogUtil
import java.lang.reflect.InvocationTargetException

interface IContentSubviewContainer {
    /**
     * When conditions are met Inflate Subview
     *
     * @param container  parent
     * @param savedInstanceState Save data
     * @return Subview view
     */
    fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View

    /**
     * Subview created to trigger the call
     *
     * @param contentView  Subview Instantiating the view
     * @param savedInstanceState Save data
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?)

    /**
     * Initialize the data
     *
     * @param savedInstanceState Restored state
     */
    fun initData(savedInstanceState: Bundle?)

    companion object {
        // Replaces a placeholder view with the real subview, keeping its position, layout params
        // and id so lookups by id still work.
        fun IContentSubviewContainer.defaultInitSubview(stub: View, savedInstanceState: Bundle?) {
            val parent = (stub.parent as? ViewGroup) ?: let {
                // A detached stub fails loudly in debug builds and is silently skipped otherwise.
                if (LogUtil.IS_IN_DEBUG) {
                    throw IllegalStateException("$stub, not attach parent")
                } else {
                    return@defaultInitSubview
                }
            }
            val index = parent.indexOfChild(stub)
            val layoutParams = stub.layoutParams
            // Removed before creating the subview so it is inflated into the parent without the
            // stub still present.
            parent.removeViewInLayout(stub)
            val subView = onCreateContentView(parent, savedInstanceState)
            subView.id = stub.id
            parent.addView(subView, index, layoutParams)
            // Callbacks run only after the subview is attached, in the order view setup then data.
            onContentViewCreate(subView, savedInstanceState)
            initData(savedInstanceState)
        }
    }
}
