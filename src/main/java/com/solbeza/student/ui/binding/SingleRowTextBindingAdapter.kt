/*
 * Routes the android:text, android:hint and android:drawableEnd attributes of a SingleRowTextView
 * to its content setters.
 */
package com.solbeza.student.ui.binding

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import com.solbeza.student.ui.widget.SingleRowTextView

/**
 * Binding android:text on this view calls setContentText instead of any framework text setter.
 */
@BindingAdapter("android:text")
fun setContentText(view: SingleRowTextView, text: String?) {
    view.setContentText(text)
}

@BindingAdapter("android:hint")
fun setContentHint(view: SingleRowTextView, hint: String?) {
    view.setContentHint(hint)
}

@BindingAdapter("android:drawableEnd")
fun setContentDrawableEnd(view: SingleRowTextView, drawable: Drawable?) {
    view.setContentDrawableEnd(drawable)
}
