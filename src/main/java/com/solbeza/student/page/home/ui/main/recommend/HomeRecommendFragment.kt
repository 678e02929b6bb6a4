/*
 * Shows recommended courses as a ViewPager2 carousel inside a lazily initialised fragment. A
 * refresh signal from RefreshStateViewModel triggers a fetch through HomeHeaderViewModel. Its
 * recommendCourseList LiveData then drives initRecommendContent, which ends the refresh and hides
 * the fragment's view on an empty list. Otherwise it creates and attaches the adapter once and
 * swaps in the new list. Injection happens in onAttach, and both ViewModel delegates read the
 * injected factory, so they can only be used after attach.
 */
package com.solbeza.student.page.home.ui.main.recommend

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
import com.solbeza.student.page.home.model.form.HomeRecommendCourseForm
import com.solbeza.student.page.home.ui.main.content.RecommendPageTransformer
import com.solbeza.student.page.home.ui.main.header.HomeHeaderViewModel
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.util.getRootFragment
import javax.inject.Inject

/**
 * 描述 首页推荐课程页
 **/
class HomeRecommendFragment(private val mRequestFormProvider: (() -> HomeRecommendCourseForm)? = null) :
    BaseLazyFragment() {
    //ViewPager
    private lateinit var mRecommendContainer: ViewPager2

    //推荐课程适配器
    private var mRecommendAdapter: HomeRecommendAdapter? = null

    //ViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the root fragment when there is one, so fragments under the same root share this
     * instance. Otherwise it is scoped to this fragment.
     */
    private val mViewModel: HomeHeaderViewModel by viewModels(factoryProducer = { viewModelFactory },
        ownerProducer = {
            getRootFragment() ?: this
        })
    /**
     * When no root fragment exists, this falls back to the activity rather than to this fragment,
     * so the refresh signal stays shared.
     */
    private val mRefreshViewModel: RefreshStateViewModel by viewModels(factoryProducer = { viewModelFactory },
        ownerProducer = {
            getRootFragment() ?: requireActivity()
        })

    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before either ViewModel delegate is first read, because their
        // factoryProducer returns the injected viewModelFactory.
        getStudentApplication().appComponent.homePageComponent().inject(this)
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
        // No request is made until the refresh ViewModel emits. Every emission fetches again.
        mRefreshViewModel.onRequestRefresh.observe(viewLifecycleOwner) {
            //请求数据
            request()
        }
        mViewModel.run {
            recommendCourseList.observe(viewLifecycleOwner) {
                initRecommendContent(it)
            }
        }
    }

    private fun request() {
        // A form from the constructor provider takes priority. Without one, the form is built from
        // the configured grade and the area's cityId.
        mViewModel.getRecommendCourseList(
            mRequestFormProvider?.invoke()
                ?: appConfigurationProvider.gradeInfo.let { gradeInfo ->
                    HomeRecommendCourseForm(
                        educationalType = gradeInfo.educationalType,
                        classGradeIndex = gradeInfo.gradeIndex,
                        cityId = appConfigurationProvider.areaInfo.cityId
                    )
                }
        )
    }

    private fun initRecommendContent(data: List<HomeRecommendCourseBean>) {
        // The refresh is reported finished before the empty check, so an empty result also ends
        // it.
        mRefreshViewModel.setRefreshFinish(true)
        if (data.isEmpty()) {
            view?.visibility = View.GONE
            return
        }
        view?.visibility = View.VISIBLE
        if (mRecommendAdapter == null) {
            mRecommendAdapter = HomeRecommendAdapter(::onRecommendItemClick)
        }
        // This identity check attaches the adapter only once, so the page limit and transformer
        // are not set again on every update.
        if (mRecommendContainer.adapter !== mRecommendAdapter) {
            initViewPage(mRecommendAdapter!!)
        }
        mRecommendAdapter?.apply {
            //滚动至初始位置
            if (itemCount != 0) mRecommendContainer.post {
                mRecommendContainer.setCurrentItem(
                    0,
                    false
                )
            }
            setList(data)
        }
    }

    /**
     * 单项点击事件
     */
    private fun onRecommendItemClick(item: HomeRecommendCourseBean) {
        StartActivityUtil.startCourseDetailActivity(requireActivity(), item.rootId)
    }

    private fun initViewPage(ad: HomeRecommendAdapter) {
        mRecommendContainer.apply {
            // Keeps up to two pages on each side of the current one created and laid out.
            offscreenPageLimit = 2
            adapter = ad
            setPageTransformer(RecommendPageTransformer())
        }
    }
}
