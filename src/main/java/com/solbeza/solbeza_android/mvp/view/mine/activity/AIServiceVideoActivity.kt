/*
 * Shows the video item passed in the launching intent on a vertical ViewPager2, plays the page the
 * pager settles on, and pauses while the user drags. isLackPagePrecondition reads that item into
 * mData, and initData then hands it to the adapter as a one-entry list. Sharing takes two steps:
 * getShareUrl records the current item in mCurrentItem and asks the presenter for a URL, and the
 * presenter's handleShareVideo callback builds the share card from that recorded item. Leaving
 * with back reports the current video's id to the caller.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import cn.jzvd.Jzvd

import com.lorlerex.rx.EventObject
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.mvp.presenter.AiServicePresenter
import com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService.AIServiceVideoAdapter
import com.solbeza.solbeza_android.mvp.view.mine.data.BaseAIResult
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.util.initUMWeb
import com.solbeza.student.util.shareWebUrl
import com.solbeza.student.util.singleArrayListOf
import com.solbeza.student.util.throwInDebug
import com.tamsiree.rxkit.RxBarTool
import com.umeng.socialize.media.UMWeb

import javax.inject.Inject

/**
 * <pre>
 *     @description: AI 服务页面之视频详情. 使用竖向 ViewPager2 展示视频, 支持视频播放与分享.
 * </pre>
 */
class AIServiceVideoActivity : ParentBaseActivity(), AiServicePresenter.AiView {

  /**
   * Created on first use; the page callbacks, initData and the back and share handlers all read
   * this same instance.
   */
  private val contentAdapter by lazy { AIServiceVideoAdapter() }

  @Inject
  lateinit var aiServicePresenter: AiServicePresenter

  /**
   * Kept from the moment a share URL is requested, so the title and description match the video
   * that was current then, even if the page changed before the URL arrived.
   */
  private var mCurrentItem: BaseAIResult.VideoList? = null

  /**
   * Returns true when the parcel extra is missing; otherwise mData is assigned here, and initData
   * throws if it reads mData before this has succeeded.
   */
  override fun isLackPagePrecondition(): Boolean {
      mData = intent.getParcelableExtra("extra_data_parcel") ?: return true
      return false
    }

  private lateinit var mData: BaseAIResult.VideoList

  override fun initComponent() {
    activityComponent.appDataComponent().inject(this)
    aiServicePresenter.attachView(this)
  }

  private var mVpContent: ViewPager2? = null

  /**
   * Releases every player whenever the screen loses the foreground; any Throwable from the release
   * is caught and passed to throwInDebug.
   */
  override fun onPause() {
    super.onPause()
    try {
      Jzvd.releaseAllVideos()
    } catch (e: Throwable) {
      e.throwInDebug()
    }
  }

  /**
   * When the player consumes the back press, the activity stays open.
   */
  override fun onBackPressed() {
    if (Jzvd.backPress()) {
      return
    }
    val itemOrNull = mVpContent?.let {
      contentAdapter.getItemOrNull(it.currentItem)
    }
    // The result is RESULT_CANCELED if the pager was never set up or has no item at its current
    // position; otherwise it is RESULT_OK carrying that item's videoId.
    if (null == itemOrNull) {
      setResult(Activity.RESULT_CANCELED)
    } else {
      val intent = Intent()
      intent.putExtra("extra_data_id", itemOrNull.videoId)
      setResult(Activity.RESULT_OK, intent)
    }
    finish()
  }

  override fun beforeSetContentView() {

  }

  override fun getContentView() = R.layout.activity_aiservice_video

  override fun initView() {
    RxBarTool.transparencyBar(this)
    val viewSingleClickListener = ViewSingleClickListener {
      if (it.id == R.id.ib_share) {
        getShareUrl()
      } else {
        onBackPressed()
      }
    }
    findViewById<View>(R.id.ib_close).setOnClickListener(viewSingleClickListener)
    findViewById<View>(R.id.ib_share).setOnClickListener(viewSingleClickListener)
    findViewById<ViewPager2>(R.id.vp_content)//
      .apply {
        orientation = ViewPager2.ORIENTATION_VERTICAL
        adapter = contentAdapter
        // Assigned before the callback is registered, because the IDLE branch dereferences it with
        // !!.
        mVpContent = this
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

          override fun onPageScrollStateChanged(state: Int) {
            // A drag pauses playback, and returning to idle plays whatever page is current, so a
            // drag that snaps back resumes the same video; other states are ignored.
            when (state) {
              ViewPager2.SCROLL_STATE_DRAGGING -> contentAdapter.pauseVideo()
              ViewPager2.SCROLL_STATE_IDLE -> contentAdapter.playVideo(mVpContent!!.currentItem)
              else -> {
              }
            }
          }

          override fun onPageSelected(position: Int) {
            contentAdapter.playVideo(position)
          }
        })
      }
  }

  override fun initData() {
    contentAdapter.setNewInstance(singleArrayListOf(mData))
  }

  override fun eventListener(eventObject: EventObject?) {

  }

  override fun getRootView(): View = findViewById(R.id.root_view)

  override fun onFinish() {
    mVpContent?.adapter = null
    mCurrentItem = null
    aiServicePresenter.detachView()
  }

  /**
   * Does nothing if the pager is missing or has no item at the current position.
   */
  private fun getShareUrl() {
    val currentItem =
      mVpContent?.let {
        contentAdapter.getItemOrNull(it.currentItem)
      } ?: return
    mCurrentItem = currentItem
    aiServicePresenter.requestDetailShareUrl(currentItem.videoId, "5")
  }

  private fun shareVideo(url: String) {
    val currentItem = mCurrentItem ?: return
    val videoUMWeb = UMWeb(url)
    this.shareWebUrl(
      videoUMWeb.initUMWeb(
        title = currentItem.videoName,
        description = currentItem.videoDes
      )
    )
  }

  override fun handleShareVideo(url: String?) {
    // A null URL is dropped, so no share sheet opens.
    url?.also { shareVideo(it) }
  }

}
