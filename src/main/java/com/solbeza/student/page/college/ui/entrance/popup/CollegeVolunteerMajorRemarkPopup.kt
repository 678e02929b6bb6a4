/*
 * Shows a message in a bubble-shaped popup next to a region of an anchor view. The width is fitted
 * to the text and capped at 80% of the anchor's width, and the content is measured before showing
 * so its height is known. The popup is placed below the anchor, or above it when there is no room,
 * and the arrow position is shifted away from the corners. A runnable dismisses it after ten
 * seconds, each touch-down on the message posts that runnable again, and dismiss removes it.
 */
package com.solbeza.student.page.college.ui.entrance.popup

import android.content.Context
import android.graphics.Rect
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.lorlerex.util.ScreenUtils
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.widget.drawable.BubbleDrawable
import com.solbeza.student.util.postOnMainThread
import com.solbeza.student.util.removeMainThreadCallback
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt

class CollegeVolunteerMajorRemarkPopup(context: Context) : PopupWindow() {

    private val bubbleDrawable: BubbleDrawable = BubbleDrawable()
    private val mContentView: View
    private val tvMessage: TextView

    private var delayDismiss: Runnable? = null

    fun show(message: String, view: View, bounds: Rect) {
        val anchorWidth = view.width
        // The retry recurses through view.post until the anchor reports a positive width.
        if (anchorWidth <= 0) {
            // Anchor not laid out yet, retry after layout
            view.post { show(message, view, bounds) }
            return
        }
        tvMessage.text = message
        tvMessage.scrollTo(0, 0)
        // Pads the measured text by 20%: 100px of text gives 120px. With padding added, this is
        // capped at 80% of the anchor, so a 500px anchor caps it at 400px.
        val textWidth = ceil(tvMessage.paint.measureText(message) * 1.2f).toInt()
        val popupWidth = min(
            textWidth + mContentView.paddingStart + mContentView.paddingEnd,
            (anchorWidth * 0.8f).toInt()
        )
        // Sets the window width and measures the content at exactly that width, so measuredHeight
        // is ready for the placement below.
        measurePopupSize(popupWidth)

        val measuredHeight = mContentView.measuredHeight

        val anchorXY = IntArray(2)
        view.getLocationInWindow(anchorXY)
        val (anchorX, anchorY) = anchorXY

        val context = view.context
        // The arrow starts at the bounds' horizontal center, while the popup's left edge is
        // aligned with the anchor's left edge.
        var bubbleX = bounds.centerX().toFloat()
        var popupX = anchorX

        // Keep the bubble arrow clear of the rounded corners by shifting the popup
        val rectCorner = bubbleDrawable.rectCorner + bubbleDrawable.sideWidth
        // Left case: with rectCorner 20 and bubbleX 10, the arrow moves to 30 and the popup moves
        // 20 left, so the arrow keeps its screen position.
        if (bubbleX < rectCorner) {
            bubbleX += rectCorner
            popupX -= rectCorner.roundToInt()
        } else if (bubbleX > popupWidth - rectCorner) {
            // Right case: with width 400, rectCorner 20 and centerX 450, offset is 70, the arrow
            // is at 380, and the popup moves 70 right, keeping the arrow at anchor x + 450.
            val offset = bounds.centerX() - popupWidth + rectCorner
            bubbleX -= offset
            popupX += offset.roundToInt()
        }

        var y = anchorY
        // Usable height excludes the navigation bar.
        val screenHeight = ScreenUtils.getScreenHeight(context) -
                ScreenUtils.getNavigationBarHeight(context)
        var gravity = Gravity.TOP
        // Show above the anchor when there is no room below it
        if (anchorY + view.height + measuredHeight > screenHeight) {
            // Places the popup's bottom at the anchor's bottom, minus the bounds' height and the
            // arrow's vertical extent (cos 30° × side width).
            y = anchorY + view.height - measuredHeight - (cos(
                Math.toRadians(30.0)
            ) * bubbleDrawable.sideWidth).toFloat().roundToInt() - bounds.height()
            gravity = Gravity.BOTTOM
        } else {
            y += view.height
        }
        bubbleDrawable.setAnchor(bubbleX, gravity)

        showAtLocation(view, Gravity.NO_GRAVITY, popupX, y)
        initDelayDismiss()
    }

    override fun dismiss() {
        super.dismiss()
        delayDismiss?.apply {
            delayDismiss = null
            removeMainThreadCallback(this)
        }
    }

    private fun initDelayDismiss() {
        // Reuses the pending runnable if one exists. The runnable clears the field before calling
        // dismiss, so dismiss finds nothing to remove.
        delayDismiss = delayDismiss ?: Runnable {
            delayDismiss = null
            dismiss()
        }
        postOnMainThread(10 * 1000L, true, delayDismiss!!)
    }

    init {
        mContentView = LayoutResourceId(R.layout.popup_college_volunteer_major_remark).inflater(context)
        tvMessage = mContentView.findViewById<TextView>(R.id.tv_message).apply {
            movementMethod = ScrollingMovementMethod.getInstance()
        }.also {
            it.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN)
                    initDelayDismiss()
                // Returns false so the text view still receives the touch and can scroll.
                false
            }
        }
        contentView = mContentView

        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true

        setBackgroundDrawable(bubbleDrawable)
    }

    /**
     * A very large AT_MOST height spec lets the height follow the content while the width is
     * fixed.
     */
    private fun measurePopupSize(w: Int) {
        width = w
        val widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            1 shl 29,
            View.MeasureSpec.AT_MOST
        )
        mContentView.measure(widthSpec, heightSpec)
    }

}
