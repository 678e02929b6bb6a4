/*
 * Shows one attainment list in a pull-to-refresh RecyclerView that the lazy base fragment builds
 * on first display. newInstance stores the page parameter in the arguments, and onCreate reads it
 * back. onLazyInitView sets up the list and calls refresh on the helper. The helper's request
 * listener sends the parameter id and a page index to the shared ViewModel, whose listResult is
 * passed back to the helper. The adapter and helper are cached per view in nullable fields and are
 * cleared in onDestroyView, so the next view builds new ones.
 */
package com.solbeza.student.page.attainment.main.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.solbeza_android.app.widget.ListRequestHelper
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.bean.attainment.main.AttainmentMainHeaderBean
import com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean
import com.solbeza.student.page.attainment.form.AttainmentMainListRequestForm
import com.solbeza.student.page.attainment.list.AttainmentSecondListActivity
import com.solbeza.student.page.attainment.main.AttainmentMainViewModel
import com.solbeza.student.page.attainment.model.data.AttainmentMainPageParameter
import com.solbeza.student.page.attainment.model.data.AttainmentSecondPageParameter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.util.createSkeletonScreen
import com.solbeza.student.util.handle
import com.solbeza.student.util.resource.ColorResourceId
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * 达标页面列表
 */
class AttainmentListFragment : BaseLazyFragment() {

    companion object {

        /**
         * The key must match the one read in onCreate, or creation fails there.
         */
        fun newInstance(data: AttainmentMainPageParameter): AttainmentListFragment {
            return AttainmentListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_data_parcel", data)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory producer is only called on first access, so the factory injected in onAttach is
     * set by then.
     */
    private val mViewModel: AttainmentMainViewModel by viewModels(factoryProducer = { viewModelFactory })

    private lateinit var mParameter: AttainmentMainPageParameter
    private lateinit var mSrlRefresh: SmartRefreshLayout
    private lateinit var mRvContent: RecyclerView
    /**
     * Kept so the contentColor observer can recolor rows after the list is built.
     */
    private var mItemDecoration: AttainmentListItemDecoration? = null

    private var mContentAdapter: AttainmentListAdapter? = null

    private var mListRequestHelper: ListRequestHelper? = null

    /**
     * Injection runs here, before onCreate, so the lateinit factory exists before the ViewModel is
     * first used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // inject
        getStudentApplication().appComponent
            .attainmentComponentFactory()
            .create(this)
            .inject(this)
    }

    /**
     * checkNotNull throws IllegalStateException when the fragment was not made through
     * newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 校验入参
        mParameter = checkNotNull(requireArguments().getParcelable("extra_data_parcel")) { "must invoking newInstance method to create instance" }
    }


    override fun onCreateContentView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.fra_refresh_rv_content, inflater, container)
    }

    /**
     * mSrlRefresh and mRvContent must be assigned before refresh runs, because the helper's getter
     * reads both when it first builds the helper.
     */
    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mSrlRefresh = view.findViewById(R.id.srl_refresh)
        // 初始化recycler view
        mRvContent = view.findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(context)
            // White is only the starting background; setCommonBgColor replaces it when
            // contentColor emits.
            mItemDecoration = AttainmentListItemDecoration(ColorResourceId(R.color.white).color).also { addItemDecoration(it) }
            adapter = contentAdapter
        }
        // 触发刷新
        listRequestHelper.refresh()
    }

    override fun onLazyInitData() {
        // A null consume is skipped, so no result reaches the helper and no color change is made.
        mViewModel.listResult.observe(viewLifecycleOwner) { it.consume?.handle(listRequestHelper) }
        // 设置背景
        mViewModel.contentColor.observe(viewLifecycleOwner) { it.consume?.let { r -> mItemDecoration?.setCommonBgColor(r) } }
    }

    /**
     * The helper is built with the old viewLifecycleOwner and views, so it and the adapter are
     * dropped here and rebuilt by their getters on the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mListRequestHelper = null
        mContentAdapter = null
    }

    // 懒加载adapter(包含事件)
    private val contentAdapter: AttainmentListAdapter
        get() {
            // The adapter is built on first read and cached. Its click callback handles type 1
            // (banner) and type 3 (content); any other type does nothing.
            return mContentAdapter ?: run {
                AttainmentListAdapter { type, item ->
                    when (type) {
                        // banner
                        1 -> {
                            (item as? AttainmentMainHeaderBean)?.let { banner ->
                                if (!banner.h5Url.isNullOrEmpty()) {
                                    // Opens only when the banner has a non-empty h5Url.
                                    StartActivityUtil.startAttainmentBannerActivity(requireContext(), banner.h5Url)
                                }
                            }
                        }
                        // content
                        3 -> {
                            (item as? AttainmentMainListBean)?.let { about ->
                                about.titleBean?.gradeType?.let { grade ->
                                    AttainmentSecondListActivity.startActivity(requireContext(), AttainmentSecondPageParameter(about.typeId ?: "", grade,  about.content?.title ?: ""))
                                }

                            }
                        }
                    }
                }.also { mContentAdapter = it }
            }
        }

    // 获取列表请求帮助类
    private val listRequestHelper: ListRequestHelper
        get() {
            // Built once per view. Each requested page index becomes a request form carrying
            // mParameter.id.
            return mListRequestHelper ?: run {
                ListRequestHelper.Builder(viewLifecycleOwner)
                    .setOnRequestListener { pageIndex ->
                        mViewModel.request(AttainmentMainListRequestForm(mParameter.id, pageIndex))
                    }
                    .setRefreshLayout(mSrlRefresh)
                    .setAdapter(contentAdapter)
                    .setViewSkeletonScreen(
                        mRvContent.createSkeletonScreen(R.layout.skeleton_attainment_home_list)
                    )
                    .setAdapterEmptyViewHelper(
                        createAdapterEmptyHelper
                    ).build().also {
                        mListRequestHelper = it
                    }
            }
        }

    /**
     * Unlike the other getters, this builds a new helper on every read. It is read only while the
     * list helper is being built.
     */
    private val createAdapterEmptyHelper: AdapterEmptyViewHelper
        get() {
            return AdapterEmptyViewHelper.Builder(contentAdapter)
                .setOnClickListener {
                    // mListRequestHelper is still null while this builder runs, but the click
                    // comes later and reuses the cached helper.
                    listRequestHelper.request(true)
                }
                .setOnShowListener { view, isEmptyView ->
                    if (isEmptyView) {
                        // The tip text is set only on the empty view; other views shown here are
                        // left as they are.
                        view.findViewById<TextView>(R.id.tv_content)
                            .setText(R.string.tip_empty_content)
                    }
                }
                .setRecyclerView(mRvContent)
                .build()
        }

}
