/*
 * Shows one page of attainment items in a pull-to-refresh RecyclerView and opens a banner page, a
 * video player or a second-level list when an item is tapped. newInstance puts the page parameter
 * in the arguments, and onCreate reads it back. onAttach injects the ViewModel factory.
 * onLazyInitView binds the views and starts the first refresh through ListRequestHelper.
 * onLazyInitData sends ViewModel list results back into that same helper and pushes colour changes
 * into the item decoration.
 */
package com.solbeza.student.page.attainment.ui.main.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.bean.attainment.main.AttainmentMainHeaderBean
import com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean
import com.solbeza.student.model.bean.attainment.main.IAttainmentMainListType
import com.solbeza.student.page.attainment.model.data.AttainmentMainPageParameter
import com.solbeza.student.page.attainment.model.data.AttainmentSecondPageParameter
import com.solbeza.student.page.attainment.model.form.AttainmentMainListRequestForm
import com.solbeza.student.page.attainment.ui.main.AttainmentMainViewModel
import com.solbeza.student.page.attainment.ui.second.AttainmentSecondListActivity
import com.solbeza.student.page.video.model.data.SingleVideoPlayParameter
import com.solbeza.student.page.video.ui.play.VideoPlayActivity
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.createSkeletonScreen
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

class AttainmentListFragment : BaseLazyFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate reads viewModelFactory when mViewModel is first used, so nothing may touch
     * mViewModel before the injection in onAttach has run.
     */
    private val mViewModel: AttainmentMainViewModel by viewModels { viewModelFactory }
    private lateinit var mParameter: AttainmentMainPageParameter
    // 列表请求帮助类
    private var mListRequestHelper: ListRequestHelper<IAttainmentMainListType>? = null
    /**
     * Returns the cached helper, or builds it on the first call. Each page request becomes a form
     * with mParameter.id plus the helper's page number and size. Building it reads mSrlRefresh,
     * mRvContent and viewLifecycleOwner, so the first call must come after onLazyInitView has
     * assigned the views.
     */
    private fun getListRequestHelper(): ListRequestHelper<IAttainmentMainListType> {
        return mListRequestHelper ?: ListRequestHelper.Builder<IAttainmentMainListType>(
            viewLifecycleOwner
        ) {
            mViewModel.request(
                AttainmentMainListRequestForm(
                    mParameter.id,
                    it.pageNumber,
                    it.pageSize
                )
            )
        }.setRefreshLayout(mSrlRefresh)
            .setAdapter(getContentAdapter())
            .setSkeletonScreen(
                createSkeletonScreen(
                    mRvContent,
                    R.layout.skeleton_attainment_home_list
                )
            )
            .setAdapterEmptyViewHelper(getCreateAdapterEmptyHelper())
            .build().apply {
                // Caching here makes the initial refresh, the result observer and the empty-view
                // retry all share one helper instance.
                mListRequestHelper = this
            }
    }

    // 内容
    private lateinit var mSrlRefresh: SmartRefreshLayout
    private lateinit var mRvContent: RecyclerView

    // 制图纸分割线
    private var mItemDecoration: AttainmentListItemDecoration? = null

    // 列表Adapter
    private var mContentAdapter: AttainmentListAdapter? = null
    /**
     * Builds the adapter once and caches it. The click callback casts the data to the bean its
     * click type expects, and does nothing when the cast fails or a needed field is null.
     */
    private fun getContentAdapter(): AttainmentListAdapter {
        return mContentAdapter ?: AttainmentListAdapter { clickType, data ->
            when (clickType) {
                // banner
                AttainmentListAdapter.TYPE_ON_HEADER_CLICK -> {
                    (data as? AttainmentMainHeaderBean)?.h5Url?.let {
                        // A null or empty h5Url opens nothing.
                        if (it.isNotEmpty()) StartActivityUtil.startAttainmentBannerActivity(
                            requireContext(),
                            it
                        )
                    }
                }
                // video
                AttainmentListAdapter.TYPE_ON_VIDEO_AVATAR_CLICK -> {
                    // Only the content's title, video URL and thumbnail are passed to the player.
                    val newerData = data as? AttainmentMainListBean
                    newerData?.content?.let {
                        VideoPlayActivity.start(
                            requireContext(),
                            SingleVideoPlayParameter(it.title, it.videoUrl, it.videoThumbnailUrl)
                        )
                    }
                }
                // content list
                AttainmentListAdapter.TYPE_ON_ITEM_CLICK -> {
                    (data as? AttainmentMainListBean)?.let { bean ->
                        val typeId = bean.typeId ?: ""
                        // An item without gradeType does not navigate. A missing typeId or content
                        // title is replaced with an empty string.
                        bean.titleBean?.gradeType?.let { type ->
                            val content = bean.content?.title ?: ""
                            AttainmentSecondListActivity.startActivity(
                                requireContext(),
                                AttainmentSecondPageParameter(typeId, type, content)
                            )
                        }
                    }

                }
            }
        }.apply {
            mContentAdapter = this
        }
    }


    /**
     * Builds a fresh helper on every call, bound to the cached adapter and to mRvContent. Tapping
     * the shown view re-requests the list with request(true). Only the empty view gets its text
     * replaced, and other states keep their layout text.
     */
    private fun getCreateAdapterEmptyHelper(): AdapterEmptyViewHelper {
        return AdapterEmptyViewHelper.Builder(getContentAdapter())
            .setOnClickListener {
                getListRequestHelper().request(true)
            }
            .setOnShowListener { view, isEmptyView ->
                if (isEmptyView) {
                    view.findViewById<TextView>(com.lorlerex.R.id.tv_content).setText(
                        com.solbeza.solbeza_android.R.string.tip_empty_content
                    )
                }
            }.setRecyclerView(mRvContent)
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs after super.onAttach and before onCreate, so the factory is set before any
        // lifecycle step that needs the ViewModel.
        getStudentApplication()
            .appComponent
            .attainmentComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument throws here, so any instance not created through newInstance fails in
        // onCreate.
        requireArguments().getParcelable<AttainmentMainPageParameter>("extra_data_parcel")?.let {
            mParameter = it
        } ?: throw IllegalArgumentException("must invoking newInstance method to create instance")
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult = CreateViewResult.IdResult(
        R.layout.fra_refresh_rv_content_header_footer,
        inflater,
        container
    )

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        view.apply {
            mSrlRefresh = findViewById(R.id.srl_refresh)
            // The decoration starts with a white shared background. The contentColor observer
            // replaces it later.
            mRvContent = findViewById<RecyclerView>(R.id.rv_content).apply {
                // 列表布局管理器
                layoutManager = LinearLayoutManager(context)
                // 制图纸分割线
                mItemDecoration = AttainmentListItemDecoration(
                    ColorResourceId(com.just.agentweb.R.color.white).color
                ).also {
                    addItemDecoration(it)
                }
                // 列表适配器
                adapter = getContentAdapter()
            }
        }

        // The first refresh loads the first page through the ViewModel request built in
        // getListRequestHelper.
        getListRequestHelper().refresh()
    }

    override fun onLazyInitData() {
        // Only a non-null consume value is handed to the helper, which then updates the list,
        // refresh and empty states.
        mViewModel.listResult.observe(viewLifecycleOwner) { result ->
            result.consume?.let { it.handle(getListRequestHelper()) }
        }
        mViewModel.contentColor.observe(viewLifecycleOwner) { color ->
            mItemDecoration?.commonBgColor = color
        }
    }

    /**
     * Dropping the helper and adapter makes the next view creation rebuild them against the new
     * views and view lifecycle owner, not the destroyed ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mListRequestHelper = null
        mContentAdapter = null
    }

    companion object {
        /**
         * This is the supported way to create the fragment, because onCreate requires the
         * "extra_data_parcel" argument.
         */
        fun newInstance(data: AttainmentMainPageParameter): AttainmentListFragment =
            AttainmentListFragment().apply {
                arguments = bundleOf("extra_data_parcel" to data)
            }
    }
}
