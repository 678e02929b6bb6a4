/*
 * Keeps the JzvdStd player's top bar, fullscreen button and bottom progress bar hidden in every
 * state. setUp, startVideo, changeUiToNormal and onClickUiToggle run the base method first and
 * then force their visibilities. setAllControlsVisiblity, dissmissControlView, updateStartImage
 * and startWindowTiny replace the base behaviour entirely. isInitDataSource lets callers check
 * whether setUp has received a data source.
 */
package com.solbeza.student.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.solbeza.solbeza_android.R
import com.solbeza.student.util.throwInDebug

class InterestVideoView @JvmOverloads constructor(
  context: Context,
  attar: AttributeSet? = null
) : JzvdStd(context, attar) {

  /**
   * True only when the latest setUp call got a non-null data source, so a later setUp with null
   * resets it to false.
   */
  var isInitDataSource = false
    private set

  override fun setUp(jzDataSource: JZDataSource?, screen: Int) {
    super.setUp(jzDataSource, screen)
    isInitDataSource = jzDataSource != null
  }

  ////开始播放
  override fun startVideo() {
    // Hides again the bars the base start may have shown; FIT_CENTER shows the whole thumbnail
    // without cropping.
    super.startVideo()
    bottomContainer.visibility = View.GONE
    topContainer.visibility = View.GONE
    bottomProgressBar.visibility = View.GONE
    thumbImageView.scaleType = ImageView.ScaleType.FIT_CENTER
  }

  override fun changeUiToNormal() {
    super.changeUiToNormal()
    bottomContainer.visibility = View.GONE
    topContainer.visibility = View.GONE
  }

  ////显示或隐藏所有view，设置错误时以及显示所有view时使用
  override fun setAllControlsVisiblity(topCon: Int, bottomCon: Int, startBtn: Int, loadingPro: Int, posterImg: Int, bottomPro: Int, retryLayout: Int) {
    // topCon and bottomPro are ignored: the top container is always INVISIBLE, and the fullscreen
    // button and bottom progress bar are always GONE, whatever the caller passes.
    topContainer.visibility = View.INVISIBLE
    bottomContainer.visibility = bottomCon
    fullscreenButton.visibility = View.GONE
    startButton.visibility = startBtn
    loadingProgressBar.visibility = loadingPro
    thumbImageView.visibility = posterImg
    bottomProgressBar.visibility = View.GONE
    mRetryLayout.visibility = retryLayout
  }

  override fun dissmissControlView() {// 开始播放 到 播放完毕 才需要 隐藏
    // Hides controls only while playback is under way, never in the normal, auto-complete or error
    // state. The changes are posted, so they run later on the view's message queue instead of
    // inside this call.
    if (currentState != CURRENT_STATE_NORMAL
        && currentState != CURRENT_STATE_AUTO_COMPLETE
        && currentState != CURRENT_STATE_ERROR
    ) {
      post {
        bottomContainer.visibility = View.INVISIBLE
        fullscreenButton.visibility = View.GONE
        topContainer.visibility = View.INVISIBLE
        startButton.visibility = View.INVISIBLE
        if (clarityPopWindow != null) {
          clarityPopWindow.dismiss()
        }
        //小屏没有底部的进度条
        if (currentScreen != SCREEN_WINDOW_TINY) {
          bottomProgressBar.visibility = View.GONE
        }
      }
    }
  }

  override fun onClickUiToggle() {
    super.onClickUiToggle()
    // A tap on the video also triggers the start button's click handling before the bars are
    // reset.
    startButton.performClick()
    topContainer.visibility = View.GONE
    fullscreenButton.visibility = View.GONE
    bottomContainer.visibility = View.VISIBLE
  }

  override fun updateStartImage() {
    // Error uses INVISIBLE so the button keeps its space. Only auto-complete shows the replay
    // text, and the else branch leaves the start button's visibility unchanged.
    when (currentState) {
      CURRENT_STATE_PLAYING -> {
        startButton.setImageResource(R.drawable.icon_playvideo_videoplay)
        startButton.visibility = View.VISIBLE
        replayTextView.visibility = View.GONE
      }
      CURRENT_STATE_PAUSE -> {
        startButton.visibility = View.VISIBLE
        startButton.setImageResource(R.drawable.icon_stopvideo_videoplay)
        replayTextView.visibility = View.GONE
      }
      CURRENT_STATE_ERROR -> {
        startButton.visibility = View.INVISIBLE
        replayTextView.visibility = View.GONE
      }
      CURRENT_STATE_AUTO_COMPLETE -> {
        startButton.visibility = View.VISIBLE
        replayTextView.visibility = View.VISIBLE
        startButton.setImageResource(R.drawable.icon_playvideo_videoplay)
      }
      else -> {
        replayTextView.visibility = View.GONE
        startButton.setImageResource(R.drawable.icon_playvideo_videoplay)
      }
    }
  }

  override fun startWindowTiny() {
    // Calls Jzvd.goOnPlayOnPause instead of the base tiny-window behaviour; any Throwable goes to
    // throwInDebug rather than propagating.
    try {
      Jzvd.goOnPlayOnPause()
    } catch (throwable: Throwable) {
      throwInDebug(throwable)
    }
  }
}
