/*
 * Builds the home page header: a top banner, a paged category banner and a recommendation strip,
 * all driven by LiveData from view models scoped to the root fragment. Nothing loads until the
 * shared RefreshStateViewModel emits a refresh request. request() then asks the header view model
 * for banners and appearance info, and requests categories with a column count taken from the
 * measured category banner width. Taps flow back out: a banner tap fetches a banner detail through
 * the view model, and its observer routes by banner type to activities, main page switches or bus
 * events, while category and recommendation taps are routed by their codes. Injection in onAttach
 * must come before any view model delegate is read, because their factory is the injected field.
 */
package com.solbeza.student.page.home.ui.main.header

import android.content.Context
import android.os.Bundle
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
import com.solbeza.solbeza_android.databinding.FraHomePageHeaderNewBinding
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.attainment.model.data.AttainmentSecondPageParameter
import com.solbeza.student.page.attainment.ui.second.AttainmentSecondListActivity
import com.solbeza.student.page.home.model.bean.main.HomeBannerDetailBean
import com.solbeza.student.page.home.model.bean.main.HomeCategoryBean
import com.solbeza.student.page.home.model.bean.main.HomeRecommendEntranceBean
import com.solbeza.student.page.home.model.bean.main.HomeRecommendNavigationBean
import com.solbeza.student.page.home.model.form.HomeCategoryForm
import com.solbeza.student.page.video.ui.detail.VideoListActivity
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.BannerVisibleObserver
import com.solbeza.student.util.requireRootFragment
import com.solbeza.student.util.toIntEquals
import com.youth.banner.indicator.RectangleIndicator
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 首页 Header
 */
class HomePageHeaderNewFragment : BaseLazyFragment() {

    /**
     * Supplies the grade info used to build category requests and the login state that decides
     * where activity banners go.
     */
    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    /**
     * factoryProducer reads this field lazily, so it must already be injected when a view model
     * delegate is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Every view model here is requested with the root fragment as owner, so instances are shared
     * with any other code that asks with the same owner rather than tied to this fragment.
     */
    private val ownerProducer = { requireRootFragment }
    private val factoryProducer = { viewModelFactory }

    internal val mViewModel by viewModels<HomeHeaderViewModel>(ownerProducer, factoryProducer)
    private val mParentViewModel by viewModels<RefreshStateViewModel>(ownerProducer, factoryProducer)
    private val configViewModel by viewModels<SystemConfigurationViewModel>(ownerProducer, factoryProducer)

    private lateinit var mBinding: FraHomePageHeaderNewBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach so the injected fields are set before the lifecycle callbacks that
        // touch the view models.
        getStudentApplication().appComponent.homePageComponent().inject(this)
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        // attachToRoot is false because the base class receives the binding through
        // CreateViewResult and attaches the view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fra_home_page_header_new, container, false)
        return CreateViewResult.BindingResult(binding = mBinding)
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        // Handles taps on recommendation strip items; isSingleClick drops repeated taps. The two
        // class codes both post event 69, the value-added services code posts 73, and the album
        // code and any unknown code do nothing.
        val onClickListener: (View, HomeRecommendEntranceBean.InnerData) -> Unit = { v, data ->
            if (v.isSingleClick()) {
                when (data.diskCode) {
                    "INDEX_DISK_CULTURALCLASS" -> {
                        // 代表双减平台课优质课程。
                        // 在首页根据code为INDEX_DISK_CULTURALCLASS跳优质课列表
                        RxBus.getInstance().post(EventObject(69, ""))

                    }
                    "INDEX_DISK_SYSTEMCLASS" -> {
                        // 代表学习方法，同样跳优质课列表
                        RxBus.getInstance().post(EventObject(69, ""))

                    }
                    "INDEX_DISK_SPECIALClASS" -> {
                        // 代表专辑课程，不做跳转
                    }
                    "INDEX_DISK_CEDS" -> {
                        //增值服务
                        RxBus.getInstance().post(EventObject(73, ""))
                    }
                    else -> {}
                }
            }
        }
        mBinding.hreRecommend.itemClickListener = onClickListener

        val banners: Array<View> =
            arrayOf(
                mBinding.bannerHeader,
                mBinding.bannerCategory
            )

        // Both banners are registered with the view lifecycle owner rather than the fragment's own
        // lifecycle.
        BannerVisibleObserver(viewLifecycleOwner, *banners)
    }

    override fun onLazyInitData() {
        // Each refresh request reloads the header and reports the refresh finished at once, so the
        // finish flag is set when the calls are issued, not when their results arrive.
        mParentViewModel.onRequestRefresh.observe(viewLifecycleOwner) {
            request()
            mParentViewModel.setRefreshFinish(true)
        }

        mViewModel.run {
            bannerList.observe(viewLifecycleOwner) { list ->
                mBinding.bannerHeader.run {
                    // The adapter and indicator are built only on the first emission; later
                    // emissions reuse them and just replace the data.
                    var adapter = getAdapter()
                    if (adapter == null) {
                        setStartPosition(0)
                        setIndicator(RectangleIndicator(context))

                        // Banners with a null or empty id are ignored; otherwise the detail is
                        // fetched and arrives later through the bannerDetail observer, which calls
                        // onBannerClick.
                        adapter = HomeHeaderBannerAdapter(clickListener = {
                            it.bannerId?.takeIf { id -> id.isNotEmpty() }?.let(mViewModel::getBannerDetail)
                        })

                        setIntercept(false)
                        setAdapter(adapter)
                    }

                    // An empty list hides the banner instead of showing an empty pager.
                    visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    adapter.setDatas(list)
                }
            }

            // Same create-once pattern as the top banner, but for the category pages built from
            // the column count passed in requestCategory.
            getCategoryList().observe(viewLifecycleOwner) { value ->
                mBinding.bannerCategory.run {
                    var adapter = getAdapter()
                    if (adapter == null) {
                        setStartPosition(0)
                        setIndicator(RectangleIndicator(context))

                        viewPager2.run {
                            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                // The bottom margin is applied to the inner ViewPager2 only once,
                                // when the adapter is first created.
                                bottomMargin = DimenResourceId(R.dimen.my_dp_10).dimen
                            }
                        }

                        adapter = HomeCategoryAdapter(clickListener = this@HomePageHeaderNewFragment::onCategoryClick)

                        setIntercept(false)
                        setAdapter(adapter)
                    }

                    visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
                    adapter.setDatas(value)
                }
            }

            bannerDetail.observe(viewLifecycleOwner) { value -> onBannerClick(value) }
        }

        // Success sets the recommendation data, or null when the payload is null; Error clears it;
        // any other state returns early and leaves the current strip untouched.
        configViewModel.getCourseObserver(HomeRecommendNavigationBean::class.java).observe(viewLifecycleOwner) { result ->
            when {
                result is HandleResult.Success -> mBinding.recommend = result.data?.indexDiskHomeResponse
                result is HandleResult.Error -> mBinding.recommend = null
                else -> return@observe
            }
        }
    }

    private fun request() {
        mViewModel.getBannerList_2()
        mViewModel.getAppearanceInfo_2()

        requestCategory()
    }

    private fun requestCategory() {
        val columns = mBinding.bannerCategory.run {
            val width = getWidth()
            // Width is 0 before layout, so the call re-posts itself to the view's queue and
            // repeats until a positive width is measured.
            if (width <= 0) {
                // 尚未完成布局，等布局后再计算列数
                post { requestCategory() }
                return
            }

            val childWidth = DimenResourceId(R.dimen.my_dp_55).dimenF
            // Int divided by Float is float division, rounded up and capped at 5; for example
            // width 1080 px with a 165 px child gives 6.55, ceil 7, capped to 5.
            return@run min(ceil(width / childWidth).toInt(), 5)
        }

        appConfigurationProvider.gradeInfo.run {
            // The grade is sent only when both grade index and educational type are non-empty;
            // otherwise a default form without them is used.
            val params = if (gradeIndex.isNotEmpty() && educationalType.isNotEmpty())
                HomeCategoryForm(
                    educationalType = educationalType,
                    classGradeIndex = gradeIndex
                )
            else
                HomeCategoryForm()
            mViewModel.getCategoryList(params, columns)
        }
    }

    private fun onBannerClick(data: HomeBannerDetailBean) {
        // A missing content map or banner type ends handling with no navigation.
        val contentMap = data.contentMap ?: return
        when (data.bannerType ?: return) {
            // 课程列表
            "courseList" -> {
                // Mode 1 opens the second-level list. A section that does not parse as an Int
                // aborts the whole click, while a missing type id or name falls back to an empty
                // string.
                if (contentMap.educationMode.toIntEquals(1)) {
                    AttainmentSecondListActivity.startActivity(
                        context = requireContext(),
                        info = AttainmentSecondPageParameter(
                            typeId = contentMap.typeId ?: "",
                            gradeType = contentMap.section?.toIntOrNull() ?: return,
                            educationalType = contentMap.courseEducationalType,
                            classGradeIndex = contentMap.gradeIndex,
                            title = contentMap.typeName ?: "",
                            showHeader = true
                        )
                    )
                    // Returning here skips the global grade update and the main page switch below.
                    return
                }

                val currentType = contentMap.courseEducationalType
                val currentGradeIndex = contentMap.gradeIndex
                // The global grade is touched only when the type or grade index is not 0 as judged
                // by toIntEquals.
                if (!currentType.toIntEquals(0) || !currentGradeIndex.toIntEquals(0)) {
                    // The grade is stored globally and broadcast as event 27 only when the grade
                    // index is non-empty and the abbreviated name is non-empty.
                    GradeAndClassValue.getAbbreviatedGradeName(currentType, currentGradeIndex)?.let { grade ->
                        if (!currentGradeIndex.isNullOrEmpty() && grade.isNotEmpty()) {
                            GlobalValue.setGradeAndEducationType(
                                currentGradeIndex,
                                currentType,
                                grade,
                                requireContext()
                            )
                            RxBus.getInstance()
                                .post(EventObject(27, grade))
                        }
                    }
                }

                (requireActivity() as MainActivity).run {
                    // liveFlag must be exactly true to use the online page and event 60. Both
                    // null and false fall through to the offline page and event 59.
                    if (contentMap.liveFlag == true) {
                        // The online page pairs with event 60 and the offline page with event 59,
                        // both carrying the banner id.
                        changePage(MainPageNavigation.NAV_POSITION_ONLINE)
                        RxBus.getInstance()
                            .post(EventObject(60, data.bannerId))
                    } else {
                        changePage(MainPageNavigation.NAV_POSITION_OFFLINE)
                        RxBus.getInstance()
                            .post(EventObject(59, data.bannerId))
                    }
                }
            }
            // 活动
            "activity" -> {
                // A logged-in user gets the sign page with the URL; a relative URL that does not
                // start with "http" is appended as a fragment to a fixed base address. A guest is
                // sent to login and the URL is dropped.
                if (appConfigurationProvider.preferences.isLogin) {
                    StartActivityUtil.startSignActivity(
                        activity,
                        0,
                        contentMap.pageUrl?.let { url ->
                            if (!url.startsWith("http")) "https://h5.edu-portal.example#$url" else url
                        }
                    )
                } else
                    StartActivityUtil.startRegisterAndLoginActivity(requireContext())
            }
            // 视频
            "funVideo" -> {
                // A null or empty file id makes this banner do nothing.
                contentMap.fileId?.takeIf { it.isNotEmpty() }?.let { fileId ->
                    VideoListActivity.start(requireContext(), fileId)
                }
            }
            // 文章
            "article" -> {
                // The article id is passed on even when null, as is the root id in the course
                // detail case below.
                StartActivityUtil.startArticleDetailActivity(
                    requireActivity(),
                    contentMap.articleId
                )
            }
            // 课程详情
            "courseDetail" -> {
                StartActivityUtil.startCourseDetailActivity(
                    requireActivity(),
                    contentMap.rootId
                )
            }
            "cedsHome" -> RxBus.getInstance().post(EventObject(73, ""))
            else -> {}
        }
    }

    private fun onCategoryClick(data: HomeCategoryBean) {
        // A null category ends handling; a category with no matching branch is ignored.
        when (data.category ?: return) {
            "SUBJECT" -> {
                // A subject entry without a course id is ignored.
                if (data.courseId.isNullOrEmpty()) return
                // 学科
                val map = JSONObject()
                map.put("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", true)
                map.put("PRODUCT_TYPE_SCREEN_COURSE_ID", data.courseId)
                map.put("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME", data.selectCourseName)
                // Sent as a sticky EventBus post, so a subscriber that registers later still
                // receives the latest event 40 payload.
                EventBus.getDefault().postSticky(EventObject(40, map.toString()))
            }
            "VIDEO" -> {
                // 视频
                StartActivityUtil.startCourseVideoClassifyListActivity(activity)
            }
            "CLASS_TYPE" -> {
                // A class type entry needs a selected course name, and a null classType ends
                // handling.
                if (data.selectCourseName.isNullOrEmpty()) return

                when (data.classType ?: return) {
                    // Class types 4 and 100 post their own events with no payload; any other type
                    // is sent as a JSON filter with event 34.
                    4 -> RxBus.getInstance()
                        .post(EventObject(42, ""))
                    100 -> RxBus.getInstance()
                        .post(EventObject(61, ""))
                    else -> {
                        // 班型
                        val map = JSONObject()
                        map.put("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", true)
                        map.put("PRODUCT_TYPE_SCREEN_CLASS_TYPE", data.classType)
                        map.put("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME", data.selectCourseName)
                        EventBus.getDefault().postSticky(EventObject(34, map.toString()))
                    }
                }
            }
            "SCHOOL_CAMPUS" -> {
                // 校园内容
                StartActivityUtil.startNearbySchoolActivity(activity)
            }
            "QUALITY_COURSE" -> {
                // 优质课程
                RxBus.getInstance().post(EventObject(69, ""))
            }
            "CEDS_HOME" -> {
                RxBus.getInstance().post(EventObject(73, ""))
            }
            "SEMESTER" -> {
                // 学期类型
                if (data.courseId.isNullOrEmpty()) return

                // A semester entry needs both a course id and a selected course name; it uses the
                // same keys as a subject entry but posts event 25.
                if (!data.selectCourseName.isNullOrEmpty()) {
                    // 学期
                    val map = JSONObject()
                    map.put("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", true)
                    map.put("PRODUCT_TYPE_SCREEN_COURSE_ID", data.courseId)
                    map.put("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME", data.selectCourseName)
                    EventBus.getDefault().postSticky(EventObject(25, map.toString()))
                }
            }
        }
    }
}
