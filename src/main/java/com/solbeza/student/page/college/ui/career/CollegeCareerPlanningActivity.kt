/*
 * Shows a logged-in user's paged list of career planning consultants below a configurable header
 * banner. initView sets up the RecyclerView and builds the adapter, whose header holds the banner
 * image. initData then observes the header configuration and starts the first page load through a
 * lazily built ListRequestHelper. The banner's image and its click target both come from the
 * configuration result and are stored on the ImageView itself, with the click path kept in its
 * tag. Tapping a list item opens the detail screen for that consultant.
 */
package com.solbeza.student.page.college.ui.career

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.career.CollegeCareerHeaderBean
import com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean
import com.solbeza.student.page.college.ui.career.detail.CareerPlanningDetailActivity
import com.solbeza.student.ui.util.inflate
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.divider.RecyclerSpaceItemDecoration
import com.solbeza.student.util.analytics.EventAnalytics
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.getDebugNotNull
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.solbeza.student.util.loadUrl
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

@RequireLoggedIn
class CollegeCareerPlanningActivity : AbstractActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The lambda puts off reading viewModelFactory until a view model is first used, so injection
     * in initInjectComponent must already have run. Both view models below are created through
     * this same factory.
     */
    private val factoryProducer: () -> ViewModelProvider.Factory = { viewModelFactory }
    private val viewModel: CollegeCareerPlanningViewModel by viewModels(factoryProducer)
    private val headerViewModel: SystemConfigurationViewModel by viewModels(factoryProducer)

    @Inject
    lateinit var eventAnalytics: EventAnalytics

    private var mAdapter: CollegeCareerPlanningAdapter? = null
    private var mRvContent: RecyclerView? = null
    private var mIvHeader: ImageView? = null
    private var mSrlRefreshLayout: SmartRefreshLayout? = null

    /**
     * Builds the adapter once and caches it in mAdapter, so later calls return the same instance.
     * The header view is added only if mRvContent is already set at the first call. Calling this
     * before initView assigns mRvContent leaves mIvHeader null, and the banner then never appears.
     */
    private fun getContentAdapter() = mAdapter ?: run {
        CollegeCareerPlanningAdapter().also {
            mAdapter = it
            mRvContent.getDebugNotNull()?.let { rv ->
                rv.inflate(R.layout.item_career_planning_list_header)?.run {
                    val iv = findViewById<ImageView>(com.tamsiree.rxui.R.id.iv_avatar)
                    // The header image's tag carries the H5 page path from the header configuration
                    iv.setOnClickListener { view ->
                        if (view.isSingleClick(false, 1000L)) {
                            (view.tag as? String)?.let { url ->
                                if (url.isNotEmpty()) {
                                    // The stored path is prefixed with "#" before it is handed to
                                    // the H5 screen. A tag that is not a String, or is empty,
                                    // opens nothing.
                                    StartActivityUtil.startH5Activity(this@CollegeCareerPlanningActivity, "#$url", true, "Career")
                                    eventAnalytics.onEvent("PlannerH5")
                                }
                            }
                        }
                    }
                    mIvHeader = iv
                    it.setHeaderView(this)
                }
            }
            // Child clicks look up the bean at the clicked position. A position with no item, or
            // an item that is not a CollegeCareerInfoBean, is ignored. Otherwise the bean's
            // consultantId goes to the detail screen under "extra_data_id".
            it.setOnItemChildClickListener { adapter, view, position ->
                (adapter.getItemOrNull(position) as? CollegeCareerInfoBean)?.let { bean ->
                    if (view.isSingleClick(false, 1000L)) {
                        createIntent(CareerPlanningDetailActivity::class).also { intent ->
                            intent.putExtra("extra_data_id", bean.consultantId)
                        }.also { intent -> startActivity(intent) }
                    }
                }
            }
        }
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // The lateinit fields are filled only by this call, so it must come before any access to a
        // view model or to eventAnalytics.
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_career_planning_list, this)

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        mSrlRefreshLayout = findViewById(R.id.srl_refresh)
        // mRvContent is assigned before getContentAdapter runs, so the adapter can inflate its
        // header into this RecyclerView.
        findViewById<RecyclerView>(R.id.rv_content).apply {
            mRvContent = this
            layoutManager = LinearLayoutManager(this@CollegeCareerPlanningActivity)
            addItemDecoration(
                RecyclerSpaceItemDecoration(
                    DimenResourceId(R.dimen.my_dp_4)
                )
            )
            adapter = getContentAdapter()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the "extra_data_title" extra is missing or empty, the activity keeps its existing
        // title.
        intent.getStringExtra("extra_data_title").takeIf { !it.isNullOrEmpty() }?.let { title = it }
        headerViewModel.getCollegeObserver(CollegeCareerHeaderBean::class.java).observe(this, { result ->
            when (result) {
                is HandleResult.Success -> {
                    // If the result succeeds but has no top image, image is null. The banner is
                    // then hidden, its tag is cleared, and loadUrl gets a null first argument with
                    // the loading drawable passed for both drawable arguments.
                    val image = result.data?.cedsConsultantTopImage
                    mIvHeader?.run {
                        isVisible = image != null
                        // content is the click path read by the header listener, while type is
                        // what loadUrl receives.
                        tag = image?.content
                        loadUrl(image?.type, R.drawable.img_home_banner_loading, R.drawable.img_home_banner_loading)
                    }
                }
                is HandleResult.Error -> mIvHeader?.run {
                    isVisible = false
                    tag = null
                    loadUrl(null, R.drawable.img_home_banner_loading, R.drawable.img_home_banner_loading)
                }
                else -> {}
            }
        })
        // Touching pageRequestHelper here creates it, which also registers the list observer
        // before the first refresh is issued.
        pageRequestHelper.refresh()
    }

    /**
     * Built on first access. It needs mRvContent already set by initView, since the !! throws
     * otherwise, and it reuses the cached adapter. Requests go through viewModel.getList(), and
     * each result r with its flag f is passed to handle together with the helper.
     */
    private val pageRequestHelper: ListRequestHelper<CollegeCareerInfoBean> by lazy {
        val list = viewModel.getList()
        ListRequestHelper.Builder<CollegeCareerInfoBean>(this) { list.request(it) }.run {
            defaultInitialized(mRvContent!!, getContentAdapter(), mSrlRefreshLayout)
            build()
        }.also { helper -> list.setObserver(this) { r, f -> r.handle(helper, f) } }
    }

    override fun onFirstShowing() {
        super.onFirstShowing()
        // Logged in onFirstShowing, separately from the event for the H5 banner click.
        eventAnalytics.onEvent("CareerPlanning")
    }
}
