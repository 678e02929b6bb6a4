/*
 * A logged-in screen that lists colleges in category tabs of a ViewPager2. The list can be
 * narrowed by batch, location, college type, specialty, name search and score range. Three
 * ViewModels share one injected factory, and CollegeEntranceFilterHandler, built from all three,
 * dispatches the combined filter. Loaded volunteer info updates the binding and the batch. Filter
 * observers attach only after statementStatus becomes true, and a false value or a statement
 * failure closes the page. The filter tab row is inflated from a stub the first time switchState
 * shows the filter. A shared single-selection helper and a touch mask keep popups one at a time.
 */
package com.solbeza.student.page.college.ui.entrance

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.PullDownTabView
import com.solbeza.solbeza_android.databinding.ActCollegeWishEntranceBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.data.CollegeCategoryTab
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.model.data.ListFilterSelectedData
import com.solbeza.student.page.college.ui.entrance.content.CollegeContentListFragment
import com.solbeza.student.page.college.ui.entrance.dialog.statement.CollegeEntranceStatementFragmentDialog
import com.solbeza.student.page.college.ui.entrance.popup.CollegeFilterBatchFragment
import com.solbeza.student.page.college.ui.entrance.popup.CollegeFilterLocationFragment
import com.solbeza.student.page.college.ui.entrance.popup.CollegeFilterSearchFragment
import com.solbeza.student.page.college.ui.entrance.popup.CollegeFilterSpecialtyFragment
import com.solbeza.student.page.college.ui.entrance.popup.CollegeFilterTypeFragment
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.ui.wish.list.CollegeWishListActivity
import com.solbeza.student.page.college.util.CollegeAnalyticsEvent
import com.solbeza.student.ui.adapter.ViewPage2FragmentAdapter
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.util.analytics.EventAnalytics
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.getPopupFragment
import com.solbeza.student.util.showToast
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 模拟填报：按冲/稳/保分类展示可填报的院校专业，并可按批次、地区、院校类型、专业、名称筛选
 */
@RequireLoggedIn
class CollegeEntranceActivity : AbstractActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventAnalytics: EventAnalytics

    /**
     * The delegates read viewModelFactory on first access, so injection must have finished before
     * any of the three is touched.
     */
    private val viewModel: CollegeEntranceViewModel by viewModels { viewModelFactory }
    private val filterViewModel: CollegeEntranceFilterViewModel by viewModels { viewModelFactory }
    private val volunteerInfoViewModel: CollegeVolunteerInfoViewModel by viewModels { viewModelFactory }

    private lateinit var mBinding: ActCollegeWishEntranceBinding

    /**
     * Built on first read of filterHandler and cached here. onDestroy destroys and clears it.
     */
    private var mFilterHandler: CollegeEntranceFilterHandler? = null
    private val filterHandler: CollegeEntranceFilterHandler
        get() = mFilterHandler ?: CollegeEntranceFilterHandler(volunteerInfoViewModel, filterViewModel, viewModel)
            .also { mFilterHandler = it }

    /**
     * Each tab's page is a list fragment made from that tab's filterType.
     */
    private val categoryAdapter by lazy {
        ViewPage2FragmentAdapter<CollegeCategoryTab<CollegeEntranceVolunteerType>>(this).also {
            it.setOnFragmentFactory { _, tab -> CollegeContentListFragment.newInstance(tab.filterType) }
        }
    }

    // Filter tabs from the stub: batch, location, college type, specialty; null until inflated.
    private var mFilterTabs: Array<PullDownTabView?>? = null
    /**
     * Shared by the search tab and the four filter tabs. Its reset is called when a popup is
     * dismissed.
     */
    private val singleSelectedHelper = PullDownTabView.SingleSelectedHelper()
    /**
     * Picks the popup class by tab id, and any other id, such as the search tab, gets the search
     * popup. Checking a tab installs a dismiss listener, shows the popup under the tab and raises
     * the mask. Unchecking dismisses the popup. The dismiss listener resets the selection and
     * hides the mask.
     */
    private val tabCheckedListener = PullDownTabView.IOnCheckedChangeListener { view, isChecked ->
        val popup = getPopupFragment(
            when (view.id) {
                R.id.pdt_batch -> CollegeFilterBatchFragment::class.java
                R.id.pdt_location -> CollegeFilterLocationFragment::class.java
                R.id.pdt_filter -> CollegeFilterTypeFragment::class.java
                R.id.pdt_category -> CollegeFilterSpecialtyFragment::class.java
                else -> CollegeFilterSearchFragment::class.java
            }
        )
        if (isChecked) {
            popup.setDismissListener {
                singleSelectedHelper.reset()
                mBinding.viewPopupMask.isVisible = false
            }
            popup.show(view)
            mBinding.viewPopupMask.isVisible = true
        } else {
            popup.dismiss()
        }
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // Fills viewModelFactory and eventAnalytics from the college page graph, with this
        // activity passed to create.
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    /**
     * The binding is kept in mBinding for every later step.
     */
    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.BindingResult<ActCollegeWishEntranceBinding>(R.layout.act_college_wish_entrance, this)
            .also { mBinding = it.binding }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tlToolbar.initSampleFinish(this)
        mBinding.vpContent.adapter = categoryAdapter
        // Each tab label combines the tab's title and count. If the adapter has no item at that
        // position, the label is null.
        TabLayoutMediator(mBinding.tlCategory, mBinding.vpContent) { tab, position ->
            tab.text = categoryAdapter.getItem(position)?.let {
                getString(R.string.college_practice_category_tab_format, it.title, it.count)
            }
        }.attach()
        mBinding.pdtSearch.setSingleSelectedHelper(singleSelectedHelper)
        mBinding.pdtSearch.setOnCheckedChangeListener(tabCheckedListener)
        // The mask only blocks touches on the page while a filter popup is open.
        mBinding.viewPopupMask.isVisible = false
        // Returning true consumes every touch that lands on the mask.
        mBinding.viewPopupMask.setOnTouchListener { _, _ -> true }
        // Returns false so the slider still handles each event itself. On release or cancel, a
        // filter dispatch is queued with the current min and max.
        mBinding.srvScoreRange.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                // Read after the view has handled the release, so the range is the final one.
                v.post {
                    filterHandler.dispatchFilterData(
                        rangeMin = mBinding.srvScoreRange.currentMinValue,
                        rangeMax = mBinding.srvScoreRange.currentMaxValue
                    )
                }
            }
            false
        }
        mBinding.slFooterAction.setOnClickListener(ViewSingleClickListener {
            // Does nothing until volunteer info has loaded.
            volunteerInfoViewModel.currentVolunteerInfo?.let { info ->
                startActivity(createIntent(CollegeWishListActivity::class).putExtra("extra_data_parcel", info))
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // On success the data is bound and the batch synced. The filter is dispatched only if the
        // statement is already agreed.
        volunteerInfoViewModel.volunteerInfo.observe(this) {
            if (it is HandleResult.Success) {
                mBinding.data = it.data
                syncBatch()
                // Nothing is listed before the statement has been agreed.
                if (filterViewModel.statementStatus.value == true) filterHandler.dispatchFilterData()
            }
            // Without the examination info nothing can be listed, so the page closes.
            if (it is HandleResult.Error) {
                showToast(it.throwable.message ?: "")
                finish()
            }
        }
        // syncBatch needs both the volunteer info and the batch list, so it runs when either
        // arrives. Whichever comes last completes the match.
        volunteerInfoViewModel.batchList.observe(this) { syncBatch() }
        // Shows or hides the owner and filter sections. The first time the filter is shown, the
        // tab stub is inflated.
        volunteerInfoViewModel.switchState.observe(this) {
            mBinding.ownerOpen = it.isOwnerOpen
            mBinding.filterShow = it.isFilterShow
            if (it.isFilterShow) initFilterTabs()
        }
        viewModel.getHeaderExtra().observe(this) { mBinding.extra = it }
        // A null tab list is ignored.
        viewModel.getCategoryTabs().observe(this) { it?.let(categoryAdapter::setItem) }
        // Called after the observers above are registered.
        viewModel.initCategoryTabs()
        // The footer reuses the tab label format with the owner-volunteer label and the wish
        // count.
        viewModel.getWishCount().observe(this) {
            mBinding.tvFooterAction.text = getString(
                R.string.college_practice_category_tab_format,
                getString(R.string.college_entrance_menu_item_owner_volunteer),
                it
            )
        }

        // Inside this block, value, observe and removeObserver act on the statementStatus
        // LiveData.
        filterViewModel.statementStatus.apply {
            // The list is only filtered and loaded once the statement has been agreed.
            if (value != true) {
                // The statement is fetched only while agreement is missing. An empty disclaimer or
                // a load error closes the page. Otherwise the statement dialog is shown.
                lifecycleScope.launch {
                    viewModel.statement.collect {
                        if (it is HandleResult.Success) {
                            val disclaimer = it.data?.disclaimer
                            if (disclaimer.isNullOrEmpty()) finish()
                            else CollegeEntranceStatementFragmentDialog.show(supportFragmentManager, disclaimer)
                        } else if (it is HandleResult.Error) {
                            finish()
                        }
                    }
                }
            }
            // When the value turns true, the observer removes itself first, so initFilterObserve
            // runs once. A false value closes the page. If the value is already true when
            // observing starts, this fires as soon as the activity is started.
            observe(this@CollegeEntranceActivity, object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    if (value) {
                        removeObserver(this)
                        initFilterObserve()
                    } else {
                        finish()
                    }
                }
            })
        }
    }

    override fun onFirstShowing() {
        super.onFirstShowing()
        eventAnalytics.onEvent(CollegeAnalyticsEvent.EVENT_ENTER_SIMULATION_FILLING)
    }

    override fun onDestroy() {
        // Destroys the handler before super.onDestroy and clears the reference.
        mFilterHandler?.destroy()
        mFilterHandler = null
        super.onDestroy()
    }

    /**
     * Indexes 0 to 3 follow the arrayOf order in initFilterTabs: batch, location, type, specialty.
     * Before the stub is inflated, mFilterTabs is null and only the dispatch runs. Every filter
     * change triggers a new dispatch.
     */
    private fun initFilterObserve() {
        filterViewModel.selectedBatchData.observe(this) {
            mFilterTabs?.get(0)?.setText(it.hierarchyName)
            filterHandler.dispatchFilterData()
        }
        filterViewModel.selectedLocationData.observe(this) {
            // The location tab is highlighted only when a specific selection has at least one
            // entry.
            mFilterTabs?.get(1)?.isSelected = !it.isAll && it.data.isNotEmpty()
            filterHandler.dispatchFilterData()
        }
        filterViewModel.selectedPropertyData.observe(this) {
            mFilterTabs?.get(2)?.isSelected = it.isNotEmpty()
            filterHandler.dispatchFilterData()
        }
        filterViewModel.selectedSpecialtyData.observe(this) {
            mFilterTabs?.get(3)?.isSelected = it.isNotEmpty()
            filterHandler.dispatchFilterData()
        }
        filterViewModel.filterSearchInfo.observe(this) {
            // The search tab is highlighted when either the college name or the major name is set.
            mBinding.pdtSearch.isSelected = it.academyName.isNotEmpty() || it.majorName.isNotEmpty()
            filterHandler.dispatchFilterData()
        }
    }

    /**
     * The filter tab row is a stub, inflated the first time the filter is switched on.
     */
    private fun initFilterTabs() {
        // The row is inflated at most once.
        if (mFilterTabs != null) return
        // Inflates the stub if it is still pending, else uses the inflated root. If neither exists
        // it returns with mFilterTabs still null, so a later call tries again.
        val root: View = mBinding.vsbFilterTab.viewStub?.inflate() ?: mBinding.vsbFilterTab.root ?: return
        mFilterTabs = arrayOf(
            root.findViewById<PullDownTabView>(R.id.pdt_batch),
            root.findViewById<PullDownTabView>(R.id.pdt_location),
            root.findViewById<PullDownTabView>(R.id.pdt_filter),
            root.findViewById<PullDownTabView>(R.id.pdt_category)
        ).also { tabs ->
            tabs.forEach {
                it?.setSingleSelectedHelper(singleSelectedHelper)
                it?.setOnCheckedChangeListener(tabCheckedListener)
            }
        }
        // The batch observer may already have run while the tabs were null, so the current batch
        // name is copied onto the new tab here.
        filterViewModel.selectedBatchData.value?.let { mFilterTabs?.get(0)?.setText(it.hierarchyName) }
    }

    /**
     * Keeps the batch filter on the examination info's batch; a new batch clears the other filters.
     */
    private fun syncBatch() {
        // Returns early when there is no info or batch key, when the selected batch already has
        // that key, or when the batch list lacks it. For example, if the info's batch is key K and
        // the selection holds another key, the list entry with key K is selected, then location,
        // property and specialty are cleared.
        val key = volunteerInfoViewModel.currentVolunteerInfo?.batch?.key ?: return
        if (filterViewModel.selectedBatchData.value?.key == key) return
        val batch = volunteerInfoViewModel.batchList.value?.firstOrNull { it.key == key } ?: return
        filterViewModel.setBatchData(batch)
        // Clears location by setting an empty selection. Type and specialty are cleared with empty
        // lists on the next lines.
        filterViewModel.setLocationData(ListFilterSelectedData(listOf()))
        filterViewModel.setPropertyData(listOf())
        filterViewModel.setSpecialtyData(listOf())
    }
}
