/*
 * Builds the header of the college entrance home screen: a countdown title, paged category icons,
 * a banner carousel, a rotating notice flipper, a horizontal career planner list, statistics and
 * an AI simulation entry. onAttach injects the view-model factory, and the four view models are
 * looked up on the root fragment or the activity, so their data and state are shared with other
 * fragments on that screen. initData registers one observer per stream, turning each HandleResult
 * into view updates, and then calls refresh; every later refresh request from
 * RefreshStateViewModel repeats the same set of loads. Adapters for the banners, notices and
 * careers are created the first time data arrives and reused afterwards. A draw listener, added on
 * resume, after notice updates and on notice layout changes and removed on pause, starts or stops
 * the notice flipper by its position in the window.
 */
package com.solbeza.student.page.college.ui.home.header

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.FraCollegeEntranceHomeHeaderBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.CareerPlannerBean
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeConsultant
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeContentBean
import com.solbeza.student.page.college.model.bean.home.CollegeNoticeMessageBean
import com.solbeza.student.page.college.ui.career.CollegeCareerPlanningActivity
import com.solbeza.student.page.college.ui.career.detail.CareerPlanningDetailActivity
import com.solbeza.student.page.college.ui.entrance.ai.CollegeAiEntranceActivity
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideActivity
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideDialogFragment
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeViewModel
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.util.CollegeUrlConstant
import com.solbeza.student.page.college.util.processClick
import com.solbeza.student.ui.dialog.CenterNotifyDialogFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.BannerVisibleObserver
import com.solbeza.student.ui.widget.divider.LinearLayoutSpaceItemDecoration
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.getRootFragment
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.startActivity
import com.youth.banner.indicator.RectangleIndicator
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.absoluteValue

class CollegeEntranceHomeHeaderFragment : AbstractFragment() {

    /**
     * Assigned in onCreateView; as a lateinit property, any access before that throws, so every
     * method here relies on the view having been created.
     */
    private lateinit var mBinding: FraCollegeEntranceHomeHeaderBinding

    /**
     * Non-null exactly while a draw listener is registered by addDrawObserver; it keeps a second
     * listener from being added and lets removeDrawObserver find the one to detach.
     */
    private var mDrawObserver: ViewTreeObserver.OnDrawListener? = null

    /**
     * Set by the injection in onAttach and read lazily through factoryProducer, so no view model
     * below may be touched before onAttach has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injection runs right after super.onAttach, before onCreateView and any view-model access
     * that needs viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication().appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    // view models are shared with the root fragment, or the activity when there is none
    private val ownerProducer: () -> ViewModelStoreOwner = {
        if (LogUtil.IS_IN_DEBUG) {
            // Debug builds only; logs which store owner the lookup resolves to, which shows
            // whether the view models are shared with a root fragment or the activity.
            Log.d(
                LogUtil.getLogTag(this),
                "store owner: root=${getRootFragment()?.javaClass?.simpleName}; act=${requireActivity().javaClass.simpleName}"
            )
        }
        getRootFragment() ?: requireActivity()
    }
    private val factoryProducer = { viewModelFactory }

    /**
     * Supplies category, banner, notice, calendar and career streams, and receives the menu and
     * calendar state changes made by the header buttons.
     */
    private val viewModel: CollegeEntranceHomeViewModel by viewModels(
        ownerProducer = ownerProducer,
        factoryProducer = factoryProducer
    )
    /**
     * This fragment reports load completion to it through setRefreshFinish and reloads whenever
     * its onRequestRefresh emits.
     */
    private val refreshViewModel: RefreshStateViewModel by viewModels(
        ownerProducer = ownerProducer,
        factoryProducer = factoryProducer
    )

    /**
     * Supplies the statistics bound to the layout and the switch state that decides whether the AI
     * entry is shown and usable.
     */
    private val volunteerInfoViewModel: CollegeVolunteerInfoViewModel by viewModels(
        ownerProducer = ownerProducer,
        factoryProducer = factoryProducer
    )

    /**
     * Provides the consultant configuration that is bound to the layout as careerInfo.
     */
    private val configViewModel: SystemConfigurationViewModel by viewModels(
        ownerProducer = ownerProducer,
        factoryProducer = factoryProducer
    )

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        // The inflated binding is stored before returning so that onViewCreated and every observer
        // can reach the views through mBinding.
        return CreateViewResult.BindingResult<FraCollegeEntranceHomeHeaderBinding>(
            R.layout.fra_college_entrance_home_header, inflater, container
        ).apply {
            mBinding = binding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener serves all eight controls wired below; the when compares the clicked view
        // against the binding's views to pick the action.
        val clickListener = ViewSingleClickListener {
            mBinding.run {
                when (it) {
                    slActionSimulate -> startActivity(CollegePreferenceGuideActivity::class)
                    // The header card and the edit text both open the same editing dialog, tagged
                    // "edit", on the parent fragment manager.
                    cehHeader, tvActionEditInfo -> {
                        CollegePreferenceGuideDialogFragment()
                            .show(parentFragmentManager, "edit")
                    }
                    tvActionAllCareerInfo -> {
                        startActivity(CollegeCareerPlanningActivity::class)
                    }
                    tvPersonalCenter -> {
                        // The menu and calendar buttons only set state in the shared view model;
                        // nothing is opened from this fragment.
                        viewModel.changeMenuState(true)
                    }
                    ivOpenCalendar -> {
                        viewModel.changeCalendarState(true)
                    }
                    ibVipCharge -> {
                        CollegeUrlConstant.startVipEquityExchangePage(requireActivity())
                    }
                    btnActionSimulateAi -> {
                        // The AI page opens only when the switch state is known and true; a null
                        // value, before any state has arrived, makes the tap do nothing.
                        if (volunteerInfoViewModel.switchState.value?.isAiAvailable == true) {
                            startActivity(CollegeAiEntranceActivity::class)
                        }
                    }
                }
            }
        }
        BannerVisibleObserver(
            viewLifecycleOwner,
            mBinding.bannerHeader
        )
        mBinding.slActionSimulate.setOnClickListener(clickListener)
        mBinding.tvActionEditInfo.setOnClickListener(clickListener)
        mBinding.tvActionAllCareerInfo.setOnClickListener(clickListener)
        mBinding.cehHeader.setOnClickListener(clickListener)

        mBinding.ivOpenCalendar.setOnClickListener(clickListener)
        mBinding.tvPersonalCenter.setOnClickListener(clickListener)
        mBinding.ibVipCharge.setOnClickListener(clickListener)
        mBinding.btnActionSimulateAi.setOnClickListener(clickListener)
        // Runs after all listeners are attached, so the observers and the first refresh start with
        // fully wired views.
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The draw listener exists only while the fragment is resumed; onPause removes it and
        // stops the flipper.
        addDrawObserver()
    }

    override fun onPause() {
        super.onPause()
        removeDrawObserver()
    }

    private fun initData() {
        viewModel.navigationCategory.observe(viewLifecycleOwner) {
            when (it) {
                is HandleResult.Success -> {
                    // A success carrying null data still clears the categories and is reported to
                    // the refresh view model as a failed load.
                    initCategory(it.data)
                    refreshViewModel.setRefreshFinish(it.data != null)
                }
                is HandleResult.Error -> {
                    initCategory(null)
                    refreshViewModel.setRefreshFinish(false)
                }
                else -> {}
            }
        }

        viewModel.bannerList.observe(viewLifecycleOwner) {
            // An error is treated like an empty list, which hides the banner; loading and other
            // states return without touching the view.
            val data = when (it) {
                is HandleResult.Success -> it.data.orEmpty()
                is HandleResult.Error -> emptyList()
                else -> return@observe
            }
            mBinding.bannerHeader.run {
                // The indicator and adapter are set up only once; later emissions only replace the
                // data.
                if (adapter == null) {
                    setIndicator(RectangleIndicator(context))
                    val bannerAdapter =
                        CollegeHomeBannerAdapter {
                            it.processClick(requireActivity())
                        }
                    setIntercept(false)
                    setAdapter(bannerAdapter)
                }
                isVisible = data.isNotEmpty()
                setDatas(data)
            }
        }
        viewModel.notifyMessage.observe(viewLifecycleOwner) {
            val data: List<CollegeNoticeMessageBean>? = when (it) {
                is HandleResult.Success -> it.data.orEmpty()
                is HandleResult.Error -> emptyList()
                else -> return@observe
            }
            // data is never null here because both branches give a list; orEmpty only satisfies
            // the declared nullable type.
            setNotifyList(data.orEmpty())
        }

        viewModel.careerList.observe(viewLifecycleOwner) {
            val data: List<CareerPlannerBean> = when (it) {
                is HandleResult.Success -> it.data.orEmpty()
                is HandleResult.Error -> emptyList()
                else -> return@observe
            }
            setCareerList(data)
        }

        viewModel.calendarInfo.observe(viewLifecycleOwner) {
            val str = when (it) {
                is HandleResult.Success -> {
                    // A periodToExam of "35" fills the string with 35; a null or blank value fills
                    // it with "*" so the countdown shows a placeholder instead of an empty gap.
                    val days = it.data?.periodToExam
                        .takeUnless(String?::isNullOrBlank)
                        ?: "*"
                    getString(R.string.college_entrance_remaining_days, days)
                }
                is HandleResult.Error -> {
                    getString(R.string.college_entrance_remaining_days, "*")
                }
                else -> return@observe
            }
            setTitle(str)
        }
        volunteerInfoViewModel.statisticInfo.observe(viewLifecycleOwner) {
            val statistic = when (it) {
                is HandleResult.Success -> it.data
                is HandleResult.Error -> null
                else -> return@observe
            }
            // An error binds null, so the layout shows the no-statistics state rather than stale
            // numbers.
            mBinding.statistic = statistic
        }
        volunteerInfoViewModel.switchState.observe(viewLifecycleOwner) {
            // The switch state arrives unwrapped, without HandleResult, and its flag is applied
            // directly to the AI entry.
            initAiState(it.isAiAvailable)
        }

        refreshViewModel.onRequestRefresh.observe(viewLifecycleOwner) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(this), "receive refresh action $it")
            }
            // Each refresh request reloads every header stream, not only the one that triggered
            // it.
            refresh()
        }
        configViewModel.getCollegeObserver(CollegeEntranceHomeConsultant::class.java)
            .observe(viewLifecycleOwner) {
                val data = when (it) {
                    is HandleResult.Success -> it.data
                    is HandleResult.Error -> null
                    else -> return@observe
                }
                mBinding.careerInfo = data
            }
        // The first load starts only after all observers are registered, so no early result is
        // missed by the views.
        refresh()
    }

    /**
     * Uses the first entry whose localType is 0 and splits its icons into chunks of 8; 11 icons
     * give pages of 8 and 3. A null list, no matching entry or a null icon list gives no pages,
     * which hides the banner.
     */
    private fun initCategory(data: List<CollegeEntranceHomeContentBean.IconList>?) {
        // icons are shown in pages of 8
        val categories = data?.find {
            it.localType == 0
        }?.iconList?.let { icons ->
            (icons.indices step 8).map { icons.subList(it, minOf(it + 8, icons.size)) }
        } ?: emptyList()
        mBinding.bannerCategory.run {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            // The taller ratio is used when there is more than one page or the single page has
            // more than 4 icons; 3 icons give 40:12, 6 icons give 40:22.
            val ratio =
                if (categories.size > 1 || (categories.firstOrNull()?.size ?: 0) > 4) {
                    "40:22"
                } else {
                    "40:12"
                }
            lp.dimensionRatio = ratio
            // Assigning the params back makes the view lay itself out again with the new ratio.
            layoutParams = lp
            if (adapter == null) {
                setIndicator(RectangleIndicator(context))
                val bannerAdapter = CollegeEntranceCategoryAdapter(
                    4,
                ) { it.processClick(requireContext()) }
                setIntercept(false)
                setAdapter(bannerAdapter)
            }

            isVisible = categories.isNotEmpty()
            setDatas(categories)
        }
    }

    private fun refresh() {
        // Only starts the six loads; results arrive later through the observers set up in
        // initData, in whatever order they finish.
        viewModel.getNavigationCategory()
        viewModel.getNotifyMessage()
        viewModel.getCalendarInfo()
        viewModel.getCareerList()
        viewModel.getBannerList()
        volunteerInfoViewModel.getVolunteerInfo(false)
    }

    private fun setTitle(title: String) {
        // Only the first run of digits is styled; for a title such as "35 days left", "35" gets
        // the grey color, 1.6 times the size and bold, and a title with no digits is shown as
        // plain text.
        val pattern = Pattern.compile("\\d+")

        val matcher = pattern.matcher(title)
        // highlight the first number in the title
        mBinding.tvHeaderTitle.text = if (matcher.find()) {
            val s = SpannableString(title)
            s.setSpan(
                ForegroundColorSpan(ColorResourceId(R.color.color_5C616D).color),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            s.setSpan(
                RelativeSizeSpan(1.6f),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            s.setSpan(
                StyleSpan(Typeface.BOLD),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            s
        } else {
            title
        }
    }

    private fun setNotifyList(notify: List<CollegeNoticeMessageBean>) {
        // Notification is off during clear and addAll, so the flipper gets one change event for
        // the whole list. The draw observer is re-added afterwards so the flip check runs again
        // for the new item count.
        initNotifyView()
        mBinding.avfNotify.run {
            isVisible = notify.isNotEmpty()
            (adapter as ArrayAdapter<CollegeNoticeMessageBean>).run {
                setNotifyOnChange(false)
                clear()
                addAll(notify)
                notifyDataSetChanged()
            }
            isVisible = notify.isNotEmpty()
        }
        addDrawObserver()
    }

    private fun initNotifyView() {
        // Returns early once an adapter exists, so the adapter and both listeners are attached
        // only on the first call.
        mBinding.avfNotify.run {
            if (adapter != null) {
                return
            }
            setAdapter(
                ArrayAdapter<CollegeNoticeMessageBean>(
                    context,
                    R.layout.item_college_entrance_home_notify
                )
            )
            setOnItemClickListener { parent, view, position, _ ->
                if (view.isSingleClick(false, 1000L)) {
                    val item = parent.adapter.getItem(position) as? CollegeNoticeMessageBean
                        ?: return@setOnItemClickListener
                    CenterNotifyDialogFragment.createInstance(
                        item.noticeContent,
                        item.noticeName
                    ).show(parentFragmentManager, "notify")
                }
            }
            // A layout change brings the draw listener back after checkNotifyScroll removed it;
            // when one is already registered the call does nothing.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                addDrawObserver()
            }
        }
    }

    private fun setCareerList(data: List<CareerPlannerBean>) {
        initCareerList()
        // The cast relies on initCareerList having set the recommend adapter just before; an empty
        // list hides the whole career group.
        mBinding.groupCareer.isVisible = data.isNotEmpty()
        (mBinding.rvCareerContent.adapter as CollegeCareerRecommendAdapter).setList(data)
    }

    private fun initCareerList() {
        // Setup runs once, guarded by the adapter check, so the horizontal layout manager and the
        // 12dp spacing decoration are never added twice.
        mBinding.rvCareerContent.run {
            if (adapter != null) {
                return
            }
            val careerAdapter = CollegeCareerRecommendAdapter().apply {
                setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // A position without an item is ignored; otherwise the consultant id is
                        // passed to the detail page as "extra_data_id", with repeated taps within
                        // 1000 ms ignored.
                        val item = adapter.getItemOrNull(position) as? CareerPlannerBean
                            ?: return
                        if (view.isSingleClick(false, 1000L)) {
                            startActivity(
                                requireActivity()
                                    .createIntent(CareerPlanningDetailActivity::class)
                                    .apply {
                                        putExtra(
                                            "extra_data_id",
                                            item.consultantId
                                        )
                                    }
                            )
                        }
                    }
                })
            }
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                LinearLayoutSpaceItemDecoration(
                    DimenResourceId(R.dimen.my_dp_12)
                )
            )
            adapter = careerAdapter
        }
    }

    private fun addDrawObserver() {
        // Does nothing if a listener is already registered, if the fragment has no view, or if the
        // view's tree observer is no longer alive.
        if (mDrawObserver != null) {
            return
        }
        val view = view ?: return
        val vto = view.viewTreeObserver
        if (!vto.isAlive) {
            return
        }
        mDrawObserver = object : ViewTreeObserver.OnDrawListener {
            // Time of the last check from elapsedRealtime; starting at 0 lets the first draw run
            // the check, and after that draws within 1000 ms of the last check are skipped.
            var limitCount = 0L
            override fun onDraw() {
                // check the notify flipper at most once per second
                if (SystemClock.elapsedRealtime() - limitCount > 1000) {
                    checkNotifyScroll()
                    limitCount = SystemClock.elapsedRealtime()
                }
            }
        }.also {
            vto.addOnDrawListener(it)
        }
    }

    private fun checkNotifyScroll() {
        val view = mBinding.avfNotify
        // Removal is posted instead of done here because a draw listener cannot be removed while
        // the draw pass is calling it.
        if (!isResumed || !isVisible) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(this),
                    "remove observer, isResumed=$isResumed, isVisible=$isVisible"
                )
            }
            view.post {
                removeDrawObserver()
            }
            return
        }
        // With zero or one notice there is nothing to rotate, so flipping stops and the position
        // check is skipped.
        if ((view.adapter?.count ?: 0) <= 1) {
            view.stopFlipping()
            return
        }
        // On a 1080 by 2340 display, flipping stops when the horizontal offset exceeds 540, when
        // the top is above the window, or when it is below 1872; anywhere else it starts.
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val dm = resources.displayMetrics
        // flip only while the notify view is within the visible part of the window
        when {
            location[0].absoluteValue > dm.widthPixels / 2 -> {
                view.stopFlipping()
            }
            location[1] < 0 -> {
                view.stopFlipping()
            }
            location[1] > dm.heightPixels * 0.8F -> {
                view.stopFlipping()
            }
            else -> {
                view.startFlipping()
            }
        }
    }

    private fun removeDrawObserver() {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "remove draw observer")
        }

        // Nothing to do when no listener is registered; this makes repeated calls from onPause and
        // from the posted removal harmless.
        val observer = mDrawObserver ?: return

        // Without a view there is nothing to detach from or stop, but the field is still cleared
        // so a later addDrawObserver can register again.
        val view = view
        if (view != null) {
            view.viewTreeObserver?.run {
                if (isAlive) {
                    removeOnDrawListener(observer)
                }
            }
            mBinding.avfNotify.stopFlipping()
        }
        mDrawObserver = null
    }

    /**
     * When AI is available the simulate image switches to its regular variant and the AI button
     * appears; otherwise the big variant is used and the button is GONE, leaving no space for it.
     */
    private fun initAiState(isShow: Boolean) {
        if (isShow) {
            mBinding.slActionSimulate.setImageResource(R.mipmap.img_action_simulate)
            mBinding.btnActionSimulateAi.visibility = View.VISIBLE
        } else {
            mBinding.slActionSimulate.setImageResource(R.mipmap.img_action_simulate_big)
            mBinding.btnActionSimulateAi.visibility = View.GONE
        }
    }
}
