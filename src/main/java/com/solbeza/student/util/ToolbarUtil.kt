/*
 * Sets up a Toolbar's navigation button to finish the Activity that hosts the clicked view, and
 * isSingleClick filters out repeated clicks. One overload also sets the title, and the other makes
 * the toolbar the Activity's support action bar.
 */
package com.solbeza.student.util

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lorlerex.util.findActivity
import com.lorlerex.util.isSingleClick

/**
 * 简易初始化示例的Toolbar，只有返回的Toolbar+标题
 */
fun Toolbar.initSampleFinish(title: CharSequence) {
    setNavigationOnClickListener {
        if (it.isSingleClick()) {
            // If no Activity is found for the view, the click does nothing.
            it.findActivity?.finish()
        }
    }
    setTitle(title)
}

/**
 * 简易初始化Toolbar，只有返回的Toolbar，必须用于带有Toolbar的Activity
 */
fun Toolbar.initSampleFinish(activity: AppCompatActivity) {
    // setSupportActionBar installs its own navigation listener, so the finish listener is set
    // after it to replace that one.
    activity.setSupportActionBar(this)
    setNavigationOnClickListener {
        if (it.isSingleClick()) {
            it.findActivity?.finish()
        }
    }
}
