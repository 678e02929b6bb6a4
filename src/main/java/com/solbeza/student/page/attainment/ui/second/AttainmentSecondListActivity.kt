/*
 * Shows a paged course list for one attainment category, configured by an
 * AttainmentSecondPageParameter that startActivity puts in the intent. isLackPagePrecondition
 * stores that parameter, initView wires the toolbar, three pull-down tabs and an optional discount
 * header, and initData seeds the tab state, observes the view models and starts the first load.
 * ListRequestHelper calls request() for each page. request() merges a filter entity, the
 * GlobalValue region fields, the tab selections and the discount checkbox into one request form.
 * Tab pickers are created lazily, and creating the first one subscribes the activity to EventBus
 * and RxBus, whose events update the filter state and refresh the list.
 */
package com.solbeza.student.page.attainment.ui.second

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration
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
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IPageDataRequestForm
import com.solbeza.student.model.bean.com.ICourseListResult
import com.solbeza.student.page.attainment.model.data.AttainmentSecondListFilter
import com.solbeza.student.page.attainment.model.data.AttainmentSecondPageParameter
import com.solbeza.student.page.attainment.model.form.AttainmentSecondListRequestForm
import com.solbeza.student.page.home.model.form.HomeRecommendCourseForm
import com.solbeza.student.page.home.ui.main.HomeCourseClickListener
import com.solbeza.student.page.home.ui.main.recommend.HomeRecommendFragmentFactory
import com.solbeza.student.ui.adapter.CourseListAdapter
import com.solbeza.student.ui.form.CourseTypeRequestForm
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.createSkeletonScreen
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.vm.FilterInfoViewModel
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.trimZero
import com.solbeza.student.util.handle
import com.solbeza.student.util.toFormatDate
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class AttainmentSecondListActivity : AbstractActivity() {
    companion object {
        /**
         * isLackPagePrecondition rejects any intent whose action differs from this one, so an
         * intent built without startActivity below is treated as missing its precondition.
         */
        private const val ACTION = "com.solbeza.student.page.attainment.list.ala"

        /**
         * The extra key must match the one read in isLackPagePrecondition; changing only one side
         * makes every launch fail the precondition.
         */
        fun startActivity(context: Context, info: AttainmentSecondPageParameter) {
            context.startActivity(
                context.createIntent(AttainmentSecondListActivity::class)
                    .apply {
                        action = ACTION
                        putExtra(
                            "extra_data_parcel",
                            info
                        )
                    }
            )
        }
    }

    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    /**
     * Read inside the viewModels factory lambdas, so no view model may be touched before
     * initInjectComponent has injected this field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in createContentView; listRequestHelper, initView and createContentAdapter all read
     * it and need that step to have run first.
     */
    private lateinit var mBinding: ActAttainmentCourseListBinding

    private val mViewModel: AttainmentSecondListViewModel by viewModels { viewModelFactory }

    private val mFilterVM: FilterInfoViewModel by viewModels { viewModelFactory }

    private val mRefreshViewModel: RefreshStateViewModel by viewModels { viewModelFactory }

    /**
     * Reading this before isLackPagePrecondition has stored a value throws IllegalStateException,
     * and getFragmentFactory, initView and request all read it.
     */
    private var mPageInfo by Delegates.notNull<AttainmentSecondPageParameter>()
    /**
     * Holds the tab-driven selections (semester, class type, area label and the filter-active
     * flag) and is bound to the layout as condition, so setting its observable fields updates the
     * tab texts.
     */
    private val mFilterParameter = AttainmentSecondListFilter()

    /**
     * The three choosers stay null until their tab first receives data, so dismiss calls on them
     * use safe calls and do nothing before then.
     */
    private var mAreaChooser: AreaChooseViewUtil? = null
    private var mClassTermChooseUtil: ClassTermChooseUtil? = null
    private var mClassTypeChooseUtil: ClassTypeChooseUtil? = null

    /**
     * Non-null once ensureObserverEvent has run, which also marks that the EventBus registration
     * was attempted; disposed in onDestroy.
     */
    private var mDisposable: Disposable? = null

    /**
     * Stays null until the filter page returns an entity or a region event arrives; while null,
     * getFilterPageData rebuilds the entity from mPageInfo on every call.
     */
    private var mFilterPageData: CourseRightRequestEntity? = null

    /**
     * Shared with the discount header binding as its checked state and sent as reduceSelect; if
     * the header is never inflated it stays false.
     */
    private val mReduceCheckState = ObservableBoolean(false)

    /**
     * Built on first access, normally the refresh at the end of initData; building it creates the
     * adapter, which also attaches it to rvCourse. Each page the helper asks for is passed to
     * request().
     */
    private val listRequestHelper: ListRequestHelper<ICourseListResult> by lazy {
        val adapter = createContentAdapter()
        ListRequestHelper.Builder<ICourseListResult>(this) { page ->
            request(page)
        }.setAdapter(adapter)
            .setAdapterEmptyViewHelper(getEmptyViewHelper(adapter))
            .setRefreshLayout(mBinding.smartRefreshLayout)
            .setSkeletonScreen(
                createSkeletonScreen(
                    mBinding.rvCourse,
                    R.layout.skeleton_main_home_course_list,
                    adapter
                )
            )
            .build()
    }

    private fun getAreaChooser(): AreaChooseViewUtil {
        // Created at most once; the first creation also subscribes to events. The value 70 also
        // appears as a case in consumeEvent, where it unchecks tvLocation.
        return mAreaChooser ?: AreaChooseViewUtil(this, 70).also {
            mAreaChooser = it
            ensureObserverEvent()
        }
    }

    private fun getClassTypeChooser(): ClassTypeChooseUtil {
        // Same lazy pattern as getAreaChooser; 34 and 72 also appear as cases in consumeEvent,
        // which set the class type and uncheck tvSubjectType.
        return mClassTypeChooseUtil ?: ClassTypeChooseUtil(
            34,
            this,
            72
        ).also {
            mClassTypeChooseUtil = it
            ensureObserverEvent()
        }
    }

    private fun getClassTermChoose(): ClassTermChooseUtil {
        // Same lazy pattern; 25 and 71 also appear as cases in consumeEvent, which set the
        // semester and uncheck tvSemester.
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
     * This is built lazily from mPageInfo on first use and is not cached here. Until the filter
     * page returns or the region changes, every call builds a fresh entity. The dates are changed from "yyyy-MM-dd
     * HH:mm:ss" to "yyyy-MM-dd", for example "2024-03-01 08:00:00" becomes "2024-03-01". The
     * filter-active flag is set as a side effect of the build.
     */
    private fun getFilterPageData(): CourseRightRequestEntity {
        // The let runs on the activity itself and just returns cr. District id and name go to
        // disId and areaName, and semesterId goes to courseId.
        return mFilterPageData ?: let {
            val info = mPageInfo
            mFilterParameter.filter.set(info.getHasFilterData())
            val cr = CourseRightRequestEntity()
            cr.gradeType = info.gradeType.toString()
            cr.beginDate = info.beginDate.toFormatDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            cr.endDate = info.endDate.toFormatDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            cr.educationalType = info.educationalType
            cr.classGradeIndex = info.classGradeIndex
            cr.cityId = info.cityId
            cr.cityName = info.cityName
            cr.disId = info.districtId
            cr.areaName = info.districtName
            cr.courseId = info.semesterId
            cr.minPresentPrice = info.minPresentPrice.trimZero
            cr.maxPresentPrice = info.maxPresentPrice.trimZero
            cr.camId = info.camId
            cr.campusName = info.campusName
            cr.showClassName = info.showClassName
            cr.isAttainmentClass = true
            cr
        }
    }

    /**
     * Returns false only when all eight checked fields are null or empty. cityId, districtId and
     * gradeType are not checked, so a parameter carrying only a city still gives false, while one
     * carrying only maxPresentPrice gives true.
     */
    private fun AttainmentSecondPageParameter.getHasFilterData(): Boolean {
        return if (beginDate.isNullOrEmpty() && endDate.isNullOrEmpty() &&
            educationalType.isNullOrEmpty() && classGradeIndex.isNullOrEmpty() &&
            semesterId.isNullOrEmpty() && minPresentPrice == null && maxPresentPrice == null
            && camId.isNullOrEmpty()
        ) {
            false
        } else {
            true
        }
    }

    /**
     * Returns true, meaning the page cannot open, when the parcel is missing or the action
     * differs. mPageInfo is stored before the action check, so a wrong-action intent still sets
     * it.
     */
    override fun isLackPagePrecondition(): Boolean {
        val intent = intent
        val info = intent.getParcelableExtra<AttainmentSecondPageParameter>("extra_data_parcel")
            ?: return true
        mPageInfo = info
        return intent.action != ACTION
    }

    override fun getFragmentFactory(): FragmentFactory? {
        // A header fragment factory is supplied only when showHeader is set. Each form field falls
        // back on its own to the app configuration, e.g. an empty educationalType with
        // classGradeIndex "3" gives the configured educational type together with "3".
        return if (mPageInfo.showHeader) HomeRecommendFragmentFactory {
            val info = mPageInfo
            val gradeInfo = appConfigurationProvider.gradeInfo
            HomeRecommendCourseForm(
                if (info.educationalType.isNullOrEmpty()) gradeInfo.educationalType else info.educationalType,
                if (info.classGradeIndex.isNullOrEmpty()) gradeInfo.gradeIndex else info.classGradeIndex,
                if (info.cityId.isNullOrEmpty()) appConfigurationProvider.areaInfo.cityId else info.cityId
            )
        } else null
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // Runs before the content view and data setup, so the lateinit injected fields are ready
        // when initView and initData use them.
        val component = getStudentApplication().appComponent.attainmentComponentFactory().create(this)
        component.inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.BindingResult<ActAttainmentCourseListBinding>(
            R.layout.act_attainment_course_list,
            this
        ).also { mBinding = it.binding as ActAttainmentCourseListBinding }
    }

    /**
     * Being sticky, an event posted before registration is delivered as soon as
     * ensureObserverEvent registers this activity. MAIN_ORDERED delivers on the main thread
     * through a queue.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onReceiveEvent(event: EventObject) {
        consumeEvent(event)
        // Removing the sticky event after handling keeps it from being delivered again to a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Popups are closed and both bus subscriptions released before the activity is torn down.
     */
    override fun onDestroy() {
        dismissAll()
        mDisposable?.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar: Toolbar = mBinding.tlToolbar
        toolbar.initSampleFinish(mPageInfo.title)

        mBinding.singleHelper = PullDownTabView.SingleSelectedHelper()
        mBinding.condition = mFilterParameter
        mBinding.rvCourse.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                DividerSpaceDecoration(R.dimen.my_dp_16, R.dimen.my_dp_16).apply {
                    setHasEmpty(true)
                    setFullFirstTop(true)
                    setFullLastBottom(true)
                }
            )
        }
        // A null flag counts as disabled. When enabled the header stub is inflated once and later
        // only made visible; when disabled and never inflated, root is null and the safe call does
        // nothing.
        if (appConfigurationProvider.systemInformation.reduceDiscountEnable == true) {
            if (mBinding.vsbHeader.isInflated) {
                mBinding.vsbHeader.root?.visibility = View.VISIBLE
            } else inflaterDiscountView(mBinding.vsbHeader)
        } else {
            mBinding.vsbHeader.root?.visibility = View.GONE
        }
        // One listener serves all three tabs; onCheckChangeListener tells them apart by view
        // identity.
        val popListener =
            PullDownTabView.IOnCheckedChangeListener { view, isChecked ->
                onCheckChangeListener(view, isChecked)
            }
        mBinding.tvLocation.setOnCheckedChangeListener(popListener)
        mBinding.tvSemester.setOnCheckedChangeListener(popListener)
        mBinding.tvSubjectType.setOnCheckedChangeListener(popListener)
        mBinding.ctvFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The filter page opens only when isSingleClick accepts the click, and any open
                // popup is dismissed first.
                if (v.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                    dismissAll()
                    startFilterPage()
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before the first refresh, because request reads the tab state and the
        // GlobalValue region fields that initFilterData sets.
        initFilterData()
        // Each page result is forwarded to listRequestHelper through handle.
        mViewModel.listResult.observe(this, Observer { r ->
            r.consume?.handle(listRequestHelper)
        })
        // getAreaChooser runs before takeIf, so the chooser and the event subscription are created
        // even if the tab was unchecked while loading; the popup is shown only if tvLocation is
        // still checked.
        mFilterVM.getAreaList().observe(this, Observer { r ->
            val result = r.consume
            if (result is HandleResult.Success) {
                result.data?.also { list ->
                    getAreaChooser().takeIf { mBinding.tvLocation.isChecked }?.show(
                        mBinding.tvLocation,
                        list
                    )
                }
            }
        })
        // Same rule as the area list; the current tab text is passed to show.
        mFilterVM.getClassTypeList().observe(this, Observer { r ->
            val result = r.consume
            if (result is HandleResult.Success) {
                result.data?.also { list ->
                    getClassTypeChooser().takeIf { mBinding.tvSubjectType.isChecked }
                        ?.show(
                            mBinding.tvSubjectType,
                            list,
                            mBinding.tvSubjectType.text
                        )
                }
            }
        })
        // Same rule for the semester list, passing tvSemester's current text.
        mFilterVM.getSemesterList().observe(this, Observer { r ->
            val result = r.consume
            if (result is HandleResult.Success) {
                result.data?.also { list ->
                    getClassTermChoose().takeIf { mBinding.tvSemester.isChecked }?.show(
                        mBinding.tvSemester,
                        list,
                        mBinding.tvSemester.text
                    )
                }
            }
        })
        // First load; this is also the first access to listRequestHelper, which builds the adapter
        // and skeleton screen.
        listRequestHelper.refresh()
    }

    /**
     * Clicking the empty view calls refresh on the helper again.
     */
    private fun getEmptyViewHelper(adapter: CourseListAdapter): AdapterEmptyViewHelper {
        return AdapterEmptyViewHelper.Builder(adapter).setOnClickListener {
            listRequestHelper.refresh()
        }.build()
    }

    /**
     * Copies the page parameter into tab state, turning null ids into empty strings, and writes
     * the parameter's region into GlobalValue, which request later reads as a fallback.
     */
    private fun initFilterData() {
        val info = mPageInfo
        mFilterParameter.semesterId = info.semesterId ?: ""
        mFilterParameter.semester.set(info.semesterName)
        mFilterParameter.classTypeId = info.classTypeId ?: ""
        mFilterParameter.classType.set(info.classTypeName)
        mFilterParameter.cityId = info.cityId ?: ""
        mFilterParameter.districtId = info.districtId ?: ""
        if (!info.provinceName.isNullOrEmpty()) {
            GlobalValue.PROVINCE_NAME = info.provinceName
        }

        // City globals are written only when both id and name are present, so an id with no name
        // leaves GlobalValue unchanged.
        if (!info.cityId.isNullOrEmpty()) {
            if (!info.cityName.isNullOrEmpty()) {
                GlobalValue.CITY_NAME = info.cityName
                GlobalValue.CITY_ID = info.cityId
            }
        }
        if (!info.districtId.isNullOrEmpty()) {
            if (!info.districtName.isNullOrEmpty()) {
                GlobalValue.DIS_ID = info.districtId
                GlobalValue.AREA_NAME = info.districtName
            }
        }
        // Label order is district name, city name, global area name, global city name, then a
        // fixed fallback. E.g. a district id with an empty district name, plus a city id and name,
        // shows the city name.
        mFilterParameter.area.set(
            if (!info.districtId.isNullOrEmpty() && !info.districtName.isNullOrEmpty())
                info.districtName
            else if (!info.cityId.isNullOrEmpty() && !info.cityName.isNullOrEmpty())
                info.cityName
            else if (!GlobalValue.AREA_NAME.isNullOrEmpty())
                GlobalValue.AREA_NAME
            else if (!GlobalValue.CITY_NAME.isNullOrEmpty())
                GlobalValue.CITY_NAME
            else "青岛"
        )
    }

    internal fun request(page: IPageDataRequestForm) {
        val info = mPageInfo
        // The header view model is refreshed only on a refresh, not when loading further pages.
        if (info.showHeader && listRequestHelper.isRefresh) {
            mRefreshViewModel.requestRefresh()
        }
        val form = AttainmentSecondListRequestForm(
            info.typeId,
            info.gradeType.toString(),
            page.pageNumber,
            page.pageSize
        )
        // This is the filter page's result, the region-updated entity, or a fresh build from
        // mPageInfo, in that order of precedence.
        val filter = getFilterPageData()
        // 未选择城市时依次使用全局城市、默认城市
        var cityId = filter.cityId
        if (cityId.isNullOrEmpty()) {
            cityId = GlobalValue.CITY_ID
            if (cityId.isNullOrEmpty()) {
                cityId = "370200000000"
            }
        }
        form.cityId = if (cityId.isNullOrEmpty()) null else cityId
        // Unlike the city, the district has no fixed default: an empty filter district and an
        // empty global district leave disId null.
        var disId = filter.disId
        if (disId.isNullOrEmpty()) {
            disId = GlobalValue.DIS_ID ?: ""
        }
        form.disId = if (disId.isNullOrEmpty()) null else disId
        form.beginDate = filter.beginDate
        form.endDate = filter.endDate
        form.educationalType = filter.educationalType
        form.classGradeIndex = filter.classGradeIndex
        form.minPresentPrice = filter.minPresentPrice
        form.maxPresentPrice = filter.maxPresentPrice
        form.camId = filter.camId
        form.classStatus = filter.classStatus
        form.isFull = filter.isFull
        // Parsing is strict and case-sensitive: only "true" and "false" convert, so "TRUE", "1" or
        // "" become null.
        form.priceSelect = filter.priceSelect?.toBooleanStrictOrNull()
        form.beginSelect = filter.beginSelect?.toBooleanStrictOrNull()
        form.signUpSelect = filter.signUpSelect?.toBooleanStrictOrNull()
        form.showClassName = filter.showClassName
        // Class type and course id come from the tab state, not from the filter entity; an empty
        // id is sent as null, so no filter is applied.
        form.classType = mFilterParameter.classTypeId.takeIf { !it.isNullOrEmpty() }
        form.courseId = mFilterParameter.semesterId.takeIf { !it.isNullOrEmpty() }
        form.countFlag = false
        form.recommendColumn = false
        // Reads the discount checkbox state at request time, so toggling it and then refreshing
        // sends the new value.
        form.reduceSelect = mReduceCheckState.get()
        mViewModel.getListResult(form)
    }

    /**
     * The current filter entity is sent under "data", building one from mPageInfo if needed; the
     * result is handled by filterPageResultLauncher.
     */
    internal fun startFilterPage() {
        val intent = Intent(this, RightChooseActivity::class.java)
        val filterData = getFilterPageData()
        filterData.isAttainmentClass = true
        intent.putExtra("data", filterData)
        filterPageResultLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, which runs during construction, before the activity
     * starts, as registerForActivityResult requires.
     */
    private val filterPageResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result?.data?.getSerializableExtra("data")
            if (data is CourseRightRequestEntity) {
                // Once stored, later getFilterPageData calls return this entity instead of
                // rebuilding from mPageInfo.
                mFilterPageData = data
                listRequestHelper.refresh()
                data.isModify.apply { mFilterParameter.filter.set(this) }
            }
        }

    /**
     * Checking a tab only requests its data, and the observers in initData show the popup when the
     * data arrives; unchecking dismisses it. Any other view throws NotImplementedError, so a new
     * tab using popListener needs its own branch.
     */
    private fun onCheckChangeListener(view: PullDownTabView, isChecked: Boolean) {
        when (view) {
            mBinding.tvLocation -> {
                if (isChecked) {
                    mFilterVM.getAreaList_2()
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
            else -> throw NotImplementedError()
        }
    }

    internal fun dismissAll() {
        mAreaChooser?.dismiss()
        mClassTermChooseUtil?.dismiss()
        mClassTypeChooseUtil?.dismiss()
    }

    /**
     * The null check on mDisposable keeps this to one subscription, and isRegistered keeps
     * EventBus from registering twice. Until a chooser exists, neither bus delivers events here.
     */
    private fun ensureObserverEvent() {
        if (this.mDisposable == null) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            this.mDisposable = RxBus.getInstance().toObservable()
                .filter {
                    it is EventObject
                }.doOnNext {
                    consumeEvent(it as EventObject)
                }.subscribe()
        }
    }

    /**
     * Both buses feed this method, so an event type behaves the same whichever bus carries it.
     */
    private fun consumeEvent(event: EventObject) {
        when (event.type) {
            // 课程类型 选择回调
            34 -> {
                var name = ""
                var id = ""
                // A blank message or a missing key throws inside the try, and the exception is
                // swallowed. Since name is assigned first, a message with only the name key keeps
                // that name and an empty id.
                try {
                    JSONObject(event.msg.takeIf { !it.isNullOrBlank() }).run {
                        name = getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME")
                        id = getString("PRODUCT_TYPE_SCREEN_CLASS_TYPE")
                    }
                } catch (e: Exception) {
                }
                // Applied and refreshed even after a failed parse, in which case the empty id
                // sends no class type filter.
                mFilterParameter.apply {
                    classTypeId = id
                    classType.set(name)
                }
                listRequestHelper.refresh()
            }
            // 地区变更
            20, 29 -> {
                // The global area name is preferred; a blank one falls back to the global city
                // name.
                mFilterParameter.area.set(GlobalValue.AREA_NAME.takeIf { !it.isNullOrBlank() }
                    ?: GlobalValue.CITY_NAME)
                // A change of region overwrites the city and district on the filter and
                // clears the campus, since a campus from the previous region would no longer
                // match. If the filter page was never used, the filter is first built from the
                // page parameter and kept, so later requests use the new region.
                mFilterPageData = getFilterPageData().apply {
                    cityId = GlobalValue.CITY_ID
                    disId = GlobalValue.DIS_ID
                    camId = null
                }
                listRequestHelper.refresh()
            }
            // 地区选择关闭
            70 -> {
                mBinding.tvLocation.isChecked = false
            }
            // 课程类型选择关闭
            72 -> {
                mBinding.tvSubjectType.isChecked = false
            }
            // 学期选择关闭
            71 -> {
                mBinding.tvSemester.isChecked = false
            }
            // 学期 选择回调
            25 -> {
                // Same parsing rules as the class type case, reading the course id key instead.
                var name = ""
                var id = ""
                try {
                    JSONObject(event.msg.takeIf { !it.isNullOrBlank() }).run {
                        name = getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME")
                        id = getString("PRODUCT_TYPE_SCREEN_COURSE_ID")
                    }
                } catch (e: Exception) {
                }
                // Even after a failed parse this clears the semester id, so the next request sends
                // no courseId.
                mFilterParameter.apply {
                    semesterId = id
                    semester.set(name)
                }
                listRequestHelper.refresh()
            }
            else -> {
                // ignore
            }
        }
    }

    /**
     * The inflate listener is set before inflate is called so the header binding is configured as
     * soon as it exists.
     */
    private fun inflaterDiscountView(vs: ViewStubProxy) {
        vs.setOnInflateListener { _, _ ->
            (vs.binding as? VsbCourseFilterActiveHeaderBinding)?.let {
                (it.ablAppBar.layoutParams as? CoordinatorLayout.LayoutParams)?.let { lp ->
                    lp.behavior = AppBarLayout.Behavior()
                    it.ablAppBar.layoutParams =
                        lp
                }
                it.lifecycleOwner = this
                it.actionClickListener = ViewSingleClickListener { showDiscountTip() }
                it.onCheckedChangeListener =
                    CompoundButton.OnCheckedChangeListener { _, _ -> listRequestHelper.refresh() }
                it.checked = mReduceCheckState
                it.data = null
            }
        }
        // After inflation the stub is no longer available, so the safe call skips a second
        // inflate.
        vs.viewStub?.inflate()
    }

    /**
     * No dialog is shown when the configured detail text is null or empty.
     */
    internal fun showDiscountTip() {
        val reduceDetail = appConfigurationProvider.systemInformation.reduceDiscount?.reduceDetail
        if (reduceDetail.isNullOrEmpty()) {
            return
        }
        val oneButtonDialogFragment = OneButtonDialogFragment()
        oneButtonDialogFragment.setContent(reduceDetail)
        oneButtonDialogFragment.show(supportFragmentManager, "reduce")
    }

    /**
     * Called only from the listRequestHelper initializer, which attaches the adapter to rvCourse
     * here. The header view is added only when showHeader is set.
     */
    private fun createContentAdapter(): CourseListAdapter {
        val listener = HomeCourseClickListener(this)
        return CourseListAdapter(
            listener
        ).also { adapter ->
            mBinding.rvCourse.adapter = adapter
            if (mPageInfo.showHeader) {
                adapter.headerWithEmptyEnable = true
                adapter.setHeaderView(
                    LayoutResourceId(R.layout.item_attainment_second_list_header).inflater(mBinding.rvCourse)
                )
            }
        }
    }

}
