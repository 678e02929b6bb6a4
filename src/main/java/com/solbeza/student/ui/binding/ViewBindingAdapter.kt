/*
 * Maps boolean layout attributes onto selection and visibility, and passes imeOptions to the
 * TextView. isGone and isVisible are inverses that both use GONE, while isInvisible keeps layout
 * space.
 */
package com.solbeza.student.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("isSelected")
fun isSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

@BindingAdapter("android:imeOptions")
fun setImeOptions(view: TextView, imeOptions: Int) {
    view.setImeOptions(imeOptions)
}

@BindingAdapter("isGone")
fun isGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isVisible")
fun isVisibility(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Visibility is written only when it differs, so an unchanged value leaves the view untouched.
 */
@BindingAdapter("isInvisible")
fun isInvisibility(view: View, isInvisible: Boolean) {
    val visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
    if (view.visibility != visibility) {
        view.visibility = visibility
    }
}
