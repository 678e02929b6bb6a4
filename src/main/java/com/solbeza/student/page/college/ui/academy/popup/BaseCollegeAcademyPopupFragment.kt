/*
 * Shared base for the college academy filter popups: it applies the academy popup style and a
 * default 2:3 dimension ratio that subclasses may override, and makes the window focusable so its
 * fields can take keyboard input.
 */
package com.solbeza.student.page.college.ui.academy.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.PopupWindow
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.ui.entrance.popup.BaseCollegeFilterPopupFragment

abstract class BaseCollegeAcademyPopupFragment : BaseCollegeFilterPopupFragment() {
    override val theme: Int
        get() = R.style.CollegeAcademyFilterPopupStyle
    override fun getPopupDimensionRatio(): String
        = "2:3"

    override fun createPopupWindow(inflater: LayoutInflater, savedInstanceState: Bundle?): PopupWindow {
        return super.createPopupWindow(inflater, savedInstanceState).apply {
            isFocusable = true
        }
    }
}
