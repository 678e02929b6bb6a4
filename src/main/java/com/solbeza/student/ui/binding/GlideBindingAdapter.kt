/*
 * Maps optional image-loading attributes onto one of two ImageView loading extensions.
 */
package com.solbeza.student.ui.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.solbeza.student.util.loadUrlDrawable
import com.solbeza.student.util.loadUrlOfSource

@BindingAdapter(
    requireAll = false,
    value = ["loadUrl", "loadPlaceholder", "loadError", "enableLoad", "loadSource", "disableDiskCache"]
)
fun load(
    view: ImageView,
    url: String?,
    placeholder: Drawable?,
    loadError: Drawable?,
    enableLoad: Boolean?,
    loadSource: Boolean?,
    disableDiskCache: Boolean?
) {
    // Only an explicit false skips loading; a null or omitted enableLoad still loads.
    if (enableLoad == false) return
    // Only an explicit true picks the source loader. A null disableDiskCache is passed on as
    // false.
    if (loadSource == true) {
        view.loadUrlOfSource(url, placeholder, loadError, disableDiskCache == true)
    } else {
        view.loadUrlDrawable(url, placeholder, loadError, disableDiskCache == true)
    }
}
