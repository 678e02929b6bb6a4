/*
 * Binds CollegeProvinceScoreRankBean rows into item_province_rank_query cells. Each row shows
 * score range, rank and count texts, and rows are shaded on alternating positions.
 */
package com.solbeza.student.page.college.ui.score.rank

import android.graphics.drawable.Drawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankBean
import com.solbeza.student.ui.util.resource.DrawableResourceId

class ProvinceRankQueryAdapter : BaseQuickAdapter<CollegeProvinceScoreRankBean, BaseViewHolder>(
    R.layout.item_province_rank_query
) {

    /**
     * Resolved once per adapter and shared by every odd row.
     */
    private val backgroundDrawable: Drawable? = DrawableResourceId(R.color.color_light_background).drawable

    override fun createBaseViewHolder(view: View) = BaseViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: CollegeProvinceScoreRankBean) {
        // Positions 0, 2, 4 get no background and 1, 3, 5 get the light one. Setting null
        // explicitly clears shading left on a recycled holder.
        holder.itemView.background = if (holder.absoluteAdapterPosition % 2 == 0) null else backgroundDrawable

        // Null fields become empty text so recycled views never show a previous row's values.
        holder.setText(R.id.tv_score, item.scoreScope ?: "")
        holder.setText(R.id.tv_section, item.locateRank ?: "")
        holder.setText(R.id.tv_count, item.currentNum ?: "")
    }

}
