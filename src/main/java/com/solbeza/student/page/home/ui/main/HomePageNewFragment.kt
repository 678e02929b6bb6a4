/*
 * Builds a lazily set-up home page showing a location, a grade, a search entry and an optional
 * sign-in banner, with pull-to-refresh driven through shared view models. Picking an area returns
 * a city name that marks the location as user-chosen, updates the bound HomePageParameter,
 * refreshes and posts an RxBus event. Grade changes, refresh-state emissions and picked cities all
 * go through refreshData. onResume re-reads grade, area and banner settings each time the page is
 * shown. Injection in onAttach must happen before any viewModels delegate is first read.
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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.CreateViewResult
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.databinding.FraMainHomePageNewBinding
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.page.home.config.IHomePageInfo
import com.solbeza.student.page.home.model.data.HomePageParameter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.contract.VerifyActivityResultContract
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.vm.BottomNavigationViewModel
import com.solbeza.student.ui.vm.RefreshStateViewModel
import javax.inject.Inject

class HomePageNewFragment : BaseLazyFragment() {

  private lateinit var mBinding: FraMainHomePageNewBinding

  @Inject
  lateinit var pageInfo: IHomePageInfo

  @Inject
  lateinit var appConfigurationProvider: IAppConfigurationProvider

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val ownerProducer = { this }
  /**
   * A lambda, so the lateinit viewModelFactory is read only when a view model is first accessed,
   * after onAttach has injected it.
   */
  private val factoryProducer = { viewModelFactory }

  private val viewModel: HomePageViewModel by viewModels(ownerProducer, factoryProducer)
  private val refreshViewModel: RefreshStateViewModel by viewModels(ownerProducer, factoryProducer)
  /**
   * Scoped to the activity, so the bottom navigation height comes from a view model shared with
   * the host.
   */
  private val navigationViewModel: BottomNavigationViewModel by viewModels({ requireActivity() }, factoryProducer)

  /**
   * Bound to the layout in onCreateContentView; setting its observable location and grade fields
   * changes the shown text.
   */
  private val mParameter = HomePageParameter()

  private val chooseAreaResult =
    registerForActivityResult(VerifyActivityResultContract()) { result ->
      val data = result.data
      // A cancelled picker or a result without an intent leaves the location and customCity as
      // they were.
      if (result.resultCode == Activity.RESULT_OK && data != null) {
        // Set before the name is checked, so even an empty name blocks the city-status tip in
        // initCityStatus.
        mParameter.customCity = true
        data.getStringExtra("key_ext_city_name").let {
          if (!it.isNullOrEmpty()) {
            mParameter.location.set(it)
            refreshData()
            RxBus.getInstance().post(EventObject(16, ""))
          }
        }
      }
    }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    getStudentApplication().appComponent.homePageComponent().inject(this)
  }

  override fun onCreateContentView(
    savedInstanceState: Bundle?,
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): CreateViewResult {
    val binding = DataBindingUtil.inflate<FraMainHomePageNewBinding>(
      inflater,
      R.layout.fra_main_home_page_new,
      container,
      false
    )
    mBinding = binding
    binding.data = mParameter
    return CreateViewResult.BindingResult(binding)
  }

  override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
    // Dispatches by comparing the clicked view with binding views, so a view not listed here does
    // nothing.
    val clickListener = ViewSingleClickListener {
      when (it) {
        mBinding.llSelectLocation -> {
          chooseAreaResult.launch(Intent(context, AreaChooseActivity::class.java))
        }
        mBinding.llSelectGrade -> {
          ChooseGradeDialogFragment().show(childFragmentManager, "grade")
        }
        mBinding.viewSearchBg -> {
          StartActivityUtil.startNewHomeSearchActivity(requireActivity())
        }
      }
    }
    mBinding.srlRefresh.setOnRefreshListener {
      refreshViewModel.requestRefresh()
    }
    mBinding.llSelectLocation.setOnClickListener(clickListener)
    mBinding.llSelectGrade.setOnClickListener(clickListener)
    mBinding.viewSearchBg.setOnClickListener(clickListener)
  }

  override fun onLazyInitData() {
    // 刷新回调
    refreshViewModel.onRefreshResult.observe(viewLifecycleOwner) { success ->
      mBinding.srlRefresh.finishRefresh(success)
    }
    // Any emission triggers a refresh; its value is ignored.
    viewModel.refreshState.observe(viewLifecycleOwner) {
      refreshData()
    }
    viewModel.onGradeChange.observe(viewLifecycleOwner) { gradeInfo ->
      if (mBinding.tvGrade.text != gradeInfo.name) {
        mBinding.tvGrade.text = gradeInfo.name
        refreshData()
      }
    }
    viewModel.cityStatus.observe(viewLifecycleOwner) { result ->
      result.consume?.let { status ->
        initCityStatus(status)
      }
    }
    // Requested after the result observer is attached, so this first load also ends the refresh
    // animation.
    refreshViewModel.requestRefresh()
    navigationViewModel.navigationHeight.observe(viewLifecycleOwner) {
      val layoutParams = mBinding.viewBottomNavigation.layoutParams
      layoutParams.height = it
      mBinding.viewBottomNavigation.layoutParams = layoutParams
    }
  }

  override fun onResume() {
    super.onResume()
    initDisplayData()
  }

  private fun refreshData() {
    // If autoRefresh returns true, the layout's refresh listener sends the request; otherwise it
    // goes straight to the view model, so each call requests one refresh.
    if (!mBinding.srlRefresh.autoRefresh()) refreshViewModel.requestRefresh()
  }

  /**
   * Acts only for a valid city that the user did not pick, while the tip is still enabled and at
   * least DAY_IN_MILLIS (86,400,000 ms) has passed; a tip 20 hours ago gives 72,000,000 ms, so
   * nothing happens.
   */
  private fun initCityStatus(isValid: Boolean) {
    // at most once per day
    if (isValid && !mParameter.customCity && mParameter.enableCityStatusDialog && System.currentTimeMillis() - pageInfo.cityStatusTipTime >= DateUtils.DAY_IN_MILLIS) {
      // The flag stops repeats for this parameter object, while the stored time keeps the daily
      // limit after the fragment is recreated.
      mParameter.enableCityStatusDialog = false
      pageInfo.cityStatusTipTime = System.currentTimeMillis()

    }
  }

  private fun initDisplayData() {
    mParameter.grade.set(appConfigurationProvider.gradeInfo.name)
    // An empty city name falls back to a fixed default label.
    mParameter.location.set(appConfigurationProvider.areaInfo.cityName.ifEmpty { "青岛" })

    // A null signature or delFlag true both go to the else branch and hide the banner.
    if (appConfigurationProvider.systemInformation.signature?.delFlag == false) {
      if (mBinding.vsbSignTip.isInflated) {
        // A non-null tag means the user closed the banner, so it stays hidden on later resumes.
        mBinding.vsbSignTip.root.isVisible = mBinding.vsbSignTip.root.tag == null
      } else {
        // The stub inflates once, so click listeners are attached only on this first pass.
        mBinding.vsbSignTip.viewStub?.inflate()?.let {
          initSignView(it)
        }
      }
    } else {
      // 标志为删除，那就移除签到
      if (mBinding.vsbSignTip.isInflated) mBinding.vsbSignTip.root.isGone = true
    }
  }

  private fun initSignView(signView: View) {

    val clickListener = ViewSingleClickListener {
      // Any click other than giv_sign, here ib_close, hides the banner.
      when (it.id) {
        R.id.giv_sign -> {
          if (appConfigurationProvider.preferences.isLogin) {
            StartActivityUtil.startSignActivity(activity, 1)
          } else {
            StartActivityUtil.startRegisterAndLoginActivity(activity)
          }
        }
        else -> {
          // 表示之前关闭过显示
          signView.tag = ""
          // The tag set above keeps initDisplayData from showing the banner again.
          signView.isGone = true
        }
      }
    }
    signView.findViewById<View>(R.id.ib_close).setOnClickListener(clickListener)
    signView.findViewById<View>(R.id.giv_sign).setOnClickListener(clickListener)
  }


}
