/*
 * Shows contact options for an appointment, where each item's Type ordinal picks both its view
 * type and its layout. PHONE rows show a phone number, and every other type shows a fixed QR code
 * image. A tap on the action view and a long press on the QR image are passed back through
 * IOnItemClickListener, each only when isSingleClick(false, 1000L) returns true. convert and both
 * click handlers branch on the holder's view type, so getDefItemViewType must keep returning the
 * Type ordinal.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.data.CollegeCareerContactModeData
import com.solbeza.student.ui.util.inflate
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.util.getViewHolder

class AiAppointmentModeAdapter(clickListener: IOnItemClickListener) :
    BaseQuickAdapter<CollegeCareerContactModeData, BaseViewHolder>(0) {

    interface IOnItemClickListener {
        fun onPicClick(isLongClick: Boolean)
        fun onPhoneCall(phone: String)
    }

    init {
        addChildClickViewIds(R.id.sl_action)
        addChildLongClickViewIds(R.id.iv_qr_code)

        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItemOrNull(position) as? CollegeCareerContactModeData
                ?: return@setOnItemChildClickListener
            if (view.isSingleClick(false, 1000L)) {
                // A view with no holder found falls into the null branch and does nothing.
                when (getViewHolder<BaseViewHolder>(view)?.itemViewType) {
                    null -> {}
                    CollegeCareerContactModeData.Type.PHONE.ordinal -> {
                        // A null phone is passed on as an empty string, so the listener never
                        // receives null.
                        clickListener.onPhoneCall(item.data.phone ?: "")
                    }
                    else -> {
                        // Every row that is not PHONE, such as QR_CODE, treats a tap on its action
                        // view as a short picture click.
                        clickListener.onPicClick(false)
                    }
                }
            }
        }

        // Only iv_qr_code is registered for long presses, and only QR_CODE rows call the listener.
        setOnItemChildLongClickListener { adapter, view, position ->
            (adapter.getItemOrNull(position) as? CollegeCareerContactModeData
                ?: return@setOnItemChildLongClickListener true)
            if (view.isSingleClick(false, 1000L)) {
                when (getViewHolder<BaseViewHolder>(view)?.itemViewType) {
                    CollegeCareerContactModeData.Type.QR_CODE.ordinal -> {
                        if (view.id == R.id.iv_qr_code) {
                            clickListener.onPicClick(true)
                        }
                    }
                }
            }
            // Always returns true, so the long press counts as handled whether or not the listener
            // was called, even when no item was found.
            true
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(
            when (viewType) {
                // Every type other than PHONE falls back to the QR code layout.
                CollegeCareerContactModeData.Type.PHONE.ordinal -> parent.inflate(R.layout.item_career_planning_appoint_contact)
                else -> parent.inflate(R.layout.item_career_planning_appoint_qr_code)
            })

    override fun getDefItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun convert(holder: BaseViewHolder, item: CollegeCareerContactModeData) {
        when (holder.itemViewType) {
            CollegeCareerContactModeData.Type.PHONE.ordinal -> {
                holder.setText(R.id.tv_phone, item.data.phone)
            }
            CollegeCareerContactModeData.Type.QR_CODE.ordinal -> {
                holder.getView<ImageView>(R.id.iv_qr_code).setImageResource(R.drawable.icon_ai_qr_code)
            }
        }
    }
}
