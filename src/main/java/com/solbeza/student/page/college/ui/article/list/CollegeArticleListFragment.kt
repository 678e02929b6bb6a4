/*
 * Shows a paged list of college articles for a parameter passed in the fragment arguments.
 * onCreate reads the parameter back and uses canRefresh to decide whether the page has its own
 * refresh header. onLazyInitView wires the RecyclerView and refresh layout. onLazyInitData then
 * starts loading through a lazily built ListRequestHelper, which turns each page request into a
 * CollegeArticleListForm for the view model. Without a header, refreshes are triggered by a view
 * model shared with the root fragment or activity, and completion is reported back to it.
 */
package com.solbeza.student.page.college.ui.article.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isSuccess
import com.solbeza.student.page.college.model.bean.article.CollegeArticleListBean
import com.solbeza.student.page.college.model.data.CollegeArticleListParameter
import com.solbeza.student.page.college.model.form.CollegeArticleListForm
import com.solbeza.student.page.college.ui.article.CollegeArticleViewModel
import com.solbeza.student.page.college.util.attachClickListener
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.util.setPaddingLF
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.fragmentLazy
import com.solbeza.student.util.getRootFragment
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * college article list fragment
 */
class CollegeArticleListFragment : BaseLazyFragment() {

    companion object {
        fun newInstance(data: CollegeArticleListParameter): CollegeArticleListFragment {
            return CollegeArticleListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_data_parcel", data)
                    // The suffix joins whichever codes are present; for articleTypeCode "A" and
                    // classicCode "B" it is "Type_ACode_B", and with both null or empty it is an
                    // empty string.
                    val builder = StringBuilder()
                    if (!data.articleTypeCode.isNullOrEmpty()) {
                        builder.append("Type_")
                        builder.append(data.articleTypeCode)
                    }
                    if (!data.classicCode.isNullOrEmpty()) {
                        builder.append("Code_")
                        builder.append(data.classicCode)
                    }
                    putString("extra_data_append_suffix", builder.toString())
                }
            }
        }
    }

    /**
     * This is filled by the injection in onAttach, which must happen before either view model
     * below is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal lateinit var mRvContent: RecyclerView
    internal lateinit var mSrlRefreshLayout: SmartRefreshLayout

    /**
     * This stays true until onCreate reads canRefresh; true means the layout has no header and
     * refreshes come through refreshViewModel.
     */
    internal var noRefreshLayoutHeader = true

    private var mAdapter: CollegeArticleInfoAdapter? = null
    internal var mParameter: CollegeArticleListParameter? = null

    internal val viewModel by viewModels<CollegeArticleViewModel> { viewModelFactory }
    /**
     * This is scoped to the root fragment when there is one, otherwise to the activity, so it is
     * shared beyond this fragment.
     */
    internal val refreshViewModel: RefreshStateViewModel by viewModels({ getRootFragment() ?: requireActivity() }, { viewModelFactory })

    /**
     * This is built on first access and needs mRvContent, mSrlRefreshLayout and
     * viewLifecycleOwner. It may only be touched after onLazyInitView has assigned those views.
     */
    internal val pageRequestHelper by fragmentLazy {
        viewModel.list.run {
            ListRequestHelper.Builder<CollegeArticleListBean>(viewLifecycleOwner) { pageDataRequest ->
                mParameter?.run {
                    val value = CollegeArticleListForm(
                            classicCode,
                            articleTypeCode,
                            pageDataRequest.requestIndex,
                            pageDataRequest.pageNumber,
                            pageDataRequest.pageSize
                    )
                    // With no parameter, the page request is not sent and onFail is reported
                    // instead.
                    request(value)
                } ?: onFail()
            }.apply { defaultInitialized(
                    mRvContent,
                    this@CollegeArticleListFragment.adapter,
                    mSrlRefreshLayout,
                    LayoutResourceId(R.layout.skeleton_college_information_small)) }.build().apply {
                setObserver(viewLifecycleOwner, { handleResult, data ->
                    if (noRefreshLayoutHeader && (handleResult is HandleResult.Success || handleResult is HandleResult.Error) && isRefresh) {
                        refreshViewModel.setRefreshFinish(handleResult.isSuccess)
                    }
                    handleResult.handle(this@apply, data)
                })
            }
        }
    }

    /**
     * The adapter is created once, on first access, and gets its click listener through
     * requireActivity, so the fragment must be attached at that point.
     */
    internal val adapter: CollegeArticleInfoAdapter get() = mAdapter ?: CollegeArticleInfoAdapter().also {
        mAdapter = it
        it.attachClickListener(requireActivity())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mParameter = arguments?.getParcelable("extra_data_parcel")
        debugRequire(mParameter != null)
        // 是否需要 refreshLayout
        // 这里对头脚都有刷新 or 只有脚部加载更多
        noRefreshLayoutHeader = mParameter?.canRefresh != true
    }

    override fun onCreateContentView(
            savedInstanceState: Bundle?,
            inflater: LayoutInflater,
            container: ViewGroup?
    ): CreateViewResult {
        return if (noRefreshLayoutHeader)
            CreateViewResult.IdResult(R.layout.fra_refresh_rv_content_footer, inflater, container)
        else
            CreateViewResult.IdResult(R.layout.fra_refresh_rv_content_header_footer, inflater, container)
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) = view.run {
        mRvContent = findViewById(R.id.rv_content)
        view.setPaddingLF(DimenResourceId(R.dimen.my_dp_14))
        mRvContent.layoutManager = LinearLayoutManager(context)
        mRvContent.addItemDecoration(LinearLayoutDividerItemDecoration(DividerDrawable(
                ColorResourceId(R.color.color_college_preference_divider),
                height = DimenResourceId(R.dimen.divider_common_height)
        )))
        // This first access of the adapter getter creates the adapter and attaches its click
        // listener.
        mRvContent.adapter = adapter
        // This must be assigned here because pageRequestHelper reads it on first use in
        // onLazyInitData.
        mSrlRefreshLayout = view.findViewById(R.id.srl_refresh)
        Unit
    }

    override fun onLazyInitData() {
        // Only the header-less mode listens for refresh requests from the shared view model;
        // otherwise the fragment's own header triggers refreshes.
        if (noRefreshLayoutHeader) {
            refreshViewModel.onRequestRefresh.observe(viewLifecycleOwner, {
                pageRequestHelper.refresh()
            })
        }
        // Runs the initial page load in both modes.
        pageRequestHelper.refresh()
    }

}
