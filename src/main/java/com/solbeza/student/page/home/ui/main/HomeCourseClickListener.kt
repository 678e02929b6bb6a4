/*
 * Handles course list clicks: a type click opens a class-type profile dialog and a row click
 * starts the course detail screen. The fragment manager and context are held weakly, so each
 * handler does nothing once either has been collected.
 */
package com.solbeza.student.page.home.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment
import com.solbeza.student.model.bean.com.ICourseListResult
import com.solbeza.student.ui.adapter.CourseListAdapter
import java.lang.ref.WeakReference

class HomeCourseClickListener : CourseListAdapter.OnClickListener {
    private val fmWeak: WeakReference<FragmentManager>
    private val contextWeak: WeakReference<Context>

    /**
     * requireContext throws if the fragment is not attached, so build this only after attachment.
     */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.requireContext())

    constructor(activity: FragmentActivity) : this(
            activity.supportFragmentManager,
            activity
    )

    constructor(fragmentManager: FragmentManager, context: Context) {
        fmWeak = WeakReference(fragmentManager)
        contextWeak = WeakReference<Context>(context)
    }

    override fun onTypeClick(position: Int, item: ICourseListResult) {
        val classType = item.classesType ?: return
        showCourseTypeProfile(classType)
    }

    override fun onItemClick(position: Int, item: ICourseListResult) {
        val context = contextWeak.get() ?: return
        val classId = item.id
        // Rows with a null or empty id start nothing.
        if (!classId.isNullOrEmpty()) {
            StartActivityUtil.startCourseDetailActivity(context, classId)
        }
    }

    private fun showCourseTypeProfile(type: String) {
        // Unparsable type falls back to 0
        val typeI: Int = type.toDoubleOrNull()?.toInt() ?: 0
        val fm = fmWeak.get() ?: return
        // Decimals truncate toward zero, so "3.9" opens type 3 and "-0.5" becomes 0, while "-2.7"
        // becomes -2 and opens no dialog.
        if (typeI < 0) return
        val dialogFragment = ClassTypeProfileDialogFragment.newInstance(typeI);
        dialogFragment.show(fm, "classType")
    }
}
