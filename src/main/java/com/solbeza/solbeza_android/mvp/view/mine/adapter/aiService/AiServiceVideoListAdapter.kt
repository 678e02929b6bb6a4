/*
 * Shows a list of videos as cover images loaded with Glide, and reports taps on a cover through
 * OnImageClickListener. Taps on img_video_cover are registered in init and matched to the item at
 * the tapped position. They are forwarded only when isSingleClick(false, 1000L) returns true.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.mvp.view.mine.data.BaseAIResult
import com.solbeza.student.ui.util.isSingleClick

class AiServiceVideoListAdapter(onImageClickListener: OnImageClickListener) :
    BaseQuickAdapter<BaseAIResult.VideoList, BaseViewHolder>(R.layout.item_ai_college_video, null) {

    interface OnImageClickListener {
        fun onClickListener(item: BaseAIResult.VideoList)
    }

    init {
        addChildClickViewIds(R.id.img_video_cover)
        // A position with no VideoList item is ignored.
        setOnItemChildClickListener { adapter, view, position ->

            (adapter.getItemOrNull(position) as? BaseAIResult.VideoList)
                ?.let { item ->
                    if (view.isSingleClick(false, 1000L)) {
                        onImageClickListener.onClickListener(item)
                    }
                }
        }
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: BaseAIResult.VideoList) {
        val coverView = holder.getView<ImageView>(R.id.img_video_cover)
        // Glide loads into the same ImageView each time a holder is bound, using the holder's own
        // context.
        Glide.with(holder.itemView.context).load(item.videoImageUrl).into(coverView)
    }
}
