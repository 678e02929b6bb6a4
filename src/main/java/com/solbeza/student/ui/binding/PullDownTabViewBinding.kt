/*
 * Forwards a selection helper and text from layout bindings to the PullDownTabView setters,
 * passing null values through unchanged.
 */
package com.solbeza.student.ui.binding

import androidx.databinding.BindingAdapter
import com.solbeza.solbeza_android.app.widget.PullDownTabView

@BindingAdapter("singleSelectedHelper")
fun setSingleSelectedHelper(view: PullDownTabView, helper: PullDownTabView.SingleSelectedHelper?) {
    view.setSingleSelectedHelper(helper)
}

@BindingAdapter("android:text")
fun setText(view: PullDownTabView, text: String?) {
    view.setText(text)
}
