/*
 * Concrete entrance list adapter over the wish-entrance row layout. Each bind fills the row
 * binding with the item, its formatted admission history and its sort number. The fill and pack
 * buttons report taps through the item child click listener, and the remark anchor is the row's
 * specialty text view.
 */
package com.solbeza.student.page.college.ui.entrance.content

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemCollegeWishEntranceBinding
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean
import com.solbeza.student.util.dataBinding

class CollegeEntranceContentAdapter :
    BaseCollegeEntranceContentAdapter<CollegeEntranceContentBean>(R.layout.item_college_wish_entrance) {
    init {
        // Only these two ids reach the item child click listener. Other views in the row do not.
        addChildClickViewIds(R.id.btn_action_fill, R.id.tv_action_pack)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeEntranceContentBean) {
        holder.dataBinding<ItemCollegeWishEntranceBinding>()?.apply {
            data = item
            historyRecord = getHistoryRecord(item)
            sortNum = item.sortNum
            // Applies the new values at once, so a recycled row does not briefly show the previous
            // item.
            executePendingBindings()
        }
    }

    override val BaseViewHolder.remarkTextView: TextView?
        get() = dataBinding<ItemCollegeWishEntranceBinding>()?.tvSpecialty

    override fun BaseViewHolder.initDefViewHolder(
        enableFill: ObservableBoolean,
        remarkClickListener: View.OnClickListener
    ) {
        dataBinding<ItemCollegeWishEntranceBinding>()?.apply {
            this.enableFill = enableFill
            // The layout's tip click goes to the base adapter's listener, which looks up the item
            // from the holder at click time.
            tipClickListener = remarkClickListener
        }
    }
}
