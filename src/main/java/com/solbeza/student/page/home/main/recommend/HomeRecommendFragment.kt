/*
 * Shows the home page's recommended courses as a paged, scaled carousel and hides its view when
 * the list is empty. A refresh signal from RefreshStateViewModel calls request(), which asks
 * HomeHeaderViewModel for the list. Each list the view model publishes goes to
 * initRecommendContent, which ends the refresh and fills the pager. onAttach must inject before
 * either view model is read, because both depend on vmFactory.
 */
package com.solbeza.student.page.home.main.recommend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean
import com.solbeza.student.page.home.form.HomeRecommendCourseForm
import com.solbeza.student.page.home.main.header.HomeHeaderViewModel
import com.solbeza.student.page.home.main.list.HomeRecommendAdapter
import com.solbeza.student.page.home.main.list.RecommendPageTransformer
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.util.getRootFragment
import javax.inject.Inject

/**
 * description ：首页课程列表-推荐课程列表
 */
class HomeRecommendFragment(
    private val mRequestFormProvider: (() -> HomeRecommendCourseForm)? = null,
) : BaseLazyFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    /**
     * This is scoped to the root fragment when one exists, so other fragments under that root see
     * the same course list. Otherwise it is scoped to this fragment.
     */
    private val mViewModel: HomeHeaderViewModel by viewModels(
        ownerProducer = { getRootFragment() ?: this },
        factoryProducer = { vmFactory }
    )

    /**
     * The fallback here is the activity, not this fragment, so the refresh signal stays shared
     * even when there is no root fragment.
     */
    private val mRefreshViewModel: RefreshStateViewModel by viewModels(
        ownerProducer = { getRootFragment() ?: requireActivity() },
        factoryProducer = { vmFactory }
    )

    private var mRecommendAdapter: HomeRecommendAdapter? = null
    private lateinit var mRecommendContainer: ViewPager2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication().appComponent
            .homePageComponent().inject(this)
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.fra_home_recommend_course_list,
            inflater,
            container
        )
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mRecommendContainer = view.findViewById(R.id.vp_recommend)
    }

    override fun onLazyInitData() {
        mRefreshViewModel.onRequestRefresh.observe(viewLifecycleOwner) {
            it.consume?.let { request() }
        }
        mViewModel.recommendCourseList.observe(viewLifecycleOwner) {
            initRecommendContent(it)
        }
    }

    private fun request() {
        mViewModel.getRecommendCourseList(
            mRequestFormProvider?.invoke() ?: appConfigurationProvider.gradeInfo.let {
                HomeRecommendCourseForm(
                    it.educationalType,
                    it.gradeIndex,
                    appConfigurationProvider.areaInfo.cityId
                )
            }
        )
    }

    private fun initRecommendContent(data: List<HomeRecommendCourseBean>) {
        // The refresh is marked finished before the empty check, so an empty result also ends the
        // refresh state.
        mRefreshViewModel.setRefreshFinish(true)
        if (data.isEmpty()) {
            view?.visibility = View.GONE
            return
        }
        view?.visibility = View.VISIBLE
        // The adapter and pager setup happen once per view; later results reuse them.
        mRecommendAdapter.let {
            if (it == null || mRecommendContainer.adapter == null) {
                initViewPage(HomeRecommendAdapter(::onRecommendItemClick).also { ad ->
                    mRecommendAdapter = ad
                })
            } else {
                if (it.itemCount != 0) {
                    // When a result arrives for an adapter that already holds items, the pager
                    // returns to the first page. The jump is posted, so it runs after setList
                    // below has replaced the data.
                    mRecommendContainer.post { mRecommendContainer.setCurrentItem(0, false) }
                }
            }
        }
        mRecommendAdapter?.setList(data)
    }

    private fun onRecommendItemClick(item: HomeRecommendCourseBean) {
        StartActivityUtil.startCourseDetailActivity(requireActivity(), item.rootId)
    }

    private fun initViewPage(ad: HomeRecommendAdapter) {
        mRecommendContainer.apply {
            // Two pages are kept on each side, so the neighbours that the transformer leaves
            // visible are already laid out.
            offscreenPageLimit = 2
            adapter = ad
            setPageTransformer(RecommendPageTransformer())
        }
    }
}
