/*
 * Shows a paged, two-column staggered grid of interest videos for the category whose id comes from
 * the fragment's parcel argument. The list request helper drives loading: it asks the view model
 * for a page, and results from the view model's itemList are handed back to it to fill the
 * adapter, the skeleton screen, the refresh layout and the empty view. Tapping an item opens the
 * video detail screen with its page position. When that screen returns OK with a video id, the
 * grid scrolls to that item. The adapter and helper are built lazily and dropped when the view is
 * destroyed.
 */
package com.solbeza.student.page.video.ui.home.content

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean
import com.solbeza.student.page.video.model.data.InterestVideoDetailParameter
import com.solbeza.student.page.video.model.data.InterestVideoPageParameter
import com.solbeza.student.page.video.model.form.InterestVideoListRequestForm
import com.solbeza.student.page.video.ui.detail.VideoListActivity
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.createSkeletonScreen
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InterestVideoListFragment : BaseLazyFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate from the arguments, so it is ready before any list request reads its
     * id.
     */
    private lateinit var mParameter: InterestVideoPageParameter
    private lateinit var mSrlRefresh: SmartRefreshLayout
    internal lateinit var mRvContent: RecyclerView
    private var mAdapter: InterestVideoListAdapter? = null
    /**
     * Cached so every caller shares one helper until onDestroyView clears it.
     */
    private var mListRequestHelper: ListRequestHelper<InterestVideoItemBean>? = null

    private val mViewModel by viewModels<InterestVideoListViewModel> { viewModelFactory }

    // 视讯详情页面结果接受
    internal val videoDetailResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val result = it.resultCode
        // A cancelled or failed result leaves the list where it was.
        if (result != Activity.RESULT_OK)
            return@registerForActivityResult
        val id = it.data?.getStringExtra("extra_data_id") ?: ""
        // A missing id becomes an empty string, and an empty id means there is nothing to look
        // for.
        if (id.isEmpty()) return@registerForActivityResult
        skipToPosition(id)
    }

    /**
     * Needs mSrlRefresh and mRvContent to be set already, so the first call must come after
     * onLazyInitView has found them.
     */
    internal fun getListRequestHelper(): ListRequestHelper<InterestVideoItemBean> {
        return mListRequestHelper ?: ListRequestHelper.Builder<InterestVideoItemBean>(viewLifecycleOwner) {
            // The page number and page size come from the helper, and the category id comes from
            // mParameter.
            mViewModel.getList(
                InterestVideoListRequestForm(
                    mParameter.id,
                    it.pageNumber,
                    it.pageSize
                )
            )
        }.setRefreshLayout(mSrlRefresh)
            .setAdapter(getContentAdapter())
            .setSkeletonScreen(
                mRvContent.createSkeletonScreen(
                    R.layout.skeleton_interest_video_content,
                    count = 6
                )
            )
            .setAdapterEmptyViewHelper(getCreateAdapterEmptyHelper())
            .build()
            .also {
                mListRequestHelper = it
            }
    }

    private fun getContentAdapter(): InterestVideoListAdapter {
        return mAdapter ?: InterestVideoListAdapter().also {
            mAdapter = it
            it.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItemOrNull(position) as? InterestVideoItemBean
                // The item must exist and the click must pass the single-click check; only then is
                // the detail screen started.
                if (item != null && view.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                    videoDetailResult.launch(
                        VideoListActivity.createIntent(
                            requireContext(),
                            InterestVideoDetailParameter(
                                item.vedioId ?: "",
                                position / getListRequestHelper().pageSize,
                                getListRequestHelper().pageSize
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds a new empty-view helper each time, bound to the shared adapter and the grid.
     */
    private fun getCreateAdapterEmptyHelper(): AdapterEmptyViewHelper {
        return AdapterEmptyViewHelper.Builder(
            getContentAdapter()
        ).setOnClickListener {
            // Tapping the empty view asks the list helper to request again.
            getListRequestHelper().request(true)
        }.setOnShowListener { emptyView: View, show: Boolean ->
            if (show) emptyView.findViewById<TextView>(com.lorlerex.R.id.tv_content).setText(R.string.tip_empty_content)
        }.setRecyclerView(mRvContent)
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs before mViewModel is first read, because the viewModels delegate needs
        // viewModelFactory.
        getStudentApplication().appComponent.videoComponentFactory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the fragment without the parcel argument fails here, which is why newInstance
        // should be used.
        requireArguments().getParcelable<InterestVideoPageParameter>("extra_data_parcel")
            ?.let {
                mParameter = it
            } ?: throw IllegalArgumentException("must invoking newInstance method to create instance")
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.fra_refresh_rv_content_header_footer, inflater, container)
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mSrlRefresh = view.findViewById(R.id.srl_refresh)
        mRvContent = view.findViewById<RecyclerView>(R.id.rv_content).apply {
            // GAP_HANDLING_NONE stops the staggered layout from moving items between columns to
            // fill gaps.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).also {
                it.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    DimenResourceId(R.dimen.my_dp_4),
                    DimenResourceId(R.dimen.my_dp_4)
                )
            )
            adapter = getContentAdapter()
        }
        // Starts loading the first page. Its results arrive through the itemList observer set up
        // in onLazyInitData.
        getListRequestHelper().refresh()
    }

    override fun onLazyInitData() {
        mViewModel.itemList.observe(viewLifecycleOwner) {
            // Only a non-null consume value is passed to the helper.
            it.consume?.let { result -> result.handle(getListRequestHelper()) }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared so the next view builds a new helper and adapter bound to its own
        // views.
        mListRequestHelper = null
        mAdapter = null
    }

    /**
     * 根据视讯id跳到对应的position
     */
    private fun skipToPosition(videoId: String) {
        // Does a linear search of the loaded data and stops at the first matching id. An id not
        // yet loaded leaves the scroll position unchanged.
        lifecycleScope.launch {
            var targetIndex = -1
            val data = getContentAdapter().data
            for (index in 0 until data.size) {
                if (data[index].vedioId == videoId) {
                    targetIndex = index
                    break
                }
            }
            if (targetIndex != -1)
                // Scrolling touches the view, so it runs on the main dispatcher.
                withContext(Dispatchers.Main) { mRvContent.scrollToPosition(targetIndex) }
        }
    }


    companion object {
        /**
         * Puts data under the argument key that onCreate reads.
         */
        fun newInstance(data: InterestVideoPageParameter) =
            InterestVideoListFragment().apply {
                arguments = bundleOf("extra_data_parcel" to data)
            }
    }
}
