/*
 * Hosts the college entrance home screen: a refreshable article list, a two-level pull-down header
 * that reveals a calendar child fragment, and a start-side drawer that holds a menu child
 * fragment. LiveData from the fragment-scoped view model drives the calendar and menu states. The
 * refresh layout and drawer listeners feed back into child fragment transactions, bottom
 * navigation visibility and back-press support. onAttach must inject the factory before any view
 * model delegate is read. onLazyInitView then binds views and listeners, and onLazyInitData
 * subscribes observers and requests the first data.
 */
package com.solbeza.student.page.college.ui.home

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.constant.LoginState
import com.solbeza.student.page.college.ui.article.list.CollegeArticleInfoAdapter
import com.solbeza.student.page.college.ui.calendar.CollegeCalendarFragment
import com.solbeza.student.page.college.ui.home.menu.CollegeEntranceHomeMenuFragment
import com.solbeza.student.page.college.ui.policy.NewestPolicyActivity
import com.solbeza.student.page.college.util.attachClickListener
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.vm.AccountStatusViewModel
import com.solbeza.student.ui.vm.BottomNavigationViewModel
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.ui.widget.drawable.PaddingDrawable
import com.solbeza.student.util.analytics.EventAnalytics
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper.Companion.showError
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper.Companion.showNormal
import com.solbeza.student.model.onError
import com.solbeza.student.model.onSuccess
import com.solbeza.student.util.helper.adapter.createDefaultEmptyViewHelper
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.header.TwoLevelHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import javax.inject.Inject

/**
 * desc : 高考填报首页
 */
class CollegeEntranceHomeFragment : BaseLazyFragment() {

    //<editor-fold defaultstate="collapsed" desc="属性">
    companion object {
        /**
         * Every drawer open, close, lock and isDrawerOpen call uses this gravity, so changing it
         * moves all of them together.
         */
        private const val DRAWER_GRAVITY = Gravity.START
        /**
         * changeMenuFragment looks up the menu child fragment by this tag to avoid adding it twice
         * and to find it for removal.
         */
        private const val TAG_MENU_FRAGMENT = "tag_menu_personal_center"
    }

    private lateinit var mAppBar: AppBarLayout
    private var mDrawerLayout: DrawerLayout? = null
    private lateinit var mClContentParent: CoordinatorLayout
    private var mTwoLevelHeader: TwoLevelHeader? = null
    private lateinit var mRvContent: RecyclerView
    /**
     * Nullable, yet initListener dereferences it with !!, so the inflated layout must contain
     * srl_refresh.
     */
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    private lateinit var mTvAllInfo: TextView
    private lateinit var mMenuView: FragmentContainerView
    /**
     * Created and cached on first use by getAdapter.
     */
    private var mAdapter: CollegeArticleInfoAdapter? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var eventAnalytics: EventAnalytics
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="ViewModel">
    private val ownerProducer = { this }
    private val factoryProducer = { viewModelFactory }

    /**
     * Scoped to the activity, so the navigation height is shared with whatever else the activity
     * hosts through the same store.
     */
    private val navigationViewModel: BottomNavigationViewModel by viewModels(
        { requireActivity() },
        factoryProducer
    )
    /**
     * Scoped to this fragment, unlike navigationViewModel; the login and refresh view models below
     * share this scope.
     */
    private val viewModel: CollegeEntranceHomeViewModel by viewModels(ownerProducer, factoryProducer)

    private val loginStatusViewModel: AccountStatusViewModel by viewModels(ownerProducer, factoryProducer)
    private val refreshViewModel: RefreshStateViewModel by viewModels(ownerProducer, factoryProducer)

    /**
     * Builds a new helper on each call. The normal state shows the empty-content tip. An error
     * click calls getArticleInfo again, and that result returns through the articleInfo observer.
     */
    private fun getAdapterEmptyHelper(): IQuickAdapterEmptyViewHelper {
        return getAdapter().createDefaultEmptyViewHelper(requireContext(), onNormalShowing = {
            it.message = getString(R.string.tip_empty_content)
        }, onErrorClickListener = { _, _, _ ->
            viewModel.getArticleInfo()
        })
    }

    /**
     * null means the menu state has not been applied yet, so the first changeMenuFragment call
     * with either value goes ahead; onDetach resets it.
     */
    private var isAttachMenuFragment: Boolean? = null

    //</editor-fold>

    private fun getAdapter(): CollegeArticleInfoAdapter =
        mAdapter ?: CollegeArticleInfoAdapter().also {
            // Cached before the footer is built, so the adapter is created only once.
            mAdapter = it
            // The footer is inflated against mRvContent, so the first call must come after
            // onLazyInitView assigns it, or the lateinit access throws.
            LayoutResourceId(R.layout.item_main_home_course_footer).inflater(mRvContent)
                .apply {
                    setOnClickListener { v ->
                        if (v.isSingleClick(false, 1000L)) {
                            // Forwards the footer click to the see-all text, which runs its own
                            // one-second single-click check before navigating.
                            mTvAllInfo.performClick()
                        }
                    }
                    // Applies the same 15dp value as top and bottom padding and keeps the inflated
                    // horizontal padding.
                    val dimen = DimenResourceId(R.dimen.my_dp_15).dimen
                    setPadding(paddingLeft, dimen, paddingRight, dimen)
                    findViewById<TextView>(R.id.tv_message)
                        .setText(R.string.college_entrance_information_see_all)
                }.also { view ->
                    it.setFooterView(view)
                }
            it.attachClickListener(requireActivity())
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects this fragment through the college page component so viewModelFactory and
        // eventAnalytics are ready before any view model delegate or onResume uses them.
        getStudentApplication().appComponent.collegePageComponentFactory()
            .create(this).inject(this)
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult =
        CreateViewResult.IdResult(R.layout.fra_college_entrance_home, inflater, container)

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        //初始化View
        mAppBar = view.findViewById<AppBarLayout>(R.id.abl_app_bar).apply {
            // The header image is drawn over a transparent color as the app bar background.
            background = PaddingDrawable(
                R.mipmap.bg_college_entrance_home_headwer,
                ColorResourceId(R.color.color_transparent),
                resources
            )
        }
        mDrawerLayout = view.findViewById(R.id.dl_parent)
        mClContentParent = view.findViewById(R.id.cl_parent)
        mTwoLevelHeader = view.findViewById(R.id.tlh_header)
        mSmartRefreshLayout = view.findViewById(R.id.srl_refresh)
        mTvAllInfo = view.findViewById(R.id.tv_action_all_info)
        mMenuView = view.findViewById(R.id.fcv_personal_center)
        //列表
        view.findViewById<RecyclerView>(R.id.rv_content).apply {
            mRvContent = this
            layoutManager = LinearLayoutManager(context)
            val dividerDrawable = DividerDrawable(
                color = ColorResourceId(R.color.college_entrance_home_divider),
                height = DimenResourceId(R.dimen.divider_common_height)
            )
            // Draws a divider of the common height between list rows.
            addItemDecoration(
                LinearLayoutDividerItemDecoration(
                    divider = dividerDrawable
                )
            )
            adapter = this@CollegeEntranceHomeFragment.getAdapter()
        }
        // Runs last because initListener dereferences the views bound above.
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes back-press support from the current refresh and drawer state; onPause turns
        // it off, so back presses are only captured while resumed.
        checkSupportBackPress()
        eventAnalytics.onEvent("ViewCEDSHome")
    }

    override fun onPause() {
        super.onPause()
        setSupportBackPress(false)
    }

    override fun onLazyInitData() {
        viewLifecycleOwner.run {
            // Error path: shows the error empty view, then clears the list so that view becomes
            // visible.
            viewModel.articleInfo.observe(this) {
                it.onError { throwable ->
                    throwable
                    getAdapterEmptyHelper().showError()
                    mAdapter?.setList(listOf())
                }
                // null data is ignored. An empty list shows the normal empty view before setList
                // clears the rows.
                it.onSuccess { data ->
                    data?.let { list ->
                        if (list.isEmpty()) {
                            getAdapterEmptyHelper().showNormal()
                        }
                        mAdapter?.setList(list)
                    }
                }
            }
            // true opens the calendar header and false closes it; onBackPressed and openCalendar
            // both route through this LiveData.
            viewModel.calendarState.observe(this) {
                if (it) openCalendar()
                else closeCalendar()
            }
            // Drawer state follows the view model, so onBackPressed can close the drawer by
            // posting false.
            viewModel.menuState.observe(this) {
                changeDrawerState(it)
            }
            // Sent after the articleInfo observer is registered, so the response has a subscriber.
            requestData(viewModel)
            refreshViewModel.onRefreshResult.observe(this) {
                // Ends the refresh animation, passing the boolean success flag that
                // refreshViewModel publishes.
                mSmartRefreshLayout?.finishRefresh(it)
            }
            navigationViewModel.navigationHeight.observe(this) {
                mClContentParent.run {
                    // The bottom padding equals the navigation height, so neither the content nor
                    // the menu sits under the bottom navigation.
                    setPadding(paddingLeft, paddingTop, paddingRight, it)
                }
                mMenuView.run {
                    setPadding(paddingLeft, paddingTop, paddingRight, it)
                }
            }
            loginStatusViewModel.loginState.observe(this) {
                // Any login emission auto-refreshes the list. LiveData also delivers an
                // already-set value on registration, which refreshes immediately. A state other
                // than logged in closes the menu.
                mSmartRefreshLayout?.autoRefresh()
                if (it != LoginState.STATUS_LOGIN) {
                    viewModel.changeMenuState(false)
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility hints from a pager change userVisibleHint, so back-press support is
        // recomputed.
        checkSupportBackPress()
    }

    /**
     * Only reached while back-press support is enabled. It closes both panels through the view
     * model, and the observers then call closeCalendar and changeDrawerState(false).
     */
    override fun onBackPressed() {
        with(viewModel) {
            changeCalendarState(false)
            changeMenuState(false)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a later attach re-applies the menu state instead of skipping it as
        // unchanged.
        isAttachMenuFragment = null
    }

    /**
     * desc   : 初始化监听
     */
    private fun initListener() {

        //跳转至政策列表
        mTvAllInfo.setOnClickListener {
            // Ignores repeat taps within 1000 ms.
            if (it.isSingleClick(false, 1000L)) {
                requireActivity()
                    .createIntent(NewestPolicyActivity::class)
                    .apply {
                        // Passes the section title to the policy list under this extra key.
                        putExtra("extra_data_title", getString(R.string.college_entrance_information))
                    }
                    .let(::startActivity)
            }
        }

        mSmartRefreshLayout!!.setOnMultiListener(object : SimpleMultiListener() {
            // On leaving TwoLevel, the calendar is capped at STARTED and the bottom navigation
            // returns. On entering TwoLevel, the calendar is allowed to resume and is added if
            // missing, and the navigation hides. On the first entry, changeCalendarState finds no
            // fragment and skips, so inflaterCalendar adds it without a cap.
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // Passes newState explicitly instead of the default read from the layout's state.
                checkSupportBackPress(newState)
                if (oldState == RefreshState.TwoLevel) {
                    changeCalendarState(Lifecycle.State.STARTED)
                    (requireActivity() as MainActivity).showBottomNavigation()
                } else if (newState == RefreshState.TwoLevel) {
                    changeCalendarState(Lifecycle.State.RESUMED)
                    inflaterCalendar()
                    (requireActivity() as MainActivity).hideBottomNavigation()
                    eventAnalytics.onEvent("ViewCEDSPoster")
                }
            }
        })

        //上下拉刷新
        mSmartRefreshLayout?.apply {
            // Asks refreshViewModel to refresh, whose onRefreshResult ends the animation, and
            // reloads the articles.
            setOnRefreshListener {
                refreshViewModel.requestRefresh()
                requestData(viewModel)
            }
        }

        //下拉头部
        mTwoLevelHeader?.setOnTwoLevelListener {
            // Returning false keeps the header from entering the second level and opens the login
            // screen instead; true lets it open and hides the bottom navigation.
            if (loginStatusViewModel.loginState.value != LoginState.STATUS_LOGIN) {
                StartActivityUtil.startRegisterAndLoginActivity(requireContext())
                false
            } else {
                (requireActivity() as MainActivity).hideBottomNavigation()
                true
            }
        }

        mDrawerLayout?.run {
            setScrimColor(ColorResourceId(R.color.college_entrance_home_menu_scrim).color)
            // Locked closed so swipes cannot open the drawer; only changeDrawerState opens it.
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, DRAWER_GRAVITY)
            addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerOpened(drawerView: View) {
                    checkSupportBackPress(isDrawerOpened = true)
                    changeMenuFragment(true)
                    // Unlocked while open so the drawer can be swiped closed, then locked again on
                    // close.
                    setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, DRAWER_GRAVITY)
                }

                override fun onDrawerClosed(drawerView: View) {
                    checkSupportBackPress(isDrawerOpened = false)
                    changeMenuFragment(false)
                    setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, DRAWER_GRAVITY)
                }
            })
        }
    }

    private fun requestData(viewModel: CollegeEntranceHomeViewModel) {
        viewModel.getArticleInfo()
    }

    private fun openCalendar() {
        // Expands the app bar before switching the header.
        mAppBar.setExpanded(true)
        mSmartRefreshLayout?.run {
            // Acts only when the refresh layout is idle (None or RefreshFinish) and drives the
            // header to TwoLevelReleased; in any other state the open request is ignored.
            if (state == RefreshState.RefreshFinish ||
                state == RefreshState.None
            ) {
                mTwoLevelHeader?.onStateChanged(
                    this,
                    state,
                    RefreshState.TwoLevelReleased
                )
            }
        }
    }

    private fun closeCalendar() {
        // Only finishes the second level when the layout is in TwoLevel; otherwise nothing
        // happens.
        if (mSmartRefreshLayout?.state == RefreshState.TwoLevel) {
            mTwoLevelHeader?.finishTwoLevel()
        }
    }

    private fun inflaterCalendar() {
        // Returns early when a calendar fragment is already added, so repeated TwoLevel entries
        // never stack instances.
        if (childFragmentManager.findFragmentByTag("calendar")
                ?.isAdded == true
        ) {
            return
        }

        CollegeCalendarFragment().run {
            // Commits allowing state loss, so it does not throw after state is saved, but the
            // transaction may then be lost.
            this@CollegeEntranceHomeFragment.childFragmentManager.beginTransaction()
                .replace(R.id.fcv_calendar, this, "calendar")
                .setCustomAnimations(com.lorlerex.R.anim.fade_in, com.lorlerex.R.anim.fade_out)
                .commitAllowingStateLoss()
        }
    }

    private fun changeCalendarState(state: Lifecycle.State) {
        val calendarFragment =
            childFragmentManager.findFragmentByTag("calendar") ?: return
        childFragmentManager.beginTransaction().setMaxLifecycle(calendarFragment, state)
            .commitAllowingStateLoss()
    }

    /**
     * desc   : 检测和更新系统返回按键
     */
    private fun checkSupportBackPress(
        state: RefreshState? = mSmartRefreshLayout?.state,
        isDrawerOpened: Boolean = mDrawerLayout?.isDrawerOpen(DRAWER_GRAVITY) == true
    ) {
        // Enabled only when the fragment is user-visible and visible and either the calendar or
        // the drawer is open. Example: visible, state None, drawer closed gives false, so back
        // presses go elsewhere.
        setSupportBackPress(
            userVisibleHint && isVisible &&
                    (state == RefreshState.TwoLevel || isDrawerOpened)
        )
    }

    /**
     * desc   : 改变菜单状态
     */
    private fun changeDrawerState(isOpened: Boolean) {
        mDrawerLayout?.run {
            // Opening requires login; closing always runs.
            if (isOpened) {
                runOnLogin {
                    openDrawer(DRAWER_GRAVITY, true)
                    changeMenuFragment(true)
                }
            } else {
                closeDrawer(DRAWER_GRAVITY, true)
                changeMenuFragment(false)
            }
        }
    }

    /**
     * desc   : 已登录时执行, 未登录则跳转登录页
     */
    private inline fun runOnLogin(block: () -> Unit) {
        // When not logged in, the login screen opens and block never runs.
        if (loginStatusViewModel.loginState.value != LoginState.STATUS_LOGIN)
            StartActivityUtil.startRegisterAndLoginActivity(requireContext())
        else block()
    }

    private fun changeMenuFragment(attach: Boolean) {
        // Skips repeats: changeDrawerState(true) followed by onDrawerOpened calls this twice, and
        // the second call returns here.
        if (isAttachMenuFragment == attach) return
        // The flag is recorded before the login check, so it can read true even when no menu
        // fragment was added.
        isAttachMenuFragment = attach
        val findFragmentByTag = childFragmentManager.findFragmentByTag(TAG_MENU_FRAGMENT)
        if (attach) {
            // An already present menu fragment is kept.
            if (findFragmentByTag != null) return
            runOnLogin {
                childFragmentManager.beginTransaction()
                    .add(R.id.fcv_personal_center, CollegeEntranceHomeMenuFragment(), TAG_MENU_FRAGMENT)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commitAllowingStateLoss()
            }
        } else {
            // Removes the menu fragment only when it exists.
            findFragmentByTag?.run {
                childFragmentManager.beginTransaction()
                    .remove(this)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commitAllowingStateLoss()
            }
        }
    }
}
