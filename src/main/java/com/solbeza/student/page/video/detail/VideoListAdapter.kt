/*
 * Binds each IVideoListData into a row holding a looping video player, a date, a title and a
 * description that a MotionLayout switches between collapsed and expanded states. convert stores
 * the item on the row's tag and a two-line truncated description on the description view's tag.
 * Tapping the last four characters of that text expands the row, and tapping the pack view
 * collapses it. When a transition completes, one shared listener shows either the full description
 * or the cached truncated one. The widths used for truncation live in the companion object, so
 * every adapter instance shares them.
 */
package com.solbeza.student.page.video.detail

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.lorlerex.util.ViewSingleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.video.parameter.IVideoListData
import com.solbeza.student.ui.widget.InterestVideoView
import com.solbeza.student.util.getViewHolder
import com.solbeza.student.util.loadUrlDrawable
import com.solbeza.student.util.resource.ColorResourceId
import com.solbeza.student.util.resource.StringResourceId
import kotlin.math.roundToInt

class VideoListAdapter :
    BaseQuickAdapter<IVideoListData, BaseViewHolder>(R.layout.item_interest_video_detail) {

    companion object {
        /**
         * createDescription uses this as a lower bound for the view's width when the view has not
         * been laid out yet.
         */
        private var descriptionViewWidth = 0//具体简介View可用宽度
        /**
         * Zero means not yet measured. Once set, it holds the width of the template with empty
         * content plus 15%, measured with the paint of the first description view that is
         * measured.
         */
        private var descriptionTextWidth = 0//具体简介文本宽度
        private var oneWordTextWidth = 0//单个汉字宽度
    }

    private val packViewClickListener = ViewSingleClickListener(viewClick@{ v: View ->
        val holder = getViewHolder<BaseViewHolder>(v) ?: return@viewClick
        holder.getView<MotionLayout>(R.id.ml_parent)?.transitionToStart()
    })

    private inner class DescriptionClickableSpan : ClickableSpan() {
        override fun onClick(v: View) {
            val holder = getViewHolder<BaseViewHolder>(v) ?: return
            // Expanding ends in a state other than R.id.start, where the listener shows the full
            // description.
            holder.getView<MotionLayout>(R.id.ml_parent)?.transitionToEnd()
        }
    }

    /**
     * 折叠收起view，切换状态监听器
     */
    private val mTransitionAdapter = object : TransitionAdapter() {
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            val holder = getViewHolder<BaseViewHolder>(motionLayout) ?: return
            val data = holder.itemView.tag as? IVideoListData
            val tvDescription = holder.getView<TextView>(R.id.tv_description)
            val description = when (currentId) {
                // R.id.start is the collapsed state. The truncated text cached on the tag is
                // reused, and it is rebuilt from the item only when the tag holds none.
                R.id.start -> tvDescription.tag as? CharSequence
                    ?: data?.description?.let { createDescription(tvDescription, it) }
                else -> data?.description
            }
            tvDescription.text = description
        }
    }

    override fun convert(holder: BaseViewHolder, item: IVideoListData) {
        // Listeners only receive views, so the item is kept on the row for onTransitionCompleted
        // to read back.
        holder.itemView.tag = item
        //收缩view时，改变布局变化的状态监听器
        holder.getView<MotionLayout>(R.id.ml_parent).setTransitionListener(mTransitionAdapter)
        //收缩简介
        holder.getView<View>(R.id.tv_action_pack).setOnClickListener(packViewClickListener)
        //初始化播放视频
        with(holder.getView<InterestVideoView>(R.id.ivv_video)) {
            val jzDataSource = JZDataSource(item.videoUrl, item.title).apply {
                this.looping = true
            }
            this.thumbImageView.loadUrlDrawable(item.avatarUrl)
            this.setUp(jzDataSource, Jzvd.SCREEN_NORMAL)
        }

        holder.setText(R.id.tv_video_time, item.date)
        holder.setText(R.id.tv_title, item.title)

        val tvDescription = holder.getView<TextView>(R.id.tv_description)
        // The tag caches the truncated text so that collapsing later does not measure again. If
        // the view has no width yet, this is an empty string that the posted retry replaces.
        createDescription(tvDescription, item.description).also { description ->
            tvDescription.tag = description
            tvDescription.text = description
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        //由于item在复用机制，所以每次显示item时都初始化为收起状态
        holder.getView<MotionLayout>(R.id.ml_parent).progress = 0f
    }

    /**
     * 创建简介文本
     */
    private fun createDescription(textView: TextView, description: String): CharSequence {
        //控件宽度
        val viewWidth = textView.width.coerceAtLeast(descriptionViewWidth)
        // The view has not been laid out yet, so the build is retried via post, and nothing is
        // shown meanwhile.
        if (viewWidth <= 0) {
            textView.post {
                descriptionViewWidth = viewWidth
                createDescription(textView, description).also { measured ->
                    textView.tag = measured
                    textView.text = measured
                }
            }
            return ""
        }
        //计算文本宽度
        if (descriptionTextWidth == 0) {
            // This runs only while descriptionTextWidth is zero, so one view's paint fixes both
            // widths for all rows.
            val textPaint = textView.paint
            //单个汉字宽度
            oneWordTextWidth = textPaint.measureText("一").roundToInt()
            //文本基本宽度（内容为空）
            descriptionTextWidth =
                (textPaint.measureText(
                    StringResourceId(R.string.interest_video_page_detail_description)
                        .string("")
                ) * 1.15f).roundToInt() /*加15%的缓冲*/
        }
        // Whether it is cut or not, the text is put into the template. The last four characters of
        // the result then get the action colour and DescriptionClickableSpan, so the formatted
        // string must be at least four characters long.
        val descriptionText: String
        //内容文本宽度
        val measuredTextWidth =
            descriptionTextWidth + textView.paint.measureText(description).roundToInt()
        //2行满时宽度
        val fullWidth = viewWidth * 2
        // The budget is two full lines. For example, a view width of 500, a base width of 100 and
        // a character width of 20 give a fullWidth of 1000. A description measuring 1200 is then
        // cut to min(length, 900 / 20) = 45 characters.
        if (measuredTextWidth >= fullWidth) { //内容已超出范围，需截断
            //取子串
            val subLength =
                description.length.coerceAtMost((fullWidth - descriptionTextWidth) / oneWordTextWidth)
            descriptionText = description.substring(0, subLength)
        } else {
            descriptionText = description
        }
        //内容拼接
        val descriptionContent =
            StringResourceId(R.string.interest_video_page_detail_description)
                .string(descriptionText)
        //获取可点击字符串
        return SpannableString(descriptionContent).also {
            //添加字符着色
            it.setSpan(
                ForegroundColorSpan(
                    ColorResourceId(R.color.color_interest_video_detail_item_des_action_text).color
                ),
                descriptionContent.length - 4,
                descriptionContent.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //添加可点击事件
            it.setSpan(
                DescriptionClickableSpan(),
                descriptionContent.length - 4,
                descriptionContent.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

}
