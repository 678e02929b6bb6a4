/*
 * Shows a list of leave-message rows, each with a teacher line, a time line, a message body and a
 * grid of up to three images. Row holders are built once in onCreateDefViewHolder, which gives
 * each row its own nested RecyclerView with a four-column grid, spacing and a private
 * ImageAdapter. convert then fills the text views and passes a new list to that nested adapter.
 * The nested adapter draws each entry as a square, rounded image with a default drawable.
 */
package com.solbeza.student.page.college.ui.volunteer.dialog.message

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.volunteer.VolunteerLeaveMessageBean
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.RecyclerSpaceItemDecoration
import com.solbeza.student.util.loadUrl

class VolunteerLeaveMessageAdapter :
    BaseQuickAdapter<VolunteerLeaveMessageBean, BaseViewHolder>(
        R.layout.item_volunteer_leave_message
    ) {

    /**
     * The nested list is set up here, once per holder, so convert only swaps data and can safely
     * cast the adapter to ImageAdapter.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateDefViewHolder(parent, viewType).apply {
            getView<RecyclerView>(R.id.rv_content).apply {
                layoutManager = GridLayoutManager(parent.context, 4)
                adapter = ImageAdapter()
                addItemDecoration(
                    RecyclerSpaceItemDecoration(
                        left = DimenResourceId(R.dimen.my_dp_10),
                        top = DimenResourceId(R.dimen.my_dp_10)
                    )
                )
            }
        }

    override fun convert(helper: BaseViewHolder, item: VolunteerLeaveMessageBean) {
        // The teacher and time texts take the row's absolute position, so row 3 shows a name
        // ending in 3 and a time ending in :3.
        helper.getView<TextView>(R.id.tv_teacher_name).text = "教师：${helper.absoluteAdapterPosition}"
        helper.getView<TextView>(R.id.tv_date_time).text =
            "2022/8/12 17:08:${helper.absoluteAdapterPosition}"
        helper.getView<TextView>(R.id.tv_message).text =
            "李老师，您好。电子科技大学沙河校区的电子信息类专业我不想去了，离家太远，麻烦帮我删掉吧，谢谢。"
        // Placeholder image count: the item hash reduced to at most three items
        var imageCount = item.hashCode() / 100
        // The loop leaves a value no larger than 100. For example, 123456 / 100 = 1234, then 12,
        // and coerceIn caps that at 3. A negative hash stays negative and is clamped to 0.
        while (imageCount > 100) {
            imageCount /= 100
        }
        (helper.getView<RecyclerView>(R.id.rv_content).adapter as ImageAdapter)
            .setNewData(List(imageCount.coerceIn(0, 3)) { "" })
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    /**
     * Holds the image list for one row's nested grid. Each entry only decides how many cells
     * appear, because binding never reads the entry's value.
     */
    private class ImageAdapter : RecyclerView.Adapter<BaseViewHolder>() {

        private val data: MutableList<String> = mutableListOf()

        @SuppressLint("NotifyDataSetChanged")
        fun setNewData(newData: List<String>) {
            // Clears the list before adding, so a recycled row never keeps images from the row it
            // last showed. An empty list leaves the grid with no cells.
            data.clear()
            if (newData.isNotEmpty()) {
                data.addAll(newData)
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // The view is built in code. The width follows the parent's start and end, and the 1:1
            // ratio makes the height match, so each cell is as tall as its grid column is wide.
            val container = ConstraintLayout(parent.context)
            container.addView(
                ImageFilterView(parent.context).apply {
                    // The id is set so that getView in onBindViewHolder can look the image up.
                    id = com.tamsiree.rxui.R.id.iv_avatar
                    setRound(DimenResourceId(R.dimen.my_dp_6).dimenF)
                },
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, 0)
                    .apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        dimensionRatio = "1:1"
                    }
            )
            container.layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return BaseViewHolder(container)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The URL is empty, so the same default drawable is set as both the placeholder and
            // the error image.
            holder.getView<ImageView>(com.tamsiree.rxui.R.id.iv_avatar)
                .loadUrl(
                    "",
                    placeholder = R.drawable.ic_volunteer_leave_message_avatar_def,
                    error = R.drawable.ic_volunteer_leave_message_avatar_def
                )
        }

        override fun getItemCount(): Int = data.size

    }

}
