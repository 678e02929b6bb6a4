/*
 * Calendar view that swallows every gesture: it intercepts each event before its children see it
 * and then consumes it, so nothing inside reacts to the user.
 */
package com.solbeza.student.page.college.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.haibin.calendarview.CalendarView

class CollegeCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CalendarView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //拦截所有Touch事件，子View不响应
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //消费所有Touch事件
        return true
    }
}
