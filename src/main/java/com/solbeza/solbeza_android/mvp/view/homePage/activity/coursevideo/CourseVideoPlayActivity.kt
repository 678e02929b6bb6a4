/*
 * Shows one course video: initData reads a serialized video record and a subject name from the
 * launching intent, fills the header and detail text views, loads the cover into the player's
 * thumbnail and starts playback through the application's proxy URL. initView must run before any
 * click, because it creates the menu fragment that the "more" button opens. The player library
 * holds its state statically. onPause releases every player and onBackPressed lets the player
 * consume the back key first. Choosing "home" from the menu posts an RxBus event and closes the
 * page.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.lorlerex.util.GlideUtils
import com.lorlerex.util.ScreenUtils
import com.lorlerex.util.TranslucentStatusUtil
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.MainApplication
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.mvp.model.entity.VideoThumbnailBean
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseFragment

/**
 * 课程视频播放界面
 */
class CourseVideoPlayActivity : ParentBaseActivity(), View.OnClickListener,
    MoreChooseFragment.MenuItemOnClickListener {
    override fun getContentView(): Int {
        return R.layout.activity_course_video_play
    }

    override fun initComponent() {

    }

    override fun getRootView(): View {
        return findViewById(R.id.ll_root_view)
    }

    override fun beforeSetContentView() {

    }

    /**
     * Created in initView; the ll_more branch of onClick reads it, so a click before initView
     * would hit an uninitialized lateinit.
     */
    private lateinit var moreChooseFragment: MoreChooseFragment

    //视频信息实体类
    private var videoDetailBean: VideoThumbnailBean.RecordsBean? = null

    override fun eventListener(eventObject: EventObject) {

    }

    override fun initView() {
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar))
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_more).setOnClickListener(this)
        moreChooseFragment = MoreChooseFragment()
        moreChooseFragment.setMenuItemOnClickListener(this)
        // The share entry is hidden on this page, which leaves onClickShare with nothing to do
        // here.
        moreChooseFragment.setShowShare(false)
    }

    override fun initData() {
        // The cast is to a non-null type, so the launching intent must carry this extra; a missing
        // extra makes the cast throw rather than leaving the field null.
        videoDetailBean =
            intent.getSerializableExtra("courseVideoDetailData") as VideoThumbnailBean.RecordsBean
        //显示科目名称
        val subjectName = intent.getStringExtra("subjectName")
        subjectName?.let {
            findViewById<TextView>(R.id.tv_title_name).text = subjectName
        }

        videoDetailBean?.let {
            //显示视频上传时间
            if (!videoDetailBean?.createdDate.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_video_date).text = videoDetailBean?.createdDate
            } else {
                findViewById<TextView>(R.id.tv_video_date).visibility = View.GONE
            }
            //显示视频名称
            if (!videoDetailBean?.vedioName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_video_name).text = videoDetailBean?.vedioName
            } else {
                findViewById<TextView>(R.id.tv_video_name).visibility = View.GONE
            }
            //显示所属视频二级目录名称
            if (!videoDetailBean?.secondName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_video_content).text = videoDetailBean?.secondName
            } else {
                findViewById<TextView>(R.id.tv_video_content).visibility = View.GONE
            }
            //显示视频封面
            if (!videoDetailBean?.vedioIconUrl.isNullOrEmpty()) {
                // The cover is requested at 360x240 dp converted to pixels, with the default image
                // as placeholder.
                GlideUtils.loadRectangleImage(
                    applicationContext,
                    videoDetailBean?.vedioIconUrl,
                    //设置加载缩略图封面
                    findViewById<JzvdStd>(R.id.video_player).thumbImageView,
                    R.mipmap.img_teacherdetaildefault,
                    ScreenUtils.dip2px(this,360f),
                    ScreenUtils.dip2px(this,240f)
                )
            }
            //播放视频
            if (!videoDetailBean?.vedioUrl.isNullOrEmpty()) {
                // Playback uses the proxy address from MainApplication instead of vedioUrl itself;
                // with an empty vedioUrl nothing is set up and only the cover stays visible.
                val proxyUrl =
                    MainApplication.getProxy(this).getProxyUrl(videoDetailBean?.vedioUrl)
                // The title is empty because the page shows the name in its own text view; the
                // player starts in the normal screen mode.
                findViewById<JzvdStd>(R.id.video_player).setUp(proxyUrl, "", Jzvd.SCREEN_WINDOW_NORMAL)
                //开始播放
                findViewById<JzvdStd>(R.id.video_player).startVideo()
            }
        }
    }

    /**
     * 点击事件的监听回调
     */
    override fun onClick(v: View?) {
        // The clicked view is compared against fresh findViewById lookups; any other view falls
        // through and does nothing.
        when (v) {
            findViewById<LinearLayout>(R.id.ll_back) -> {
                onBackPressed()
            }
            findViewById<LinearLayout>(R.id.ll_more) -> {
                moreChooseFragment.show(
                    supportFragmentManager,
                    moreChooseFragment.tag
                )
            }

        }

    }

    /**
     * 去首页事件
     */
    override fun onClickGoBackHome() {
        // Posts event code 1 with an empty payload for RxBus subscribers, then closes this page.
        RxBus.getInstance().post(EventObject(1, ""))
        finish()
    }


    override fun onClickShare() {
    }

    override fun onFinish() {
    }


    /**
     * Activity 进入暂停状态时释放所有视频
     */
    override fun onPause() {
        super.onPause()
        // releaseAllVideos is static and stops every Jzvd player, not only this page's; nothing in
        // this class starts playback again on resume.
        Jzvd.releaseAllVideos()
    }

    /**
     * 重写返回事件，先交给视频播放器处理
     */
    override fun onBackPressed() {
        // backPress returns true when the player handled the key itself, such as by leaving full
        // screen; only then does the activity stay open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

}
