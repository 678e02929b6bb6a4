/*
 * Shows the enrolment history for one year of a college as a paged, pull-to-refresh list. The
 * parameter comes from the arguments in onCreate, and injection in onAttach supplies the factory
 * behind the view model. After onLazyInitView binds the views, onLazyInitData starts the paging
 * helper. The helper fetches the view model's history container for the year, sends one form per
 * page request, and passes each result back to the helper together with the form that produced it.
 * The helper is built on first access and reads mRvContent and mSrlRefresh, so that access has to
 * come after onLazyInitView.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.info.history

import android.content.Context
import android.graphics.Rect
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
import com.solbeza.student.app.studentApplication
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentHistoryBean
import com.solbeza.student.page.college.model.data.CollegeEntranceWishParameter
import com.solbeza.student.page.college.model.form.CollegeEnrolmentHistoryListForm
import com.solbeza.student.page.college.ui.entrance.dialog.info.CollegeWishInfoViewModel
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.fragmentLazy
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.solbeza.student.util.getRootFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * description 大学入学情况历史数据内容
 * <p>
 */
class CollegeMatriculateHistoryContentFragment : BaseLazyFragment() {

    /**
     * Filled by injection in onAttach, which must run before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // The view model is shared with the root fragment, or with the activity if there is none
    private val viewModel by viewModels<CollegeWishInfoViewModel>(ownerProducer = { getRootFragment() ?: requireActivity() }) { viewModelFactory }
    private lateinit var mSrlRefresh: SmartRefreshLayout
    private lateinit var mRvContent: RecyclerView
    /**
     * Built once on first access. The request lambda builds a fresh form for every page from
     * mParameter and pageData, so the paging number, size and request index change while the
     * college, application, year and batch stay fixed.
     */
    private val pageRequestHelper: ListRequestHelper<CollegeEnrolmentHistoryBean> by fragmentLazy {
        val lifecycleOwner = viewLifecycleOwner
        // The container is looked up once by year and reused for every page request and for the
        // observer below.
        val container = viewModel.historyList(mParameter.year)
        ListRequestHelper.Builder<CollegeEnrolmentHistoryBean>(lifecycleOwner) { pageData ->
            val form = CollegeEnrolmentHistoryListForm(mParameter.collegeId, mParameter.applicationId, mParameter.year, mParameter.batch, pageData.pageNumber, pageData.pageSize, pageData.requestIndex)
            container.request(form)
        }.apply {
            // Gets the same cached adapter instance that onLazyInitView sets on mRvContent, along
            // with the refresh layout and a skeleton layout for loading.
            defaultInitialized(mRvContent, this@CollegeMatriculateHistoryContentFragment.adapter, mSrlRefresh, LayoutResourceId(R.layout.skeleton_college_wish_entrance_history))
        }.build().apply {
            // Registered on the view lifecycle owner, so results stop arriving once the view is
            // destroyed. The form goes along with each result so that handle can match the result
            // to its request.
            container.setObserver(lifecycleOwner) { result, form ->
                result.handle(this, form)
            }
        }
    }
    /**
     * Set in onCreate, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mParameter: CollegeEntranceWishParameter

    companion object {
        /**
         * The key must match the one read in onCreate.
         */
        fun newInstance(parameter: CollegeEntranceWishParameter): CollegeMatriculateHistoryContentFragment {
            val content = CollegeMatriculateHistoryContentFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_data_parcel", parameter)
            content.arguments = bundle
            return content
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        studentApplication.appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments lack the parcel, which only happens when newInstance was not
        // used.
        mParameter = requireArguments().getParcelable("extra_data_parcel")!!
    }

    override fun onCreateContentView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.fra_refresh_rv_content_footer, inflater, container)
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mSrlRefresh = view.findViewById(R.id.srl_refresh)
        mRvContent = view.findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(context)
            // A 1dp divider inset 30dp on the left and 25dp on the right.
            addItemDecoration(LinearLayoutDividerItemDecoration(DividerDrawable(
                color = ColorResourceId(R.color.color_light_background),
                height = DimenResourceId(R.dimen.my_dp_1),
                padding = Rect(DimenResourceId(R.dimen.my_dp_30).dimen, 0, DimenResourceId(R.dimen.my_dp_25).dimen, 0)
            )))
            adapter = this@CollegeMatriculateHistoryContentFragment.adapter
        }
    }

    override fun onLazyInitData() {
        // The first refresh triggers the lazy build of pageRequestHelper.
        pageRequestHelper.refresh()
    }

    /**
     * Created on first read of adapter and cached, so the RecyclerView and the helper share one
     * instance.
     */
    private var mAdapter: CollegeMatriculateHistoryAdapter? = null
    private val adapter: CollegeMatriculateHistoryAdapter
        get() = mAdapter ?: CollegeMatriculateHistoryAdapter().also { mAdapter = it }
}
