/*
 * Contract for receiving clicks and long clicks on an item, with its view, position and optional
 * data.
 */
package com.seldevex.base.adapter.multipletype

import android.view.View

interface ItemClickListener {
    /**
     * data is nullable, so implementations must handle null.
     */
    fun onItemClick(view: View, position: Int, data: Any?)
    fun onItemLongClick(view: View, position: Int, data: Any?)
}
