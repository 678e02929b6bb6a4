/*
 * Hosts a tabbed pager of volunteer-list fragments, one page per category from the view model, and
 * closes itself when that category list is empty. Injection in initInjectComponent must happen
 * before either view model is first read through the lazy factory producer. The nested
 * VolunteerChangeListener collects batch keys from change events and from volunteer info updates,
 * and keeps them in the saved state across recreation. When the activity next starts, it asks the
 * view model to reload each collected batch. The add menu item opens either a guide dialog or the
 * addition dialog, depending on whether volunteer info with an id exists.
 */
package com.solbeza.student.page.college.ui.wish.volunteer

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.model.data.CollegeCategoryTab
import com.solbeza.student.page.college.model.data.ExaminationResultInformationData
import com.solbeza.student.page.college.model.event.CollegeWishCountChangeEvent
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideDialogFragment
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.ui.wish.dialog.CollegeOwnerVolunteerAdditionDialogFragment
import com.solbeza.student.ui.adapter.ViewPage2FragmentAdapter
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.widget.drawable.TabFixedIndicatorDrawable
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.showCenterToast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @des：用于展示用户志愿列表
 */
@RequireLoggedIn
class CollegeOwnerVolunteerActivity : AbstractActivity() {

    /**
     * Set by the injection in initInjectComponent; reading it before that throws because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The lambda delays reading viewModelFactory until a viewModels delegate is first accessed,
     * which keeps that read after injection.
     */
    private val factoryProducer: (() -> ViewModelProvider.Factory)? = {
        viewModelFactory
    }

    /**
     * Supplies the category list for the tabs and the per-batch getList reloads.
     */
    private val viewModel by viewModels<CollegeOwnerVolunteerViewModel>(factoryProducer)

    /**
     * Supplies the current volunteer info checked by the add action and observed by
     * VolunteerChangeListener.
     */
    private val volunteerInfoViewModel by viewModels<CollegeVolunteerInfoViewModel>(factoryProducer)

    private val categoryAdapter by lazy {
        ViewPage2FragmentAdapter<CollegeCategoryTab<CollegeEducationLevelBean>>(this).also {
            // Each page gets a new fragment keyed only by its category's filterType.hierarchyId.
            it.setOnFragmentFactory { _, item ->
                CollegeOwnerVolunteerContentFragment.newInstance(item.filterType.hierarchyId)
            }
        }
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.act_college_wish_owner_list, this)
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // Must run before any view model delegate is touched, since the factory producer reads
        // viewModelFactory.
        getStudentApplication(this).appComponent.collegePageComponentFactory().create(this)
            .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_college_owner_volunteer_addition, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_add -> {
                if (item.isSingleClick()) {
                    // Missing info, or a null or empty id, sends the user to the guide dialog
                    // instead of the addition dialog.
                    if (volunteerInfoViewModel.currentVolunteerInfo?.id.isNullOrEmpty()) {
                        showCenterToast(R.string.province_grade_rank_score_empty_hint)
                        CollegePreferenceGuideDialogFragment()
                            .show(supportFragmentManager, "score")
                    } else {
                        CollegeOwnerVolunteerAdditionDialogFragment()
                            .show(supportFragmentManager, "add_vol")
                    }
                }
                // The item counts as handled even when isSingleClick rejects a repeated tap.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        val tlCategory: TabLayout = findViewById(R.id.tl_category)
        val vpContent: ViewPager2 = findViewById(R.id.vp_content)
        // Swiping is off, so pages change only through the tabs.
        vpContent.isUserInputEnabled = false

        tlCategory.setSelectedTabIndicator(
            TabFixedIndicatorDrawable(DrawableResourceId(R.drawable.ic_indicator_college_owner_volunteer_tab).drawable)
        )
        vpContent.adapter = categoryAdapter
        // Tab text comes from the adapter item at that position; a missing item leaves the text
        // null.
        TabLayoutMediator(tlCategory, vpContent) { tab, position ->
            tab.text = categoryAdapter.getItem(
                position
            )?.run {
                // With count 3, the title and 3 go through the category tab format string; with
                // count 0, only the title shows.
                if (count > 0) {
                    StringResourceId(R.string.college_volunteer_detail_category_tab_format)
                        .string(title, count)
                } else title
            }
        }.attach()
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.categoryList.observe(this) {
            // An empty category list closes the screen rather than showing an empty pager.
            if (it.isEmpty()) finish()
            else categoryAdapter.setItem(it)
        }

        // Once added, the listener receives ON_CREATE, which registers it for events and starts
        // observing the volunteer info.
        volunteerChangeListener = VolunteerChangeListener(this, savedInstanceState).also {
            lifecycle.addObserver(it)
        }
    }

    /**
     * Null until initData runs, so onSaveInstanceState saves nothing before then.
     */
    private var volunteerChangeListener: VolunteerChangeListener? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        volunteerChangeListener?.onSaveState(outState)
    }

    // Not private: EventBus calls onEvent by reflection from its own package, which a private class refuses.
    class VolunteerChangeListener(
        act: CollegeOwnerVolunteerActivity, savedInstanceState: Bundle?
    ) : LifecycleEventObserver {
        /**
         * Holds the activity weakly; when it is gone, reloads and observer removal are skipped.
         */
        private val weakAct = WeakReference(act)
        /**
         * Batch keys restored from the saved state, or a new empty list; addBatch keeps duplicates
         * out.
         */
        private val needRefreshBatchList = savedInstanceState
            ?.getStringArrayList("BatchList") ?: ArrayList(2)
        /**
         * Starts as the same list as needRefreshBatchList, so restored batches are reloaded on the
         * first ON_START.
         */
        private var currentRefreshBatchList: List<String> = needRefreshBatchList
        /**
         * Batch key of the first successful volunteer info result.
         */
        private var mLastBatch: String? = null
        private var mVolunteerObserver: Observer<HandleResult<ExaminationResultInformationData>>? =
            null

        /**
         * MAIN_ORDERED delivers on the main thread in posting order; the batch is only recorded
         * here and reloaded on the next ON_START.
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        fun onEvent(event: CollegeWishCountChangeEvent) {
            addBatch(event.type.batch)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    removeObserveVolunteerInfo()
                }
                // Every start, including a return from another screen, reloads the batches
                // collected meanwhile.
                Lifecycle.Event.ON_START -> {
                    checkNotify()
                }
                Lifecycle.Event.ON_CREATE -> {
                    observeVolunteerInfo()
                }
                else -> {}
            }
        }

        /**
         * Writes the accumulated keys under "BatchList", the key the constructor reads back.
         */
        fun onSaveState(outState: Bundle) {
            outState.putStringArrayList("BatchList", needRefreshBatchList)
        }

        /**
         * Calls getList once for each pending batch key, then clears the pending list.
         */
        private fun checkNotify() {
            val currentBatchList = currentRefreshBatchList
            if (currentBatchList.isEmpty()) return
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(CollegeOwnerVolunteerActivity::class),
                    "need refresh batch list:$currentBatchList"
                )
            }
            weakAct.get()?.viewModel?.let { viewModel ->
                currentBatchList.forEach {
                    viewModel.getList(it)
                }
                // Cleared only after the loads were requested, so a missing activity leaves the
                // batches pending for a later start.
                currentRefreshBatchList = emptyList()
            }
        }

        /**
         * Paired with observeVolunteerInfo; observeForever is not bound to a lifecycle, so the
         * observer is removed here on ON_DESTROY.
         */
        private fun removeObserveVolunteerInfo() {
            EventUtil.unregister(this)
            mVolunteerObserver?.apply {
                weakAct.get()?.volunteerInfoViewModel?.volunteerInfo?.removeObserver(this)
            }
        }

        private fun observeVolunteerInfo() {
            // Prevents a second EventBus registration and a second observer.
            if (mVolunteerObserver != null) return
            EventUtil.register(this)
            weakAct.get()?.volunteerInfoViewModel?.let { vm ->
                vm.volunteerInfo?.apply {
                    Observer<HandleResult<ExaminationResultInformationData>> {
                        onChanged(it)
                    }.also {
                        observeForever(it)
                        mVolunteerObserver = it
                    }
                }
            }
        }

        /**
         * Ignores failures and successes without data. The first success only records its batch;
         * each later success marks its own batch, plus the first batch when they differ, for
         * reload. With a first result in batch A and a later one in batch B, both B and A are
         * added.
         */
        private fun onChanged(it: HandleResult<ExaminationResultInformationData>) {
            if (it is HandleResult.Success && it.data != null) {
                val result = it.data
                if (mLastBatch == null) mLastBatch = result.batch.key
                else {
                    val currentBatch = result.batch.key
                    addBatch(currentBatch)
                    // mLastBatch cannot be null in this branch, since the null case was handled
                    // above.
                    if (currentBatch != mLastBatch) addBatch(mLastBatch!!)
                }
            }
        }

        /**
         * Appends the key only when absent, then publishes the whole accumulated list as pending,
         * so the next checkNotify reloads every key recorded so far.
         */
        private fun addBatch(batch: String) {
            needRefreshBatchList.apply {
                if (!contains(batch)) add(batch)
            }.also { currentRefreshBatchList = it }
        }
    }
}
