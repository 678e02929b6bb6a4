/*
 * Shows a list of volunteer application rows, each with a title, a summary built from province,
 * score, rank, subjects and batch counts, an update time and two buttons whose meaning depends on
 * the row's status. The status string "1" marks the current row and "9" a history row. The
 * two-argument convert binds the text fields and then delegates all status-dependent views to the
 * payload overload, which the diff callback also targets when only the status changed. Taps on
 * either button are resolved to the row's item at click time and routed to the
 * IOnItemClickListener passed in, so the host decides what use, view and delete do.
 */
package com.solbeza.student.page.college.ui.wish.volunteer

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.wish.CollegeOwnerVolunteerListBean
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.getViewHolder
import com.solbeza.student.util.toFormatDate

class CollegeOwnerVolunteerAdapter(
    private val listener: IOnItemClickListener
) : BaseQuickAdapter<CollegeOwnerVolunteerListBean, BaseViewHolder>(R.layout.item_college_wish_owner_list) {


    /**
     * Payload tags that getChangePayload places in its list; the payload overload of convert
     * rebinds every status view without reading them.
     */
    companion object {
        private const val TOGGLE_CURRENT = "toggle_current"
        private const val TOGGLE_HISTORY = "toggle_history"
    }

    init {
        // Rows are matched by appApplicationId, so a reloaded list with the same ids is dispatched
        // as changes rather than as removals and inserts.
        setDiffCallback(object : DiffUtil.ItemCallback<CollegeOwnerVolunteerListBean>() {
            override fun areItemsTheSame(
                oldItem: CollegeOwnerVolunteerListBean,
                newItem: CollegeOwnerVolunteerListBean
            ): Boolean {
                // 在这个区模型集合中，根据item数据对象来对比这两个item是否是同一个，比如主键id是否一样，id一样说明是同一个item，只是局部内容被替换了
                return oldItem.appApplicationId == newItem.appApplicationId
            }

            override fun areContentsTheSame(
                oldItem: CollegeOwnerVolunteerListBean,
                newItem: CollegeOwnerVolunteerListBean
            ): Boolean {
                // 在areItemsTheSame返回true后，对比两个item的内容是否有改变
                return oldItem == newItem
            }

            // Returns a list naming which of the two states flipped, so a partial refresh can tell
            // a change of "1" (current) apart from one of "9" (history). Returns null when any other
            // shown field differs, so the whole row is bound again.
            override fun getChangePayload(
                oldItem: CollegeOwnerVolunteerListBean,
                newItem: CollegeOwnerVolunteerListBean
            ): Any? {
                // 该方法用于区分单个Item内容发生部分变化时要更新UI时可以进行针对性更新需要修改的View,刷新单个item中某个部分，达到局部刷新的目的
                if (oldItem.applicationName != newItem.applicationName ||
                    oldItem.provinceName != newItem.provinceName ||
                    oldItem.score != newItem.score ||
                    oldItem.rankNum != newItem.rankNum ||
                    oldItem.essentialSubjectContent != newItem.essentialSubjectContent ||
                    oldItem.localBatchName != newItem.localBatchName ||
                    oldItem.total != newItem.total ||
                    oldItem.localTotalCount != newItem.localTotalCount ||
                    oldItem.modifiedDate != newItem.modifiedDate
                ) {
                    return null
                }
                // A status going from "1" to "9" flips both checks and yields both tags; a status
                // going from "2" to "3" flips neither, and an empty list is returned.
                val payload = ArrayList<String>(2)
                val oldCurrent = oldItem.status == "1"
                val newCurrent = newItem.status == "1"
                if (oldCurrent != newCurrent) {
                    payload.add(TOGGLE_CURRENT)
                }
                val oldHistory = oldItem.status == "9"
                val newHistory = newItem.status == "9"
                if (oldHistory != newHistory) {
                    payload.add(TOGGLE_HISTORY)
                }
                return payload
            }
        })
    }

    /**
     * Creates the holder directly from the inflated view rather than leaving the library to
     * resolve the holder class.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    /**
     * Click listeners are attached once per created holder, not on every bind; because the
     * listener looks up the item at click time, recycled rows still act on their current data.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            getViewOrNull<View>(R.id.btn_used)?.setOnClickListener(clickListener)
            getViewOrNull<View>(R.id.btn_delete)?.setOnClickListener(clickListener)
        }
    }

    /**
     * Holder and item lookups return early when the view has no holder or its position no longer
     * maps to an item in the list.
     */
    private val clickListener = ViewSingleClickListener vClick@{ view ->
        val viewHolder = getViewHolder(view) ?: return@vClick
        val position = viewHolder.bindingAdapterPosition
        val item = getItemOrNull(position) ?: return@vClick
        when (view.id) {
            // For current or history rows this button shows the "look" text, so it opens the item;
            // for any other status it uses the item.
            R.id.btn_used -> {
                if (item.status == "1" || item.status == "9") {
                    listener.viewItem(item)
                    return@vClick
                }
                listener.useItem(item)
            }
            R.id.btn_delete -> {
                // The delete button is hidden for current rows in convert; this check also drops
                // any click that still arrives on such a row.
                if (item.status == "1") {
                    return@vClick
                }
                listener.deleteItem(item)
            }
        }
    }

    /**
     * Rebinds only the views that depend on status; the full bind below calls it too, so both
     * paths set these views the same way.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: CollegeOwnerVolunteerListBean,
        payloads: List<Any>
    ) {
        val isHistory = item.status == "9"
        val isCurrent = item.status == "1"
        val tvState = holder.getView<TextView>(R.id.tv_select_tag)
        if (isHistory || isCurrent) {
            tvState.visibility = View.VISIBLE
            tvState.isActivated = isHistory
            tvState.text = item.stateDescription
        } else {
            tvState.visibility = View.GONE
        }
        val btnUsed = holder.getView<Button>(R.id.btn_used)
        btnUsed.isActivated = isHistory
        if (isHistory || isCurrent) {
            btnUsed.setText(R.string.dialog_action_look)
        } else {
            btnUsed.setText(R.string.dialog_action_usage)
        }
        val viewBackground = holder.getView<View>(R.id.view_background)
        // History rows leave the background non-clickable.
        viewBackground.isClickable = !isHistory
        val btnDelete = holder.getView<View>(R.id.btn_delete)
        btnDelete.isVisible = !isCurrent
    }

    override fun convert(holder: BaseViewHolder, item: CollegeOwnerVolunteerListBean) {
        // A null or empty name shows as "-".
        holder.setText(R.id.tv_title, item.applicationName.orEmpty().ifEmpty { "-" })
        holder.setText(R.id.tv_content, getContentMessage(item))
        // Reformats the modified date from seconds precision to minutes before inserting it into
        // the update-time string.
        holder.setText(
            R.id.tv_date_time, StringResourceId(R.string.common_update_time_format).string(
                item.modifiedDate.toFormatDate(
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm",
                    "-"
                )
            )
        )
        convert(holder, item, emptyList())
    }

    /**
     * Builds a two-line summary. The first line holds province, score and rank, each nonempty part
     * followed by " | ", and then the subjects. The second line holds the batch name with total
     * over localTotalCount. Score and rank fall back to "-" inside their format strings.
     */
    private fun getContentMessage(bean: CollegeOwnerVolunteerListBean): CharSequence {
        val contentBuilder = StringBuilder()
        var lineMessage: String? = null
        arrayOf(
            bean.provinceName,
            StringResourceId(R.string.college_owner_volunteer_item_score_info_format).string(bean.score.orEmpty().ifEmpty { "-" }),
            StringResourceId(R.string.college_owner_volunteer_item_rank_info_format).string(bean.rankNum.orEmpty().ifEmpty { "-" }),
        ).forEach {
            if (it.isNullOrEmpty()) {
                return@forEach
            }
            contentBuilder.append(it)
            contentBuilder.append(" | ")
        }
        bean.essentialSubjectContent?.let {
            // Only text that contains "/" is split and rejoined with " / ", so "A//B" becomes "A /
            // B"; setting lineMessage marks the subjects as handled. Text made of only "/" appends
            // nothing.
            if (it.isEmpty() || !it.contains("/")) return@let
            // counts only the subjects actually appended, so empty parts don't produce a leading separator
            var appendedCount = 0
            it.split("/").forEach { s ->
                if (s.isEmpty()) {
                    return@forEach
                }
                if (appendedCount > 0) contentBuilder.append(" / ")
                contentBuilder.append(s)
                appendedCount++
            }
            lineMessage = it
        }
        // Subject text without a "/" is appended as it is, or as "-" when it is null or empty.
        if (null == lineMessage) {
            contentBuilder.append(bean.essentialSubjectContent.orEmpty().ifEmpty {
                "-"
            })
        }
        contentBuilder.appendLine()
        contentBuilder.append(bean.localBatchName)
        contentBuilder.append(" (")
        // A null or empty total shows as "0", giving "(0/120)" when localTotalCount is 120.
        contentBuilder.append(bean.total.orEmpty().ifEmpty { "0" })
        contentBuilder.append("/")
        contentBuilder.append(bean.localTotalCount)
        contentBuilder.append(")")
        return contentBuilder
    }

    /**
     * The host implements these callbacks; the adapter only chooses which one a button press
     * reaches, based on status.
     */
    interface IOnItemClickListener {
        fun useItem(item: CollegeOwnerVolunteerListBean)
        fun viewItem(item: CollegeOwnerVolunteerListBean)
        fun deleteItem(item: CollegeOwnerVolunteerListBean)
    }

}
