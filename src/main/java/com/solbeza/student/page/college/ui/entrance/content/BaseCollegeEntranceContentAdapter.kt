/*
 * Base adapter for the entrance content lists. Each subclass supplies the row layout and names the
 * view used as the remark anchor. It also binds that row to the shared fill flag and the remark
 * listener when each holder is created. The flag exists once per adapter, so setEditable reaches
 * every row that observes it. A remark tap maps the clicked view back to its holder and the
 * holder's position, past any headers, to an item. It then hands the item, the anchor view and an
 * anchor-sized rect to the listener set through setOnRemarkClickListener.
 */
package com.solbeza.student.page.college.ui.entrance.content

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean
import com.solbeza.student.page.college.ui.entrance.IVolunteerWishEditable
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.getViewHolder

/**
 * Plan rows of the entrance lists: one fill flag shared by all rows, and a remark click that
 * reports the row, its remark view and the view's bounds.
 */
abstract class BaseCollegeEntranceContentAdapter<T : CollegeEntranceContentBean>(layoutResId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId), LoadMoreModule, IVolunteerWishEditable {

    /**
     * One observable for the whole adapter. isEditable and setEditable read and write it, and
     * every holder receives this same instance in onItemViewHolderCreated.
     */
    private val enableFill = ObservableBoolean(false)

    /**
     * Null until setOnRemarkClickListener is called, and remark taps are dropped until then.
     */
    private var onRemarkClick: ((T, View, Rect) -> Unit)? = null

    fun setOnRemarkClickListener(listener: (T, View, Rect) -> Unit) {
        onRemarkClick = listener
    }

    private val remarkClickListener = View.OnClickListener { v ->
        val holder = getViewHolder(v) ?: return@OnClickListener
        // bindingAdapterPosition counts header views, so headerLayoutCount is subtracted to index
        // the data. For example, with one header, the holder at position 1 maps to item 0. A
        // header or detached holder yields a negative or missing index, getItemOrNull returns
        // null, and the tap is ignored.
        val item = getItemOrNull(holder.bindingAdapterPosition - headerLayoutCount) ?: return@OnClickListener
        // Falls back to the clicked view when the subclass reports no remark text view for this
        // holder.
        val anchor = holder.remarkTextView ?: v
        // The rect covers the whole anchor in its own coordinates, from (0, 0) to its width and
        // height.
        onRemarkClick?.invoke(item, anchor, Rect(0, 0, anchor.width, anchor.height))
    }

    override fun isEditable(): Boolean = enableFill.get()

    override fun setEditable(editable: Boolean) = enableFill.set(editable)

    /**
     * Subclasses may return null, in which case the clicked view itself becomes the anchor.
     */
    protected abstract val BaseViewHolder.remarkTextView: TextView?

    protected abstract fun BaseViewHolder.initDefViewHolder(
        enableFill: ObservableBoolean,
        remarkClickListener: View.OnClickListener
    )

    /**
     * Runs once per created holder, not per bind, so the flag and the listener are wired a single
     * time and kept as rows are recycled.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        viewHolder.initDefViewHolder(enableFill, remarkClickListener)
    }

    /** One line per year of past admissions: "year lowest score / rank". */
    protected fun getHistoryRecord(bean: CollegeEnrolmentPlanBean): CharSequence =
        bean.historyList?.filter { !it.year.isNullOrEmpty() }?.joinToString("\n") {
            "${it.year} " + StringResourceId(R.string.college_practice_minimum_score_rank_format)
                .string(it.score ?: "-", it.rankNum ?: "-")
        } ?: ""
}
