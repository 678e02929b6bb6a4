/*
 * Lets a layout bind a Toolbar's title, passing null straight through.
 */
package com.solbeza.student.ui.binding

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

@BindingAdapter("title")
fun setText(toolbar: Toolbar, title: CharSequence?) {
    toolbar.setTitle(title)
}
