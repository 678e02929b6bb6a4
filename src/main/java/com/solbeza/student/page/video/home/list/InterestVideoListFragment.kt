/*
 * Shows a two-column staggered grid of interest videos for the id in the fragment arguments, loads
 * it page by page and opens the video player when an item is tapped. newInstance stores the
 * parameter as a parcel, and onCreate reads it back. onAttach injects the view model factory
 * before the view model is first used. When the lazy view is set up, the adapter, skeleton screen
 * and empty view are wired into a ListRequestHelper. The helper's request callback asks the view
 * model for a page, and results come back through itemList, observed in onLazyInitData, which
 * hands them to the helper.
 */
package com.solbeza.student.page.video.home.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorlerex.base.CreateViewResult
import com.lorlerex.util.isSingleClick
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.solbeza_android.app.widget.ListRequestHelper
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.mvp.model.entity.VideoThumbnailBean
import com.solbeza.student.app.studentApplication
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean
import com.solbeza.student.page.video.form.InterestVideoListRequestForm
import com.solbeza.student.page.video.parameter.InterestVideoPageParameter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.widget.RecyclerDividerSpaceDecoration
import com.solbeza.student.util.handle
import com.solbeza.student.util.createSkeletonScreen
import com.solbeza.student.util.resource.DimenResourceId
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * 兴趣类视频列表
 */
class InterestVideoListFragment : BaseLazyFragment() {

    companion object {
        /**
         * 创建实例的方法
         */
        fun newInstance(
            data: InterestVideoPageParameter
        ): InterestVideoListFragment = InterestVideoListFragment().apply {
            val bundle = Bundle()
            // The key must match the one read in onCreate; a fragment created without newInstance
            // has no parcel, and onCreate then throws.
            bundle.putParcelable("extra_data_parcel", data)
            arguments = bundle
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is resolved lazily on first access, so viewModelFactory must already be
     * injected by onAttach by then.
     */
    private val mViewModel: InterestVideoListViewModel by viewModels { viewModelFactory }

    /**
     * 基本信息
     */
    private lateinit var mParameter: InterestVideoPageParameter

    private lateinit var mSrlRefresh: SmartRefreshLayout

    private var mListRequestHelper: ListRequestHelper? = null

    /**
     * Builds the helper on first call and caches it. It reads mSrlRefresh and mRvContent, so it
     * must only be called after onLazyInitView has assigned them. Each request pairs the helper's
     * page index with the parameter id.
     */
    private fun getListRequestHelper(): ListRequestHelper {
        return if (mListRequestHelper == null) ListRequestHelper.Builder(viewLifecycleOwner)
            .setOnRequestListener { pageIndex ->
                mViewModel.getList(
                    InterestVideoListRequestForm(
                        id = mParameter.id,
                        pageIndex = pageIndex
                    )
                )
            }
            .setRefreshLayout(mSrlRefresh)
            .setAdapter(getContentAdapter())
            .setViewSkeletonScreen(
                mRvContent.createSkeletonScreen(
                    layoutId = R.layout.skeleton_interest_video_content,
                    count = 6
                )
            )
            .setAdapterEmptyViewHelper(getCreateAdapterEmptyHelper())
            .build().apply {
                // Caching makes the empty-view click, the first refresh and the observer all share
                // one helper, and so one page and refresh state.
                mListRequestHelper = this@apply
            }
        else mListRequestHelper!!
    }

    private lateinit var mRvContent: RecyclerView

    private var mAdapter: InterestVideoListAdapter? = null

    /**
     * Creates the adapter once per view. The RecyclerView, the request helper and the empty-view
     * helper all receive this same instance, so they see the same data.
     */
    private fun getContentAdapter(): InterestVideoListAdapter {
        if (mAdapter == null) InterestVideoListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItemOrNull(position) as? InterestVideoItemBean
                // The player starts only when an item exists and isSingleClick, given a 1000 ms
                // window, accepts this tap.
                if (item != null && isSingleClick(view, false, 1000L)) StartActivityUtil.startCourseVideoPlayActivity(
                    requireActivity(),
                    item.subName,
                    VideoThumbnailBean.RecordsBean().apply {
                        setVedioId(item.vedioId)
                        setSubId(item.subId)
                        setSubName(item.subName)
                        setVedioName(item.vedioName)
                        setSecondName(item.secondName)
                        setVedioUrl(item.vedioUrl)
                        setVedioIconUrl(item.vedioIconUrl)
                        // A null available is compared with true, so it becomes false.
                        setAvailable(item.available == true)
                        setCreatedDate(item.createdDate)
                    }
                )
            }
        }.also { mAdapter = it }
        return mAdapter!!
    }

    /**
     * 创建适配器空数据视图的帮助类
     */
    private fun getCreateAdapterEmptyHelper(): AdapterEmptyViewHelper {
        return AdapterEmptyViewHelper.Builder(getContentAdapter())
            .setOnClickListener {
                // Tapping the empty view issues a new request through the same cached helper.
                getListRequestHelper().request(true)
            }.setOnShowListener { emptyView, isEmptyView ->
                if (isEmptyView) {
                    // Only the empty state gets its text replaced; any other view the helper shows
                    // keeps its layout text.
                    emptyView.findViewById<TextView>(R.id.tv_content).setText(R.string.tip_empty_content)
                }
            }.setRecyclerView(mRvContent)
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreate and before mViewModel is first touched.
        studentApplication.appComponent
            .videoComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, this fails at once instead of failing later on uninitialized
        // mParameter.
        mParameter = requireArguments().getParcelable("extra_data_parcel")
            ?: throw IllegalArgumentException("must invoking newInstance method to create instance")
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.fra_refresh_rv_content,
            inflater,
            container
        )
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mSrlRefresh = view.findViewById(R.id.srl_refresh)
        mRvContent = view.findViewById<RecyclerView>(R.id.rv_content).apply {
            // GAP_HANDLING_NONE keeps the layout manager from moving items between the two columns
            // to close gaps.
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE }
            // Adds 4dp of spacing in both directions between grid cells.
            addItemDecoration(RecyclerDividerSpaceDecoration(DimenResourceId(R.dimen.dp_4), DimenResourceId(R.dimen.dp_4)))
            adapter = getContentAdapter()
        }
        //首次自动请求一次接口
        getListRequestHelper().refresh()
    }

    override fun onLazyInitData() {
        // The observer is bound to viewLifecycleOwner. Only a non-null consume value is passed to
        // the helper.
        mViewModel.itemList.observe(viewLifecycleOwner) { result ->
            result.consume?.handle(getListRequestHelper())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached helper and adapter reference the destroyed view, so clearing them makes the
        // next view build fresh ones.
        mListRequestHelper = null
        mAdapter = null
    }

}
