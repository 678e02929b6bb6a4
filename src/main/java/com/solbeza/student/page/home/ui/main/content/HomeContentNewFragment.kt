/*
 * Shows a home-page content section in a lazily initialised fragment: its layout is inflated
 * through data binding, and its tab and filter buttons restyle themselves when clicked.
 * Dependencies, including the view-model factory and the app configuration, are injected in
 * onAttach, so they are set before the lazy view-model delegates or the list code read them. The
 * course list is wired through two memoised getters: getListRequestHelper builds a
 * ListRequestHelper around the adapter that getContentAdapter returns, plus a skeleton placeholder
 * and an empty-view helper whose retry goes back through the same cached helper. Each course
 * request is built from the grade and city settings current at the time it is made.
 */
package com.solbeza.student.page.home.ui.main.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.lorlerex.util.ResourceUtil
import com.solbeza.solbeza_android.R.layout as layoutId
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.solbeza_android.databinding.FraHomePageContentNewBinding
import com.solbeza.student.app.studentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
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
import com.solbeza.student.ui.util.setTextStyleBold
import com.solbeza.student.ui.util.setTextStyleNormal
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.util.requireParentFragment
import com.solbeza.student.util.requireRootFragment
import com.solbeza.student.util.helper.list.ListRequestHelper
import javax.inject.Inject

class HomeContentNewFragment : BaseLazyFragment() {

    //region ViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val ownerProducer: () -> Fragment = { requireRootFragment }
    private val factoryProducer: () -> ViewModelProvider.Factory = { viewModelFactory }

    /**
     * The delegate resolves vmFactory on first access, so the view model must not be touched
     * before onAttach has run the injection.
     */
    private val mViewModel by viewModels<HomeCourseViewModel> { vmFactory }
    /**
     * Scoped to the enclosing HomePageFragment rather than to this fragment, so the instance lives
     * as long as that parent and is shared with anything else that requests it from the same
     * owner.
     */
    private val mRefreshViewModel by viewModels<RefreshStateViewModel>({ requireParentFragment(HomePageFragment::class) }) { vmFactory }

    //endregion

    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    private lateinit var mBinding: FraHomePageContentNewBinding
    private lateinit var mRvContent: RecyclerView

    private var mAttainmentAdapter: HomeAttainmentContentNewAdapter? = null
    private var mNewsAdapter: HomeNewsContentNewAdapter? = null

    /**
     * Null until getContentAdapter first runs, which then stores the adapter so later calls reuse
     * it.
     */
    private var mCourseListAdapter: CourseListAdapter? = null

    /**
     * Filled on the first call to getListRequestHelper and returned unchanged afterwards.
     */
    private var mListRequestHelper: ListRequestHelper<ICourseListResult>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs before super-class view creation and before any lateinit field below is read, which
        // is the order the lateinit fields and factory-backed delegates rely on.
        studentApplication.appComponent
                .homePageComponent()
                .inject(this)
    }

    override fun onCreateContentView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult {

        // Passing false leaves attaching the root to the container to the fragment machinery,
        // which takes the view from the returned result.
        mBinding = DataBindingUtil.inflate(inflater, layoutId.fra_home_page_content_new, container, false)

        return CreateViewResult.BindingResult(mBinding)
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        // One listener serves all six buttons, and the when matches the clicked view against each
        // binding view. The buttons form two independent groups: the two tabs swap colour and
        // underline visibility, and the four filters swap bold style. Clicking btnBritishStudies,
        // for example, bolds only that filter and leaves both tabs as they were.
        val listener = ViewSingleClickListener {
            when (it) {
                mBinding.btnJsTopLine -> {//假设这是头条

                    mBinding.tvTopLine.setTextColor(ResourceUtil.getColor(com.solbeza.solbeza_android.R.color.color_3D4241))
                    mBinding.viewTopLine.visibility = View.VISIBLE

                    mBinding.tvNews.setTextColor(ResourceUtil.getColor(com.solbeza.solbeza_android.R.color.color_AAAAAA))
                    mBinding.viewNews.visibility = View.GONE

                }
                mBinding.btnJsNewsCen -> {//假设这是新闻
                    mBinding.tvTopLine.setTextColor(ResourceUtil.getColor(com.solbeza.solbeza_android.R.color.color_AAAAAA))
                    mBinding.viewTopLine.visibility = View.GONE

                    mBinding.tvNews.setTextColor(ResourceUtil.getColor(com.solbeza.solbeza_android.R.color.color_3D4241))
                    mBinding.viewNews.visibility = View.VISIBLE
                }

                mBinding.btnAll -> {
                    mBinding.btnAll.setTextStyleBold()
                    mBinding.btnJsTopLineStu.setTextStyleNormal()
                    mBinding.btnBritishStudies.setTextStyleNormal()
                    mBinding.btnGaoKaoSpeedRead.setTextStyleNormal()

                }
                mBinding.btnJsTopLineStu -> {
                    mBinding.btnAll.setTextStyleNormal()
                    mBinding.btnJsTopLineStu.setTextStyleBold()
                    mBinding.btnBritishStudies.setTextStyleNormal()
                    mBinding.btnGaoKaoSpeedRead.setTextStyleNormal()

                }
                mBinding.btnBritishStudies -> {
                    mBinding.btnAll.setTextStyleNormal()
                    mBinding.btnJsTopLineStu.setTextStyleNormal()
                    mBinding.btnBritishStudies.setTextStyleBold()
                    mBinding.btnGaoKaoSpeedRead.setTextStyleNormal()

                }
                mBinding.btnGaoKaoSpeedRead -> {
                    mBinding.btnAll.setTextStyleNormal()
                    mBinding.btnJsTopLineStu.setTextStyleNormal()
                    mBinding.btnBritishStudies.setTextStyleNormal()
                    mBinding.btnGaoKaoSpeedRead.setTextStyleBold()
                }
            }
        }
        mBinding.btnJsTopLine.setOnClickListener(listener)
        mBinding.btnJsNewsCen.setOnClickListener(listener)
        mBinding.btnAll.setOnClickListener(listener)
        mBinding.btnJsTopLineStu.setOnClickListener(listener)
        mBinding.btnBritishStudies.setOnClickListener(listener)
        mBinding.btnGaoKaoSpeedRead.setOnClickListener(listener)

    }

    override fun onLazyInitData() {

    }

    // region 创建对象

    private fun getListRequestHelper(): ListRequestHelper<ICourseListResult> {
        // The elvis makes this a build-once getter. The request lambda reads gradeInfo and
        // areaInfo only when it is invoked, so a grade or city change is picked up by the next
        // request without rebuilding the helper.
        return mListRequestHelper ?: ListRequestHelper.Builder<ICourseListResult>(
                viewLifecycleOwner,
                {
                    val gradeInfo = appConfigurationProvider.gradeInfo
                    mViewModel.getCourseList(
                            HomeFeatureCourseForm(
                                    educationalType = gradeInfo.educationalType,
                                    classGradeIndex = gradeInfo.gradeIndex,
                                    cityId = appConfigurationProvider.areaInfo.cityId
                            )
                    )
                }
        ).setAdapter(getContentAdapter())
                .setSkeletonScreen(
                    mRvContent.createSkeletonScreen(
                        layoutResId = layoutId.skeleton_main_home_course_list,
                        count = 5
                    )

                )
                .setAdapterEmptyViewHelper(createAdapterEmptyHelper())
                .build()
                .also {
                    mListRequestHelper = it
                }
    }

    private fun createAdapterEmptyHelper() =
            AdapterEmptyViewHelper.Builder(getContentAdapter())
                    .setOnClickListener { getListRequestHelper().request(true) }
                    .build()


    /**
     * Called twice while the helper is built, once for setAdapter and once for the empty-view
     * helper. The first call stores its result through also, so both receive the same adapter
     * instance.
     */
    private fun getContentAdapter() = mCourseListAdapter ?:
        CourseListAdapter(HomeCourseClickListener(this)).apply {
        // With no appFootSystemClass the let body is skipped and the adapter gets no footer.
        appConfigurationProvider.systemInformation.appFootSystemClass?.let {
            // the footer is shown only when the feature is explicitly not deleted
            if (it.delFlag != false) return@let
            // The footer view is inflated against mRvContent, so that field must already hold the
            // list view when this getter first runs.
            LayoutResourceId(layoutId.item_main_home_course_footer)
                    .inflater(mRvContent)
                    .apply {
                        setOnClickListener {
                            // Rapid repeated taps within the default single-click window are
                            // ignored, so only one event is posted per burst.
                            if (isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                                // The event is posted on the RxBus for subscribers elsewhere; this
                                // fragment does not react to it itself.
                                RxBus.getInstance().post(EventObject(2, ""))
                            }
                        }
                    }.let {
                        // The implicit receiver here is the CourseListAdapter from the outer
                        // apply, not the inflated view, so the footer is attached to the adapter.
                        setFooterView(it)
                    }
        }
    }.also { mCourseListAdapter = it }

}
