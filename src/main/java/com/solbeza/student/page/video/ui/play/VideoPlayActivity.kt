/*
 * Plays a single video full screen. isLackPagePrecondition reads the SingleVideoPlayParameter
 * extra into mParameter and reports true when the extra is absent or has an empty video url.
 * initData loads the optional cover, routes the url through the application's proxy and starts
 * playback at once. Pausing releases playback, and the back key goes to the player first, for
 * example to leave full screen.
 */
package com.solbeza.student.page.video.ui.play

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.jzvd.Jzvd
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.lorlerex.util.GlideUtils
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.MainApplication
import com.solbeza.student.page.video.model.data.SingleVideoPlayParameter
import com.solbeza.student.ui.widget.SingleVideoPlayView
import com.tamsiree.rxkit.RxBarTool

/**
 * 单个视频播放页：标题、封面与视频地址由 SingleVideoPlayParameter 传入，打开即播放
 */
class VideoPlayActivity : AbstractActivity() {

    private lateinit var mParameter: SingleVideoPlayParameter

    override fun isLackPagePrecondition(): Boolean {
        // mParameter is assigned only here, and initData reads it afterwards.
        mParameter = intent.getParcelableExtra(EXTRA_DATA) ?: return true
        return mParameter.videoUrl.isNullOrEmpty()
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult? =
        CreateViewResult.IdResult(R.layout.act_video_play, this)

    override fun initView(savedInstanceState: Bundle?) {
        RxBarTool.transparencyBar(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val player = findViewById<SingleVideoPlayView>(R.id.video_player)
        mParameter.avatarUrl?.takeIf { it.isNotEmpty() }?.let {
            // The cover is loaded only when its url is non-empty, into the player's thumbnail at
            // 360 by 240.
            GlideUtils.loadRectangleImage(this, it, player.thumbImageView, 360, 240)
        }
        // The player receives the proxy url from MainApplication instead of the raw video url.
        val proxyUrl = MainApplication.getProxy(this).getProxyUrl(mParameter.videoUrl)
        player.setUp(proxyUrl, mParameter.title ?: "", Jzvd.SCREEN_WINDOW_NORMAL)
        player.startVideo()
    }

    override fun onPause() {
        super.onPause()
        // Releases every Jzvd player, so leaving the page stops playback rather than pausing it.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // Returns early when Jzvd has consumed the back press itself.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_DATA = "extra_data_parcel"

        fun start(context: Context, parameter: SingleVideoPlayParameter) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra(EXTRA_DATA, parameter)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
