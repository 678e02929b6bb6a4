/*
 * Shows volunteer detail rows and routes taps on four action views to the listener. The three
 * intention views map to GO, CONSIDERATION and NO, and the leave-message view has its own
 * callback. One shared click listener is attached to each holder when it is created. It resolves
 * the item from the holder position at tap time, so a recycled row reports the item it currently
 * shows.
 */
package com.solbeza.student.page.college.ui.volunteer.detail

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemCollegeVolunteerDetailBinding
import com.solbeza.student.page.college.model.bean.volunteer.VolunteerDetailContentItemBean
import com.solbeza.student.page.college.model.data.VolunteerIntentionType
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.util.dataBinding
import com.solbeza.student.util.getViewHolder

class VolunteerDetailContentAdapter(private val listener: IOnItemClickListener) :
    BaseQuickAdapter<VolunteerDetailContentItemBean, BaseViewHolder>(R.layout.item_college_volunteer_detail), LoadMoreModule {

    /**
     * Ignores taps whose view has no holder. The listener type is given as
     * ViewSingleClickListener, and this handler runs through it.
     */
    private val clickListener = ViewSingleClickListener vClick@{ view ->
        val position = getViewHolder(view)?.bindingAdapterPosition ?: return@vClick
        // Header views shift positions, so headerLayoutCount is subtracted. For example, with one
        // header, holder position 3 is data index 2. A missing item ends the tap.
        val item = getItemOrNull(position - headerLayoutCount) ?: return@vClick
        when (view.id) {
            R.id.ctv_really_go -> listener.onIntentionClick(VolunteerIntentionType.GO, item)
            R.id.ctv_consider_go -> listener.onIntentionClick(VolunteerIntentionType.CONSIDERATION, item)
            R.id.ctv_not_go -> listener.onIntentionClick(VolunteerIntentionType.NO, item)
            R.id.ctv_leave_message -> listener.onLeaveMessageClick(item)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateDefViewHolder(parent, viewType).apply {
            intArrayOf(R.id.ctv_really_go, R.id.ctv_consider_go, R.id.ctv_not_go, R.id.ctv_leave_message).forEach {
                // getViewOrNull lets a row layout leave out any of these views without failing.
                getViewOrNull<View>(it)?.setOnClickListener(clickListener)
            }
        }

    override fun convert(holder: BaseViewHolder, item: VolunteerDetailContentItemBean) {
        holder.dataBinding<ItemCollegeVolunteerDetailBinding>()?.apply { data = item; executePendingBindings() }
    }

    interface IOnItemClickListener {
        fun onIntentionClick(type: VolunteerIntentionType, item: VolunteerDetailContentItemBean)
        fun onLeaveMessageClick(item: VolunteerDetailContentItemBean)
    }
}
