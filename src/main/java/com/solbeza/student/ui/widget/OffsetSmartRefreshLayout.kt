/*
 * Answers horizontal and vertical scroll checks from the refresh content's scrollable view instead
 * of from SmartRefreshLayout itself, so parents asking whether this layout can scroll get the
 * inner content's answer.
 */
package com.solbeza.student.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class OffsetSmartRefreshLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    override fun canScrollHorizontally(direction: Int): Boolean {
        return mRefreshContent.scrollableView.canScrollHorizontally(direction)
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return mRefreshContent.scrollableView.canScrollVertically(direction)
    }

}
