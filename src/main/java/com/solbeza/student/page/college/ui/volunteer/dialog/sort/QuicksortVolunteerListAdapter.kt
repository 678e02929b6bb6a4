/*
 * Binds each quick-sort row through its data binding and attaches a sort-flag click handler once
 * per holder. At tap time the handler turns the holder position into a data index by removing the
 * header count. It then passes the item and that index to the callback, so the callback receives a
 * data index rather than an adapter position.
 */
package com.solbeza.student.page.college.ui.volunteer.dialog.sort

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemCollegeQuicksortVolunteerBinding
import com.solbeza.student.page.college.model.bean.volunteer.QuicksortVolunteerItemBean
import com.solbeza.student.util.dataBinding

/** Quick-sort rows; a tap on a row's sort flag reports the row and its position. */
class QuicksortVolunteerListAdapter(private val onSortClick: (QuicksortVolunteerItemBean, Int) -> Unit) :
    BaseQuickAdapter<QuicksortVolunteerItemBean, BaseViewHolder>(R.layout.item_college_quicksort_volunteer), LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateDefViewHolder(parent, viewType).also { holder ->
            holder.getViewOrNull<android.view.View>(R.id.ib_sort_flag)?.setOnClickListener {
                // For example, with one header, adapter position 4 gives index 3. A detached
                // holder gives a negative index, so getItemOrNull returns null and no callback
                // runs.
                val position = holder.bindingAdapterPosition - headerLayoutCount
                getItemOrNull(position)?.let { item -> onSortClick(item, position) }
            }
        }

    override fun convert(holder: BaseViewHolder, item: QuicksortVolunteerItemBean) {
        holder.dataBinding<ItemCollegeQuicksortVolunteerBinding>()?.apply { data = item; executePendingBindings() }
    }
}
