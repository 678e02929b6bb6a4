/*
 * Binds each BaseAIResult.MajorList to item_university_major. The title joins the major name and
 * number with connectString. The category line joins batch, major type and category with " - " and
 * fills that into a string resource.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.mvp.view.mine.data.BaseAIResult
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.SpannableStringUtil.connectString

class AiServiceUniversityMajorAdapter :
    BaseQuickAdapter<BaseAIResult.MajorList, BaseViewHolder>(R.layout.item_university_major, null) {

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: BaseAIResult.MajorList) {
        holder.setText(R.id.tv_title, connectString(item.majorName, item.majorNO))
        holder.setText(
            R.id.tv_category,
            StringResourceId(R.string.university_major_item_category).string(
                connectString(item.batch, item.majorType, item.majorCate, separator = " - ")
            )
        )
        // The colour is set again on each bind, so a recycled row always shows color_7C808C.
        holder.setTextColorRes(R.id.tv_category, R.color.color_7C808C)
    }
}
