/*
 * Runs the student home page: the layout is bound to one HomePageParameter, whose fields are
 * filled from the app configuration on every resume and changed by the area picker and grade
 * events. Area, grade, search and the more-options popup are wired to taps, and every reload goes
 * through refreshData and RefreshStateViewModel, which stops the pull-to-refresh spinner. The
 * injected fields back the view-model delegates, so injection in onAttach must come before any of
 * them is read. mBinding is set in onCreateContentView, so the lazy view and data callbacks and
 * onResume assume it exists.
 */
package com.solbeza.student.page.home.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.CreateViewResult
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.databinding.FraMainHomePageBinding
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseTipPopupWindow
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.home.config.IHomePageInfo
import com.solbeza.student.page.home.model.data.HomePageParameter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.contract.VerifyActivityResultContract
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.vm.BottomNavigationViewModel
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.ui.vm.ShareViewModel
import com.solbeza.student.util.initUMWeb
import com.solbeza.student.util.shareWebUrl
import com.umeng.socialize.media.UMWeb
import javax.inject.Inject

class HomePageFragment : BaseLazyFragment() {

    private lateinit var mBinding: FraMainHomePageBinding

    @Inject
    lateinit var pageInfo: IHomePageInfo

    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read only when the delegate is first used, so using it before onAttach
     * injects viewModelFactory throws for an uninitialized lateinit.
     */
    private val viewModel by viewModels<HomePageViewModel>(ownerProducer = {
        this
    }, factoryProducer = {
        viewModelFactory
    })

    private val refreshViewModel by viewModels<RefreshStateViewModel>(ownerProducer = {
        this
    }, factoryProducer = {
        viewModelFactory
    })

    /**
     * Its share result is observed with the current viewLifecycleOwner in onLazyInitData, so each
     * new view attaches its own observer.
     */
    private val shareViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get<ShareViewModel>(
            ShareViewModel::class.java
        )
    }

    /**
     * Scoped to the activity, so it shares navigationHeight with anything else that uses the same
     * activity as owner.
     */
    private val navigationViewModel by viewModels<BottomNavigationViewModel>(ownerProducer = {
        requireActivity()
    }, factoryProducer = {
        viewModelFactory
    })

    /**
     * Kept per fragment instance, so the values outlive a recreated view, and the binding's data
     * points here.
     */
    private val mParameter = HomePageParameter()

    /**
     * Registered during field initialization, because activity result launchers must be registered
     * before the fragment is created.
     */
    private val chooseAreaResult =
        registerForActivityResult(VerifyActivityResultContract()) { result ->
            val data = result.data
            // A cancelled picker, or one with no data, leaves location and customCity unchanged.
            if (result.resultCode != Activity.RESULT_OK || data == null) return@registerForActivityResult
            // Set before the name is checked, so even an empty name marks the city as user-chosen
            // and blocks the block in initCityStatus.
            mParameter.customCity = true
            data.getStringExtra("key_ext_city_name").also { cityName ->
                if (!cityName.isNullOrEmpty()) {
                    mParameter.location.set(cityName)
                    refreshData()
                    // The RxBus event is posted only after a non-empty city has been applied.
                    RxBus.getInstance().post(EventObject(16, ""))
                }
            }
        }

    private var mMoreChooseTipPopupWindow: MoreChooseTipPopupWindow? = null

    /**
     * Built on first use and cached, so one popup and listener serve all later taps.
     */
    private val moreChooseTip: MoreChooseTipPopupWindow
        get() {
            return mMoreChooseTipPopupWindow ?: MoreChooseTipPopupWindow(
                requireActivity(), object : MoreChooseTipPopupWindow.MenuItemOnClickListener {
                    override fun onClickShare() {
                        // The URL comes back through shareResult, observed in onLazyInitData,
                        // which hands it to onShare.
                        shareViewModel.getShareUrl()
                    }

                    override fun onClickCollect() {
                    }

                    override fun onClickGoBackHome() {
                    }
                }, MoreChooseTipPopupWindow.SHOW_IN_HOME_PAGE, 80f
            ).also {
                mMoreChooseTipPopupWindow = it
            }
        }

    override fun onAttach(context: Context) {
        // Injection runs here, before any injected field or view-model delegate is touched.
        super.onAttach(context)
        (getStudentApplication().appComponent.homePageComponent().inject(this))
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return DataBindingUtil.inflate<FraMainHomePageBinding>(
            inflater, R.layout.fra_main_home_page, container, false
        ).also { binding ->
            mBinding = binding
            binding.data = mParameter
        }.let { CreateViewResult.BindingResult(it) }
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        // One listener serves the four views and picks the action by comparing the clicked view
        // with the binding's views.
        val listener = ViewSingleClickListener {
            when (it) {
                mBinding.llSelectLocation -> {
                    Intent(context, AreaChooseActivity::class.java).also { intent ->
                        chooseAreaResult.launch(intent)
                    }
                }
                mBinding.llSelectGrade -> ChooseGradeDialogFragment().show(childFragmentManager, "grade")
                mBinding.viewSearchBg -> StartActivityUtil.startNewHomeSearchActivity(requireActivity())
                mBinding.ibShowTip -> {
                    // A negative y offset lifts the popup, e.g. a 90 px button gives -30, so it
                    // overlaps the button's lower third.
                    moreChooseTip.showAsDropDown(it, 0, -it.height / 3)
                }
            }
        }
        // A pull only asks for a refresh; the spinner stops when onRefreshResult delivers.
        mBinding.srlRefresh.setOnRefreshListener {
            refreshViewModel.requestRefresh()
        }
        mBinding.llSelectLocation.setOnClickListener(listener)
        mBinding.llSelectGrade.setOnClickListener(listener)
        mBinding.viewSearchBg.setOnClickListener(listener)
        mBinding.ibShowTip.setOnClickListener(listener)
    }

    override fun onLazyInitData() {
        shareViewModel.shareResult.observe(
            viewLifecycleOwner,
            {
                // Only successful results with non-null data open the share sheet; failures are
                // dropped.
                it.consume?.let { result ->
                    if (result is HandleResult.Success) {
                        result.data?.let(::onShare)
                    }
                }
            }
        )
        refreshViewModel.onRefreshResult.observe(viewLifecycleOwner, {
            mBinding.srlRefresh.finishRefresh(it)
        })
        viewModel.refreshState.observe(viewLifecycleOwner, {
            refreshData()
        })
        viewModel.onGradeChange.observe(viewLifecycleOwner, {
            // Comparing with the shown text skips a reload when the same grade name arrives again.
            if (mBinding.tvGrade.text != it.name) {
                mBinding.tvGrade.text = it.name
                refreshData()
            }
        })
        viewModel.cityStatus.observe(viewLifecycleOwner, { result ->
            result.consume?.also { valid ->
                initCityStatus(valid)
            }
        })
        // Issued after onRefreshResult is observed, so this first load's result still stops the
        // spinner.
        refreshViewModel.requestRefresh()
        navigationViewModel.navigationHeight.observe(viewLifecycleOwner, { height ->
            mBinding.viewBottomNavigation.updateLayoutParams {
                this.height = height
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume, so changes to grade, area or system information made on other
        // screens show here.
        initDisplayData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only dismissed, the cached popup is reused for the next view.
        mMoreChooseTipPopupWindow?.dismiss()
    }

    private fun refreshData() {
        // If autoRefresh returns true, the refresh listener set in onLazyInitView sends the
        // request; otherwise it is sent here, so one path makes the request.
        if (!mBinding.srlRefresh.autoRefresh()) {
            refreshViewModel.requestRefresh()
        }
    }

    private fun initCityStatus(valid: Boolean) {
        // Passes only when at least a day has gone by since the stored time: with it 3 hours back,
        // 10,800,000 ms is below 86,400,000 and nothing happens. Once it passes, the flag is
        // cleared, so it cannot pass again for this fragment's parameter.
        if (valid &&
            !mParameter.customCity &&
            mParameter.enableCityStatusDialog &&
            (System.currentTimeMillis() - pageInfo.cityStatusTipTime) >= DateUtils.DAY_IN_MILLIS
        ) {
            mParameter.enableCityStatusDialog = false
            pageInfo.cityStatusTipTime = System.currentTimeMillis()
        }
    }

    private fun initDisplayData() {
        mParameter.grade.set(appConfigurationProvider.gradeInfo.name)
        // An empty city name falls back to a fixed default.
        mParameter.location.set(appConfigurationProvider.areaInfo.cityName.ifEmpty {
            "青岛"
        })
        mParameter.searchTip.set(searchTips)
        // Only delFlag explicitly false shows the tip; true, null or a missing signature hides it.
        appConfigurationProvider.systemInformation.signature?.also { signature ->
            if (signature.delFlag != false) {
                if (mBinding.vsbSignTip.isInflated) mBinding.vsbSignTip.root.visibility = View.GONE
            } else {
                // a tip closed by the user carries a tag and stays hidden
                if (mBinding.vsbSignTip.isInflated) mBinding.vsbSignTip.root.visibility =
                    if (mBinding.vsbSignTip.root.tag == null) View.VISIBLE else View.GONE
                else mBinding.vsbSignTip.viewStub?.inflate()?.also { view ->
                    initSignView(view)
                }
            }
        } ?: run {
            if (mBinding.vsbSignTip.isInflated) mBinding.vsbSignTip.root.visibility = View.GONE
        }
    }

    /**
     * Builds the search hint from the course label plus a teacher and a message label for each
     * section whose delFlag is exactly false, e.g. "course / teacher" when only the teacher
     * section is active.
     */
    private val searchTips: String
        get() {
            val systemInformation = appConfigurationProvider.systemInformation
            val tags = StringBuilder(
                20
            )
            tags.append(getString(R.string.search_keyword_course))

            val displayTeacher = systemInformation.displayTeacher
            if (displayTeacher != null && displayTeacher.delFlag == false) {
                tags.append(" / ")
                tags.append(getString(R.string.search_keyword_teacher))
            }
            val information = systemInformation.news
            if (information != null && information.delFlag == false) {
                tags.append(" / ")
                tags.append(getString(R.string.search_keyword_message))
            }
            return tags.toString()
        }

    private fun initSignView(view: View) {
        val clickListener = ViewSingleClickListener {
            // Signing needs a login; a guest is sent to register or log in.
            if (it.id == R.id.giv_sign) {
                if (appConfigurationProvider.preferences.isLogin) {
                    StartActivityUtil.startSignActivity(activity, 1)
                } else {
                    StartActivityUtil.startRegisterAndLoginActivity(activity)
                }
            } else {
                // Any non-null tag marks the tip as closed, so initDisplayData keeps it hidden for
                // the life of this view.
                view.tag = ""
                view.visibility = View.GONE
            }
        }
        view.findViewById<View>(R.id.ib_close).setOnClickListener(clickListener)
        view.findViewById<View>(R.id.giv_sign).setOnClickListener(clickListener)
    }

    private fun onShare(url: String) {
        // The URL is shared as a web link whose title and description come from string resources.
        requireActivity().shareWebUrl(
            UMWeb(url).initUMWeb(R.string.share_title_download_app, R.string.share_description_download_app)
        )
    }
}
