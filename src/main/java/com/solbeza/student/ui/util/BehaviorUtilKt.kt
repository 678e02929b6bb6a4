/*
 * Stores a nested-scrolling child in a BottomSheetBehavior's private nestedScrollingChildRef field
 * by reflection, either the child the behavior's own findScrollingChild picks below a view or a
 * view given directly.
 */
package com.solbeza.student.ui.util

import android.view.View
import com.solbeza.student.util.getDeclaredMethodOrNull
import com.solbeza.student.util.safeInvoke
import com.solbeza.student.util.setDeclaredFieldOrNull
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

/**
 * BottomSheetBehavior自己用弱引用保存着嵌套滚动的子View(nestedScrollingChildRef)，
 * 这里通过反射重新查找并设置它
 */
fun BottomSheetBehavior<*>.resetNestedScrollingChildRef(directView: View) {
    val cls = this.javaClass
    val findScrollingChildMethod =
        cls.getDeclaredMethodOrNull("findScrollingChild", View::class.java)
    // If findScrollingChild is not found, the result is null and the field is still set, to a
    // WeakReference holding null.
    val trueScrollingChild = findScrollingChildMethod?.safeInvoke(this, directView) as View?
    cls.setDeclaredFieldOrNull(this, "nestedScrollingChildRef", WeakReference(trueScrollingChild))
}

fun BottomSheetBehavior<*>.setNestedScrollingChildRef(view: View) {
    val cls = this.javaClass
    cls.setDeclaredFieldOrNull(this, "nestedScrollingChildRef", WeakReference(view))
}
