/*
 * Builds the home page header: a top banner carousel, a paged category carousel, a recommend
 * navigation strip and an optional discount block that is inflated from a ViewStub. The binding is
 * inflated in onCreateContentView, and onLazyInitView wires the recommend clicks. onLazyInitData
 * subscribes to LiveData from three view models owned by the root fragment, so their state is
 * shared with any other fragment that uses that owner and factory. A refresh request from
 * RefreshStateViewModel runs request(), which asks HomeHeaderViewModel for banners, appearance
 * info and categories; the observers then fill the adapters. Clicks become navigation: started
 * activities, MainActivity tab changes, numbered RxBus events, or sticky EventBus events carrying
 * JSON strings.
 */
package com.solbeza.student.page.home.ui.main.header

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.CreateViewResult
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.databinding.FraHomePageHeaderBinding
import com.solbeza.solbeza_android.databinding.VsbHomeRecommendActiveBinding
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.attainment.model.data.AttainmentSecondPageParameter
import com.solbeza.student.page.attainment.ui.second.AttainmentSecondListActivity
import com.solbeza.student.page.home.model.bean.main.HomeBannerDetailBean
import com.solbeza.student.page.home.model.bean.main.HomeCategoryBean
import com.solbeza.student.page.home.model.bean.main.HomeRecommendNavigationBean
import com.solbeza.student.page.home.model.form.HomeCategoryForm
import com.solbeza.student.page.video.ui.detail.VideoListActivity
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.BannerVisibleObserver
import com.solbeza.student.util.requireRootFragment
import com.solbeza.student.util.toIntEquals
import com.youth.banner.indicator.RectangleIndicator
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Lazy fragment. Dagger injection in onAttach must complete before the view model delegates or
 * appConfigurationProvider are first read, and those reads happen later, in the lazy init
 * callbacks.
 */
class HomePageHeaderFragment : BaseLazyFragment() {

    /**
     * Assigned in onCreateContentView; any access before that throws, because the property is
     * lateinit.
     */
    private lateinit var mBinding: FraHomePageHeaderBinding

    /**
     * Read only when a view model delegate is first accessed, which happens after onAttach has
     * injected it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The owner is requireRootFragment, not this fragment, so the banner, category and appearance
     * data live with the root fragment's scope.
     */
    private val mViewModel: HomeHeaderViewModel by viewModels({
        requireRootFragment
    }, {
        viewModelFactory
    })

    /**
     * Coordinates pull-to-refresh with the parent: it emits refresh requests and receives the
     * finish signal.
     */
    private val mParentViewModel: RefreshStateViewModel by viewModels({
        requireRootFragment
    }, {
        viewModelFactory
    })

    /**
     * Source of the recommend navigation result observed in onLazyInitData.
     */
    private val configViewModel: SystemConfigurationViewModel by viewModels(
        { requireRootFragment }, { viewModelFactory })

    /**
     * Supplies grade info for the category form, system information for the discount block, and
     * login state for activity banners.
     */
    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the application context is available when the home page
        // component performs the injection.
        getStudentApplication().appComponent.homePageComponent().inject(this)
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        // attachToParent is false; the binding is handed back inside CreateViewResult and the
        // container is not touched here.
        mBinding = DataBindingUtil.inflate<FraHomePageHeaderBinding>(
            inflater,
            R.layout.fra_home_page_header, container, false
        )
        return CreateViewResult.BindingResult(mBinding)
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        // The lambda's own view parameter shadows onLazyInitView's view, so isSingleClick
        // debounces the tapped item, not the root view.
        mBinding.hreRecommend.itemClickListener = { view, data ->
            if (view.isSingleClick()) {
                // The cultural-class and system-class codes post the same event 69, and the CEDS
                // code posts 73. Every other diskCode, including the special-class one, does
                // nothing.
                when (data.diskCode) {
                    "INDEX_DISK_CULTURALCLASS" -> {
                        RxBus.getInstance().post(
                            EventObject(
                                69,
                                ""
                            )
                        )
                    }

                    "INDEX_DISK_SYSTEMCLASS" -> {
                        RxBus.getInstance().post(
                            EventObject(
                                69,
                                ""
                            )
                        )
                    }
                    "INDEX_DISK_SPECIALClASS" -> {

                    }
                    "INDEX_DISK_CEDS" -> RxBus.getInstance().post(
                        EventObject(
                            73,
                            ""
                        )
                    )
                    else -> {
                    }
                }
            }
        }
        BannerVisibleObserver(viewLifecycleOwner, mBinding.bannerHeader, mBinding.bannerCategory)
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so it is removed when the view is
     * destroyed and registered again on a fresh view.
     */
    override fun onLazyInitData() {
        mParentViewModel.onRequestRefresh.observe(viewLifecycleOwner, {
            request()
            // Finish is reported as soon as the requests are dispatched. request() returns
            // nothing, so the loaded data arrive later, through the observers below.
            mParentViewModel.setRefreshFinish(true)
        })

        mViewModel.bannerList.observe(viewLifecycleOwner, { it ->
            mBinding.bannerHeader.run {
                // A null adapter marks the first emission, so the indicator, start position and
                // click handler are set up only once. Later emissions go straight to setDatas.
                if (adapter == null) {
                    setStartPosition(0)
                    setIndicator(
                        RectangleIndicator(context)
                    )
                    // A banner tap only loads the banner's detail, and only when its bannerId is
                    // non-empty. The detail comes back through the bannerDetail observer, which
                    // calls onBannerClick.
                    adapter = HomeHeaderBannerAdapter {
                        it.bannerId?.apply {
                            if (isNotEmpty()) {
                                mViewModel.getBannerDetail(this)
                            }
                        }
                    }.apply {
                        setIntercept(false)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (adapter as? HomeHeaderBannerAdapter)?.apply {
                    // An empty list hides the carousel. Each emission replaces the whole data set.
                    visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    setDatas(it)
                }
            }
        })

        // This no-argument getter only exposes the LiveData; requestCategory fills it by calling
        // getCategoryList(form, count).
        mViewModel.getCategoryList().observe(viewLifecycleOwner) {
            mBinding.bannerCategory.run {
                if (adapter == null) {
                    setStartPosition(0)
                    setIndicator(
                        RectangleIndicator(context)
                    )
                    viewPager2.run {
                        // Changes the existing layout params in place. The cast requires the
                        // ViewPager2's parent to give it MarginLayoutParams, and it runs only on
                        // first setup.
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            bottomMargin = DimenResourceId(R.dimen.my_dp_10).dimen
                        }
                    }

                    adapter = HomeCategoryAdapter {
                        onCategoryClick(it)
                    }.apply {
                        setIntercept(false)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (adapter as? HomeCategoryAdapter)?.apply {
                    // Same rule as the top banner: the category carousel is hidden while the list
                    // is empty.
                    visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    setDatas(it)
                }
            }
        }

        mViewModel.bannerDetail.observe(viewLifecycleOwner, {
            onBannerClick(it)
        })

        mViewModel.getAppearanceInfo().observe(viewLifecycleOwner, {
            initOptionalData(it)
        })

        // On Success the bean is cast with as?, so a result of another type also clears the strip.
        // Error clears it with null. Any other state leaves the current strip unchanged.
        configViewModel.getCourseObserver(HomeRecommendNavigationBean::class.java)
            .observe(viewLifecycleOwner, { result ->
                when (result) {
                    is HandleResult.Success -> {
                        val data = result.data as? HomeRecommendNavigationBean
                        mBinding.setRecommend(data?.indexDiskHomeResponse)
                    }
                    is HandleResult.Error -> {
                        mBinding.setRecommend(null)
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * The three view model calls only start loading. The discount block is then shown, hidden or
     * inflated from the current system information.
     */
    private fun request() {
        mViewModel.getBannerList_2()
        mViewModel.getAppearanceInfo_2()
        requestCategory()

        val data = getRecommendActiveInfo()
        // The block shows only when the discount feature is enabled and there is detail text; for
        // example, an enabled discount with an empty reduceDetail keeps it hidden.
        val display = data != null && data.reduceDetail.isNullOrEmpty() == false

        mBinding.vsbRecommendActive.run {
            // Once inflated, the stub is only shown or hidden and bound again. Before inflation,
            // nothing happens unless display is true; the stub then stays uninflated until a later
            // call finds display true.
            if (isInflated) {
                root.visibility = if (display) View.VISIBLE else View.GONE
                if (display) {
                    (binding as? VsbHomeRecommendActiveBinding)?.apply {
                        setData(getRecommendActiveInfo())
                    }
                }
            } else {
                if (display) {
                    // The listener is set before inflate() so the click handler and the data are
                    // bound on the new binding. getRecommendActiveInfo is read again at inflate
                    // time.
                    setOnInflateListener { _, _ ->
                        (binding as? VsbHomeRecommendActiveBinding)?.apply {
                            viewRecommendAction.run {
                                setOnClickListener {
                                    if (isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                                        showRecommendDescription()
                                    }
                                }
                            }
                            setData(getRecommendActiveInfo())
                        }
                    }
                    viewStub?.inflate()
                }
            }
        }
    }

    private fun requestCategory() {
        // Width is 0 before the first layout pass, so the call is posted to the view and retried
        // until a positive width is measured.
        val width = mBinding.bannerCategory.width
        if (width <= 0) {
            mBinding.bannerCategory.post {
                requestCategory()
            }
            return
        }

        // The page count is the carousel width divided by the 55dp size, rounded up and capped at
        // 5. For example, 300px / 110px is 2.73, so the count is 3; 1000px / 110px is 9.09, which
        // rounds up to 10 and is capped at 5. Width is an Int and dimenF a Float, so the division
        // is floating point.
        val count = minOf(
            ceil(width / DimenResourceId(R.dimen.my_dp_55).dimenF).toInt(),
            5
        )
        val gradeInfo = appConfigurationProvider.gradeInfo
        // The grade-specific form is used only when both gradeIndex and educationalType are
        // non-empty; otherwise the default form is sent.
        val form =
            if (!gradeInfo.gradeIndex.isNullOrEmpty() && !gradeInfo.educationalType.isNullOrEmpty())
                HomeCategoryForm(
                    gradeInfo.educationalType!!,
                    gradeInfo.gradeIndex!!
                )
            else
                HomeCategoryForm()
        mViewModel.getCategoryList(form, count)
    }

    //region 获取可选参加活动 optional extracurricular

    private var mDescriptionDialog: OneButtonDialogFragment? = null

    /**
     * Creates the dialog on first use and caches it in mDescriptionDialog, so later calls reuse
     * that instance.
     */
    private val descriptionDialog: OneButtonDialogFragment?
        get() {
            return mDescriptionDialog ?: OneButtonDialogFragment().run {
                mDescriptionDialog = this
                return mDescriptionDialog
            }
        }

    /**
     * Returns the discount only when reduceDiscountEnable is exactly true; false or null gives
     * null, which hides the block.
     */
    fun getRecommendActiveInfo(): ReduceDiscountBean? {
        return appConfigurationProvider.systemInformation.run {
            if (reduceDiscountEnable == true) {
                reduceDiscount
            } else null
        }
    }

    /**
     * Passes the appearance info's discount menu to the discount block through setAppear, using
     * the same show, hide or inflate rules as request().
     */
    private fun initOptionalData(data: SelectCurrentIndexMenuBean) {
        initRecommendData {
            setAppear(data.discountIndexMenu)
        }
    }

    /**
     * Has the same ViewStub flow as request(), but runs the given block on the binding instead of
     * setting the discount data. Whichever of the two inflates first wires the click handler, and
     * later calls take the inflated branch.
     */
    private fun initRecommendData(block: VsbHomeRecommendActiveBinding.() -> Unit) {
        val data = getRecommendActiveInfo()
        val display = data != null && data.reduceDetail.isNullOrEmpty() == false

        mBinding.vsbRecommendActive.run {
            if (isInflated) {
                root.visibility = if (display) View.VISIBLE else View.GONE
                if (display) {
                    (binding as? VsbHomeRecommendActiveBinding)?.apply {
                        block()
                    }
                }
            } else {
                if (display) {
                    setOnInflateListener { _, _ ->
                        (binding as? VsbHomeRecommendActiveBinding)?.apply {
                            viewRecommendAction.run {
                                setOnClickListener {
                                    if (isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
                                        showRecommendDescription()
                                    }
                                }
                            }
                            block()
                        }
                    }
                    viewStub?.inflate()
                }
            }
        }
    }

    fun showRecommendDescription() {
        // Reads the discount again at tap time, so a discount disabled since inflation shows
        // nothing.
        val data = getRecommendActiveInfo() ?: return
        if (data.reduceDetail.isNullOrEmpty() == false) {
            descriptionDialog?.run {
                setContent(data.reduceDetail)
                show(parentFragmentManager, "recommend_des")
            }
        }
    }

    //endregion


    //region click

    //banner click
    private fun onBannerClick(data: HomeBannerDetailBean) {
        // A banner with no contentMap or no bannerType is ignored.
        val contentMap = data.contentMap ?: return
        when (data.bannerType ?: return) {
            "courseList" -> {
                // With education mode 1, the section must parse as an Int. For example, "2" gives
                // gradeType 2, while null or "abc" becomes null and the method returns without
                // navigating.
                if (contentMap.educationMode.toIntEquals(1)) {
                    AttainmentSecondListActivity.startActivity(
                        requireContext(),
                        AttainmentSecondPageParameter(
                            typeId = contentMap.typeId ?: "",
                            gradeType =
                            ((contentMap.section ?: "").toIntOrNull() ?: return),
                            title = contentMap.typeName ?: "",
                            educationalType = contentMap.courseEducationalType,
                            classGradeIndex = contentMap.gradeIndex,
                            showHeader = true
                        )
                    )
                } else {
                    // Zero for both educational type and grade index means a common course, so the
                    // global grade is left unchanged.
                    if (contentMap.courseEducationalType.toIntEquals(0) &&
                        contentMap.gradeIndex.toIntEquals(0)
                    ) {
                        // common type: no educational type or grade configured
                    } else {
                        val abbreviatedGradeName =
                            GradeAndClassValue.getAbbreviatedGradeName(
                                contentMap.courseEducationalType,
                                contentMap.gradeIndex
                            )
                        val gradeIndex = contentMap.gradeIndex

                        // The global grade is changed, and event 27 is posted with the abbreviated
                        // name, only when both the grade index and the name are non-empty.
                        if (!gradeIndex.isNullOrEmpty() && !abbreviatedGradeName.isNullOrEmpty()) {
                            GlobalValue.setGradeAndEducationType(
                                gradeIndex,
                                contentMap.courseEducationalType,
                                abbreviatedGradeName,
                                requireContext()
                            )
                            RxBus.getInstance()
                                .post(
                                    EventObject(
                                        27,
                                        abbreviatedGradeName
                                    )
                                )
                        }
                    }


                    // The cast requires the host activity to be MainActivity; any other host
                    // throws ClassCastException here.
                    val activity = requireActivity() as MainActivity

                    // A true liveFlag goes to the online tab with event 60; false or null goes to
                    // the offline tab with event 59. Both events carry the bannerId.
                    if (contentMap.liveFlag == true) {
                        activity.changePage(MainPageNavigation.NAV_POSITION_ONLINE)
                        RxBus.getInstance().post(
                            EventObject(
                                60,
                                data.bannerId
                            )
                        )
                    } else {
                        activity.changePage(MainPageNavigation.NAV_POSITION_OFFLINE)
                        RxBus.getInstance().post(
                            EventObject(
                                59,
                                data.bannerId
                            )
                        )
                    }
                }

            }
            "activity" -> {
                // A logged-out user is sent to login or registration instead of the activity page.
                if (appConfigurationProvider.preferences.isLogin) {
                    StartActivityUtil.startSignActivity(
                        getActivity(),
                        0,
                        contentMap.pageUrl?.run {
                            // The "http" check also matches "https". Any other pageUrl is placed
                            // after a fixed base address and a "#" marker, and a null pageUrl is
                            // passed on as null.
                            if (!startsWith("http")) {
                                "https://mobile.example#$this"
                            } else this
                        }
                    )
                } else {
                    StartActivityUtil.startRegisterAndLoginActivity(requireContext())
                }
            }
            "cedsHome" -> RxBus.getInstance()
                .post(EventObject(73, ""))
            "article" -> StartActivityUtil.startArticleDetailActivity(requireActivity(), contentMap.articleId)
            "courseDetail" -> StartActivityUtil.startCourseDetailActivity(requireActivity(), contentMap.rootId)
            "funVideo" -> {
                val fileId = contentMap.fileId
                // A video banner without a fileId does nothing.
                if (fileId.isNullOrEmpty()){
                    return
                }
                requireContext().run {
                    VideoListActivity.start(this, fileId)
                }
            }
            else -> {

            }
        }
    }

    private fun onCategoryClick(data: HomeCategoryBean) {
        // A null category ends the handler without any action.
        when (data.category ?: return) {
            "SUBJECT" -> {
                // The course filter is sent as a JSON string in a sticky EventBus event 40.
                // Because it is sticky, a subscriber that registers after this post still receives
                // it.
                if (data.courseId.isNullOrEmpty()) return
                JSONObject().run {
                    put(
                        "PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", true)
                    put("PRODUCT_TYPE_SCREEN_COURSE_ID", data.courseId)
                    put(
                        "PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME",
                        data.selectCourseName
                    )
                    EventBus.getDefault().postSticky(
                        EventObject(
                            40,
                            toString()
                        )
                    )
                }
            }
            "VIDEO" -> {
                StartActivityUtil.startCourseVideoClassifyListActivity(getActivity())
            }
            "CLASS_TYPE" -> {
                // A course name is required here even for class types 4 and 100, which do not put
                // it in their events.
                if (data.selectCourseName.isNullOrEmpty()) {
                    return
                }

                // Types 4 and 100 post their own RxBus events; every other type sends a JSON
                // filter in sticky event 34.
                when (data.classType ?: return) {
                    4 -> {
                        RxBus.getInstance()
                            .post(EventObject(42, ""))
                    }
                    100 -> {
                        RxBus.getInstance()
                            .post(
                                EventObject(
                                    61,
                                    ""
                                )
                            )
                    }
                    else -> {
                        JSONObject().run {
                            put(
                                "PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", true)
                            put(
                                "PRODUCT_TYPE_SCREEN_CLASS_TYPE",
                                data.classType
                            )
                            put(
                                "PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME",
                                data.selectCourseName
                            )
                            EventBus.getDefault().postSticky(
                                EventObject(
                                    34,
                                    toString()
                                )
                            )
                        }
                    }
                }
            }
            "SCHOOL_CAMPUS" -> {
                StartActivityUtil.startNearbySchoolActivity(getActivity())
            }
            "QUALITY_COURSE" -> {
                RxBus.getInstance().post(
                    EventObject(
                        69,
                        ""
                    )
                )
            }
            "CEDS_HOME" -> {
                RxBus.getInstance().post(
                    EventObject(
                        73,
                        ""
                    )
                )
            }
            "SEMESTER" -> {
                // Semester filtering needs both a course id and a course name, and is sent as
                // sticky event 25.
                if (data.courseId.isNullOrEmpty() || data.selectCourseName.isNullOrEmpty()) {
                    return
                }
                JSONObject().run {
                    put(
                        "PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", true)
                    put("PRODUCT_TYPE_SCREEN_COURSE_ID", data.courseId)
                    put(
                        "PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME",
                        data.selectCourseName
                    )
                    EventBus.getDefault().postSticky(
                        EventObject(
                            25,
                            toString()
                        )
                    )
                }
            }

            else -> return
        }
    }

//endregion
}
