/*
 * Adjusts a Material TabLayout by forcing its tab minimum width through reflection and by setting
 * a fixed selected-tab indicator drawable.
 */
package com.solbeza.student.ui.util

import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.widget.drawable.TabFixedIndicatorDrawable
import com.solbeza.student.util.throwInDebug
import com.google.android.material.tabs.TabLayout

import java.lang.reflect.Field

fun TabLayout.setTabMinWidth(minW: Int) {
    try {
        // requestedTabMinWidth is private to TabLayout, so it is reached by reflection; a missing
        // field or failed write is handed to throwInDebug.
        val field: Field = TabLayout::class.java.getDeclaredField("requestedTabMinWidth")
        if (!field.isAccessible) {
            field.isAccessible = true
        }
        field[this] = minW
    } catch (e: Exception) {
        e.throwInDebug()
    }
}

inline fun TabLayout.setSelectedTabFixedIndicator(indicator: DrawableResourceId){
    setSelectedTabIndicator(TabFixedIndicatorDrawable(indicator.drawable(context)))
}
