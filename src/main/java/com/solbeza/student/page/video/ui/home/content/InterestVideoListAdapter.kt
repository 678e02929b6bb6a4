/*
 * Binds interest-video items into a list, showing each title and a cover image whose height
 * follows the item's own height-to-width ratio at the row's measured width. That width is unknown
 * until layout, so the first bind posts a measurement, stores it in a companion value shared by
 * all instances, and rebinds only the covers through a payload.
 */
package com.solbeza.student.page.video.ui.home.content

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean
import com.solbeza.student.util.loadUrl
import kotlin.math.max
import kotlin.math.roundToInt

class InterestVideoListAdapter : BaseQuickAdapter<InterestVideoItemBean, BaseViewHolder>(R.layout.item_interest_video_content) {

    companion object {
        private const val PAYLOADS_AVATAR = "loadAvatar"
        /**
         * -1 means not yet measured; new adapters start from the last width any instance measured.
         */
        private var itemWidth = -1
    }

    private var mItemWidth = itemWidth

    private val InterestVideoItemBean.isValidRate
        get() = (width ?: 0.0) > 0 && (height ?: 0.0) > 0

    override fun convert(holder: BaseViewHolder, item: InterestVideoItemBean) {
        // A row wider than the cached width forces a fresh measurement.
        if (holder.itemView.width > mItemWidth) mItemWidth = -1
        if (mItemWidth == -1) {
            // 0 marks a pending measurement so only one post is queued; covers bound meanwhile get
            // height 0.
            mItemWidth = 0
            // measure the item width once laid out, then reload the avatars with the real size
            holder.itemView.post {
                mItemWidth = holder.itemView.width
                itemWidth = mItemWidth
                notifyItemRangeChanged(0, itemCount, PAYLOADS_AVATAR)
            }
        }
        holder.getView<TextView>(R.id.tv_title).text = item.vedioName
        initAvatar(holder, item)
    }

    /**
     * Payload binds without the avatar key leave the row unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: InterestVideoItemBean, payloads: List<Any>) = if (payloads.contains(PAYLOADS_AVATAR)) initAvatar(holder, item) else Unit

    private fun initAvatar(holder: BaseViewHolder, item: InterestVideoItemBean) {
        val view = holder.getView<ImageView>(R.id.iv_avatar)
        val layoutParams = view.layoutParams
        layoutParams.height =
                if (item.isValidRate) {
                    view.adjustViewBounds = false
                    // A 360 px row with a 1280x720 item gives 360 * 720 / 1280 = 202 px, truncated
                    // by integer division.
                    mItemWidth * max(1, item.height?.roundToInt() ?: 1) / max(1, item.width?.roundToInt() ?: 1)
                } else {
                    view.adjustViewBounds = true
                    // Without usable dimensions, the image sizes itself from the loaded drawable.
                    WRAP_CONTENT
                }

        view.loadUrl(
                item.vedioIconUrl,
                R.drawable.ic_load_defualt_square_holder,
                R.drawable.ic_load_defualt_square_holder
        )
    }
}
