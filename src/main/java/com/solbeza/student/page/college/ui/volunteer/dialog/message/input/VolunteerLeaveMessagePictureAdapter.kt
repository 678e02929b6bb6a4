/*
 * Shows picked pictures as rows in a list, where a row whose path is null or empty is a
 * placeholder showing the default image and no delete button. Rows with a path load that path into
 * the image and show a delete button. One shared click listener removes whichever row owns the
 * clicked button. addData writes a new picture into the first placeholder or appends it, then
 * scrolls to that row after a delay if it is not fully on screen.
 */
package com.solbeza.student.page.college.ui.volunteer.dialog.message.input

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.util.getViewHolder
import com.solbeza.student.util.loadUrl
import com.luck.picture.lib.entity.LocalMedia

class VolunteerLeaveMessagePictureAdapter
    : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_volunteer_leave_message_picture) {

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    // The payload variant ignores its payloads and always does a full rebind through the
    // two-argument convert.
    override fun convert(holder: BaseViewHolder, item: LocalMedia, payloads: List<Any>) =
        convert(holder, item)

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        // A null or empty path marks a placeholder slot, which is also the slot addData fills
        // first.
        if (item.path.isNullOrEmpty()) {
            holder.getView<View>(R.id.ib_delete).apply {
                visibility = View.GONE
            }
            holder.getView<ImageView>(R.id.iv_avatar)
                .setImageResource(R.drawable.ic_volunteer_leave_message_avatar_def)
        } else {
            holder.getView<View>(R.id.ib_delete).apply {
                // The same listener is shared by every row; it looks up the owning row when
                // clicked, so a rebound row needs no new listener.
                setOnClickListener(deleteListener)
                visibility = View.VISIBLE
            }
            holder.getView<ImageView>(R.id.iv_avatar).apply {
                loadUrl(item.path,
                    R.drawable.ic_volunteer_leave_message_avatar_def,
                    R.drawable.ic_volunteer_leave_message_avatar_def)
            }
        }
    }

    private val deleteListener: View.OnClickListener = View.OnClickListener {
        val viewHolder = getViewHolder(it)
        // Returns if no view holder is found for the clicked view; the pos >= 0 check below also
        // skips RecyclerView.NO_POSITION (-1), which a row can report while it is being removed or
        // laid out.
        val pos = viewHolder?.absoluteAdapterPosition ?: return@OnClickListener
        if (pos >= 0) {
            remove(pos)
        }
    }

    override fun addData(data: LocalMedia) {
        // Reuse the first placeholder slot (empty path) if there is one, otherwise append
        var requestPosition = -1
        for ((index, value) in this.data.withIndex()) {
            if (value.path.isNullOrEmpty()) {
                requestPosition = index
                break
            }
        }
        if (requestPosition < 0) {
            super.addData(data)
            // After an append, lastIndex is the new item's index, so both branches leave
            // requestPosition pointing at the new picture.
            requestPosition = this.data.lastIndex
        } else {
            this.data[requestPosition] = data
            notifyItemChanged(requestPosition)
        }
        // Copied into a val because requestPosition is a var and the lambda below needs a fixed
        // value.
        val pos = requestPosition
        // No scroll happens if the adapter has no RecyclerView; the 300 ms delay means visibility
        // is checked some time after the insert or change was posted.
        recyclerViewOrNull?.postDelayed({
            // Read again because the adapter may have been detached during the delay.
            val rv = recyclerViewOrNull ?: return@postDelayed
            val needScroll = when (val lm = rv.layoutManager) {
                is LinearLayoutManager -> {
                    val firstPosition = lm.findFirstCompletelyVisibleItemPosition()
                    val lastPosition = lm.findLastCompletelyVisibleItemPosition()
                    // For example, if rows 2..5 are fully visible and pos is 7, it scrolls. If no
                    // row is fully visible, both calls return -1, so the range -1..-1 excludes any
                    // pos >= 0 and it scrolls.
                    !(pos in firstPosition..lastPosition)
                }
                else -> {
                    // Layout managers other than LinearLayoutManager always scroll to the row.
                    true
                }
            }
            if (needScroll) {
                rv.scrollToPosition(pos)
            }
        }, 300)
    }
}
