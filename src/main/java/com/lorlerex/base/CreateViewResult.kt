/*
 * Sealed result of view creation that always exposes a root view, built from a plain view, a data
 * binding or a layout resource.
 */
package com.lorlerex.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

sealed class CreateViewResult {
    abstract val view: View

    class ViewResult(override val view: View) : CreateViewResult()

    class BindingResult<T : ViewDataBinding>(
        val binding: T
    ) : CreateViewResult() {
        override val view: View = binding.root

        /**
         * DataBindingUtil.setContentView already attaches the root to the activity, so
         * AbstractActivity skips its own setContentView.
         */
        constructor(layoutRes: Int, act: Activity)
                : this(
            DataBindingUtil.setContentView<T>(
                act,
                layoutRes
            )
        )

        constructor(
            layoutRes: Int,
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean = false
        ) : this(
            DataBindingUtil.inflate<T>(
                inflater,
                layoutRes,
                container,
                attachToParent
            )
        )

        constructor(view: View)
                : this(DataBindingUtil.bind<T>(view)!!)
    }

    class IdResult : CreateViewResult {

        override val view: View

        constructor(layoutRes: Int, inflater: LayoutInflater, container: ViewGroup?) {
            // Inflated without attaching, so the container only supplies layout parameters; the
            // Activity constructor passes the content frame, and a later setContentView adds the
            // view.
            view = inflater.inflate(layoutRes, container, false)
        }

        constructor(layoutRes: Int, act: Activity)
                : this(
            layoutRes,
            act.layoutInflater,
            act.window.decorView.findViewById(android.R.id.content)
        )
    }
}
