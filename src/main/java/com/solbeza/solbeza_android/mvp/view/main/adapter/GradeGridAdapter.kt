/*
 * Shows grade names in a BaseQuickAdapter grid and highlights the one row whose adapter position
 * equals choosePosition. Each new view holder is attached to data binding, so convert can fetch
 * the generated ItemGradeGridBinding. Convert then switches the background, text colour and
 * elevation between the chosen style and the normal style.
 */
package com.solbeza.solbeza_android.mvp.view.main.adapter

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemGradeGridBinding
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity

class GradeGridAdapter(layoutResId: Int) : BaseQuickAdapter<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean, BaseViewHolder>(layoutResId, null) {

    /**
     * The value -1 matches no adapter position, so no row is highlighted at first. Nothing in this
     * class redraws the rows when this value changes.
     */
    var choosePosition: Int = -1

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this bind, getBinding returns null in convert and the apply block is skipped, so
        // the row would get no text or styling.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseViewHolder, item: ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean) {
        val itemGradeGridBinding = holder.getBinding<ItemGradeGridBinding>()
        itemGradeGridBinding?.apply {
            tvGradeName.setText(item.content.toString())
            if (holder.adapterPosition == choosePosition) {
                tvGradeName.background = context.resources.getDrawable(R.drawable.bg_change_shallow_18dp_196afc_to_699bff)
                tvGradeName.setTextColor(context.resources.getColor(R.color.white))
                tvGradeName.elevation = 5f
            } else {
                tvGradeName.setTextColor(context.resources.getColor(R.color.color_7A8BA1))
                tvGradeName.background = context.resources.getDrawable(R.drawable.bg_rectangle_corner_18dp_ebf1ff)
                tvGradeName.elevation = 0f
            }

        }
    }

}
