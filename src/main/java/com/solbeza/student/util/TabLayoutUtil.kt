/*
 * Sets the minimum width of a TabLayout's tabs by writing its private field through reflection.
 */
package com.solbeza.student.util

import com.google.android.material.tabs.TabLayout

/**
 * 设置tabItem最小宽度
 */
fun TabLayout.setTabMinWidth(minW: Int) {
    try {
        val tabMinWidth = javaClass.getDeclaredField("requestedTabMinWidth")
        if (!tabMinWidth.isAccessible) {
            tabMinWidth.isAccessible = true
        }
        tabMinWidth.set(this, minW)
    } catch (e: Exception) {
        // Any failure, such as the field not being found or not being writable, is passed to
        // throwInDebug.
        throwInDebug(e)
    }
}
