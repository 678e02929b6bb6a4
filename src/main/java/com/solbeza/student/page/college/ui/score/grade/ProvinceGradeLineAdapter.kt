/*
 * Binds a list of grade-line beans to rows of two kinds: year header rows and content rows that
 * show segment, subject and score. getDefItemViewType picks the kind from each item's isTitleType
 * flag, onCreateDefViewHolder inflates the matching layout, and convert fills it in. The 0 layout
 * id given to the base class is bypassed because this class inflates its own views. Striping
 * follows each item's localPosition rather than its adapter position.
 */
package com.solbeza.student.page.college.ui.score.grade

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceGradeLineBean
import com.solbeza.student.ui.util.inflate
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.StringResourceId

class ProvinceGradeLineAdapter : BaseQuickAdapter<CollegeProvinceGradeLineBean, BaseViewHolder>(0) {

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_CONTENT = 2
    }

    /**
     * Resolved once when the adapter is built, then assigned to every row with an odd
     * localPosition.
     */
    private val backgroundDrawable: Drawable? = DrawableResourceId(R.color.color_light_background).drawable

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any viewType other than VIEW_TYPE_HEADER gets the content layout.
        val view = if (viewType == VIEW_TYPE_HEADER) {
            parent.inflate(R.layout.item_province_grade_line_header)
        } else {
            parent.inflate(R.layout.item_province_grade_line_content)
        }
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeProvinceGradeLineBean) {
        // alternate rows get the light background
        holder.itemView.background = if (item.localPosition % 2 == 0) {
            // The background is set to null explicitly because holders are recycled. For example,
            // localPosition 4 clears any old stripe, while 3 gets the drawable.
            null
        } else backgroundDrawable
        when (holder.itemViewType) {
            VIEW_TYPE_HEADER -> {
                // A null examYear is passed as an empty string, so the header still shows the
                // format text.
                holder.setText(
                    R.id.tv_year,
                    StringResourceId(R.string.province_grade_line_item_title_year_format).string(item.examYear ?: "")
                )
            }
            else -> {
                // Null fields fall back to empty strings, so a recycled row never keeps text from
                // an earlier item.
                holder.setText(R.id.tv_segment, item.phaseContent ?: "")
                holder.setText(R.id.tv_subject, item.subject ?: "")
                holder.setText(R.id.tv_score, item.score ?: "")
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        return if (getItem(position).isTitleType) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_CONTENT
        }
    }
}
