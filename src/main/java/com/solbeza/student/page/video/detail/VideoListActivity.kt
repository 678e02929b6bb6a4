/*
 * Shows a vertically paged list of videos whose data comes from an IVideoListProvider whose class
 * name is passed in the launch intent. start puts that class name in the intent. initData builds
 * an instance from the name, assigns it to dataProvider (which attaches it to this activity) and
 * starts the first load through listRequestHelper, which asks the provider for data and fills
 * contentAdapter. The share button asks ShareViewModel for a URL for the current page's item and
 * shares it when the observed result arrives. Going back reports the current item's id as the
 * activity result.
 */
package com.solbeza.student.page.video.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import cn.jzvd.Jzvd

import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.lorlerex.util.ViewSingleClickListener
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.ListRequestHelper
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.video.parameter.IVideoListData
import com.solbeza.student.ui.form.DetailShareUrlForm
import com.solbeza.student.ui.vm.ShareViewModel
import com.solbeza.student.util.checkNewInstance
import com.solbeza.student.util.createContext
import com.solbeza.student.util.initUMWeb
import com.solbeza.student.util.shareWebUrl
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.socialize.media.UMWeb

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 视频列表页
 */
class VideoListActivity : AbstractActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The observer is registered on first access, which is the first getShareUrl call. A null
     * consume value ends handling, and only a Success with non-null data leads to sharing.
     */
    private val mShareViewModel: ShareViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ShareViewModel::class.java)
            .also { vm ->
                vm.shareResult.observe(this) { result ->
                    val handle = result.consume ?: return@observe
                    if (handle is HandleResult.Success) {
                        handle.data?.let { info -> shareVideo(info) }
                    }
                }
            }
    }

    private val contentAdapter: VideoListAdapter by lazy { VideoListAdapter() }

    private lateinit var mVpContent: ViewPager2

    private var mCurrentItem: IVideoListData? = null

    /**
     * The previous provider is detached before the new one is attached and stored, so at most one
     * provider is attached through this property. Assigning null only detaches.
     */
    private var dataProvider: IVideoListProvider? = null
        set(value) {
            field?.onDetach()
            value?.onAttach(this)
            field = value
        }

    override fun onPreviousCreateContent(): Boolean {
        // True only when the intent has no provider class name, whether it is missing or empty.
        return intent.getStringExtra(DATA_VALUE_TITLE).isNullOrEmpty()
    }

    override fun createContentView(): CreateViewResult {
        // Injection must happen here, before mShareViewModel is first read, because its lazy
        // initializer uses viewModelFactory.
        this.getStudentApplication()
            .appComponent.videoComponentFactory()
            .create(this)
            .inject(this)
        return CreateViewResult.IdResult(R.layout.act_video_list, this)
    }

    override fun onPause() {
        super.onPause()
        /**
         * 离开页面时释放所有播放器
         * */
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // When the player handles the back press, the activity stays open.
        if (Jzvd.backPress()) return

        // If the adapter has an item at the current page, the result is RESULT_OK with that item's
        // id. Otherwise the result is RESULT_CANCELED.
        contentAdapter.getItemOrNull(mVpContent.currentItem)?.also { item ->
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(DATA_VALUE_ID, item.id)
            )
        } ?: setResult(Activity.RESULT_CANCELED)

        finish()
    }

    override fun initView() {
        // Every click other than ib_share, which here means ib_close, goes through the back
        // handling so that it sets the same result.
        ViewSingleClickListener {
            if (it.id == R.id.ib_share) {
                getShareUrl()
            } else {
                onBackPressed()
            }
        }.run {
            findViewById<View>(R.id.ib_close).setOnClickListener(this)
            findViewById<View>(R.id.ib_share).setOnClickListener(this)
        }
        findViewById<ViewPager2>(R.id.vp_content).run {
            // onBackPressed and getShareUrl read mVpContent, so they rely on initView having run.
            mVpContent = this
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = contentAdapter
        }
    }

    /**
     * Each request passes its argument to the current provider, and nothing is requested while
     * dataProvider is null. Pull-to-refresh is turned off, so loads start only from code or from
     * the refresh layout's other paths.
     */
    internal val listRequestHelper: ListRequestHelper by lazy {
        findViewById<SmartRefreshLayout>(R.id.clt_content_view).let { refreshLayout ->
            refreshLayout.setEnableRefresh(false)
            ListRequestHelper.Builder(this)
                .setOnRequestListener { dataProvider?.getData(it) }
                .setRefreshLayout(refreshLayout)
                .setAdapter(contentAdapter)
                .build()
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            val clazzStr = intent.getStringExtra(DATA_VALUE_TITLE)
            Log.e("Test", "thread=${Thread.currentThread().name}")
            val newTool =
                clazzStr.checkNewInstance<IVideoListProvider>()

            withContext(Dispatchers.Main) {
                // If no provider could be created, the page closes without loading.
                if (newTool == null) {
                    finish()
                } else {
                    dataProvider = newTool
                    listRequestHelper.refresh()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCurrentItem = null
        // The provider is detached but not cleared, because the setter is not used here.
        dataProvider?.onDetach()
    }

    /**
     * 请求详情分享连接
     * */
    private fun getShareUrl() {
        val item = contentAdapter.getItemOrNull(mVpContent.currentItem) ?: return
        // The item is remembered so that the asynchronous share result is paired with the video
        // that was current when the request was made, even if the user has paged on since.
        mCurrentItem = item
        mShareViewModel.getDetailShareUrl(DetailShareUrlForm(item.id, SHARE_TYPE_FOR_VIDEO))
    }

    /**
     * 分享当前视频
     * */
    private fun shareVideo(shareUrl: String) {
        // Without a remembered item nothing is shared.
        val currentShareItem = mCurrentItem ?: return
        shareWebUrl(UMWeb(shareUrl).initUMWeb(currentShareItem.title, currentShareItem.description))
    }

    companion object {
        const val ACTION = "com.solbeza.student.video.detail.list"

        private const val DATA_VALUE_TITLE = "extra_data_title"
        private const val DATA_VALUE_ID = "extra_data_id"

        private const val SHARE_TYPE_FOR_VIDEO = "5"

        fun start(context: Context, provider: IVideoListProvider) {
            context.startActivity(
                context.createContext<VideoListActivity>().apply {
                    action = ACTION
                    // Only the class name goes into the intent, so any state in the provider
                    // instance is not passed on. initData builds a new instance from this name.
                    putExtra(DATA_VALUE_TITLE, provider::class.java.name)
                }
            )
        }
    }
}
