/*
 * Binds an image level, passing Int.MIN_VALUE when the bound level is null.
 */
package com.solbeza.student.ui.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("imageLevel")
fun setImageLevel(view: ImageView, level: Int?) {
    view.setImageLevel(level ?: Int.MIN_VALUE)
}
