/*
 * Binds category beans to checkbox grid cells and reports a user's toggle to the callback given by
 * the caller. One shared click listener serves every cell and reads the bean from the checkbox
 * tag, so convert must set the tag before a click can be handled.
 */
package com.solbeza.student.page.video.ui.home.popup

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.video.model.bean.InterestVideoCategoryBean

class InterestVideoCategoryAdapter(
    private val onChangeListener: (InterestVideoCategoryBean) -> Unit
) : BaseQuickAdapter<InterestVideoCategoryBean, BaseViewHolder>(
    R.layout.item_interest_video_category
) {

    private val onCheckedChangeListener = View.OnClickListener {
        val item = it.tag as? InterestVideoCategoryBean ?: return@OnClickListener
        val currentState = (it as CheckBox).isChecked
        // Only a real change of state writes back to the bean and fires the callback; a click that
        // leaves available as it was is ignored.
        if (item.available != currentState) {
            item.available = currentState
            onChangeListener(item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: InterestVideoCategoryBean) {
        val checkBox = holder.getView<CheckBox>(R.id.cb_category)
        checkBox.isChecked = item.available == true //转为判断状态 重绘时可能是null的情况
        checkBox.text = item.subName
        checkBox.tag = item
        checkBox.setOnClickListener(onCheckedChangeListener)
    }
}
