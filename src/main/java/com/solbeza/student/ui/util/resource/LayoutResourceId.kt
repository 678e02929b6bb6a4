/*
 * Wraps a layout resource id and inflates it either as a plain View or, through DataBindingUtil,
 * as a ViewDataBinding. The overloads differ only in where the LayoutInflater comes from: the
 * parent, a given Context, or a given inflater. attachParent is passed straight to inflate, so
 * when it is true the new layout is added to parent.
 */
package com.solbeza.student.ui.util.resource

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solbeza.student.ui.util.layoutInflater

@JvmInline
value class LayoutResourceId(
    override val resourceId: Int
) : IResourceId {

    fun inflater(
        parent: ViewGroup,
        attachParent: Boolean = false,
    ): View {
        // When attachParent is true, inflate returns parent itself rather than the newly inflated
        // root view.
        return parent.layoutInflater.inflate(resourceId, parent, attachParent)
    }

    fun inflater(
        context: Context,
        parent: ViewGroup? = null,
        attachParent: Boolean = false,
    ): View {
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(
            resourceId, parent, attachParent
        )
    }

    fun inflater(
        inflater: LayoutInflater,
        parent: ViewGroup? = null,
        attachParent: Boolean = false,
    ): View {
        return inflater.inflate(
            resourceId, parent, attachParent
        )
    }

    /**
     * T must be the binding class generated for this layout. A null binding from
     * DataBindingUtil.inflate becomes a NullPointerException through the !!.
     */
    fun <T : ViewDataBinding> bindingInflater(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachParent: Boolean = false,
        component: DataBindingComponent? = DataBindingUtil.getDefaultComponent(),
    ):T {
        return DataBindingUtil.inflate(
            inflater, resourceId, parent, attachParent, component
        )!!
    }

    fun <T : ViewDataBinding> bindingInflater(
        context: Context,
        parent: ViewGroup?,
        attachParent: Boolean = false,
        component: DataBindingComponent? = DataBindingUtil.getDefaultComponent(),
    ):T {
        val inflater = LayoutInflater.from(context)
        return DataBindingUtil.inflate(
            inflater, resourceId, parent, attachParent, component
        )!!
    }

    fun <T : ViewDataBinding> bindingInflater(
        parent: ViewGroup,
        attachParent: Boolean = false,
        component: DataBindingComponent? = DataBindingUtil.getDefaultComponent(),
    ):T {
        // This overload uses LayoutInflater.from(parent.context), not the parent.layoutInflater
        // extension used by inflater(parent).
        val inflater = LayoutInflater.from(parent.context)
        return DataBindingUtil.inflate(
            inflater, resourceId, parent, attachParent, component
        )!!
    }
}
