/*
 * Builds one of two page holders, chosen by the item's content, and wires their clicks once when
 * each holder is created. Each tap reads the current item by holder position rather than capturing
 * it. The phone page submits the trimmed text of its input field. The QR page reports the image
 * URL on both click and long click, with a flag telling the two apart.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.group

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.util.loadUrl

/**
 * Pages of the apply-group dialog: a non-empty item is a group QR code URL (type 0), an empty
 * item is the phone submission page (type 1).
 */
class CollegeApplyGroupAdapter(private val listener: IOnItemClickListener) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_college_apply_group_phone) {

    override fun getDefItemViewType(position: Int): Int = if (data[position].isEmpty()) 1 else 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View type 1 inflates the phone page. Any other type falls through to the QR code layout
        // below.
        if (viewType == 1) {
            return createBaseViewHolder(parent, R.layout.item_college_apply_group_phone).apply {
                getView<View>(R.id.btn_submit).setOnClickListener {
                    // Trimmed so surrounding spaces do not reach the listener. An empty field is
                    // passed on as an empty string.
                    listener.onPhoneInput(getView<EditText>(R.id.et_phone).text.toString().trim())
                }
            }
        }
        return createBaseViewHolder(parent, R.layout.item_college_apply_group_qr_code).apply {
            val ivQrCode = getView<ImageView>(R.id.iv_qr_code)
            ivQrCode.setOnClickListener { qrCodeUrl(this)?.let { listener.onQrCodeClick(it, false) } }
            // Returning true consumes the long press, so no plain click follows it.
            ivQrCode.setOnLongClickListener { qrCodeUrl(this)?.let { listener.onQrCodeClick(it, true) }; true }
        }
    }

    /**
     * Null when the holder has no item at its position, in which case the tap is ignored.
     */
    private fun qrCodeUrl(holder: BaseViewHolder): String? = getItemOrNull(holder.bindingAdapterPosition)

    override fun convert(holder: BaseViewHolder, item: String) {
        // The phone page has no image, so an empty item skips loading.
        if (item.isNotEmpty()) holder.getView<ImageView>(R.id.iv_qr_code).loadUrl(item)
    }

    interface IOnItemClickListener {
        fun onPhoneInput(phone: String)
        fun onQrCodeClick(url: String, isLongClick: Boolean)
    }
}
