/*
 * Adapter that shows a list of year entries, one row per CollegeDictBean, with only the item's
 * content written into the row's title text.
 */
package com.solbeza.student.page.college.ui.score

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CollegeDictBean

class CollegeScoreYearAdapter :
    BaseQuickAdapter<CollegeDictBean, BaseViewHolder>(R.layout.item_college_score_year) {
    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: CollegeDictBean) {
        // The id comes from another library's R class, so item_college_score_year must contain a
        // view carrying that id or setText will fail.
        holder.setText(com.tamsiree.rxfeature.R.id.tv_title, item.content)
    }
}
