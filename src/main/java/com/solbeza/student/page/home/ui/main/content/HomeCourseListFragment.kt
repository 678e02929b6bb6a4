/*
 * Shows a home-page course list in a RecyclerView that is built in code, loading it through a
 * ListRequestHelper whose request lambda asks HomeCourseViewModel for courses filtered by the
 * configured grade and city. The adapter and the helper are created on first use, cached in
 * fields, and cleared when the view is destroyed, so each new view gets fresh ones. Results from
 * listResult go into the helper. While a refresh is running, they are also reported to a
 * RefreshStateViewModel shared through the parent HomePageFragment, and that model's refresh
 * requests start the helper's refresh.
 */
package com.solbeza.student.page.home.ui.main.content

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
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isSuccess
import com.solbeza.student.model.bean.com.ICourseListResult
import com.solbeza.student.page.home.model.form.HomeFeatureCourseForm
import com.solbeza.student.page.home.ui.main.HomeCourseClickListener
import com.solbeza.student.page.home.ui.main.HomePageFragment
import com.solbeza.student.ui.adapter.CourseListAdapter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.createSkeletonScreen
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.ui.widget.ScrollTopRecyclerView
import com.solbeza.student.util.handle
import com.solbeza.student.util.requireParentFragment
import com.solbeza.student.util.helper.list.ListRequestHelper
import javax.inject.Inject

class HomeCourseListFragment : BaseLazyFragment() {

    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private val mViewModel: HomeCourseViewModel by viewModels { vmFactory }
    /**
     * Scoped to the parent HomePageFragment rather than this fragment, so refresh state and
     * requests are shared with the parent.
     */
    private val mRefreshViewModel: RefreshStateViewModel by viewModels(
        ownerProducer = { requireParentFragment(HomePageFragment::class) },
        factoryProducer = { vmFactory })

    private lateinit var mRvContent: RecyclerView
    private var mCourseListAdapter: CourseListAdapter? = null
    private var mListRequestHelper: ListRequestHelper<ICourseListResult>? = null

    /**
     * Reads mRvContent and viewLifecycleOwner, so it may only be called after onCreateContentView
     * and while the view exists.
     */
    private fun getListRequestHelper(): ListRequestHelper<ICourseListResult> {
        var helper = mListRequestHelper
        if (helper == null) {
            helper = ListRequestHelper.Builder<ICourseListResult>(
                viewLifecycleOwner,
                {
                    // Grade and city are read on every request, so configuration changes take
                    // effect on the next load or refresh.
                    val gradeInfo = appConfigurationProvider.gradeInfo
                    mViewModel.getCourseList(
                        HomeFeatureCourseForm(
                            educationalType = gradeInfo.educationalType,
                            classGradeIndex = gradeInfo.gradeIndex,
                            cityId = appConfigurationProvider.areaInfo.cityId
                        )
                    )
                }
            ).setAdapter(getContentAdapter()).setSkeletonScreen(
                mRvContent.createSkeletonScreen(
                    layoutResId = R.layout.skeleton_main_home_course_list,
                    count = 5
                )
            ).setAdapterEmptyViewHelper(getCreateAdapterEmptyHelper())
                .build()
                .also { mListRequestHelper = it }
        }
        return helper
    }

    private fun getCreateAdapterEmptyHelper(): AdapterEmptyViewHelper {
        // Tapping the empty view asks the helper to request the list again, passing true.
        return AdapterEmptyViewHelper.Builder(getContentAdapter()).setOnClickListener {
            getListRequestHelper().request(true)
        }.build()
    }

    private fun getContentAdapter(): CourseListAdapter {
        var adapter = mCourseListAdapter
        if (adapter == null) {
            adapter = CourseListAdapter(HomeCourseClickListener(this))
            // The footer is added only when delFlag is exactly false; a null appFootSystemClass or
            // a null or true flag leaves the list without a footer.
            if (appConfigurationProvider.systemInformation.appFootSystemClass?.delFlag == false) {
                adapter.setFooterView(
                    view = LayoutResourceId(R.layout.item_main_home_course_footer).inflater(
                        parent = mRvContent
                    ).apply {
                        setOnClickListener {
                            // Taps repeated within VIEW_DURATION_DEFAULT_SINGLE_TIME are ignored,
                            // so a burst of taps posts the bus event only once.
                            if (isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                                RxBus.getInstance()
                                    .post(EventObject(2, ""))
                            }
                        }
                    })
            }
            mCourseListAdapter = adapter
        }
        return adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run here, before onLazyInitView and the helper read
        // appConfigurationProvider or vmFactory.
        getStudentApplication().appComponent.homePageComponent().inject(this)
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        // The RecyclerView is the whole content view; assigning mRvContent here makes it available
        // before lazy init builds the adapter and skeleton.
        val content = ScrollTopRecyclerView(inflater.context)
        content.setBackgroundResource(R.drawable.bg_home_course_list)
        mRvContent = content
        return CreateViewResult.ViewResult(content)
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mRvContent.layoutManager = LinearLayoutManager(mRvContent.context)
        mRvContent.adapter = getContentAdapter()
        mRvContent.addItemDecoration(
            DividerSpaceDecoration(
                R.dimen.main_home_lr_padding,
                R.dimen.main_home_lr_padding
            ).apply {
                setHasEmpty(true)
                setFullFirstTop(true)
                setFullLastBottom(true)
            }
        )
    }

    override fun onLazyInitData() {
        mViewModel.listResult.observe(viewLifecycleOwner) {
            // A null consume value ends the callback, so neither the refresh state nor the helper
            // sees that emission.
            val consume = it.consume ?: return@observe
            when (consume) {
                is HandleResult.Success -> {
                    // Only results that end a refresh report completion to the parent, along with
                    // their success flag; other loads leave the refresh state untouched.
                    if (getListRequestHelper().isRefresh) {
                        mRefreshViewModel.setRefreshFinish(consume.isSuccess)
                    }
                }
                is HandleResult.Error -> {
                    if (getListRequestHelper().isRefresh) {
                        mRefreshViewModel.setRefreshFinish(consume.isSuccess)
                    }
                }
                else -> Unit
            }
            // The helper receives every consumed result, after any refresh completion has been
            // reported.
            consume.handle(getListRequestHelper())
        }
        mRefreshViewModel.onRequestRefresh.observe(viewLifecycleOwner) {
            // A refresh request from the parent reloads the list through the same helper.
            getListRequestHelper().refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both caches makes the next view build a new helper bound to its own lifecycle
        // owner and RecyclerView, instead of reusing one tied to the destroyed view.
        mListRequestHelper = null
        mCourseListAdapter = null
    }
}
