/*
 * Shows a vertically paged list of videos that starts from a single video and returns the id of
 * the last viewed item when the user leaves. The launching intent must carry ACTION and an
 * InterestVideoDetailParameter. initData loads the detail for its videoId and shows it as a
 * one-item list. initProvider then picks a list provider, and listRequestHelper pulls pages
 * through it into contentAdapter via handleListResult. Share requests go through shareViewModel,
 * and its URL result is shared together with the item captured in mCurrentItem.
 */
package com.solbeza.student.page.video.ui.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.video.model.bean.InterestVideoDetailBean
import com.solbeza.student.page.video.model.data.IVideoListData
import com.solbeza.student.page.video.model.data.InterestVideoDetailListData
import com.solbeza.student.page.video.model.data.InterestVideoDetailParameter
import com.solbeza.student.ui.form.DetailShareUrlForm
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.vm.ShareViewModel
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.singleArrayListOf
import com.solbeza.student.util.throwInDebug
import com.solbeza.student.util.showToast
import com.solbeza.student.util.initUMWeb
import com.solbeza.student.util.shareWebUrl
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.tamsiree.rxkit.RxBarTool
import com.umeng.socialize.media.UMWeb
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 作品列表详情 activity
 */
class VideoListActivity : AbstractActivity() {

    /**
     * Filled by the injection in initInjectComponent, so both view models must not be touched
     * before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val detailViewModel by viewModels<VideoDetailViewModel> { viewModelFactory }

    @Inject
    lateinit var defaultVideoListProvider: DefaultVideoListProvider

    /**
     * Lazy, so the shareResult observer is registered only on the first share click. Each result
     * is consumed once, so it is not re-shared after a configuration change.
     */
    private val shareViewModel: ShareViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ShareViewModel::class.java].apply {
            shareResult.observe(this@VideoListActivity) { consumable ->
                consumable.consume?.let { handleResult ->
                    when (handleResult) {
                        is HandleResult.Success -> {
                            // A success with no URL ends handling without sharing anything.
                            val url = handleResult.data ?: return@let
                            shareVideo(url)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private val contentAdapter by lazy { VideoListAdapter() }

    private var mVpContent: ViewPager2? = null
    /**
     * The setter detaches the previous provider before attaching the new one. It also routes the
     * new provider's listResult into handleListResult, so assigning a provider is what connects it
     * to the adapter.
     */
    private var dataProvider: IVideoListProvider? = null
        set(value) {
            field?.onDetach(this)
            if (value != null) {
                value.onAttach(this)
                value.listResult.observe(this) { consumable ->
                    consumable.consume?.handleListResult()
                }
            }
            field = value
        }

    /**
     * Built on first use from initProvider, after initView, so the refresh layout and adapter
     * already exist. The loader yields null while no provider is assigned.
     */
    private val listRequestHelper by lazy {
        ListRequestHelper.Builder<IVideoListData>(this) {
            dataProvider?.getData(it)
        }.setCurrentPage(mParameter.pageIndex)
            .setPageSize(mParameter.pageSize)
            .setRefreshLayout(findViewById(R.id.smart_refreshLayout))
            .setAdapter(contentAdapter)
            .build()
    }

    /**
     * Set only by isLackPagePrecondition; everything else reads it afterwards.
     */
    private lateinit var mParameter: InterestVideoDetailParameter

    /**
     * Holds the item whose share was requested, so title and description come from that item even
     * if the user pages away before the URL arrives.
     */
    private var mCurrentItem: IVideoListData? = null

    /**
     * Returns true, meaning the page cannot open, when the intent is missing, its action differs
     * from ACTION, or the parcel extra is absent.
     */
    override fun isLackPagePrecondition(): Boolean {
        intent?.run {
            if (action != ACTION) {
                return true
            }else {
                mParameter = getParcelableExtra<InterestVideoDetailParameter>("extra_data_parcel")
                        ?: return true
            }
            return false
        }
        return true
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // Supplies viewModelFactory and defaultVideoListProvider.
        getStudentApplication().appComponent.videoComponentFactory().create(this).inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.act_video_list, this)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Any failure while releasing the players is handed to throwInDebug rather than
            // escaping onPause.
            Jzvd.releaseAllVideos()
        } catch (e: Throwable) {
            e.throwInDebug()
        }
    }

    override fun onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) return
        // For example, if the user swiped to position 3, that item's id is returned with
        // RESULT_OK. With no item at the current position, RESULT_CANCELED is returned.
        val data = mVpContent?.run {
            contentAdapter.getItemOrNull(currentItem)
        }
        // 隐藏当前页面。设置结果数据，返回给上一个页面
        if (data == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("extra_data_id", data.id)
            })
        }
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        RxBarTool.transparencyBar(this)
        //初始化 icon点击
        val clickListener = ViewSingleClickListener { v ->
            when (v.id) {
                R.id.ib_share -> {
                    getShareUrl()
                }
                else -> {
                    // Every click that is not on the share button, i.e. the close button, behaves
                    // like back.
                    onBackPressed()
                }
            }
        }
        findViewById<View>(R.id.ib_close).setOnClickListener(clickListener)
        findViewById<View>(R.id.ib_share).setOnClickListener(clickListener)
        //初始化 viewPager2
        val vpContent = findViewById<ViewPager2>(R.id.vp_content)
        vpContent.orientation = ViewPager2.ORIENTATION_VERTICAL
        vpContent.adapter = contentAdapter
        mVpContent = vpContent
        vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // Dragging pauses playback and reaching idle plays the current page.
                    // onPageSelected also plays, so jumps made by setCurrentItem start playback
                    // too.
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        //开始滑动的时候暂停视频
                        contentAdapter.pauseVideo()
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        //滑动结束的时候播放视频
                        contentAdapter.playVideo(mVpContent!!.currentItem)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                contentAdapter.playVideo(position)
            }
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        //初始化 list 信息
        detailViewModel.run {
            detailResult.observe(this@VideoListActivity) { consumable ->
                consumable.consume?.let { handleResult ->
                    when (handleResult) {
                        is HandleResult.Success -> {
                            val data = handleResult.data ?: return@let
                            // The detail is shown alone before any list page loads, so the page
                            // has content immediately.
                            contentAdapter.setNewInstance(singleArrayListOf(data))
                            initProvider(data)
                        }
                        else -> {}
                    }
                    // On a failed detail load the page closes and shows a toast.
                    when (handleResult) {
                        is HandleResult.Error -> {
                            val throwable = handleResult.throwable
                            finish()
                            this@VideoListActivity.showToast(
                                    R.string.interest_video_page_detail_open_fail)
                        }
                        else -> {}
                    }
                }
            }
            getDetail(mParameter.videoId)
        }
    }

    override fun onDestroy() {
        // Clears the adapter before super.onDestroy so the pager releases its item views.
        mVpContent?.adapter = null
        super.onDestroy()
        mCurrentItem = null
        // Detaches the provider directly; the setter is not used here.
        this.dataProvider?.onDetach(this)
    }

    private fun initProvider(detail: InterestVideoDetailBean) {
        // Instantiates the provider class from the parameter through its no-arg constructor. A
        // null class or a failed instantiation falls back to the injected
        // defaultVideoListProvider.
        lifecycleScope.launch {
            try {
                mParameter.providerClazz?.newInstance()
            } catch (e: Exception) {
                e.throwInDebug()
                null
            }.also {
                withContext(Dispatchers.Main) {
                    (it ?: defaultVideoListProvider).apply {
                        // The provider gets the parameter and detail before it is assigned, so the
                        // first refresh already knows the starting video.
                        setParameter(mParameter, detail)
                        dataProvider = this
                        // Assignment comes before refresh because the helper's loader reads
                        // dataProvider.
                        listRequestHelper.refresh()
                    }
                }
            }
        }
    }

    private fun getShareUrl() {
        val data = mVpContent?.run {
            contentAdapter.getItemOrNull(currentItem)
        }
        // Nothing is shared when no item sits at the current position.
        data ?: return
        mCurrentItem = data
        shareViewModel.getDetailShareUrl(DetailShareUrlForm(data.id, "5"))
    }

    private fun shareVideo(url: String?) {
        mCurrentItem?.run {
            // Uses the title and description of the item stored by getShareUrl, not the page shown
            // now.
            val umWeb = UMWeb(url).initUMWeb(title, description)
            this@VideoListActivity.shareWebUrl(umWeb)
        }
    }

    private fun HandleResult<InterestVideoDetailListData>.handleListResult() {
        when (this) {
            is HandleResult.Success -> {
                data?.run {
                    // noMore tells the helper whether further pages exist. A selectIndex of 0 or
                    // more jumps to that position without animation.
                    listRequestHelper.onSuccess(data, noMore)
                    //非主动刷新 选择之前的position
                    if(selectIndex >= 0){
                        mVpContent?.setCurrentItem(selectIndex, false)
                    }
                }
            }
            else -> {}
        }
    }


    companion object {
        /**
         * isLackPagePrecondition rejects any intent whose action is not this value.
         */
        private const val ACTION = "com.solbeza.student.video.detail.list"

        fun start(context: Context, videoId: String,
                  provider: Class<IVideoListProvider>? = null) {
            // Wraps the id and the optional provider class into a parameter with its other fields
            // at their defaults.
            start(context, InterestVideoDetailParameter(videoId, providerClazz = provider))
        }

        fun start(context: Context, parameter: InterestVideoDetailParameter) {
            val intent = context.createIntent(VideoListActivity::class).apply {
                action = ACTION
                putExtra("extra_data_parcel", parameter)
            }
            context.startActivity(intent)
        }

        /**
         * 创建打开该页面的 Intent
         */
        fun createIntent(context: Context, parameter: InterestVideoDetailParameter): Intent {
            // Builds the same action and extra as start, for callers that launch the page
            // themselves, for example to read the returned id.
            return Intent(context, VideoListActivity::class.java).apply {
                action = ACTION
                putExtra("extra_data_parcel", parameter)
            }
        }

    }
}
