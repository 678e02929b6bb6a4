/*
 * Builds the home page header: a banner carousel, a category strip, three recommend buttons and an
 * optional discount panel held in a view stub. Views are inflated in onCreateContentView, wired in
 * onLazyInitView and observed in onLazyInitData. Data loads only when the root fragment's shared
 * RefreshStateViewModel posts a refresh, which runs request(). Results come back through
 * HomeHeaderViewModel LiveData and are pushed into the XBanner widgets or the stub. Banner and
 * category taps become activity launches, MainActivity page switches, or RxBus and EventBus
 * events.
 */
package com.solbeza.student.page.home.main.header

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
import com.lorlerex.util.ViewSingleClickListener
import com.lorlerex.util.isSingleClick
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
import com.solbeza.student.app.studentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.page.home.model.bean.main.HomeBannerBean
import com.solbeza.student.page.home.model.bean.main.HomeBannerDetailBean
import com.solbeza.student.page.home.model.bean.main.HomeCategoryBean
import com.solbeza.student.page.attainment.list.AttainmentSecondListActivity
import com.solbeza.student.page.attainment.model.data.AttainmentSecondPageParameter
import com.solbeza.student.page.home.form.HomeCategoryForm
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.ui.vm.RefreshStateViewModel
import com.solbeza.student.ui.widget.BannerVisibleObserver
import com.solbeza.student.util.isNotEmpty
import com.solbeza.student.util.requireRootFragment
import com.solbeza.student.util.toIntEquals
import com.solbeza.student.util.resource.DimenResourceId
import com.stx.xhb.xbanner.XBanner
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class HomePageHeaderFragment : BaseLazyFragment() {
    /**
     * Assigned in onCreateContentView, so any use before the view is created throws.
     */
    private lateinit var mBinding: FraHomePageHeaderBinding
    @Inject
    lateinit var appConfigurationProvider: IAppConfigurationProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that vmFactory and appConfigurationProvider are set before the
        // lazy viewModels delegates below first read vmFactory.
        studentApplication.appComponent.homePageComponent().inject(this)
    }

    /**
     * The owner is the root fragment, so sibling fragments under the same root share this
     * instance, and its LiveData outlives this fragment's view.
     */
    private val mViewModel: HomeHeaderViewModel by viewModels({ requireRootFragment }) { vmFactory }

    /**
     * Also scoped to the root fragment: the root posts refresh requests through it, and this
     * fragment answers through refreshFinish.
     */
    private val mParentViewModel: RefreshStateViewModel by viewModels(
        ownerProducer = { requireRootFragment },
        factoryProducer = { vmFactory })

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private var mDescriptionDialog: OneButtonDialogFragment? = null

    /**
     * The dialog is created on first access and kept, so repeated taps reuse one instance.
     */
    private val descriptionDialog: OneButtonDialogFragment
        get() = mDescriptionDialog ?: OneButtonDialogFragment().also { mDescriptionDialog = it }

    /**
     * Returns the discount config only when reduceDiscountEnable is exactly true, so a null flag
     * counts as off. Callers also treat an empty reduceDetail as nothing to show.
     */
    fun getRecommendActiveInfo(): ReduceDiscountBean? {
        val systemInformation = appConfigurationProvider.systemInformation
        return if (systemInformation.reduceDiscountEnable == true) {
            systemInformation.reduceDiscount
        } else {
            null
        }
    }

    override fun onCreateContentView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        val systemInformation = appConfigurationProvider.systemInformation
        val appFootSystemClass = systemInformation.appFootSystemClass
        // True only when appFootSystemClass exists and its delFlag is false, so missing config
        // gives false. The value goes to the layout's classState binding variable.
        val classState = appFootSystemClass?.delFlag == false
        val binding = DataBindingUtil.inflate<FraHomePageHeaderBinding>(
            inflater,
            R.layout.fra_home_page_header,
            container,
            false
        )
        mBinding = binding
        binding.classState = classState
        return CreateViewResult.BindingResult(binding)
    }

    /**
     * Runs once the lazy base class builds the view, before onLazyInitData registers observers.
     */
    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        // One debounced listener serves all three buttons and picks its action by which view was
        // tapped.
        val clickAction = ViewSingleClickListener {
            mBinding.run {
                when (it) {
                    ibRecommendPartOne -> RxBus.getInstance()
                        .post(EventObject(69, ""))
                    ibRecommendPartTwo ->
                        RxBus.getInstance().post(EventObject(2, ""))
                    ibRecommendPartThree ->
                        StartActivityUtil.startNearbySchoolActivity(activity)
                }
            }
        }
        initBanner(mBinding.xbHomeBanner)
        // CategoryAdapter gets onCategoryClick as its item tap callback.
        mBinding.xbCategory.loadImage(CategoryAdapter(::onCategoryClick))
        mBinding.run {
            ibRecommendPartOne.setOnClickListener(clickAction)
            ibRecommendPartTwo.setOnClickListener(clickAction)
            ibRecommendPartThree.setOnClickListener(clickAction)
        }
        // Registered on the view lifecycle, so the observer is dropped together with the view.
        viewLifecycleOwner.lifecycle.addObserver(BannerVisibleObserver(mBinding.xbHomeBanner, mBinding.xbCategory))
    }

    override fun onLazyInitData() {
        mParentViewModel.onRequestRefresh.observe(viewLifecycleOwner) {
            // The load runs only when consume gives a non-null value, not on every emission of the
            // LiveData.
            it.consume?.let {
                request()
                // The flag is set right after the requests start, not when their results arrive.
                mParentViewModel.refreshFinish = true
            }
        }
        mViewModel.run {
            bannerList.observe(viewLifecycleOwner) {
                mBinding.xbHomeBanner.setData(R.layout.view_main_home_banner, it, null)
            }
            categoryList.observe(viewLifecycleOwner) {
                mBinding.xbCategory.setData(R.layout.view_main_home_category, it, null)
            }
            // bannerDetail is filled by getBannerDetail from the banner tap handler, so navigation
            // waits for that request.
            bannerDetail.observe(viewLifecycleOwner) {
                onBannerClick(it)
            }
            appearanceInfo.observe(viewLifecycleOwner) {
                initOptionalData(it)
            }
        }

    }

    /**
     * Starts the banner, appearance and category loads, then brings the discount stub in line with
     * the current config.
     */
    private fun request() {
        mViewModel.run {
            getBannerList_2()
            getAppearanceInfo_2()
        }
        requestCategory()
        // True when the discount is enabled and reduceDetail is non-empty.
        val show = getRecommendActiveInfo()?.reduceDetail.isNullOrEmpty().not()
        mBinding.vsbRecommendActive.run {
            // An inflated stub only has its visibility toggled and its data refreshed. An
            // uninflated stub is inflated only when show is true. When show is false it stays
            // uninflated and takes no space.
            if (isInflated) {
                root.visibility = if (show) View.VISIBLE else View.GONE
                if (show) {
                    (binding as? VsbHomeRecommendActiveBinding)?.data = getRecommendActiveInfo()
                }
            } else if (show) {
                // The inflate listener is set before inflate() so that the click handler and data
                // are attached during inflation.
                setOnInflateListener { _, _ ->
                    (this.binding as? VsbHomeRecommendActiveBinding)?.apply {
                        viewRecommendAction.setOnClickListener {
                            if (it.isSingleClick(false, 1000L)) {
                                showRecommendDescription()
                            }
                        }
                        data = getRecommendActiveInfo()
                    }
                }
                // After inflation the stub is replaced by its layout and viewStub returns null, so
                // later calls take the isInflated branch.
                viewStub?.inflate()
            }
        }
    }

    private fun requestCategory() {
        val width = mBinding.xbCategory.width
        // Width is 0 before the first layout pass. Posting retries after layout, so the item count
        // uses the real width.
        if (width <= 0) {
            mBinding.xbCategory.post {
                requestCategory()
            }
            return
        }
        //取w 不大于5的最大向上取整数，为category 请求个数
        val count = ceil(width / DimenResourceId(com.tamsiree.rxui.R.dimen.dp_55).dimenF)
        // The request count is capped at 5, so the 8 above becomes 5.
        val count5 = min(count.toInt(), 5)
        mViewModel.getCategoryList(
            appConfigurationProvider.gradeInfo.run {
                val data =
                    if (gradeIndex.isNotEmpty() && educationalType.isNotEmpty()) {
                        HomeCategoryForm(educationalType, gradeIndex)
                    } else {
                        HomeCategoryForm()
                    }
                data
            }, count5
        )
    }

    /**
     * Same stub rules as request, but binds discountIndexMenu through setAppear instead of setting
     * data.
     */
    private fun initOptionalData(data: SelectCurrentIndexMenuBean) {
        val show = getRecommendActiveInfo()?.reduceDetail.isNullOrEmpty().not()
        mBinding.vsbRecommendActive.run {
            if (isInflated) {
                root.visibility = if (show) View.VISIBLE else View.GONE
                if (show) {
                    (binding as? VsbHomeRecommendActiveBinding)?.apply {
                        setAppear(data.discountIndexMenu)
                    }
                }
            } else if (show) {
                setOnInflateListener { _, _ ->
                    (this.binding as? VsbHomeRecommendActiveBinding)?.apply {
                        viewRecommendAction.setOnClickListener {
                            if (it.isSingleClick(false, 1000L)) {
                                showRecommendDescription()
                            }
                        }
                        setAppear(data.discountIndexMenu)
                    }
                }
                viewStub?.inflate()
            }
        }
    }

    /**
     * General form of the stub handling: the caller's block runs on the binding, either now or
     * when inflation happens.
     */
    private fun initRecommendData(block: (VsbHomeRecommendActiveBinding) -> Unit) {
        val show = getRecommendActiveInfo()?.reduceDetail.isNullOrEmpty().not()
        mBinding.vsbRecommendActive.run {
            if (isInflated) {
                root.visibility = if (show) View.VISIBLE else View.GONE
                if (show) {
                    (binding as? VsbHomeRecommendActiveBinding)?.run(block)
                }
            } else if (show) {
                setOnInflateListener { _, _ ->
                    (this.binding as? VsbHomeRecommendActiveBinding)?.apply {
                        viewRecommendAction.setOnClickListener {
                            if (it.isSingleClick(false, 1000L)) {
                                showRecommendDescription()
                            }
                        }
                        this.run(block)
                    }
                }
                viewStub?.inflate()
            }
        }
    }

    private fun onBannerClick(data: HomeBannerDetailBean) {
        // Returns silently when contentMap or bannerType is null. Unknown banner types and
        // funVideo do nothing.
        val contentMap = data.contentMap ?: return
        val bannerType = data.bannerType ?: return
        when (bannerType) {
            "funVideo" -> {
            }
            "courseList" -> {             //课程列表 courseList
                // With educationMode 1 the second-level list opens directly. If section does not
                // parse as an Int, the return inside the argument list leaves onBannerClick
                // without launching.
                if (contentMap.educationMode.toIntEquals(1)) {
                    AttainmentSecondListActivity.startActivity(
                        requireContext(),
                        AttainmentSecondPageParameter(
                            contentMap.typeId.orEmpty(),
                            contentMap.section?.toIntOrNull() ?: return,
                            contentMap.typeName.orEmpty(),
                            contentMap.courseEducationalType,
                            contentMap.gradeIndex,
                            isRootPage = true
                        )
                    )
                    return
                } else {
                    //切换对应的学段年级信息
                    if (!contentMap.courseEducationalType.toIntEquals(0) || !contentMap.gradeIndex.toIntEquals(
                            0
                        )
                    ) {
                        val educationalType = contentMap.courseEducationalType
                        val gradeIndex = contentMap.gradeIndex
                        val abbreviatedGradeName = GradeAndClassValue.getAbbreviatedGradeName(
                            educationalType,
                            gradeIndex
                        )
                        if (gradeIndex.isNotEmpty() && abbreviatedGradeName.isNotEmpty() &&
                            abbreviatedGradeName.isNotEmpty()
                        ) {
                            // Stores the new grade globally, then posts event 27 with the
                            // abbreviated name so that listeners can update.
                            GlobalValue.setGradeAndEducationType(
                                gradeIndex,
                                educationalType,
                                abbreviatedGradeName,
                                requireContext()
                            )
                            RxBus.getInstance()
                                .post(EventObject(27, abbreviatedGradeName))
                        }
                    }
                    // The host must be MainActivity; any other host makes this cast throw
                    // ClassCastException.
                    val activity = requireActivity() as MainActivity
                    // Only an exact true opens page 4. Null or false switches to page 3. Each
                    // switch posts its own event carrying bannerId.
                    if (contentMap.liveFlag == true) {
                        //跳转直播页
                        activity.changePage(4)
                        RxBus.getInstance().post(EventObject(60, data.bannerId))
                    } else {
                        //切换到课程页面
                        activity.changePage(3)
                        RxBus.getInstance().post(EventObject(59, data.bannerId))
                    }
                }
            }
            "activity" -> {             //运营活动页面 activity

                // Logged-in users get the page. A relative pageUrl gets a fixed H5 base prefixed,
                // and a null pageUrl is passed on as null. Other users are sent to login instead.
                if (appConfigurationProvider.preferences.isLogin) {
                    StartActivityUtil.startSignActivity(
                        activity, 0,
                        contentMap.pageUrl?.let {
                            if (!it.startsWith("http")) {
                                "https://h5.app.example/#$it"
                            } else it
                        }
                    )
                } else {
                    StartActivityUtil.startRegisterAndLoginActivity(requireContext())
                }
            }
            "article" -> {             //文章 article
                StartActivityUtil.startArticleDetailActivity(
                    requireActivity(),
                    contentMap.articleId
                )
            }
            "courseDetail" -> {             //课程详情 courseDetail
                StartActivityUtil.startCourseDetailActivity(
                    requireActivity() as Context,
                    contentMap.rootId
                )
            }
        }
    }

    private fun onCategoryClick(data: HomeCategoryBean) {
        // Returns when category is null. Unknown categories are ignored.
        val category = data.category ?: return
        when (category) {
            "VIDEO" -> {
                StartActivityUtil.startCourseVideoClassifyListActivity(activity)
            }
            "QUALITY_COURSE" -> {
                RxBus.getInstance().post(EventObject(69, ""))
            }
            //科目跳转
            "SUBJECT" -> {
                // SUBJECT needs only a courseId. SEMESTER below also needs selectCourseName.
                if (data.courseId.isNullOrEmpty()) {
                    return
                }
                val productScreen = JSONObject()
                productScreen.put(
                    "PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG",
                    true
                )
                productScreen.put("PRODUCT_TYPE_SCREEN_COURSE_ID", data.courseId)
                productScreen.put(
                    "PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME",
                    data.selectCourseName
                )
                // Sent as a sticky event, so a subscriber that registers later, such as after a
                // page switch, still gets the last payload.
                EventBus.getDefault()
                    .postSticky(EventObject(40, productScreen.toString()))
            }
            //学期跳转
            "SEMESTER" -> {
                if (data.courseId.isNullOrEmpty() || data.selectCourseName.isNullOrEmpty()) {
                    return
                }
                val productScreen = JSONObject()
                productScreen.put(
                    "PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG",
                    true
                )
                productScreen.put("PRODUCT_TYPE_SCREEN_COURSE_ID", data.courseId)
                productScreen.put(
                    "PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME",
                    data.selectCourseName
                )
                EventBus.getDefault()
                    .postSticky(EventObject(25, productScreen.toString()))
            }
            //标签跳转
            "CLASS_TYPE" -> {
                if (data.selectCourseName.isNullOrEmpty()) {
                    return
                }
                // A null classType returns. 4 and 100 post plain RxBus events, and any other value
                // is sent as a sticky JSON payload with the class type.
                when (data.classType ?: return) {
                    "4".toInt() -> {
                        RxBus.getInstance().post(EventObject(42, ""))
                    }
                    100 -> {
                        RxBus.getInstance().post(EventObject(61, ""))
                    }
                    else -> {
                        val productScreen = JSONObject()
                        productScreen.put(
                            "PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG",
                            true
                        )
                        productScreen.put("PRODUCT_TYPE_SCREEN_CLASS_TYPE", data.classType)
                        productScreen.put(
                            "PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME",
                            data.selectCourseName
                        )
                        EventBus.getDefault()
                            .postSticky(EventObject(34, productScreen.toString()))
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the discount is disabled or reduceDetail is empty. Otherwise it shows the
     * cached dialog on parentFragmentManager with the recommend_des tag.
     */
    fun showRecommendDescription() {
        val reduceDiscount = getRecommendActiveInfo() ?: return
        if (reduceDiscount.reduceDetail.isNullOrEmpty()) return
        descriptionDialog.run {
            setContent(reduceDiscount.reduceDetail)
            show(parentFragmentManager, "recommend_des")
        }
    }

    private fun initBanner(xBanner: XBanner) {
        xBanner.loadImage(BannerAdapter())
        // A tap only requests the banner detail. Navigation happens later in onBannerClick, when
        // bannerDetail emits. The tap must pass the 1000 ms isSingleClick check, the item must be
        // a HomeBannerBean, and its bannerId must be non-empty.
        xBanner.setOnItemClickListener { _, modal, view, _ ->
            if (view.isSingleClick(false, 1000L) && modal is HomeBannerBean && modal.bannerId.isNullOrEmpty().not()) {
                mViewModel.getBannerDetail(modal.bannerId!!)
            }
        }
    }


}
