/*
 * Shows a list of CollegeAcademyListBean entries by handing each item to the row's data binding,
 * which does all the display work.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemAiUniversityRankListBinding
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean
import com.solbeza.student.util.dataBinding

class AIServiceUniversityRankAdapter :
    BaseQuickAdapter<CollegeAcademyListBean, BaseViewHolder>(R.layout.item_ai_university_rank_list) {
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeAcademyListBean) {
        // If the holder has no binding of this type, the row is left unbound and nothing fails.
        holder.dataBinding<ItemAiUniversityRankListBinding>().let { dataBinding ->
            dataBinding?.apply {
                data = item
            }
        }
    }
}
