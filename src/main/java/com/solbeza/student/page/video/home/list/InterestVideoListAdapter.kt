/*
 * Binds interest video items to a title and an image whose height is the item's height/width ratio
 * times the measured item width. The width is measured once after layout through post. It is
 * stored in the adapter and in the companion, so later adapters start from it. A payload refresh
 * of all rows then resizes the images.
 */
package com.solbeza.student.page.video.home.list

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean
import com.solbeza.student.util.loadUrl
import kotlin.math.max
import kotlin.math.roundToInt

class InterestVideoListAdapter :
    BaseQuickAdapter<InterestVideoItemBean, BaseViewHolder>(R.layout.item_interest_video_content) {
    companion object {
        // 项目单张图片显示的宽度
        private var itemWidth = -1
    }

    /**
     * -1 means unmeasured; 0 means a measurement is pending.
     */
    private var mItemWidth = itemWidth
    private fun InterestVideoItemBean.isValidRate(): Boolean =
        !(width == null || width <= 0 || height == null || height <= 0)

    override fun convert(holder: BaseViewHolder, item: InterestVideoItemBean) {
        if (holder.itemView.width > mItemWidth) {
            mItemWidth = -1
        }
        if (mItemWidth == -1) {
            // Stops further binds from posting more measurements; images bound in the meantime get
            // height 0 until the refresh.
            mItemWidth = 0
            // measure the real item width once laid out, then refresh image heights
            holder.itemView.post {
                mItemWidth = holder.itemView.width
                itemWidth = mItemWidth
                this.notifyItemRangeChanged(0, itemCount, "")
            }
        }


        holder.getView<TextView>(R.id.tv_title).text = item.vedioName
        initAvatar(holder, item)


    }

    override fun convert(holder: BaseViewHolder, item: InterestVideoItemBean, payloads: List<Any>) {
        initAvatar(holder, item)
    }

    private fun initAvatar(holder: BaseViewHolder, item: InterestVideoItemBean) {
        val avatar = holder.getView<ImageView>(R.id.iv_avatar)
        val lp = avatar.layoutParams
        if (item.isValidRate()) {
            avatar.adjustViewBounds = false
            // E.g. a width of 360 and an item with width 1920 and height 1080 give 360*1080/1920 =
            // 202 by integer division. max(1, …) keeps a size under 0.5 from rounding to 0.
            lp.height = mItemWidth * (max(1, item.height?.roundToInt() ?: 1)) /
                    (max(1, item.width?.roundToInt() ?: 1))
        } else {
            avatar.adjustViewBounds = true
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        avatar.loadUrl(item.vedioIconUrl, R.drawable.ic_load_defualt_square_holder, R.drawable.ic_load_defualt_square_holder)
    }
}
