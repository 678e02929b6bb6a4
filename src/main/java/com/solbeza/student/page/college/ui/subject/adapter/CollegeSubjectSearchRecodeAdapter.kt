/*
 * Shows serializable items as outlined text chips built in code, and on a grid sizes each chip's
 * span from its measured text width. onCreateDefViewHolder makes the text view and convert fills
 * it with item.toString(). The span lookup installed in onAttachedToRecyclerView measures that
 * same string with a paint and padding that match the view, so displayed text and computed span
 * stay in step.
 */
package com.solbeza.student.page.college.ui.subject.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import java.io.Serializable
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * The layout id 0 means no XML layout is inflated; onCreateDefViewHolder builds every item view
 * itself.
 */
class CollegeSubjectSearchRecodeAdapter<T : Serializable> :
    BaseQuickAdapter<T, BaseViewHolder>(0) {

    private var drawableState: Drawable.ConstantState? = null

    /**
     * Returns a separate drawable for each item view. It copies from drawableState when that
     * yields one; otherwise it builds a 1dp stroked outline with a 6dp radius on all eight corner
     * values.
     */
    private fun getItemBackground(): Drawable {
        var result =
            drawableState?.newDrawable()
        if (result == null) {
            result = ShapeDrawable().apply {
                paint.run {
                    style = Paint.Style.STROKE
                    color = ColorResourceId(R.color.color_college_subject_divider).color
                    strokeWidth = DimenResourceId(R.dimen.my_dp_1).dimenF
                }
                val radius = DimenResourceId(R.dimen.my_dp_6).dimenF
                shape = RoundRectShape(
                    FloatArray(8) { radius }, null, null
                )
            }
        }
        return result
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager is GridLayoutManager) {
            setGridSpanSizeLookup(object : GridSpanSizeLookup {
                private val paint = Paint()
                // -1 means the decoration widths have not been measured yet. Once a child exists,
                // it holds the left plus right decoration width of the first child and is not
                // measured again.
                private var marginLR = -1

                /**
                 * Horizontal padding of an item
                 */
                private val padding: Int = DimenResourceId(R.dimen.my_dp_10).dimen * 2

                init {
                    // This matches the 13sp text size set on the item view, so measureText
                    // predicts the rendered text width.
                    paint.textSize = DimenResourceId(R.dimen.my_sp_13).dimenF
                }

                override fun getSpanSize(
                    gridLayoutManager: GridLayoutManager,
                    viewType: Int,
                    position: Int
                ): Int {
                    val totalWidth = gridLayoutManager.width

                    if (marginLR == -1) {
                        val itemView = gridLayoutManager.getChildAt(0)
                        if (itemView != null) {
                            marginLR =
                                gridLayoutManager.getLeftDecorationWidth(
                                    itemView
                                ) + gridLayoutManager.getRightDecorationWidth(itemView)
                        }
                    }

                    // Before the grid has a width, every item takes a single span.
                    if (totalWidth <= 0) {
                        return 1
                    }
                    val singleWidth = totalWidth.toFloat() / gridLayoutManager.spanCount
                    val itemTotalWidth = ceil(paint.measureText(getItem(position).toString()))
                        .toInt() + padding + marginLR
                    // For example, a width of 1000 with 4 spans gives 250 per span. Text measuring
                    // 180.3 rounds up to 181; adding 60 padding and 40 margins gives 281, which
                    // needs 2 spans.
                    val spanSize = ceil(itemTotalWidth / singleWidth).toInt()

                    // incorrect marginLR
                    val result = if (marginLR == -1) spanSize + 1 else spanSize

                    // While marginLR is unmeasured, the estimate is raised by one span. The result
                    // is always kept between 1 and spanCount.
                    return min(gridLayoutManager.spanCount, max(1, result))
                }
            })
        }
        // The lookup is set before super, so it is already in place when the base adapter handles
        // the attach.
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // create default item view
        val itemView = AppCompatTextView(parent.context)
        val vPadding = DimenResourceId(R.dimen.my_dp_5).dimen
        val hPadding = DimenResourceId(R.dimen.my_dp_10).dimen
        // convert writes to this id, so the two must stay the same.
        itemView.id = com.tamsiree.rxfeature.R.id.tv_title
        itemView.setPadding(hPadding, vPadding, hPadding, vPadding)
        itemView.background = getItemBackground()
        itemView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            DimenResourceId(R.dimen.my_sp_13).dimenF
        )
        itemView.setTextColor(ColorResourceId(R.color.color_college_subject_secondary_text).color)

        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return BaseViewHolder(itemView)
    }

    override fun createBaseViewHolder(view: View) = BaseViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(com.tamsiree.rxfeature.R.id.tv_title, item.toString())
    }
}
