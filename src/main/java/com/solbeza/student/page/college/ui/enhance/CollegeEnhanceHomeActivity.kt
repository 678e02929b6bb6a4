/*
 * Shows the home screen of one college feature: a banner carousel, a four-column grid of
 * navigation category icons, a hotspot title and an article list fragment. The featureParameter
 * inherited from the base activity decides every variant-specific value: the article class code,
 * the banner type and code, the title and the analytics event name. initView looks up views and
 * attaches listeners, and initData then registers the LiveData observers before calling request().
 * request() asks homeViewModel for banners and navigation categories. Pull-to-refresh repeats that
 * request, and the refresh indicator is closed by the banner observer or by refreshViewModel's
 * result.
 */
package com.solbeza.student.page.college.ui.enhance

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isSuccess
import com.solbeza.student.page.college.model.bean.CollegeBannerBean
import com.solbeza.student.page.college.model.bean.CollegeNavCategoryBean
import com.solbeza.student.page.college.model.data.CollegeArticleListParameter
import com.solbeza.student.page.college.model.data.CollegeFeatureParameter
import com.solbeza.student.page.college.model.data.CollegeFeatureType
import com.solbeza.student.page.college.ui.article.list.CollegeArticleListFragmentFactory
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeViewModel
import com.solbeza.student.page.college.ui.home.header.CollegeHomeBannerAdapter
import com.solbeza.student.page.college.util.processClick
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.setSingleClickListener
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.ui.widget.BannerVisibleObserver
import com.solbeza.student.ui.widget.divider.RecyclerSpaceItemDecoration
import com.solbeza.student.util.analytics.EventAnalytics
import com.solbeza.student.util.createIntent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import javax.inject.Inject

@RequireLoggedIn
class CollegeEnhanceHomeActivity : BaseCollegeFeatureActivity() {
    //region view components
    private lateinit var mSrlRefresh: SmartRefreshLayout
    private lateinit var mTvTitleHotspot: TextView
    private lateinit var mBannerHeader: Banner<CollegeBannerBean, CollegeHomeBannerAdapter>
    private var mCategoryAdapter: CollegeEnhanceCategoryAdapter? = null
    //endregion

    private val homeViewModel: CollegeEntranceHomeViewModel by viewModels { viewModelFactory }
    private val refreshViewModel: RefreshStateViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var eventAnalytics: EventAnalytics

    //region init methods
    override fun getFragmentFactory(): FragmentFactory {
        // The article list fragment is filtered by the class code tied to the current feature
        // type, so each feature variant shows only its own articles.
        return CollegeArticleListFragmentFactory(
            CollegeArticleListParameter(
                featureParameter.type.articleClassCode
            )
        )
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // eventAnalytics is filled by this injection and is read later in onFirstShowing, so it
        // must not be touched before this runs.
        collegePageComponent.inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.act_college_enhance_home, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)

        mSrlRefresh = findViewById(R.id.srl_refresh)
        mBannerHeader = findViewById(R.id.banner_header)
        // These lateinit views are assigned here because initData reads them when it sets the
        // hotspot title and fills the banner.
        mTvTitleHotspot = findViewById(R.id.tv_title_hotspot)
        /* label: auto pause banner*/
        BannerVisibleObserver(this, mBannerHeader)

        /* label: nav category list */
        findViewById<RecyclerView>(R.id.rv_category).apply {
            // Four icons per row, so ten categories fill three rows: four, four, then two.
            layoutManager = GridLayoutManager(this@CollegeEnhanceHomeActivity, 4)
            addItemDecoration(
                RecyclerSpaceItemDecoration(
                    left = DimenResourceId(R.dimen.my_dp_10),
                    top = DimenResourceId(R.dimen.my_dp_10)
                )
            )

            mCategoryAdapter = CollegeEnhanceCategoryAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    (adapter.getItemOrNull(position) as? CollegeNavCategoryBean)?.run {
                        // The tap passes only when isSingleClick allows it within a 1000 ms
                        // window, and the category bean then handles the click itself through
                        // processClick.
                        if (view.isSingleClick(false, 1000L)) processClick(this@CollegeEnhanceHomeActivity)
                    }
                }
            }
            adapter = mCategoryAdapter
        }

        /* label: action view */
        findViewById<View>(R.id.tv_action_all_info).setSingleClickListener {
            val intent =
                createIntent(CollegeEnhanceArticleActivity::class)
            // The target screen receives the feature type and the hotspot title shown right now,
            // which initData built from the format string and featureParameter.title.
            intent.putExtra(
                "extra_data_parcel",
                CollegeFeatureParameter(
                    featureParameter.type,
                    mTvTitleHotspot.text.toString()
                )
            )
            startActivity(intent)
        }

        /* label: refresh */
        mSrlRefresh.setOnRefreshListener {
            // The indicator is not closed here; it closes when the banner observer receives a
            // result or when refreshViewModel posts to onRefreshResult.
            refreshViewModel.requestRefresh()
            request()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTvTitleHotspot.text = getString(
            R.string.college_enhance_home_hotspot_format,
            featureParameter.title
        )

        // Navigation categories arrive for every feature, and the grid shows the icon list of the
        // first group whose localType equals this feature's bannerType. No match, null data or an
        // error all leave the grid empty.
        homeViewModel.navigationCategory.observe(this) { result ->
            when (result) {
                is HandleResult.Success -> {
                    val bannerType = featureParameter.type.bannerType
                    val navCategoryList = result.data
                    mCategoryAdapter?.setList(
                        navCategoryList?.firstOrNull { it.localType == bannerType }?.iconList ?: emptyList()
                    )
                }
                is HandleResult.Error -> {
                    val bannerType = featureParameter.type.bannerType
                    mCategoryAdapter?.setList(emptyList())
                }
                else -> {}
            }
        }

        // States other than Success and Error return early, so while loading the banner and the
        // refresh indicator stay as they are.
        homeViewModel.bannerList.observe(this) { result ->
            val bannerList = when (result) {
                is HandleResult.Success -> result.data ?: emptyList()
                is HandleResult.Error -> emptyList()
                else -> return@observe
            }

            // The indicator and adapter are set up only for the first non-loading result; later
            // results just replace the data.
            if (mBannerHeader.adapter == null) {
                mBannerHeader.indicator = RectangleIndicator(mBannerHeader.context)
                val adapter = CollegeHomeBannerAdapter { it.processClick(this) }
                mBannerHeader.setIntercept(false)
                mBannerHeader.setAdapter(adapter)
            }
            // The carousel is hidden when there are no banners, for example after an Error.
            mBannerHeader.visibility = if (bannerList.isEmpty()) View.GONE else View.VISIBLE
            mBannerHeader.setDatas(bannerList)

            // An Error result closes the refresh as failed, and a Success closes it as successful,
            // even when the list is empty.
            mSrlRefresh.finishRefresh(result.isSuccess)
        }

        refreshViewModel.onRefreshResult.observe(this) { mSrlRefresh.finishRefresh(it) }

        // The first load starts only after all observers are registered, so its results reach
        // them.
        request()
    }
    //endregion

    //region request methods
    override fun onFirstShowing() {
        super.onFirstShowing()
        // Each feature type sends its own event name, and the when lists both types it handles.
        eventAnalytics.onEvent(
            when (featureParameter.type) {
                CollegeFeatureType.ENHANCE -> "StrongBaseProgram"
                CollegeFeatureType.COMPREHENSIVE -> "ComprehensiveEvaluation"
            }
        )
    }

    private fun request() {
        // Banners are fetched by the feature's banner code. Categories are fetched unfiltered and
        // narrowed by bannerType in the observer.
        homeViewModel.getBannerList(featureParameter.type.bannerCode)
        homeViewModel.getNavigationCategory()
    }
    //endregion
}
