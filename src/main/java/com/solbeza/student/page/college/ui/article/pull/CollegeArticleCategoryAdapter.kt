/*
 * Binds article category beans to checkboxes in a grid and reports each checked state that really
 * changes. The bean itself is updated before the caller's callback runs.
 */
package com.solbeza.student.page.college.ui.article.pull

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.article.CollegeArticleCategoryBean

class CollegeArticleCategoryAdapter(private val onChangeListener: (CollegeArticleCategoryBean) -> Unit) :
    BaseQuickAdapter<CollegeArticleCategoryBean, BaseViewHolder>(
        R.layout.item_interest_video_category
    ) {

    /**
     * One listener serves every row: it reads the bean from the view's tag, and only a real change
     * updates isValid and notifies, so a repeated click with no new state does nothing.
     */
    private val onCheckedChangeListener = View.OnClickListener {
        val data = it.tag as? CollegeArticleCategoryBean ?: return@OnClickListener
        val isChecked = (it as CheckBox).isChecked
        if (data.isValid != isChecked) {
            data.isValid = isChecked
            onChangeListener.invoke(data)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CollegeArticleCategoryBean) {
        holder.getView<CheckBox>(R.id.cb_category).apply {
            isChecked = item.isValid
            text = item.articleTypeName
            // The tag links this view to its bean for the shared click listener above.
            tag = item
            setOnClickListener(onCheckedChangeListener)
        }
    }
}
