/*
 * Binds video list items to rows that each show a looping video player, a date, a title and a
 * description collapsed to two lines. Playback goes through partial-update payloads: playVideo
 * schedules a delayed runnable that posts a play payload for one row, and pauseVideo cancels that
 * pending play and posts a pause payload to the row held in currentPlayIndex. The payload convert
 * then starts or pauses that row's player. Collapsing and expanding the description follows the
 * row's MotionLayout: the tappable suffix moves it to its end state, the pack view moves it back
 * to start, and each completed transition swaps the text.
 */
package com.solbeza.student.page.video.ui.detail

import android.text.Spannable
import android.text.SpannableString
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
import com.solbeza.student.page.video.model.data.IVideoListData
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.createStaticLayout
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.widget.InterestVideoView
import com.solbeza.student.util.getViewHolder
import com.solbeza.student.util.loadUrlDrawable
import com.solbeza.student.util.tryFormatDateDef

class VideoListAdapter : BaseQuickAdapter<IVideoListData, BaseViewHolder>(R.layout.item_interest_video_detail) {

  companion object {
    private const val PAYLOADS_PLAY = "playVideo"
    private const val PAYLOADS_PAUSE = "pauseVideo"
    /**
     * These companion fields are shared by every adapter instance: the suffix length is computed
     * once, and the width is kept after the first description view has been measured.
     */
    private var descriptionTextLength = 0
    private var descriptionViewWidth = 0
    private const val DESCRIPTION_COLLAPSE_LINE = 2
    private const val DELAY_PLAY_TIME = 500L
  }

  /**准备播放的索引
   * 注意:这个值仅用于延迟播放
   * */
  private var preparePlayIndex = -1
  /**
   * 记录当前的播放索引
   * 注意:这个值只用于播放时记录,
   * 判断可见索引与当前播放索引时不能用这个值判断
   * */
  private var currentPlayIndex = -1

  /**
   * The index is cleared before notifying so that pauseVideo sees no pending play; passing a
   * payload sends the update to the payload convert instead of a full rebind.
   */
  private val mDelayPlayRunnable = Runnable {
    if (preparePlayIndex != -1) {
      val index = preparePlayIndex
      preparePlayIndex = -1
      notifyItemChanged(
          index, PAYLOADS_PLAY)
    }
  }

  /**
   * 触发播放,默认延迟[DELAY_PLAY_TIME]触发播放
   * */
  fun playVideo(position: Int) {
    // Positions with no item return early and leave any earlier pending index as it was. Calls
    // made within the delay overwrite preparePlayIndex, so the runnable plays the position that
    // was set last.
    getItemOrNull(position) ?: return
    // 记录待播放的索引
    preparePlayIndex = position
    ThreadUtil.getInstance()
        .runOnMainThreadSingle(DELAY_PLAY_TIME, this@VideoListAdapter.mDelayPlayRunnable)
  }

  fun pauseVideo() {
    // 移除尚未执行的延迟播放
    if (preparePlayIndex != -1) ThreadUtil.getInstance().removeCallback(mDelayPlayRunnable)
    // 通过 payload 通知当前播放项暂停
    if (currentPlayIndex != -1) notifyItemChanged(currentPlayIndex, PAYLOADS_PAUSE)
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    // Removing the pending runnable stops it from notifying an adapter that is no longer attached.
    ThreadUtil.getInstance().removeCallback(mDelayPlayRunnable)
  }

  override fun onCreateDefViewHolder(parent: ViewGroup,
                                     viewType: Int): BaseViewHolder {
    val helper = super.onCreateDefViewHolder(
        parent, viewType)
    // 处理描述
    val tvDescription = helper.getView<TextView>(R.id.tv_description)
    // Without LinkMovementMethod, DescriptionClickableSpan would never get taps; it is set once
    // per holder, not on each bind.
    tvDescription.movementMethod = LinkMovementMethod.getInstance()

    return helper
  }

  override fun convert(helper: BaseViewHolder,
                       item: IVideoListData) {
    // The item is kept on the row so that changeDescriptionState can later read the full
    // description from the holder alone.
    helper.itemView.tag = item
    helper.getView<MotionLayout>(R.id.ml_parent).setTransitionListener(mTransitionAdapter)
    helper.getView<View>(R.id.tv_action_pack)
        .setOnClickListener(packViewClickListener)
    // 处理视频
    val videoPlayer = helper.getView<InterestVideoView>(R.id.ivv_video)
    // A full bind always sets up a fresh looping data source, so safeStartVideo only needs to set
    // one up when isInitDataSource is false.
    val jzDataSource = JZDataSource(item.videoUrl, item.title)
    jzDataSource.looping = true
    videoPlayer.thumbImageView.loadUrlDrawable(item.avatarUrl)
    videoPlayer.setUp(jzDataSource, Jzvd.SCREEN_WINDOW_NORMAL)
    // 处理数据
    helper.setText(
      R.id.tv_date,
      item.date.tryFormatDateDef(
        "yyyy-MM-dd",
        "yyyy-MM-dd'T'HH:mm:ss'.'SSSZ"
      )
    )
        .setText(R.id.tv_title, item.title)
    // 处理描述
    val tvDescription = helper.getView<TextView>(R.id.tv_description)
    // Before measurement this can be empty text, and a posted callback fills in the real text
    // later; the tag holds the collapsed text for reuse when the row is attached again.
    val content = createDescription(tvDescription, item.description)
    tvDescription.tag = content
    tvDescription.text = content
  }

  override fun convert(holder: BaseViewHolder,
                       item: IVideoListData,
                       payloads: List<Any>) {
    // A PLAY payload starts the video in the loop below; safeStartVideo does not restart a
    // player that is already playing.
    payloads.forEach {
      // A pause acts only when the global current player is this row's player and is playing; the
      // index is cleared only if this row is the one recorded.
      if (it == PAYLOADS_PAUSE) {
        val current = JzvdMgr.getCurrentJzvd()
        if (current == holder.getView<View>(
                R.id.ivv_video)) {
          if (current?.currentState == Jzvd.CURRENT_STATE_PLAYING) {
            Jzvd.goOnPlayOnPause()
          }
        }
        // 当前项暂停后清除播放索引
        if (holder.absoluteAdapterPosition == currentPlayIndex) currentPlayIndex = -1
      } else if (it == PAYLOADS_PLAY) {
        // 记录当前播放索引
        currentPlayIndex = holder.absoluteAdapterPosition
        val videoPlayer = holder.getView<InterestVideoView>(R.id.ivv_video)
        safeStartVideo(videoPlayer, item)
      }
    }
  }

  override fun onViewAttachedToWindow(holder: BaseViewHolder) {
    super.onViewAttachedToWindow(holder)
    // 处理 MotionLayout
    val motionLayout = holder.getView<MotionLayout>(R.id.ml_parent)
    // A recycled row may still be in its expanded end state, so progress is reset to the start
    // state and the description is collapsed to match.
    motionLayout.progress = 0f
    changeDescriptionState(holder, true)
  }

  private fun changeDescriptionState(holder: BaseViewHolder,
                                     collapse: Boolean) {
    // Collapsing reuses the cached text in the tag, or rebuilds it from the item; expanding shows
    // the full description. If no item is tagged, the text is set to null.
    val item = holder.itemView.tag as? IVideoListData
    val tvDescription = holder.getView<TextView>(R.id.tv_description)
    val content =
        if (collapse) {
          tvDescription.tag as? CharSequence ?: item?.description?.let {
            createDescription(tvDescription,
                it)
          }
        } else {
          item?.description
        }
    tvDescription.text = content
  }

  private val mTransitionAdapter = object : TransitionAdapter() {
    override fun onTransitionCompleted(motionLayout: MotionLayout,
                                       currentId: Int) {
      // The holder is found from the MotionLayout. Ending on R.id.start means the row is
      // collapsed; any other end state shows the full text.
      val helper = this@VideoListAdapter.getViewHolder<BaseViewHolder>(motionLayout)
          ?: return
      changeDescriptionState(
          helper,
          currentId == R.id.start)
    }
  }

  private val packViewClickListener =
      ViewSingleClickListener { v ->
        val helper = getViewHolder<BaseViewHolder>(v)
        helper?.getView<MotionLayout>(R.id.ml_parent)
            ?.transitionToStart()
      }

  private inner class DescriptionClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {
      val helper = this@VideoListAdapter.getViewHolder<BaseViewHolder>(widget)
          ?: return
      helper.getView<MotionLayout>(R.id.ml_parent)
          ?.transitionToEnd()
    }
  }

  /**
   * 单独创造描述
   *
   * @return 描述内容, 视图尚未测量时返回空文本, 测量后再重新设置
   * */
  private fun createDescription(tvDescription: TextView,
                                content: String): CharSequence {
    // The width is the larger of the stored width and the view's current width. When both are 0,
    // the build is retried after layout through post, which updates both text and tag. If the
    // width is still 0 then, it posts again.
    val viewWidth = descriptionViewWidth.coerceAtLeast(
        tvDescription.width)
    if (viewWidth <= 0) {
      tvDescription.post {
        descriptionViewWidth = tvDescription.width
        val nextContent = createDescription(
            tvDescription, content
        )
        tvDescription.text = nextContent
        tvDescription.tag = nextContent
      }
      return ""
    }
    // 描述后缀的文字长度,只需计算一次即可
    if (descriptionTextLength == 0) {
      descriptionTextLength =
          StringResourceId(R.string.interest_video_page_detail_description).string(
              ""
          ).length
    }
    val textPaint =
        tvDescription.paint
    // Lines are measured at the view width minus the start and end padding, the space the text
    // really has.
    val layout = textPaint.createStaticLayout(
        content, viewWidth - tvDescription.paddingStart - tvDescription.paddingEnd
    )
    // 超出行数时截取前两行并追加可点击的展开文字
    return if (layout.lineCount > DESCRIPTION_COLLAPSE_LINE) {
      val endIndex = (layout.getLineEnd(1) - descriptionTextLength).coerceAtLeast(0)
      val spannableString = SpannableString(
          StringResourceId(R.string.interest_video_page_detail_description).string(
              content.substring(0, endIndex)
          )
      )
      // Both spans cover the last descriptionTextLength characters, which is the suffix when the
      // template places it after the content.
      spannableString.setSpan(
          DescriptionClickableSpan(),
          spannableString.length - descriptionTextLength,
          spannableString.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      spannableString.setSpan(
          ForegroundColorSpan(
              ColorResourceId(R.color.color_interest_video_detail_item_des_action_text).color
          ),
          spannableString.length - descriptionTextLength, spannableString.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      spannableString
    } else content
  }

  private fun safeStartVideo(videoPlayer: InterestVideoView,
                             item: IVideoListData) {
    // 数据源未初始化时先设置数据源
    if (!videoPlayer.isInitDataSource) {
      val jzDataSource =
          JZDataSource(item.videoUrl, item.title)
      jzDataSource.looping = true
      videoPlayer.setUp(
          jzDataSource, Jzvd.SCREEN_WINDOW_NORMAL)
    }
    val current = JzvdMgr.getCurrentJzvd()
    // If this player is the global current one and is paused, it resumes instead of starting
    // again. Otherwise it starts unless it is already playing.
    if (current != null && current == videoPlayer && videoPlayer.currentState == Jzvd.CURRENT_STATE_PAUSE) {
      Jzvd.goOnPlayOnResume()
    } else if (videoPlayer.currentState != Jzvd.CURRENT_STATE_PLAYING) {
      videoPlayer.startVideo()
    }
  }
}
