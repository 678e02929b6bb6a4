/*
 * Two-level pull-down header that slides and fades its own content as the user drags. On
 * initialisation it picks the first child that is not the refresh header. While moving, it shifts
 * that child up so it follows the pull offset, and on state changes it fades it in, snaps it into
 * place or hides it. Until onInitialized has run, no content is tracked and the other overrides
 * only call the parent class.
 */
package com.solbeza.student.page.college.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.scwang.smart.refresh.header.TwoLevelHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import kotlin.math.max

class CollegeHomeTwoLevelHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TwoLevelHeader(context, attrs) {

    private var mTargetContent: View? = null

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        super.onInitialized(kernel, height, maxDragHeight)
        val childCount = childCount
        // Cleared first so that a re-initialisation without a content child leaves nothing
        // tracked.
        mTargetContent = null
        if (childCount > 0) {
            var child: View
            var index = 0
            do {
                child = getChildAt(index++)
                if (child !== mRefreshHeader) {
                    mTargetContent = getChildAt(index - 1)
                    break
                }
            } while (index < childCount)
        }
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        val header = mRefreshHeader
        val headerView: View? = header?.view
        val headHeight = (headerView?.height ?: 0) * (headerView?.alpha ?: 0f)
        val targetContent = mTargetContent
        // Uses this view's height, not the height parameter. Example: view height 1000, offset 400
        // and a 200-high header view at alpha 1 give translationY -800. From offset 1200 on, the
        // content sits at 0. A fully transparent header view adds nothing.
        targetContent?.translationY = -max(this.height - offset + headHeight, 0f)
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.ReleaseToTwoLevel -> {
                mTargetContent?.also {
                    it.visibility = View.VISIBLE
                    // Fades in only if the content is not already opaque, so repeated
                    // ReleaseToTwoLevel states don't restart the 500 ms animation.
                    if (it.alpha < 1f) {
                        it.animate().alpha(1f).setDuration(500).start()
                    }
                }
            }
            RefreshState.TwoLevel -> mTargetContent?.also {
                it.animate().cancel()
                it.translationY = 0f
                it.visibility = View.VISIBLE
                it.alpha = 1f
            }
            // Resetting to invisible and alpha 0 lets the next ReleaseToTwoLevel fade the content
            // in again.
            RefreshState.None -> mTargetContent?.also {
                it.animate().cancel()
                it.visibility = View.INVISIBLE
                it.alpha = 0f
            }
            else -> {}
        }
        super.onStateChanged(refreshLayout, oldState, newState)
    }
}
