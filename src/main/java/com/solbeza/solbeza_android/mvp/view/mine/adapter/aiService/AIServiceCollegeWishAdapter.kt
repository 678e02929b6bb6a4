/*
 * Binds college enrolment-plan entries into the AI service wish-list row. It supplies the convert,
 * remarkTextView and initDefViewHolder hooks that BaseCollegeEntranceContentAdapter works through.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemAiCollegeWishEntranceBinding
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean
import com.solbeza.student.page.college.ui.entrance.content.BaseCollegeEntranceContentAdapter
import com.solbeza.student.util.dataBinding

class AIServiceCollegeWishAdapter :
    BaseCollegeEntranceContentAdapter<CollegeEntranceContentBean>(R.layout.item_ai_college_wish_entrance) {
    init {
        // Registers the collapse action view so its taps go to the adapter's child click listener.
        addChildClickViewIds(R.id.tv_action_pack)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeEntranceContentBean) {
        holder.dataBinding<ItemAiCollegeWishEntranceBinding>().let { dataBinding ->
            dataBinding?.apply {
                data = item
                // The cast requires every item given to this adapter to be a
                // CollegeEnrolmentPlanBean; any other CollegeEntranceContentBean throws
                // ClassCastException.
                historyRecord = getHistoryRecord(item as CollegeEnrolmentPlanBean)
                sortNum = item.sortNum
            }
        }
    }

    /**
     * Gives the base adapter the specialty text view as its remark view; it is null when the
     * holder has no binding of this type.
     */
    override val BaseViewHolder.remarkTextView: TextView?
        get() = dataBinding<ItemAiCollegeWishEntranceBinding>()?.tvSpecialty

    override fun BaseViewHolder.initDefViewHolder(
        enableFill: ObservableBoolean,
        remarkClickListener: View.OnClickListener
    ) {
        dataBinding<ItemAiCollegeWishEntranceBinding>().let { dataBinding ->

            dataBinding?.apply {
                this.enableFill = enableFill
                tipClickListener = remarkClickListener
            }
        }
    }
}
