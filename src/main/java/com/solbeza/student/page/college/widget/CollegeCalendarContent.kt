/*
 * Lets the calendar layout that hosts this container ask whether its scrolling child is at the
 * top. The most recently added ScrollView or ScrollingView child is remembered, forgotten when
 * removed, and checked on each query.
 */
package com.solbeza.student.page.college.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.core.view.ScrollingView

import com.haibin.calendarview.CalendarLayout

class CollegeCalendarContent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), CalendarLayout.CalendarScrollView {

    private var mScrollVIew: View? = null

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is ScrollingView || child is ScrollView) {
            mScrollVIew = child
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (mScrollVIew === child) {
            mScrollVIew = null
        }
    }

    override fun isScrollToTop(): Boolean {
        // With no tracked child this reports true; otherwise true only when the child cannot
        // scroll further up.
        return mScrollVIew?.canScrollVertically(-1) != true
    }
}
