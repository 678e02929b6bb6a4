/*
 * Shows a paged list of majors for one college, filtered by the batch, college, year and province
 * carried in a parcel from the launching intent. initData waits for the guide statistics: if VIP
 * access is available, it starts the first list refresh, and otherwise it opens the
 * equity-exchange page and finishes. Year and province choices arrive from config observers, which
 * fill two popup adapters and set the bound defaults. Picking a popup item writes it into the
 * binding and refreshes the list. Each page request builds its form from the bound selections,
 * falling back to the parcel's ids. The two pull-down tabs share one single-selection helper,
 * which is reset whenever either popup is dismissed.
 */
package com.solbeza.student.page.college.ui.academy.major

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.PullDownTabView
import com.solbeza.solbeza_android.databinding.ActCollegeAcademyMarjorListBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.page.college.model.bean.CollegeCurrentProvinceCityBean
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.model.bean.CollegeProvinceBean
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyMajorListBean
import com.solbeza.student.page.college.model.bean.major.CollegeMajorYearBean
import com.solbeza.student.page.college.model.data.CollegeAcademyMajorParameter
import com.solbeza.student.page.college.model.form.CollegeAcademyMajorListForm
import com.solbeza.student.page.college.ui.academy.CollegeAcademyViewModel
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.util.CollegeUrlConstant
import com.solbeza.student.ui.dialog.CenterNotifyDialogFragment
import com.solbeza.student.util.getPopupFragment
import com.solbeza.student.ui.popup.ListPopupWindowFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.handle
import com.solbeza.student.util.showCenterToast
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * <pre>
 *     desc   : 院校专业列表
 * </pre>
 */
class CollegeAcademyMajorListActivity : AbstractActivity() {

    /**
     * Set only in isLackPagePrecondition, and read by initData, initYearList and toRequestForm, so
     * all of those depend on the precondition check having passed.
     */
    private lateinit var mParameter: CollegeAcademyMajorParameter

    /**
     * Backing field for the adapter getter, created on first access.
     */
    private var mAdapter: CollegeAcademyMajorListAdapter? = null

    /**
     * Assigned in createContentView; every view access below assumes that has already run.
     */
    lateinit var mBinding: ActCollegeAcademyMarjorListBinding
    /**
     * Backing fields for the two popup adapter getters, filled on first access.
     */
    private var mProvincePopupAdapter: CollegeAcademyMajorPopupAdapter<CollegeProvinceBean>? = null
    private var mYearPopupAdapter: CollegeAcademyMajorPopupAdapter<CollegeDictBean>? = null

    /**
     * Created on first use from the tab listener in initFilter; dismissing it calls
     * singleHelper.reset() so the shared selection state of the tabs is cleared.
     */
    val provincePopupWindow by lazy {
        getPopupFragment<ListPopupWindowFragment>(tag = "province").apply {
            setAdapter(provincePopupAdapter)
            setDismissListener { singleHelper.reset() }
        }
    }

    val yearPopupWindow by lazy {
        getPopupFragment<ListPopupWindowFragment>(tag = "year").apply {
            setAdapter(yearPopupAdapter)
            setDismissListener { singleHelper.reset() }
        }
    }

    /**
     * viewModelFactory is filled by inject() in initInjectComponent, and factoryProducer only
     * reads it when a view model is first accessed, so injection must happen before any of the
     * three view models below is touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val factoryProducer: () -> ViewModelProvider.Factory = { viewModelFactory }
    val primaryViewModel by viewModels<CollegeAcademyViewModel>(factoryProducer = factoryProducer)
    private val guideViewModel by viewModels<CollegeVolunteerInfoViewModel>(factoryProducer = factoryProducer)
    private val configViewModel by viewModels<SystemConfigurationViewModel>(factoryProducer = factoryProducer)


    /**
     * One helper shared by both pull-down tabs and reset by both popups' dismiss listeners.
     */
    private val singleHelper = PullDownTabView.SingleSelectedHelper()
    /**
     * Built on first refresh: each page request turns the paging data into a
     * CollegeAcademyMajorListForm and sends it through primaryViewModel.majorList, and results
     * come back through the observer registered below into the same helper. Because it reads
     * mBinding and the list adapter, first access must come after createContentView and initView.
     */
    private val pageRequestHelper by lazy {
        val request = primaryViewModel.majorList
        val builder = ListRequestHelper.Builder<CollegeAcademyMajorListBean>(this) {
            val form = it.toRequestForm
            if (form == null) onFail() else request.request(form)
        }
        builder.defaultInitialized(
            mBinding.rvContent,
            adapter,
            mBinding.srlRefresh,
            LayoutResourceId(R.layout.skeleton_college_academy_major_list)
        )
        val helper = builder.build()
        // Registered once, when the helper is first built, with this activity as the lifecycle
        // owner.
        request.setObserver(this) { r, f -> r.handle(helper, f) }
        helper
    }

    /**
     * Returns true when the intent lacks the parcel; otherwise it stores the parcel in mParameter
     * and returns false.
     */
    override fun isLackPagePrecondition(): Boolean {
        val parameter = intent.getParcelableExtra<CollegeAcademyMajorParameter>("extra_data_parcel")
        return if (parameter == null) true else {
            mParameter = parameter
            false
        }
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        getStudentApplication().appComponent.collegePageComponentFactory().create(this)
            .inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.BindingResult<ActCollegeAcademyMarjorListBinding>(R.layout.act_college_academy_marjor_list, this)
            .also { mBinding = it.binding }

    override fun initView(savedInstanceState: Bundle?) {
        // One listener serves both the toolbar navigation and the data-attention button: the
        // button (matched by identity) shows the description, and any other view finishes the
        // page.
        val onClickListener = ViewSingleClickListener {
            if (mBinding.btnDataAttention == it) showDataDescription() else finish()
        }
        mBinding.tlToolbar.setNavigationOnClickListener(onClickListener)
        mBinding.btnDataAttention.setOnClickListener(onClickListener)

        val rv = mBinding.rvContent
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(
            LinearLayoutDividerItemDecoration(
                DividerDrawable(
                    ColorResourceId(R.color.color_light_background),
                    height = DimenResourceId(R.dimen.my_dp_12)
                )
            )
        )
        // Goes through the adapter getter, so the RecyclerView and pageRequestHelper share one
        // instance.
        rv.adapter = adapter

        initFilter()
    }

    /**
     * The list is never loaded before the statistics observer reports VIP availability.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //绑定筛选属性
        mBinding.data = mParameter

        // 非会员跳转到权益兑换页并关闭当前页
        guideViewModel.statisticInfo.observe(this) {
            // A Success with null data does nothing, and states other than Success or Error are
            // ignored.
            when (it) {
                is HandleResult.Success -> it.data?.let { data ->
                    if (data.isVipAvailable) pageRequestHelper.refresh() else {
                        CollegeUrlConstant.startVipEquityExchangePage(this@CollegeAcademyMajorListActivity)
                        finish()
                    }
                }
                is HandleResult.Error -> {
                    it.throwable
                    finish()
                }
                else -> {}
            }
        }
        // Fills the year popup and preselects the year whose type matches mParameter.yearId; an
        // error closes the page.
        configViewModel.getCollegeObserver(CollegeMajorYearBean::class.java).observe(this) {
            when (it) {
                is HandleResult.Success -> it.data?.let { data -> initYearList(data.availableYear) }
                is HandleResult.Error -> {
                    it.throwable
                    finish()
                }
                else -> {}
            }
        }
        // Fills the province popup and preselects its first entry; an error closes the page.
        configViewModel.getCollegeObserver(CollegeCurrentProvinceCityBean::class.java)
            .observe(this) {
                when (it) {
                    is HandleResult.Success -> it.data?.let { data -> initProvinceList(data.currentProvinceCity) }
                    is HandleResult.Error -> {
                        it.throwable
                        finish()
                    }
                    else -> {}
                }
            }
    }

    /**
     * Created on first access. Only clicks on a CollegeProvinceBean that pass isSingleClick(false,
     * 1000L) change the province and close the popup.
     */
    private val provincePopupAdapter: CollegeAcademyMajorPopupAdapter<CollegeProvinceBean>
        get() {
            var adapter = mProvincePopupAdapter
            if (adapter == null) {
                adapter = CollegeAcademyMajorPopupAdapter()
                mProvincePopupAdapter = adapter
                adapter.setOnItemClickListener(OnItemClickListener { collectionAdapter, view, position ->
                    val item = collectionAdapter.getItemOrNull(position)
                    if (item is CollegeProvinceBean) {
                        if (view.isSingleClick(false, 1000L)) {
                            changeProvince(item)
                            provincePopupWindow.dismiss()
                        }
                    }
                })
            }
            return adapter
        }

    /**
     * Refreshes the list, so the next form built by toRequestForm carries the new province's
     * hierarchyId.
     */
    fun changeProvince(item: CollegeProvinceBean?) {
        mBinding.province = item
        pageRequestHelper.refresh()
    }

    /**
     * A null or empty list leaves the province null, and toRequestForm then falls back to
     * mParameter.provinceId.
     */
    private fun initProvinceList(data: List<CollegeProvinceBean>?) {
        provincePopupAdapter.setList(data)
        mBinding.province = data?.firstOrNull()
    }

    /**
     * Same lazy pattern as the province adapter; a valid click calls changeYear and dismisses the
     * year popup.
     */
    private val yearPopupAdapter: CollegeAcademyMajorPopupAdapter<CollegeDictBean>
        get() {
            var adapter = mYearPopupAdapter
            if (adapter == null) {
                adapter = CollegeAcademyMajorPopupAdapter()
                mYearPopupAdapter = adapter
                adapter.setOnItemClickListener(OnItemClickListener { collectionAdapter, view, position ->
                    val item = collectionAdapter.getItemOrNull(position)
                    if (item is CollegeDictBean) {
                        if (view.isSingleClick(false, 1000L)) {
                            changeYear(item)
                            yearPopupWindow.dismiss()
                        }
                    }
                })
            }
            return adapter
        }

    fun changeYear(item: CollegeDictBean?) {
        mBinding.year = item
        pageRequestHelper.refresh()
    }

    /**
     * Matching compares bean.type with the parcel's yearId, but the form later sends hierarchyId.
     * For example, if the second bean's type equals mParameter.yearId, that bean is bound; if none
     * match, year stays null and the parcel's yearId is used.
     */
    private fun initYearList(data: List<CollegeDictBean>?) {
        yearPopupAdapter.setList(data)
        val pageYear = mParameter.yearId
        var currentYear: CollegeDictBean? = null
        if (!data.isNullOrEmpty()) for (bean in data) {
            if (bean.type == pageYear) {
                currentYear = bean
                break
            }
        }
        mBinding.year = currentYear
    }

    /**
     * Lazily creates the list adapter and keeps it in mAdapter.
     */
    private val adapter: CollegeAcademyMajorListAdapter
        get() {
            var tempAdapter = mAdapter
            if (tempAdapter == null) {
                tempAdapter = CollegeAcademyMajorListAdapter()
                mAdapter = tempAdapter
            }
            return tempAdapter
        }

    /**
     * Bound selections win over the parcel. For example, with no year selected and a province
     * whose hierarchyId is P, the form gets mParameter.yearId and P, plus the paging fields from
     * the receiver.
     */
    val PageDataRequestForm.toRequestForm: CollegeAcademyMajorListForm
        get() {
            val yearId = mBinding.year?.hierarchyId ?: mParameter.yearId
            val provinceId = mBinding.province?.hierarchyId ?: mParameter.provinceId
            return CollegeAcademyMajorListForm(
                batch = mParameter.batch,
                collegeId = mParameter.collegeId,
                yearId = yearId,
                provinceId = provinceId,
                pageNumber = pageNumber,
                pageSize = pageSize,
                requestIndex = requestIndex
            )
        }

    /**
     * Checking a tab shows its popup anchored at that tab, and unchecking dismisses it; views
     * other than the two tabs return early.
     */
    private fun initFilter() {
        //绑定省份、年份的筛选
        val checkedListener = PullDownTabView.IOnCheckedChangeListener { view, checked ->
            val popupWindow = when (view) {
                mBinding.pdtYear -> yearPopupWindow
                mBinding.pdtProvince -> provincePopupWindow
                else -> return@IOnCheckedChangeListener
            }
            if (checked) {
                popupWindow.show(view)
            } else {
                popupWindow.dismiss()
            }
        }
        // Both tabs get the same listener and the shared singleHelper.
        arrayOf<PullDownTabView>(mBinding.pdtProvince, mBinding.pdtYear).forEach {
            it.setOnCheckedChangeListener(checkedListener)
            it.setSingleSelectedHelper(singleHelper)
        }
    }

    /**
     * Each call launches a new collection of dataDescription in lifecycleScope. Success shows the
     * description in a centred dialog tagged "notify", and Error shows the throwable's message as
     * a toast.
     */
    private fun showDataDescription() {
        lifecycleScope.launch {
            primaryViewModel.dataDescription.collect {
                when (it) {
                    is HandleResult.Success -> it.data?.let { data ->
                        CenterNotifyDialogFragment.createInstance(data)
                            .show(supportFragmentManager, "notify")
                    }
                    is HandleResult.Error -> {
                        this@CollegeAcademyMajorListActivity.showCenterToast(it.throwable.message ?: "")
                        Unit
                    }
                    else -> {}
                }
            }
        }
    }


    companion object {
        /**
         * Stores the parameter under "extra_data_parcel", the key that isLackPagePrecondition
         * reads back.
         */
        fun start(context: Context, data: CollegeAcademyMajorParameter) {
            context.startActivity(
                context.createIntent(CollegeAcademyMajorListActivity::class).apply {
                    putExtra("extra_data_parcel", data)
                }
            )
        }
    }
}
