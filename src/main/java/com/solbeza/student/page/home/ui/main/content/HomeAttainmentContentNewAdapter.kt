/*
 * Binds achievement list items to a data-binding row and forwards taps on cont_item to the
 * caller's callback. The init block installs one child-click listener and registers cont_item as
 * its clickable child. The adapter passes the clicked position, which is resolved back to an item.
 * Taps that isSingleClick rejects within VIEW_DURATION_DEFAULT_SINGLE_TIME are dropped.
 */
package com.solbeza.student.page.home.ui.main.content

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemAttainmentListContentLabelNewBinding
import com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME

/**
 * **Describe** ： 首页成就列表
 */

class HomeAttainmentContentNewAdapter(
    clickListener: (AttainmentMainListBean.InnerData) -> Unit
) :
    BaseQuickAdapter<AttainmentMainListBean.InnerData,
            BaseDataBindingHolder<ItemAttainmentListContentLabelNewBinding>>
        (R.layout.item_attainment_list_content_label_new) {
    init {
        // If the position no longer maps to an InnerData item, getItemOrNull or the cast yields
        // null and the tap is ignored.
        val listener = OnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItemOrNull(position) as? AttainmentMainListBean.InnerData ?: return@OnItemChildClickListener
            if (view.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                when (view.id) {
                    R.id.cont_item -> {
                        clickListener(item)
                    }
                }
            }
        }
        setOnItemChildClickListener(listener)
        // Without registering this id, the listener above is never called for cont_item.
        addChildClickViewIds(
            R.id.cont_item
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAttainmentListContentLabelNewBinding>,
        item: AttainmentMainListBean.InnerData
    ) {
        // If the holder has no dataBinding, the row is left unbound.
        holder.dataBinding?.run {
            try {
                setData(item)
            } finally {
                // Runs even if setData throws, so the row's bindings are applied now rather than
                // on a later frame.
                executePendingBindings()
            }
        }
    }

}
