/*
 * Provides a shared popup shell for the college-subject filters. It inflates a common base layout,
 * makes the window focusable and builds its view holder from fixed ids: confirm and cancel text,
 * their click areas and a replaceable content slot. Sizing goes through changeDimenRatio.
 * Scrolling content takes the given ratio directly. Other content is measured after layout, and a
 * placeholder's ratio is set so it can hold the measured height.
 */
package com.solbeza.student.page.college.ui.subject.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ScrollingView
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.ui.entrance.popup.BaseCollegeFilterPopupFragment
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.tamsiree.rxkit.RxDeviceTool

abstract class BaseCollegeSubjectPopupFragment : BaseCollegeFilterPopupFragment() {
    override fun onCreateContentView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): View {
        return LayoutResourceId(R.layout.popup_college_subject_filter_base).inflater(inflater)
    }

    override fun createPopupWindow(
        inflater: LayoutInflater, savedInstanceState: Bundle?
    ): PopupWindow {
        return super.createPopupWindow(inflater, savedInstanceState).apply {
            // A focusable PopupWindow takes key events such as back away from the window beneath
            // it.
            isFocusable = true
        }
    }

    /**
     * Every id passed here must exist in popup_college_subject_filter_base, and vsb_content is the
     * view changeDimenRatio inspects to choose its sizing path.
     */
    override fun View.getCreateViewHolder(): ViewHolder =
        SubjectViewHolder(
            this,
            R.id.tv_positive,
            R.id.tv_negative,
            R.id.vsb_content,
            R.id.sl_positive,
            R.id.sl_negative
        )

    override val theme: Int get() {
        return R.style.CollegeSubjectFilterPopupStyle
    }

    /**
     * Written as a ConstraintLayout dimensionRatio string: 4.3 parts wide to 3 parts high.
     */
    override fun getPopupDimensionRatio(): String {
        return "4.3:3"
    }

    private inner class SubjectViewHolder(
        contentView: View,
        positiveTvId: Int,
        negativeTvId: Int,
        replaceViewId: Int,
        positiveClickId: Int,
        negativeClickId: Int
    ) : ViewHolder(
        contentView, positiveTvId, negativeTvId, replaceViewId, positiveClickId, negativeClickId
    ) {
        override fun changeDimenRatio(ratio: String) {
            val scrollView = contentView.findViewById<View>(R.id.vsb_content)
            // Content that can scroll does not need to fit, so the placeholder simply takes the
            // requested ratio.
            if (scrollView is ScrollingView) {
                val view = contentView
                val viewHeight = view.findViewById<View>(R.id.view_height)
                (viewHeight.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = ratio
                }.also {
                    viewHeight.layoutParams = it
                }
            } else {
                // Non-scrolling content: measure it after layout and size the placeholder to fit
                contentView.post {
                    val w = contentView.width
                    val h = contentView.height
                    // Width is forced to the content's width, and height may grow only up to the
                    // screen height, so measuredHeight is the content's natural height capped at
                    // the screen.
                    scrollView.measure(
                        View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(
                            RxDeviceTool.getScreenHeight(contentView.context),
                            View.MeasureSpec.AT_MOST
                        )
                    )
                    val view = contentView
                    val viewHeight = view.findViewById<View>(R.id.view_height)
                    (viewHeight.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Example: a 1080×400 content view whose slot measures 600 high gives
                        // "1080:1000", so the placeholder grows by the slot's natural height.
                        dimensionRatio = "$w:${h + scrollView.measuredHeight}"
                    }.also {
                        viewHeight.layoutParams = it
                    }
                }
            }
        }
    }
}
