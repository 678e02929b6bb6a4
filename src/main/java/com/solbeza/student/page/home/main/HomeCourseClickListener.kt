/*
 * Handles the two click callbacks of a course list: a type click opens a class-type dialog, and an
 * item click opens the course detail screen. The fragment manager and context are held only
 * through weak references. Each callback returns without action if its referent has been collected
 * or the item lacks the needed value.
 */
package com.solbeza.student.page.home.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment
import com.solbeza.student.model.bean.com.ICourseListResult
import com.solbeza.student.ui.adapter.CourseListAdapter
import java.lang.ref.WeakReference
import kotlin.text.toDoubleOrNull

/**
 * Des: 列表点击
 */
class HomeCourseClickListener(
    fragmentManager: FragmentManager,
    context: Context
) : CourseListAdapter.OnClickListener {
    /**
     * The child fragment manager is used so the dialog belongs to the fragment; requireContext
     * throws if the fragment is not attached yet.
     */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.requireContext())
    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity)

    private val fmWeak = WeakReference(fragmentManager)
    private val contextWeak = WeakReference(context)

    override fun onTypeClick(position: Int, item: ICourseListResult) {
        val classType = item.classesType ?: return
        showCourseTypeProfile(classType)
    }

    override fun onItemClick(position: Int, item: ICourseListResult) {
        val context = contextWeak.get() ?: return
        val courseId = item.id
        if (courseId.isNullOrEmpty()) return
        StartActivityUtil.startCourseDetailActivity(context, courseId)
    }

    /**
     * 展示班型介绍
     */
    private fun showCourseTypeProfile(type: String) {
        // The type is parsed as a decimal and then truncated, so "2.0" gives 2. Unparsable text
        // falls back to 0, which still opens the dialog; only negative results are skipped below.
        val finalInt = type.toDoubleOrNull()?.toInt() ?: 0
        val finalFm = fmWeak.get() ?: return
        if (finalInt < 0) return
        ClassTypeProfileDialogFragment
            .newInstance(finalInt)
            .show(finalFm, "classType")
    }
}
