/*
 * Runs the student home page: it shows the chosen grade, city and search hint, asks for location
 * permission and GPS, and offers to switch to the located city. Dagger injection in onAttach must
 * come before any view model is read, because each one is built by the injected factory. Clicks
 * and result launchers update mParameter, which the binding displays, and then call refreshData,
 * which goes through the pull-to-refresh layout to RefreshStateViewModel. A location result goes
 * to initLocationInfo, then to the city status request and initCityStatus, and, if the user
 * accepts, to switchCityListener and getCityCode, which save the new area in
 * appConfigurationProvider and post RxBus events.
 */
package com.solbeza.student.page.home.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.CreateViewResult
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.lorlerex.util.GPSUtil
import com.lorlerex.util.ViewSingleClickListener
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.databinding.FraMainHomePageBinding
import com.solbeza.solbeza_android.mvp.model.data.LocationInfo
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseTipPopupWindow
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment
import com.solbeza.solbeza_android.mvp.view.main.fragment.LocationChangeFragment
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.PermissionsAffirmFragment
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.data.config.UserAreaInfo
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.home.config.IHomePageInfo
import com.solbeza.student.page.home.parameter.HomePageParameter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.contract.VerifyActivityResultContract
import com.solbeza.student.ui.vm.LocationViewModel
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.ui.vm.ShareViewModel
import com.solbeza.student.util.IntentUtil
import com.solbeza.student.util.initUMWeb
import com.solbeza.student.util.shareWebUrl
import com.umeng.socialize.media.UMWeb
import javax.inject.Inject

/**
 * Lazy fragment: view listeners are wired in onLazyInitView and LiveData observers in
 * onLazyInitData, which also starts the first location request and refresh.
 */
class HomePageFragment : BaseLazyFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Each view model is created lazily with viewModelFactory and scoped to this fragment, so
     * reading one before onAttach has injected the factory fails.
     */
    private val mViewModel: HomePageViewModel by viewModels { viewModelFactory }
    private val mRefreshViewModel: RefreshStateViewModel by viewModels { viewModelFactory }
    private val mShareViewModel: ShareViewModel by viewModels { viewModelFactory }
    private val mLocationViewModel: LocationViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var pageInfo: IHomePageInfo

    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider
    /**
     * Holds the observable fields bound in the layout, plus the customCity and
     * enableCityStatusDialog flags that decide whether the city switch dialog may appear.
     */
    private val mParameter = HomePageParameter()
    /**
     * Built on first use by getMoreChooseTip, reused after that, and dismissed in onDestroyView.
     */
    private var mMoreChooseTipPopupWindow: MoreChooseTipPopupWindow? = null

    /**
     * 选区页数据回调
     */
    private val chooseAreaResult = registerForActivityResult(VerifyActivityResultContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Returned data is read only on RESULT_OK; a cancelled pick leaves the page as it was.
            val intent = result.data
            if (intent != null) {
                // Set before the name check, so a manual pick stops initCityStatus from offering
                // the located city even when the returned name is empty.
                mParameter.customCity = true
                val areaName = intent.getStringExtra("key_ext_city_name")
                if (!areaName.isNullOrEmpty()) {
                    mParameter.location.set(areaName)
                    // Refresh and event 16 are sent only when a non-empty city name came back.
                    refreshData()
                    RxBus.getInstance().post(EventObject(16, ""))
                }
            }

        }
    }
    /**
     * Runs requestLocation whatever the result, so permission and GPS state are checked again
     * after the user returns from the settings or GPS page.
     */
    private val onActivityResultLauncher = registerForActivityResult(VerifyActivityResultContract()) {
        requestLocation()
    }

    /**
     * If every requested permission was granted, location starts; otherwise the settings page is
     * offered only when some key no longer gets a system rationale.
     */
    private val requestPermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.all { it.value }) {
            // 允许
            requestLocation()
        } else {
            // 拒绝
            if (result.keys.find { !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) } != null) {
                showPreRequestPermissionDialog(R.string.location_permission_denied_to_setting_page_hin) {
                    onActivityResultLauncher.launch(IntentUtil.applicationSettingPage)
                }
            }
        }

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so the factory, pageInfo and appConfigurationProvider exist before
        // any view or view model is built.
        getStudentApplication().appComponent.homePageComponent().inject(this)
    }

    override fun onCreateContentView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult? {
        // The binding is kept in mBinding and bound to mParameter, so setting an ObservableField
        // in mParameter updates the views.
        return CreateViewResult.BindingResult(DataBindingUtil.inflate<FraMainHomePageBinding>(inflater, R.layout.fra_main_home_page, container, false).also {
            mBinding = it
            it.data = mParameter
        })
    }

    /**
     * lateinit: reading it before onCreateContentView has run throws.
     */
    private lateinit var mBinding: FraMainHomePageBinding

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        // One handler serves four views and picks the action by view identity; each view wraps it
        // in ViewSingleClickListener.
        val oberserver = { v: View ->
            when (v) {
                mBinding.llSelectLocation -> {
                    chooseAreaResult.launch(Intent(context, AreaChooseActivity::class.java))
                }
                mBinding.llSelectGrade -> {
                    ChooseGradeDialogFragment().show(childFragmentManager, "grade")
                }
                mBinding.viewSearchBg -> {
                    StartActivityUtil.startNewHomeSearchActivity(requireActivity())
                }
                mBinding.ibShowTip -> {
                    // The negative y offset lifts the popup by a third of the button height, e.g.
                    // a 48 px button moves it up 16 px.
                    getMoreChooseTip().showAsDropDown(v, 0, -v.height / 3)
                }

            }
        }

        // A pull-down gesture only asks RefreshStateViewModel; the observer in onLazyInitData ends
        // the animation when a result arrives.
        mBinding.srlRefresh.setOnRefreshListener {
            mRefreshViewModel.requestRefresh()
        }
        mBinding.llSelectLocation.setOnClickListener(ViewSingleClickListener(oberserver))
        mBinding.llSelectGrade.setOnClickListener(ViewSingleClickListener(oberserver))
        mBinding.viewSearchBg.setOnClickListener(ViewSingleClickListener(oberserver))
        mBinding.ibShowTip.setOnClickListener(ViewSingleClickListener(oberserver))
    }

    override fun onLazyInitData() {
        // Observers are registered before requestLocation and the first refresh below, so the
        // results of those calls reach them.
        mRefreshViewModel.onRefreshResult.observe(viewLifecycleOwner) {
            // Passes the refresh result to finishRefresh, which ends the pull-to-refresh
            // animation.
            it.consume?.let { result -> mBinding.srlRefresh.finishRefresh(result) }
        }
        mViewModel.refreshState.observe(viewLifecycleOwner, {
            refreshData()
        })
        mViewModel.onGradeChange.observe(viewLifecycleOwner, { gradeInfo ->
            if (mBinding.tvGrade.text == gradeInfo.name) return@observe
            mBinding.tvGrade.text = gradeInfo.name
            refreshData()
        })

        mViewModel.cityStatus.observe(viewLifecycleOwner) {
            it.consume?.let { status ->
                initCityStatus(status)
            }
        }

        mLocationViewModel.locationInfo.observe(viewLifecycleOwner) {
            it.consume?.let { result ->
                if (result is HandleResult.Success && result.data != null) {
                    initLocationInfo(result.data)
                }
            }
        }
        requestLocation()
        mRefreshViewModel.requestRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so grade, area and sign tip changes made on other screens show
        // when the user comes back.
        initDisplayData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mMoreChooseTipPopupWindow?.dismiss()
    }

    private fun refreshData() {
        // When autoRefresh returns false, the request is sent directly, so a refresh happens
        // either way.
        if (!mBinding.srlRefresh.autoRefresh()) mRefreshViewModel.requestRefresh()
    }

    private fun getMoreChooseTip(): MoreChooseTipPopupWindow =
            mMoreChooseTipPopupWindow ?: MoreChooseTipPopupWindow(
            requireActivity(),
            object : MoreChooseTipPopupWindow.MenuItemOnClickListener {
                override fun onClickCollect() {
                }

                override fun onClickShare() {
                    val shareResult = mShareViewModel.shareResult
                    // The guard registers the share observer only once, however often share is
                    // tapped.
                    if (!shareResult.hasObservers()) {
                        shareResult.observe(viewLifecycleOwner) {
                            it.consume?.let { result ->
                                if (result is HandleResult.Success && result.data != null) {
                                    onShare(result.data)
                                }
                            }
                        }
                    }
                    // peek reads the last result without consuming it, so a URL that was already
                    // fetched is shared again without another request. Only when no result exists
                    // yet, or the last request failed, is getShareUrl called, and the observer
                    // above delivers that result.
                    val value = mShareViewModel.shareResult.value?.peek
                    if (value != null && value !is HandleResult.Error) {
                        if (value is HandleResult.Success && value.data != null) {
                            onShare(value.data)
                        }
                    } else {
                        mShareViewModel.getShareUrl()
                    }
                }

                override fun onClickGoBackHome() {
                }
            }, 0, 80f).also { mMoreChooseTipPopupWindow = it }

    private fun getSearchTips(): String {
        val systemInformation = appConfigurationProvider.systemInformation
        // Gives the course hint alone, or adds " / " and the teacher and message hints for each
        // section whose delFlag is false; a null section counts as off.
        val builder = StringBuilder(20).apply {
            append(getString(R.string.search_keyword_course))
            if (systemInformation.displayTeacher?.delFlag == false) {
                append(" / ")
                append(getString(R.string.search_keyword_teacher))
            }
            if (systemInformation.news?.delFlag == false) {
                append(" / ")
                append(getString(R.string.search_keyword_message))
            }
        }
        return builder.toString()
    }

    // 请求定位信息回调
    private fun initLocationInfo(info: LocationInfo) {
        // Event 35 is posted for every location result, even when the city is empty.
        RxBus.getInstance().post(EventObject(35, ""))
        if (info.city.isEmpty()) return
        GlobalValue.CITY_NAME = GlobalValue.getValidCityName(info.city)
        val areaInfo = appConfigurationProvider.areaInfo
        // With no stored city, the located city is saved with an empty id; a stored name shorter
        // than two characters changes nothing; otherwise the first two characters of the located
        // city are matched against getLocationCityName.
        when {
            areaInfo.cityName.isEmpty() -> {
                appConfigurationProvider.areaInfo = areaInfo.copy(cityId = "", cityName = GlobalValue.CITY_NAME)
            }
            areaInfo.cityName.length < 2 -> {
            }
            else -> {
                val locationCityName = GlobalValue.getLocationCityName()
                if (locationCityName?.contains(info.city.substring(0, 2)) == true) {
                    // On a match the located city is shown; otherwise the switch dialog is
                    // allowed, and the city status reply decides whether it appears.
                    mParameter.location.set(GlobalValue.CITY_NAME)
                } else {
                    mParameter.enableCityStatusDialog = true
                }
            }
        }
        if (info.city.isNotEmpty()) {
            mViewModel.getCityStatus(GlobalValue.CITY_NAME)
        }
    }

    /**
     * The dialog needs a true status, no manual city pick and the enable flag set by
     * initLocationInfo.
     */
    private fun initCityStatus(cityStatus: Boolean) {
        if (!cityStatus) return
        if (mParameter.customCity) return
        if (!mParameter.enableCityStatusDialog) return
        if (pageInfo.cityStatusTipTime < 24 * 60 * 60 * 1000L) return
        // Clearing the flag before showing means one location result can open the dialog at most
        // once.
        mParameter.enableCityStatusDialog = false
        LocationChangeFragment().apply {
            setLocation(GlobalValue.getLocationCityName())
            setLocationChangeListener {
                switchCityListener()
            }
        }.show(childFragmentManager, "switchCity")
        // Saves the moment the dialog was shown in pageInfo.
        pageInfo.cityStatusTipTime = System.currentTimeMillis()
    }

    /**
     * Runs when the user accepts the switch; it shows CITY_NAME and saves a new UserAreaInfo to
     * the configuration.
     */
    private fun switchCityListener() {
        val name = GlobalValue.CITY_NAME
        if (name.isNullOrEmpty()) return
        mParameter.location.set(name)

        val locationCityName = GlobalValue.getLocationCityName()
        // The province of the last successful location result, read with peek so it stays
        // unconsumed, wins over the stored province.
        var provinceName = appConfigurationProvider.areaInfo.provinceName
        mLocationViewModel.locationInfo.value?.peek?.let {
            if (it is HandleResult.Success && it.data != null && it.data.province.isNotEmpty()) {
                provinceName = it.data.province
            }
        }
        // The saved city name prefers getLocationCityName and falls back to CITY_NAME when that is
        // null or empty.
        appConfigurationProvider.areaInfo = UserAreaInfo(cityName = if (locationCityName.isNullOrEmpty()) name else locationCityName, provinceName = provinceName)
        if (!locationCityName.isNullOrEmpty()) {
            // The city id is looked up only when a location city name exists.
            getCityCode(locationCityName)
        }
        RxBus.getInstance().post(EventObject(29, ""))
        refreshData()
    }

    private fun getCityCode(formatCityName: String) {
        // Old observers are removed first, so repeated switches do not stack observers that each
        // write the city id.
        mViewModel.cityCode.removeObservers(viewLifecycleOwner)
        mViewModel.cityCode.observe(viewLifecycleOwner) {
            it.consume?.let { cityInfo ->
                if (cityInfo.cityId.isNullOrEmpty().not()) {
                    // Only a non-empty id is written; event 16 below is posted either way.
                    appConfigurationProvider.areaInfo = appConfigurationProvider.areaInfo.copy(cityId = cityInfo.cityId ?: "")
                }
                RxBus.getInstance().post(EventObject(16, ""))
            }
        }
        mViewModel.getCityCode(formatCityName)
    }

    // 初始显示信息
    private fun initDisplayData() {
        mParameter.grade.set(appConfigurationProvider.gradeInfo.name)
        // When no city is stored, a fixed default city name is shown.
        mParameter.location.set(appConfigurationProvider.areaInfo.cityName.ifEmpty { "青岛" })
        mParameter.searchTip.set(getSearchTips())
        val signature = appConfigurationProvider.systemInformation.signature
        if (signature?.delFlag == false) {
            if (mBinding.vsbSignTip.isInflated) {
                // A tag set by the close button keeps the inflated sign tip hidden on later
                // resumes while this view lives.
                mBinding.vsbSignTip.root.visibility = if (mBinding.vsbSignTip.root.tag != null) View.GONE else View.VISIBLE
            } else {
                // The ViewStub is inflated only once; click listeners are attached right after
                // that first inflate.
                mBinding.vsbSignTip.viewStub?.inflate()?.run {
                    initSignView(this)
                }
            }
        } else {
            if (mBinding.vsbSignTip.isInflated) mBinding.vsbSignTip.root.visibility = View.GONE
        }
    }

    private fun initSignView(signTipLayout: View) {
        val observer = { v: View ->
            when (v.id) {
                R.id.ib_close -> {
                    // This tag is what initDisplayData checks to keep the tip hidden.
                    signTipLayout.tag = ""
                    signTipLayout.visibility = View.GONE
                }
                R.id.giv_sign -> {
                    // Signed-in users open the sign page; others are sent to register or log in
                    // first.
                    if (appConfigurationProvider.preferences.isLogin) {
                        StartActivityUtil.startSignActivity(activity, 1)
                    } else {
                        StartActivityUtil.startRegisterAndLoginActivity(activity)
                    }
                }
            }
        }
        signTipLayout.findViewById<View>(R.id.ib_close).setOnClickListener(ViewSingleClickListener(observer))
        signTipLayout.findViewById<View>(R.id.giv_sign).setOnClickListener(ViewSingleClickListener(observer))
    }

    private fun onShare(url: String) {
        // Wraps the URL in a UMWeb with the download title and description strings and opens the
        // share sheet on the activity.
        requireActivity().shareWebUrl(UMWeb(url).initUMWeb(R.string.share_title_download_app, R.string.share_description_download_app))
    }

    private fun requestLocation() {
        // Without fine location permission, the method may show the explanation dialog and then
        // returns without locating.
        if (ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            val current = System.currentTimeMillis()
            if (pageInfo.requestPermissionTipTime > 3 * 24 * 60 * 60 * 1000L) {
                // The current time is stored before the dialog is shown.
                pageInfo.requestPermissionTipTime = current

                showPreRequestPermissionDialog(R.string.main_home_location_request_tip) {
                    doRequestLocationPermission()
                }
            }

            return
        }
        // With permission granted, GPS state chooses between starting location and showing the GPS
        // tip.
        if (GPSUtil.isOPen(requireContext())) {
            changeLocationTipState(false)
            mLocationViewModel.startLocation()
        } else {
            changeLocationTipState(true)
        }
    }

    private fun showPreRequestPermissionDialog(@StringRes msg: Int, option: PermissionsAffirmFragment.PermissionsOption) {
        PermissionsAffirmFragment().apply {
            setPermissionsText(getString(msg))
            setPermissionsOption(option)
        }.show(childFragmentManager, "permission")
    }

    private fun doRequestLocationPermission() {
        // Coarse and fine location are requested together; requestPermissionResultLauncher handles
        // the answer.
        requestPermissionResultLauncher.launch(listOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION).toTypedArray())
    }

    private val disableLocationTip: Boolean
        get() = pageInfo.locationStatusTipTime < 7 * 24 * 60 * 60 * 1000L

    private fun changeLocationTipState(isShow: Boolean) {
        // When disableLocationTip is true, the tip is neither shown nor hidden.
        if (disableLocationTip) return
        val locationLayout = mBinding.vsbLocationTip
        if (locationLayout.isInflated) {
            locationLayout.root?.visibility = if (isShow) View.VISIBLE else View.GONE
        } else if (isShow) {
            locationLayout.viewStub?.inflate()?.run { initLocationListener(this) }
        }
    }

    private fun initLocationListener(locationLayout: View) {
        val observer = { v: View ->
            when (v.id) {
                R.id.btn_open_gps -> {
                    // After the GPS settings page, the launcher runs requestLocation again, which
                    // hides the tip if GPS is now on.
                    onActivityResultLauncher.launch(IntentUtil.gpsSwitchPage)
                }
                R.id.ib_close -> {
                    locationLayout.visibility = View.GONE
                    // Closing the tip saves the time in pageInfo.locationStatusTipTime, the value
                    // disableLocationTip reads.
                    pageInfo.locationStatusTipTime = System.currentTimeMillis()
                }
            }
        }
        locationLayout.findViewById<View>(R.id.btn_open_gps).setOnClickListener(ViewSingleClickListener(observer))
        locationLayout.findViewById<View>(R.id.ib_close).setOnClickListener(ViewSingleClickListener(observer))
    }
}
