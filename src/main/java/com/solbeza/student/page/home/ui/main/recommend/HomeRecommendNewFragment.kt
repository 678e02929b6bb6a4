/*
 * Shows recommended courses in a horizontally scrolling list and opens a course's detail screen
 * when an item is tapped. After injection in onAttach, a shared refresh signal triggers a fetch
 * through the header view model, and that view model's course list drives the display. Both view
 * models are scoped to the root fragment when one exists, so fragments under that root share
 * refresh state and results. Each delivered list first reports the refresh as finished, then
 * either hides this fragment's view or updates one reused adapter.
 */
package com.solbeza.student.page.home.ui.main.recommend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.student.app.studentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean
import com.solbeza.student.page.home.model.form.HomeRecommendCourseForm
import com.solbeza.student.page.home.ui.main.header.HomeHeaderViewModel
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.util.getRootFragment
import javax.inject.Inject

class HomeRecommendNewFragment(private val mRequestFormProvider: (() -> HomeRecommendCourseForm)? = null) :
    BaseLazyFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lateinit factory is read only when a view model is first created, which must come after
     * the injection in onAttach or the read throws.
     */
    private val factoryProducer: () -> ViewModelProvider.Factory = { viewModelFactory }

    private val mViewModel by viewModels<HomeHeaderViewModel>(ownerProducer = {
        this.getRootFragment() ?: this
    }, factoryProducer = factoryProducer)

    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    /**
     * viewModel
     */
    private val mRefreshViewModel by viewModels<RefreshStateViewModel>(ownerProducer = {
        this.getRootFragment() ?: requireActivity()
    }, factoryProducer = factoryProducer)

    /**
     * 轮播图适配器
     */
    private var mRecommendAdapter: HomeRecommendNewAdapter? = null

    /**
     * 轮播图展示控件
     */
    private lateinit var mRecommendContainer: RecyclerView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory and appConfigurationProvider before any view model or request
        // uses them.
        studentApplication.appComponent.homePageComponent().inject(this)
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.fra_home_recommend_course_list_new,
            inflater,
            container
        )
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        mRecommendContainer = view.findViewById(R.id.rv_recommend)

    }

    override fun onLazyInitData() {
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not stack duplicate subscriptions.
        mRefreshViewModel.onRequestRefresh.observe(viewLifecycleOwner, Observer {
            request()
        })
        mViewModel.recommendCourseList.observe(viewLifecycleOwner, Observer {
            initRecommendContent(it)
        })
    }


    private fun request() {
        mViewModel.getRecommendCourseList(
            mRequestFormProvider?.invoke() ?: kotlin.run {
                val gradeInfo = appConfigurationProvider.gradeInfo
                HomeRecommendCourseForm(
                    gradeInfo.educationalType,
                    gradeInfo.gradeIndex,
                    appConfigurationProvider.areaInfo.cityId
                )
            }
        )
    }

    /**
     * 初始化主页推荐区域展示
     * @param [data] List<HomeRecommendCourseBean>
     */

    private fun initRecommendContent(data: List<HomeRecommendCourseBean>) {
        // This runs before the empty check, so the refresh indicator stops even when nothing is
        // shown.
        mRefreshViewModel.setRefreshFinish(true)

        if (data.isEmpty()) {
            // An empty result hides the whole fragment view and leaves the adapter's previous
            // items in place.
            view?.visibility = View.GONE
            return
        } else {
            view?.visibility = View.VISIBLE
        }
        var ad = mRecommendAdapter
        // The adapter is created only once and is attached to each new list view; later results
        // only replace the adapter's list.
        if (ad == null) {
            ad = HomeRecommendNewAdapter { item ->
                onRecommendItemClick(item)
            }
            mRecommendAdapter = ad
            initViewPage(ad)

        }
        // A recreated view has a new RecyclerView with no adapter, so the existing adapter is
        // attached again; a newly created adapter was already attached above and skips this.
        if (mRecommendContainer.adapter !== ad) {
            initViewPage(ad)
        }


        if (ad.itemCount != 0) {
            mRecommendContainer.post {


            }
        }
        ad.setList(data)
    }

    private fun onRecommendItemClick(item: HomeRecommendCourseBean) {
        StartActivityUtil.startCourseDetailActivity(
            requireActivity(),
            item.rootId
        )
    }


    /**
     * 初始化viewPage 控件
     * @param [ad] HomeRecommendNewAdapter
     */
    private fun initViewPage(ad: HomeRecommendNewAdapter) {
        // Items are laid out along the horizontal axis in list order, not reversed.
        mRecommendContainer.layoutManager =
            LinearLayoutManager(
                mRecommendContainer.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        mRecommendContainer.adapter = ad
    }


}
