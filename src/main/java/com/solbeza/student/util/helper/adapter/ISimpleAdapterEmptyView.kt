/*
 * Empty-view contract that adds a mutable image and message to IAdapterEmptyView.
 */
package com.solbeza.student.util.helper.adapter

import android.graphics.drawable.Drawable

interface ISimpleAdapterEmptyView : IAdapterEmptyView {
    var image: Drawable?
    var message: CharSequence
}
