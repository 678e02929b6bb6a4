/*
 * Picks one of two row layouts from each report's dirty flag, inflates the matching layout for
 * that view type, and binds the item through that layout's own binding class. A null flag counts
 * as not dirty, so only an explicit true selects the dirty layout.
 */
package com.solbeza.student.page.college.ui.volunteer

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemCollegeVolunteerBinding
import com.solbeza.solbeza_android.databinding.ItemCollegeVolunteerDirtyBinding
import com.solbeza.student.page.college.model.bean.volunteer.VipVolunteerListBean
import com.solbeza.student.util.dataBinding

/** Volunteer reports; a dirty report uses its own row layout. */
class VolunteerListAdapter :
    BaseQuickAdapter<VipVolunteerListBean, BaseViewHolder>(R.layout.item_college_volunteer), LoadMoreModule {

    override fun getDefItemViewType(position: Int): Int = if (data[position].isDirty == true) 1 else 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == 1) R.layout.item_college_volunteer_dirty else R.layout.item_college_volunteer)

    override fun convert(holder: BaseViewHolder, item: VipVolunteerListBean) {
        // Branches on the holder's view type rather than the item, so the binding class always
        // matches the layout inflated in onCreateDefViewHolder.
        if (holder.itemViewType == 1) {
            // Applies the item at once, so a recycled row does not show stale data.
            holder.dataBinding<ItemCollegeVolunteerDirtyBinding>()?.apply { data = item; executePendingBindings() }
        } else {
            holder.dataBinding<ItemCollegeVolunteerBinding>()?.apply { data = item; executePendingBindings() }
        }
    }
}
