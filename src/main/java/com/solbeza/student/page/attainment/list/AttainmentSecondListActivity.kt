/*
 * Shows a paged course list for one page described by the AttainmentSecondPageParameter in the
 * launch intent. The page parameter seeds two filter sources. mFilterParameter drives the area,
 * semester and class-type tabs, and a CourseRightRequestEntity feeds the full filter page.
 * request() merges both with global location values and the discount checkbox into a form for the
 * view model, whose result is handed back to ListRequestHelper. The tab choosers are created
 * lazily and report selections and dismissals as EventObject events, which consumeEvent turns into
 * filter changes and a refresh.
 */
package com.solbeza.student.page.attainment.list

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.lorlerex.util.ViewSingleClickListener
import com.lorlerex.util.setSingleClickListener
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration
import com.solbeza.solbeza_android.app.widget.ListRequestHelper
import com.solbeza.solbeza_android.app.widget.PullDownTabView
import com.solbeza.solbeza_android.databinding.ActAttainmentCourseListBinding
import com.solbeza.solbeza_android.databinding.VsbCourseFilterActiveHeaderBinding
import com.solbeza.solbeza_android.mvp.model.entity.CourseRightRequestEntity
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity
import com.solbeza.solbeza_android.mvp.view.course.widget.AreaChooseViewUtil
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassTermChooseUtil
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassTypeChooseUtil
import com.solbeza.student.app.studentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.attainment.form.AttainmentSecondListRequestForm
import com.solbeza.student.page.attainment.model.data.AttainmentSecondListFilter
import com.solbeza.student.page.attainment.model.data.AttainmentSecondPageParameter
import com.solbeza.student.page.home.form.HomeRecommendCourseForm
import com.solbeza.student.page.home.main.HomeCourseClickListener
import com.solbeza.student.page.home.main.recommend.HomeRecommendFragmentFactory
import com.solbeza.student.ui.adapter.CourseListAdapter
import com.solbeza.student.ui.form.CourseTypeRequestForm
import com.solbeza.student.ui.vm.FilterInfoViewModel
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.util.createContext
import com.solbeza.student.util.createSkeletonScreen
import com.solbeza.student.util.trimZero
import com.solbeza.student.util.handle
import com.solbeza.student.util.initSampleFinish
import com.solbeza.student.util.isNotEmpty
import com.solbeza.student.util.toFormatDate
import com.solbeza.student.util.resource.LayoutResourceId
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * 成就课程 二级列表
 */
class AttainmentSecondListActivity : AbstractActivity() {

  /**
   * RxBus subscription created once by ensureObserverEvent. Being non-null also means EventBus
   * registration has been done. It is disposed in onDestroy.
   */
  private var mDisposable: Disposable? = null

  @Inject
  lateinit var appConfigurationProvider: IAppConfigurationProvider

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * All three view models are resolved lazily through the injected factory, so none may be read
   * before injection in createContentView.
   */
  private val mViewModel: AttainmentSecondListViewModel by viewModels(factoryProducer = { viewModelFactory })
  private val mFilterVM: FilterInfoViewModel by viewModels(factoryProducer = { viewModelFactory })
  private val mRefreshViewModel: RefreshStateViewModel by viewModels(factoryProducer = { viewModelFactory })

  /**
   * Assigned in createContentView. Everything that touches views, including the first use of
   * listRequestHelper, must run after it.
   */
  private lateinit var mBinding: ActAttainmentCourseListBinding


  companion object {
    /**
     * onPreviousCreateContent compares the intent action against this value.
     */
    private const val ACTION = "com.solbeza.student.page.attainment.list.ala"


    /**
     * Launch entry point. The "extra_data_parcel" key and the action must match what
     * onPreviousCreateContent reads.
     */
    fun startActivity(context: Context, info: AttainmentSecondPageParameter) {
      val intent = context.createContext(AttainmentSecondListActivity::class)
      intent.action = ACTION
      intent.putExtra("extra_data_parcel", info)
      context.startActivity(intent)
    }
  }

  /**
   * Delegates.notNull throws IllegalStateException if read before onPreviousCreateContent assigns
   * it.
   */
  private var mPageInfo: AttainmentSecondPageParameter by Delegates.notNull()

  /**
   * State of the tab filters, bound to the layout as condition. Its filter flag reflects whether
   * the filter-page criteria are active.
   */
  private val mFilterParameter: AttainmentSecondListFilter = AttainmentSecondListFilter()

  /**
   * Discount checkbox state, shared with the discount header binding and read by request().
   */
  private val mReduceCheckState: ObservableBoolean = ObservableBoolean(false)

  /**
   * Lazy, so the adapter (which attaches itself to rvCourse) and the helper are built on first
   * use. That needs mBinding and mPageInfo already set.
   */
  private val listRequestHelper: ListRequestHelper by lazy {
    val adapter = createContentAdapter()
    ListRequestHelper.Builder(this)
      .setAdapter(adapter)
      .setAdapterEmptyViewHelper(
        AdapterEmptyViewHelper.Builder(adapter)
          .setOnClickListener {
            // Tapping the empty view reloads from the first page. The self-reference is fine
            // because the lambda runs only after initialization.
            listRequestHelper.refresh()
          }
          .build()
      )
      .setRefreshLayout(mBinding.smartRefreshLayout)
      .setViewSkeletonScreen(
        mBinding.rvCourse.createSkeletonScreen(
          layoutId = R.layout.skeleton_main_home_course_list,
          itemCount = 5,
          adapter = adapter)
      )
      .setOnRequestListener {
        // The helper supplies the page number to load, and request() sends that page's query.
        request(it)
      }
      .build()
  }

  /**
   * Registered as a field initializer so registration happens before the activity starts. A
   * cancelled result, or one without a CourseRightRequestEntity under "data", leaves all state
   * unchanged.
   */
  private val filterPageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    (it.data?.getSerializableExtra("data") as? CourseRightRequestEntity)?.let { requestEntity ->
      mFilterPageData = requestEntity
      listRequestHelper.refresh()
      // The filter-tab highlight follows the entity's isModify flag rather than the page
      // parameter.
      mFilterParameter.filter.set(requestEntity.isModify)
    }
  }

  private fun getFilterPageData(): CourseRightRequestEntity {
    // Until the filter page returns a result or the area changes, this rebuilds a fresh entity from
    // the page parameter on every call. It is never cached, so edits made to the returned object
    // are lost unless mFilterPageData is set.
    val valueData = mFilterPageData ?: let {
      val entity = CourseRightRequestEntity()

      val secondPageParameter = mPageInfo
      // Side effect on every fallback build: the filter highlight is reset from the page
      // parameter.
      mFilterParameter.filter.set(getHasFilterData(secondPageParameter))
      entity.apply {
        gradeType = secondPageParameter.gradeType.toString()
        // Dates arrive as full timestamps and are cut down to date-only strings for the filter
        // entity.
        beginDate = secondPageParameter.beginDate.toFormatDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
        endDate = secondPageParameter.endDate.toFormatDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
        educationalType = secondPageParameter.educationalType
        classGradeIndex = secondPageParameter.classGradeIndex
        cityId = secondPageParameter.cityId
        cityName = secondPageParameter.cityName
        disId = secondPageParameter.districtId
        areaName = secondPageParameter.districtName
        courseId = secondPageParameter.semesterId
        minPresentPrice = secondPageParameter.minPresentPrice.trimZero
        maxPresentPrice = secondPageParameter.maxPresentPrice.trimZero
        camId = secondPageParameter.camId
        campusName = secondPageParameter.campusName
        showClassName = secondPageParameter.showClassName
        isAttainmentClass = true
      }
    }

    return valueData
  }


  /**
   * True if any listed page field is set. For example, only camId set gives true. gradeType,
   * cityId, districtId and classTypeId are not considered.
   */
  private fun getHasFilterData(p: AttainmentSecondPageParameter): Boolean {
    return p.beginDate.isNotEmpty() || p.endDate.isNotEmpty() || p.educationalType.isNotEmpty() || p.classGradeIndex.isNotEmpty()
        || p.semesterId.isNotEmpty() || p.minPresentPrice != null || p.maxPresentPrice != null || p.camId.isNotEmpty()
  }

  /**
   * EventBus
   */
  @Subscribe(
    threadMode = ThreadMode.MAIN_ORDERED,
    sticky = true
  )
  /**
   * Sticky and main-ordered. Removing the sticky event after handling stops it from being
   * redelivered when this subscriber is registered again. Registration happens only in
   * ensureObserverEvent, so nothing arrives before the first chooser is created.
   */
  fun onReceiveEvent(event: EventObject) {
    consumeEvent(event)
    EventBus.getDefault().removeStickyEvent(event)
  }

  /**
   * Returns true when the parcel is missing or the action is not ACTION. It returns false only
   * when both are present and match, with mPageInfo then set.
   */
  override fun onPreviousCreateContent(): Boolean {
    val parcelableExtra = intent.getParcelableExtra<AttainmentSecondPageParameter>("extra_data_parcel")
      ?: return true
    mPageInfo = parcelableExtra

    // The parcel is assigned before the action check, so a parcel sent under another action is
    // still stored.
    return intent.action != ACTION
  }

  override fun createContentView(): CreateViewResult {
    // Injection must precede every use of viewModelFactory and appConfigurationProvider, including
    // the view-model delegates.
    studentApplication.appComponent.attainmentComponentFactory()
      .create(owner = this)
      .inject(target = this)

    // The fragment factory must be installed before the layout is inflated, or fragments declared
    // in the layout are not built through it.
    if (mPageInfo.showHeader) {
      initFragmentFactory()
    }
    return CreateViewResult.BindingResult<ActAttainmentCourseListBinding>(R.layout.act_attainment_course_list, this).also { mBinding = it.binding }
  }

  /**
   * Closes any open chooser, stops the RxBus stream and unregisters from EventBus before the base
   * teardown.
   */
  override fun onDestroy() {
    dismissAll()
    mDisposable?.dispose()
    EventBus.getDefault().unregister(this)
    super.onDestroy()
  }

  override fun initView() {
    mBinding.tlToolbar.initSampleFinish(mPageInfo.title)


    // The single-selection helper is bound to the layout alongside the filter condition.
    mBinding.singleHelper = PullDownTabView.SingleSelectedHelper()
    mBinding.condition = mFilterParameter

    mBinding.rvCourse.run {
      layoutManager = LinearLayoutManager(context)
      val dividerDecoration = DividerSpaceDecoration(com.tamsiree.rxui.R.dimen.dp_16, com.tamsiree.rxui.R.dimen.dp_16).apply {
        hasEmpty = true
        isFullFirstTop = true
        isFullLastBottom = true
      }
      addItemDecoration(dividerDecoration)
    }

    // Only an explicit true shows the discount header; null counts as disabled. The stub is
    // inflated at most once and is only toggled afterwards.
    if (appConfigurationProvider.systemInformation.reduceDiscountEnable == true) {
      if (mBinding.vsbHeader.isInflated) {
        mBinding.vsbHeader.root?.visibility = View.VISIBLE
      } else {
        inflaterDiscountView(vs = mBinding.vsbHeader)
      }
    } else {
      // root is null while the stub is uninflated, so this line then does nothing.
      mBinding.vsbHeader.root?.visibility = View.GONE
    }

    //选择监听
    val onCheckedChangeListener = PullDownTabView.IOnCheckedChangeListener { view, isChecked ->
      onCheckChangeListener(view, isChecked)
    }
    // One listener serves all three tabs; onCheckChangeListener tells them apart by view identity.
    mBinding.tvLocation.onCheckedChangeListener = onCheckedChangeListener
    mBinding.tvSemester.onCheckedChangeListener = onCheckedChangeListener
    mBinding.tvSubjectType.onCheckedChangeListener = onCheckedChangeListener
    // Clicks are debounced for 1000 ms. Open choosers are closed before the filter page is
    // launched.
    mBinding.ctvFilter.setSingleClickListener(global = false, duration = 1000L) {
      dismissAll()
      startFilterPage()
    }
  }

  /**
   * Observers are attached first so that the refresh at the end delivers its result into them.
   */
  override fun initData() {
    initFilterData()

    // consume yields the result only once, so it is not replayed to this observer again.
    mViewModel.listResult.observe(this) {
      it.consume?.handle(listRequestHelper)
    }

    mFilterVM.run {
      // A successful area list is shown only if the location tab is still checked when it arrives.
      // If the user has closed the tab meanwhile, the list is dropped. Failures are ignored.
      getAreaList().observe(this@AttainmentSecondListActivity) { result ->
        result.consume?.let {
          when (it) {
            is HandleResult.Success -> {
              it.data?.let { addressList ->
                val areaChooser = getAreaChooser()
                val tvView = when {
                  mBinding.tvLocation.isChecked -> mBinding.tvLocation
                  else -> null
                }
                tvView?.let { view ->
                  areaChooser.show(view, addressList)
                }
              }
            }
          }
        }
      }
      // The current tab text is passed so the chooser can show the current selection.
      getClassTypeList().observe(this@AttainmentSecondListActivity) { result ->
        result.consume?.let {
          when (it) {
            is HandleResult.Success -> {
              it.data?.let { classTypeList ->
                val classTypeChooser = getClassTypeChooser()
                val tvView = when {
                  mBinding.tvSubjectType.isChecked -> mBinding.tvSubjectType
                  else -> null
                }
                tvView?.let { view ->
                  classTypeChooser.show(view, classTypeList, mBinding.tvSubjectType.text)
                }
              }
            }
          }
        }
      }
      // Same pattern for semesters: the list is shown only while the semester tab is checked.
      getSemesterList().observe(this@AttainmentSecondListActivity) { result ->
        result.consume?.let {
          when (it) {
            is HandleResult.Success -> {
              it.data?.let { classTypeList ->
                val classTermChooser = getClassTermChoose()
                val tvView = when {
                  mBinding.tvSemester.isChecked -> mBinding.tvSemester
                  else -> null
                }
                tvView?.let { view ->
                  classTermChooser.show(view, classTypeList, mBinding.tvSemester.text)
                }
              }
            }
          }
        }
      }
    }
    // First load, started after all observers are attached.
    listRequestHelper.refresh()
  }

  /**
   * Copies the page's tab selections into mFilterParameter, with null ids stored as "".
   */
  private fun initFilterData() {
    mFilterParameter.run {
      val pageParameter = mPageInfo
      semesterId = pageParameter.semesterId ?: ""
      semester.set(pageParameter.semesterName)
      classTypeId = pageParameter.classTypeId ?: ""
      classType.set(pageParameter.classTypeName)
      cityId = pageParameter.cityId ?: ""
      districtId = pageParameter.districtId ?: ""
      if (pageParameter.provinceName.isNotEmpty()) {
        // Writes process-wide GlobalValue fields. Later request() fallbacks and area events read
        // them.
        GlobalValue.PROVINCE_NAME = pageParameter.provinceName
      }
      if (pageParameter.cityId.isNotEmpty() && pageParameter.cityName.isNotEmpty()) {
        GlobalValue.CITY_NAME = pageParameter.cityName
        GlobalValue.CITY_ID = pageParameter.cityId
      }
      if (pageParameter.districtId.isNotEmpty() && pageParameter.districtName.isNotEmpty()) {
        GlobalValue.DIS_ID = pageParameter.districtId
        GlobalValue.AREA_NAME = pageParameter.districtName
      }
      // Area label precedence: district name, city name, global area, global city, then a fixed
      // default. For example, an empty districtId with cityId and cityName set gives cityName.
      area.set(
        if (pageParameter.districtId.isNotEmpty() && pageParameter.districtName.isNotEmpty()) pageParameter.districtName
        else if (pageParameter.cityId.isNotEmpty() && pageParameter.cityName.isNotEmpty()) pageParameter.cityName
        else if (!GlobalValue.AREA_NAME.isNullOrEmpty()) GlobalValue.AREA_NAME
        else if (!GlobalValue.CITY_NAME.isNullOrEmpty()) GlobalValue.CITY_NAME
        else "青岛"
      )
    }
  }

  private fun request(page: Int) {
    val pageParameter = mPageInfo

    // Only a first-page load of a page that shows a header asks the refresh view model to refresh.
    if (pageParameter.showHeader && listRequestHelper.isRefresh) {
      mRefreshViewModel.requestRefresh()
    }

    // Either the stored entity or one freshly rebuilt from mPageInfo.
    val filterPageData = getFilterPageData()

    val form = AttainmentSecondListRequestForm(
      typeId = pageParameter.typeId,
      gradeType = pageParameter.gradeType.toString(),
      page = page
    )
    // City precedence: the filter entity, then GlobalValue.CITY_ID, then a fixed default code. The
    // city is never left empty.
    form.cityId = when {
      filterPageData.cityId.isNullOrEmpty() -> when {
        GlobalValue.CITY_ID.isNullOrEmpty() -> "370200000000"
        else -> GlobalValue.CITY_ID
      }
      else -> filterPageData.cityId
    }
    // The district follows the same precedence but may end up null when neither source has one.
    form.disId = when {
      filterPageData.disId.isNullOrEmpty() -> when {
        GlobalValue.DIS_ID.isNullOrEmpty() -> null
        else -> GlobalValue.DIS_ID
      }
      else -> filterPageData.disId
    }
    form.beginDate = filterPageData.beginDate
    form.endDate = filterPageData.endDate
    form.educationalType = filterPageData.educationalType
    form.classGradeIndex = filterPageData.classGradeIndex
    form.minPresentPrice = filterPageData.minPresentPrice
    form.maxPresentPrice = filterPageData.maxPresentPrice
    form.camId = filterPageData.camId
    form.classStatus = filterPageData.classStatus
    form.isFull = filterPageData.isFull
    // Only the exact strings "true" and "false" map to booleans. Anything else, such as "TRUE",
    // becomes null.
    form.priceSelect = filterPageData.priceSelect?.toBooleanStrictOrNull()
    form.beginSelect = filterPageData.beginSelect?.toBooleanStrictOrNull()
    form.signUpSelect = filterPageData.signUpSelect?.toBooleanStrictOrNull()
    // True whenever the string is non-blank, whatever its content.
    form.distanceSelect = !filterPageData.distanceSelect.isNullOrBlank()
    form.showClassName = filterPageData.showClassName
    // Coordinates are sent only when a location is known.
    appConfigurationProvider.locationInfo?.let {
      form.selfLongitude = it.longitude
      form.selfLatitude = it.latitude
    }
    // Class type and course id come from the tab state, not the filter entity. Empty values become
    // null.
    form.classType = mFilterParameter.classTypeId.takeIf { classTypeId -> !classTypeId.isNullOrEmpty() }
    form.courseId = mFilterParameter.semesterId.takeIf { semesterId -> !semesterId.isNullOrEmpty() }

    form.countFlag = false
    form.recommendColumn = false

    // The discount checkbox state is read at request time, so toggling it and then refreshing
    // applies it.
    form.reduceSelect = mReduceCheckState.get()

    mViewModel.getListResult(form)
  }

  /**
   * The launched page receives the current entity. Because isAttainmentClass is set on a possibly
   * fresh, unstored entity, the change is not kept here.
   */
  internal fun startFilterPage() {
    filterPageResultLauncher.launch(Intent(this, RightChooseActivity::class.java).also {
      it.putExtra("data", getFilterPageData().also { data ->
        data.isAttainmentClass = true
      })
    })
  }

  /**
   * Checking a tab requests its data, and the matching observer in initData then opens the
   * chooser. Unchecking closes that chooser if it exists.
   */
  private fun onCheckChangeListener(view: PullDownTabView, isChecked: Boolean) {
    when (view) {
      mBinding.tvLocation -> {
        if (isChecked) {
          mFilterVM.getAreaList()
        } else {
          mAreaChooser?.dismiss()
        }
      }
      mBinding.tvSemester -> {
        if (isChecked) {
          mFilterVM.getSemesterList(CourseTypeRequestForm())
        } else {
          mClassTermChooseUtil?.dismiss()
        }
      }
      mBinding.tvSubjectType -> {
        if (isChecked) {
          mFilterVM.getClassTypeList(CourseTypeRequestForm())
        } else {
          mClassTypeChooseUtil?.dismiss()
        }
      }
      else -> TODO()
    }
  }

  /**
   * Choosers are created on first use by their getters and then reused.
   */
  private var mAreaChooser: AreaChooseViewUtil? = null

  private var mClassTypeChooseUtil: ClassTypeChooseUtil? = null

  private var mClassTermChooseUtil: ClassTermChooseUtil? = null

  // 70: dismiss event type of the area chooser
  private fun getAreaChooser(): AreaChooseViewUtil {
    // The second argument is the event type the chooser sends when dismissed. Creating the first
    // chooser also starts event delivery.
    return mAreaChooser ?: AreaChooseViewUtil(
      this,
      70
    ).also {
      mAreaChooser = it
      ensureObserverEvent()
    }
  }

  // 34: selection event type, 72: dismiss event type
  private fun getClassTypeChooser(): ClassTypeChooseUtil {
    // The first creation stores the chooser and makes sure the event subscription exists.
    return mClassTypeChooseUtil ?: ClassTypeChooseUtil(
      34,
      this,
      72
    ).also {
      mClassTypeChooseUtil = it
      ensureObserverEvent()
    }
  }

  // 25: selection event type, 71: dismiss event type
  private fun getClassTermChoose(): ClassTermChooseUtil {
    // The first creation stores the chooser and makes sure the event subscription exists.
    return mClassTermChooseUtil ?: ClassTermChooseUtil(
      25,
      this,
      71
    ).also {
      mClassTermChooseUtil = it
      ensureObserverEvent()
    }
  }

  /**
   * Null-safe; choosers that were never created are skipped.
   */
  internal fun dismissAll() {
    mAreaChooser?.dismiss()
    mClassTermChooseUtil?.dismiss()
    mClassTypeChooseUtil?.dismiss()
  }

  /**
   * Null until the filter page returns or an area event arrives. Once set, getFilterPageData
   * returns it instead of rebuilding from mPageInfo.
   */
  private var mFilterPageData: CourseRightRequestEntity? = null

  /**
   * Guarded by mDisposable, so the EventBus registration and the RxBus subscription are each set
   * up once. Both routes go to consumeEvent.
   */
  private fun ensureObserverEvent() {
    if (mDisposable == null) {
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this)
      }

      mDisposable = RxBus.getInstance().toObservable()
        .filter { obj ->
          obj is EventObject
        }
        .doOnNext { obj ->
          consumeEvent(obj as EventObject)
        }
        .subscribe()
    }
  }

  private fun consumeEvent(event: EventObject) {
    // Unknown event types fall through without effect.
    when (event.type) {
      // The area label is taken from the global area name, or the city name if that is blank. The
      // entity is then stored with the global city and district and no campus, so later requests
      // use the new area.
      20, 29 /* area changed event */ -> {
        mFilterParameter.area.set(
          when {
            !GlobalValue.AREA_NAME.isNullOrBlank() -> GlobalValue.AREA_NAME
            else -> GlobalValue.CITY_NAME
          }
        )
        // Assigning mFilterPageData makes this entity persist for later requests and for the
        // filter page.
        mFilterPageData = getFilterPageData().apply {
          cityId = GlobalValue.CITY_ID
          disId = GlobalValue.DIS_ID
          camId = null
        }
        listRequestHelper.refresh()
      }
      /* dismiss event*/
      70 -> mBinding.tvLocation.isChecked = false
      // Unchecks the semester tab.
      71 -> mBinding.tvSemester.isChecked = false
      // Unchecks the class-type tab.
      72 -> mBinding.tvSubjectType.isChecked = false
      // Reads the name and id from the JSON message. A missing id key keeps the name with an empty
      // id. Malformed JSON or a missing name leaves both empty. A blank message also clears both,
      // and the list reloads either way.
      34 /* selected course type event data */ -> {
        var jsonResult = ""
        var classTypeId = ""
        try {
          if (!event.msg.isNullOrBlank()) {
            val jsonObject = JSONObject(event.msg)
            jsonResult = jsonObject.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME")
            try {
              classTypeId = jsonObject.getString("PRODUCT_TYPE_SCREEN_CLASS_TYPE")
            } catch (e: Exception) {
            }
          }
        } catch (e: Exception) {
          jsonResult = ""
        }

        mFilterParameter.run {
          this.classTypeId = classTypeId
          classType.set(jsonResult)
        }
        listRequestHelper.refresh()
      }
      // Same parsing for semesters. If the name key is missing, semesterId is never read, so both
      // stay empty and the semester filter is cleared.
      25 /* selected semester event data */ -> {
        var semesterName = ""
        var semesterId = ""
        try {
          if (!event.msg.isNullOrBlank()) {
            val jsonObject = JSONObject(event.msg)
            semesterName = jsonObject.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME")
            try {
              semesterId = jsonObject.getString("PRODUCT_TYPE_SCREEN_COURSE_ID")
            } catch (e: Exception) {
            }
          }
        } catch (e: Exception) {
        }
        mFilterParameter.run {
          this.semesterId = semesterId
          semester.set(semesterName)
        }
        listRequestHelper.refresh()
      }
    }
  }


  /**
   * The listener is set before inflate() so that binding happens as the stub inflates.
   */
  private fun inflaterDiscountView(vs: ViewStubProxy) {
    vs.setOnInflateListener { _, _ ->
      bindDiscountHeader(vs = vs)
    }
    vs.viewStub?.inflate()
  }

  private fun bindDiscountHeader(vs: ViewStubProxy) {
    // Returns early if the stub's binding is not the discount header binding.
    val binding = vs.binding as? VsbCourseFilterActiveHeaderBinding ?: return
    val layoutParams = binding.ablAppBar.layoutParams
    if (layoutParams is CoordinatorLayout.LayoutParams) {
      // Gives the app bar a standard AppBarLayout.Behavior when it sits in a CoordinatorLayout.
      layoutParams.behavior = AppBarLayout.Behavior()
      binding.ablAppBar.layoutParams = layoutParams
    }
    binding.lifecycleOwner = this
    binding.actionClickListener = ViewSingleClickListener {
      showDiscountTip()
    }
    // Any change of the checkbox reloads the list from the first page.
    binding.setOnCheckedChangeListener { _, _ ->
      listRequestHelper.refresh()
    }
    // Binds the shared ObservableBoolean that request() reads.
    binding.checked = mReduceCheckState
    binding.data = null
  }

  /**
   * Does nothing when no reduce-detail text is configured.
   */
  internal fun showDiscountTip() {
    val reduceDiscount = appConfigurationProvider.systemInformation.reduceDiscount?.reduceDetail
    if (reduceDiscount.isNullOrEmpty()) {
      return
    }
    OneButtonDialogFragment().also {
      it.setContent(reduceDiscount)
    }.show(supportFragmentManager, "reduce")
  }

  /**
   * Called only from the listRequestHelper initializer. It attaches the adapter to rvCourse at
   * once.
   */
  private fun createContentAdapter(): CourseListAdapter {
    return CourseListAdapter(HomeCourseClickListener(this)).also { adapter ->
      mBinding.rvCourse.adapter = adapter
      // With a header, headerWithEmptyEnable keeps it visible even when the list is empty.
      if (mPageInfo.showHeader) {
        adapter.headerWithEmptyEnable = true
        adapter.setHeaderView(
          LayoutResourceId(R.layout.item_attainment_second_list_header).inflater(mBinding.rvCourse)
        )
      }
    }
  }


  /**
   * The form is built when a fragment is created. For each field, the page parameter wins and app
   * configuration is the fallback when it is null or empty.
   */
  private fun initFragmentFactory() {
    supportFragmentManager.fragmentFactory = HomeRecommendFragmentFactory {
      val pageInfo = mPageInfo
      val gradeInfo = appConfigurationProvider.gradeInfo
      return@HomeRecommendFragmentFactory HomeRecommendCourseForm(
        educationalType = when {
          pageInfo.educationalType.isNullOrEmpty() -> {
            gradeInfo.educationalType
          }
          else -> pageInfo.educationalType
        },
        classGradeIndex = when {
          pageInfo.classGradeIndex.isNullOrEmpty() -> {
            gradeInfo.gradeIndex
          }
          else -> pageInfo.classGradeIndex
        },
        cityId = when {
          pageInfo.cityId.isNullOrEmpty() -> {
            appConfigurationProvider.areaInfo.cityId
          }
          else -> pageInfo.cityId
        }
      )
    }
  }
}
