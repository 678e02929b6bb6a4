/*
 * Pages a carousel in which each page holds a whole list of categories rather than one item. The
 * list is handed to the data-bound layout, which renders it. A single click listener, also set as
 * a binding variable, maps the tapped child view back to its category and hands it to the caller's
 * callback.
 */
package com.solbeza.student.page.home.ui.main.header

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemMainHomeCategoryBinding
import com.solbeza.student.page.home.model.bean.main.HomeCategoryBean
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.inflate
import com.solbeza.student.util.dataBinding
import com.youth.banner.adapter.BannerAdapter

/** 分类轮播适配器 */
class HomeCategoryAdapter(private val clickListener: (HomeCategoryBean) -> Unit) :
    BannerAdapter<List<HomeCategoryBean>, BaseViewHolder>(emptyList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(parent.inflate(R.layout.item_main_home_category))

    override fun onBindView(
        holder: BaseViewHolder,
        data: List<HomeCategoryBean>?,
        position: Int,
        size: Int
    ) {
        // A holder whose view has no data binding is left unbound.
        val binding: ViewDataBinding =
            holder.dataBinding() ?: return

        // The finally block applies pending bindings even if the cast fails, so values appear at
        // once rather than on the next frame.
        try {
            (binding as ItemMainHomeCategoryBinding).apply {
                setData(data)
                // 点击项在父布局中的下标对应数据中的分类
                setOnClickListener(ViewSingleClickListener { v ->
                    (v.parent as? ViewGroup)?.let {
                        // getOrNull ignores indexes past the list end or -1; for example, the
                        // third child (index 2) reports data[2].
                        data?.getOrNull(it.indexOfChild(v))?.let(clickListener)
                    }
                })
            }
        } finally {
            binding.executePendingBindings()
        }
    }
}
