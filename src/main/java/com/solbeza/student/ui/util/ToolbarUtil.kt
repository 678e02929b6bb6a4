/*
 * Attaches Toolbar navigation and menu click handlers that act only when isSingleClick returns
 * true for the clicked view or item. Three of them send navigation clicks to onBackPressed of the
 * activity found from the view. initSampleFinish also sets the title, or installs the toolbar as
 * the activity's support action bar.
 */
package com.solbeza.student.ui.util

import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

inline fun Toolbar.initSampleFinish(title: CharSequence) {
    this.setNavigationOnClickListener { v ->
        if (v.isSingleClick())
            // If findActivity yields null, the click does nothing.
            v.findActivity?.onBackPressed()
    }
    this.title = title
}

inline fun Toolbar.initSampleFinish(activity: AppCompatActivity) {
    activity.setSupportActionBar(this)
    this.setNavigationOnClickListener { v ->
        if (v.isSingleClick())
            v.findActivity?.onBackPressed()
    }
}

inline fun Toolbar.setFinishNavigationListener() {
    this.setNavigationOnClickListener { v ->
        if (v.isSingleClick())
            v.findActivity?.onBackPressed()
    }
}

inline fun Toolbar.setSingleNavigationOnClickListener(crossinline block: (View) -> Unit) {
    this.setNavigationOnClickListener { if (it.isSingleClick()) block(it) }
}

inline fun Toolbar.setOnMenuItemSingleClickListener(duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME, crossinline block: (MenuItem) -> Boolean) {
    // A click that isSingleClick rejects returns false, so the menu item is reported as not
    // handled and block is not run.
    this.setOnMenuItemClickListener { if (it.isSingleClick(duration)) block(it) else false }
}
