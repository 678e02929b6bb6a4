/*
 * Shows a list of looping videos, each with a title and a description that collapses to two lines
 * with a tappable expand tail. Playback is requested by position: playVideo records
 * preparePlayIndex and schedules mDelayPlayRunnable, which turns that index into a PLAY payload.
 * The payload convert then starts the video and records currentPlayIndex. pauseVideo cancels any
 * pending request and sends a PAUSE payload to the current row. Expanding and collapsing run
 * through each row's MotionLayout, and the completed transition decides which text is shown. The
 * measured width and tail length are cached in the companion and shared by all instances.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import cn.jzvd.JzvdMgr
import com.lorlerex.util.ThreadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.mvp.view.mine.data.BaseAIResult
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.createStaticLayout
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.widget.InterestVideoView
import com.solbeza.student.util.getViewHolder
import com.solbeza.student.util.loadUrlDrawable
import kotlin.math.max

class AIServiceVideoAdapter(

) :
    BaseQuickAdapter<BaseAIResult.VideoList, BaseViewHolder>(R.layout.item_interest_video_detail) {

    /**
     * Position waiting for the delayed play runnable; -1 means no request is pending.
     */
    private var preparePlayIndex = -1
    /**
     * Position whose row last received the PLAY payload; -1 when nothing is recorded as playing.
     */
    private var currentPlayIndex = -1;

    fun playVideo(position: Int) {
        // Out-of-range positions are ignored, so no PLAY payload is ever sent for a missing item.
        val item = getItemOrNull(position)
        if (item == null) {
            return
        }
        preparePlayIndex = position
        // Calls made before the runnable fires only overwrite preparePlayIndex, so the runnable
        // plays the last requested position.
        ThreadUtil.getInstance().runOnMainThreadSingle(DELAY_PLAY_TIME, mDelayPlayRunnable)
    }

    fun pauseVideo() {
        // 如果存在 preparePlayIndex，则表示还没到播放该 item 的时候，移除播放请求
        if (preparePlayIndex != -1) {
            ThreadUtil.getInstance().removeCallback(mDelayPlayRunnable)
        }
        // 如果 currentPlayIndex 不存在，则忽略暂停操作
        if (currentPlayIndex != -1) {
            // Pausing goes through a payload, so the bound row is handled by the payload convert
            // instead of being fully rebound.
            notifyItemChanged(currentPlayIndex, PAYLOADS_PAUSE)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops a pending play request so the runnable cannot notify an adapter that is no longer
        // attached.
        ThreadUtil.getInstance().removeCallback(mDelayPlayRunnable)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            // Set once per created holder so that taps on the ClickableSpan in the collapsed
            // description reach DescriptionClickableSpan.
            getView<TextView>(R.id.tv_description).movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    override fun convert(holder: BaseViewHolder, item: BaseAIResult.VideoList) {
        // Stores the item on the row view so that changeDescriptionState can later rebuild the
        // description from the holder alone.
        holder.itemView.tag = item

        // 用于监听布局平移动画，平移动画结束后更新描述文字的状态
        holder.getView<MotionLayout>(R.id.ml_parent)
            .setTransitionListener(mTransitionAdapter)

        // 设置点击 收起 的点击事件
        holder.getView<View>(R.id.tv_action_pack)
            .setOnClickListener(packViewClickListener)

        // 配置播放信息
        val videoView = holder.getView<InterestVideoView>(R.id.ivv_video)
        val dataSource = JZDataSource(item.videoUrl, item.videoName)
        dataSource.looping = true
        videoView.thumbImageView.loadUrlDrawable(item.videoImageUrl)

        // Every full bind sets up the data source again, so a recycled row takes its new item's
        // video.
        videoView.setUp(dataSource, 0)
        holder.setText(R.id.tv_title, item.videoName)

        holder.getView<TextView>(R.id.tv_description).apply {
            // 设置描述信息
            val description = createDescription(this, item.videoDes)
            // The tag caches the collapsed description so that changeDescriptionState can restore
            // it without measuring again.
            tag = description
            text = description
        }
    }

    override fun convert(holder: BaseViewHolder, item: BaseAIResult.VideoList, payloads: List<Any>) {
        // PLAY is handled in the loop below; safeStartVideo skips the restart when the view is
        // already playing.
        payloads.forEach { payload ->
            when (payload) {
                PAYLOADS_PAUSE -> {
                    // Only pauses the player JzvdMgr reports as current, and only if it is this
                    // row's view.
                    val jz = JzvdMgr.getCurrentJzvd()
                    if (jz == holder.getView<InterestVideoView>(R.id.ivv_video)) {
                        // 3：播放中
                        if (jz.currentState == Jzvd.CURRENT_STATE_PLAYING) {
                            Jzvd.goOnPlayOnPause()
                        }
                    }
                    // Clears currentPlayIndex only when this row is the one recorded as playing,
                    // so pausing another row keeps the newer index.
                    if (holder.absoluteAdapterPosition == currentPlayIndex) {
                        currentPlayIndex = -1
                    }
                }

                PAYLOADS_PLAY -> {
                    // Records this row before starting, so that a later pauseVideo targets it.
                    currentPlayIndex = holder.absoluteAdapterPosition
                    // 播放该 item 下的视频
                    val videoView = holder.getView<InterestVideoView>(R.id.ivv_video)
                    safeStartVideo(videoView, item)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Resets a reattached row to the start state with the collapsed text, so a row scrolled
        // back into view never shows as expanded.
        holder.getView<MotionLayout>(R.id.ml_parent).progress = 0.0f
        changeDescriptionState(holder, true)
    }

    /**
     * 切换描述文字的状态
     * @param holder 对应的holder
     * @param shrink true:收缩描述；false:展开描述
     */
    private fun changeDescriptionState(holder: BaseViewHolder, shrink: Boolean) {
        val model = holder.itemView.tag as? BaseAIResult.VideoList
        val descriptionView = holder.getView<TextView>(R.id.tv_description)
        // The collapsed text comes from the cached tag first; if there is none, it is rebuilt from
        // the model. The expanded text is the full videoDes, and a missing model gives null.
        val description: CharSequence? = if (shrink) {
            descriptionView.tag as? CharSequence
                ?: model?.videoDes?.let {
                    createDescription(descriptionView, it)
                }
        } else {
            model?.videoDes
        }
        descriptionView.text = description
    }

    private val mDelayPlayRunnable = Runnable {
        if (preparePlayIndex == -1) {
            return@Runnable
        }
        val playIndex = preparePlayIndex
        // Cleared before notifying, so a second run of the runnable finds nothing to play.
        preparePlayIndex = -1
        notifyItemChanged(playIndex, PAYLOADS_PLAY)
    }

    private val packViewClickListener = ViewSingleClickListener { packView ->
        // 请求从展开变为收缩
        val holder = getViewHolder(packView)
        // Only runs the transition; the text switches later in onTransitionCompleted.
        holder?.getView<MotionLayout>(R.id.ml_parent)?.transitionToStart()

    }

    private val mTransitionAdapter = object : TransitionAdapter() {
        // 用于监听布局平移动画，平移动画结束后更新描述文字的状态
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            // 判断目前 目标状态是 展开 状态
            // 如果是 -> 改为动态展示文字描述
            // 如果否 -> 改为缓存中的描述文字
            val holder = getViewHolder(motionLayout) ?: return
            // Reaching R.id.start means collapsed, so the short text is shown; any other end state
            // shows the full description.
            changeDescriptionState(holder, currentId == R.id.start)
        }
    }

    companion object {
        private const val DESCRIPTION_COLLAPSE_LINE = 2
        private const val DELAY_PLAY_TIME = 500.toLong()
        private const val PAYLOADS_PLAY = "playVideo"
        private const val PAYLOADS_PAUSE = "pauseVideo"

        /**
         * The last measured description width, shared by all instances and used when a TextView
         * has not been laid out yet.
         */
        private var descriptionViewWidth: Int = 0

        /**
         * 展开文字的字数长度
         */
        private var descriptionTextLength: Int = 0
    }

    /**
     * 构建描述。
     * 如果文字未超过[DESCRIPTION_COLLAPSE_LINE]行，则直接显示原有的描述文字。
     * 如果超过[DESCRIPTION_COLLAPSE_LINE]行，则截取前[DESCRIPTION_COLLAPSE_LINE]行的内容，并在尾处添加“展开”文字按钮。
     */
    private fun createDescription(textView: TextView, source: String): CharSequence {
        // Uses the larger of this view's width and the cached width; a view that is not laid out
        // reports 0 and falls back to the cache.
        val width = max(textView.width, descriptionViewWidth)
        if (width <= 0) {
            // With no width known, measuring is put off until after layout. The posted block
            // caches the width, rebuilds the text and sets both text and tag, while this call
            // returns an empty string.
            textView.post {
                descriptionViewWidth = textView.width
                // 宽度确定后重新构建描述
                val description = createDescription(textView, source)
                textView.text = description
                textView.tag = description
            }
            return ""
        }
        if (descriptionTextLength == 0) {
            // Formatting the resource with an empty argument gives the length of its fixed text;
            // this is computed once and shared.
            descriptionTextLength =
                StringResourceId(R.string.interest_video_page_detail_description)
                    .string("")
                    .length
        }
        // 通过当前 TextView 的宽度、两边的边距、测量原来没有缩减 textView 的内容，如果大于 2 行则将文本设置为缩减形式
        textView.paint.apply {
            val staticLayout =
                createStaticLayout(
                    source,
                    width - (textView.paddingStart + textView.paddingEnd)
                )
            // Text of up to DESCRIPTION_COLLAPSE_LINE (2) lines is returned as it is, with no
            // expand tail.
            return if (staticLayout.lineCount <= DESCRIPTION_COLLAPSE_LINE) {
                source
            } else {
                // 测量折叠后最后一行的结束位置
                val endPosition = staticLayout.getLineEnd(DESCRIPTION_COLLAPSE_LINE - 1)
                // 构建折叠后的描述，并为尾部的展开文字设置点击事件与颜色
                val shrinkDescription = SpannableString(
                    StringResourceId(R.string.interest_video_page_detail_description)
                        .string(source.substring(0, max(0, endPosition - descriptionTextLength)))
                )
                // Both spans cover the last descriptionTextLength characters of the formatted
                // result, which makes that tail tappable and coloured.
                shrinkDescription.setSpan(
                    DescriptionClickableSpan(),
                    shrinkDescription.length - descriptionTextLength,
                    shrinkDescription.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                shrinkDescription.setSpan(
                    ForegroundColorSpan(ColorResourceId(R.color.color_interest_video_detail_item_des_action_text).color),
                    shrinkDescription.length - descriptionTextLength,
                    shrinkDescription.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                shrinkDescription
            }
        }
    }

    /**
     * 需要检查该 videoView 是否初始化了数据源，以及当前是否是播放状态
     */
    private fun safeStartVideo(videoView: InterestVideoView, item: BaseAIResult.VideoList) {
        // A view without a data source is set up from the item first, so startVideo always has
        // something to play.
        if (!videoView.isInitDataSource) {
            val dataSource = JZDataSource(item.videoUrl, item.videoName)
            dataSource.looping = true
            videoView.setUp(dataSource, 0)
        }
        val jz = JzvdMgr.getCurrentJzvd()
        // 5：暂停，3：播放中
        if (jz != null && jz === videoView &&
            jz.currentState == Jzvd.CURRENT_STATE_PAUSE
        ) {
            // The same view, paused as the current player, resumes where it stopped; any other
            // view that is not playing starts fresh.
            Jzvd.goOnPlayOnResume()
        } else if (videoView.currentState != Jzvd.CURRENT_STATE_PLAYING) {
            videoView.startVideo()
        }
    }

    private inner class DescriptionClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // 请求从收缩变为展开
            val holder = getViewHolder(widget)

            // Runs the transition to R.id.end; when it completes, the full description replaces
            // the collapsed text.
            holder?.getView<MotionLayout>(R.id.ml_parent)?.transitionToEnd()
        }
    }
}
