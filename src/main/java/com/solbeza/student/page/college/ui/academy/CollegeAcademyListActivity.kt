/*
 * Shows a paged list of CollegeAcademyListBean items narrowed by the batch, location, score and
 * other selections held in filterViewModel. initView binds the three pull-down tabs to their popup
 * fragments, and initData picks a default batch and starts observing every filter LiveData. Each
 * filter change calls postRefresh, which debounces for 500 ms and then refreshes
 * pageRequestHelper. The helper builds a CollegeAcademyListForm through getToRequestForm, requests
 * it from primaryViewModel.academyList and gets each result back through the observer it
 * registers. Tapping an item's major button opens the major list when VIP is available, and the
 * VIP exchange page otherwise.
 */
package com.solbeza.student.page.college.ui.academy

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.PullDownTabView
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean
import com.solbeza.student.page.college.model.data.CollegeAcademyMajorParameter
import com.solbeza.student.page.college.model.form.CollegeAcademyListForm
import com.solbeza.student.page.college.ui.academy.major.CollegeAcademyMajorListActivity
import com.solbeza.student.page.college.ui.academy.popup.CollegeAcademyBatchPopupFragment
import com.solbeza.student.page.college.ui.academy.popup.CollegeAcademyFilterPopupFragment
import com.solbeza.student.page.college.ui.academy.popup.CollegeAcademyLocationPopupFragment
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceFilterViewModel
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.util.CollegeUrlConstant
import com.solbeza.student.ui.dialog.CenterNotifyDialogFragment
import com.solbeza.student.ui.popup.BasePopupWindowFragment
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.getPopupFragment
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.solbeza.student.util.showCenterToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class CollegeAcademyListActivity : AbstractActivity() {

    /**
     * Set by the component injection in initInjectComponent, so it must be assigned before any of
     * the view models below is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Reads the lateinit factory only when a viewModels delegate first resolves, not while the
     * activity is being constructed.
     */
    private val factoryProducer = { viewModelFactory }
    private val filterViewModel: CollegeEntranceFilterViewModel by viewModels(factoryProducer)
    private val guideViewModel: CollegeVolunteerInfoViewModel by viewModels(factoryProducer)
    private val primaryViewModel: CollegeAcademyViewModel by viewModels(factoryProducer)

    /**
     * The three filter tabs are assigned in initView, and initFilter and initFilterVM depend on
     * them being set first.
     */
    private lateinit var pdtBatch:PullDownTabView
    private lateinit var pdtLocation: PullDownTabView
    private lateinit var pdtFilter: PullDownTabView

    lateinit var mRvContent:RecyclerView
    lateinit var mSrlRefreshLayout: SmartRefreshLayout

    private lateinit var tvDataDeclaration:TextView

    /**
     * Kept as a single instance so that removeCallbacks in postRefresh can cancel a refresh that
     * is still pending.
     */
    private var mRefreshRunnable:Runnable?=null

    /**
     * Built on first use, which comes from the delayed refresh, so mRvContent and
     * mSrlRefreshLayout from initView are already set. setObserver sends every result, together
     * with the form that produced it, back into this helper through handle.
     */
    private val pageRequestHelper: ListRequestHelper<CollegeAcademyListBean> by lazy {
        val pageRequester = primaryViewModel.academyList
        val builder = ListRequestHelper.Builder<CollegeAcademyListBean>(this@CollegeAcademyListActivity) { form ->
            val requestForm = getToRequestForm(form)
            // A null form means no batch is selected yet, so the helper's onFail ends the load
            // instead of sending a request.
            if (requestForm == null) onFail() else pageRequester.request(requestForm)
        }
        builder.defaultInitialized(mRvContent, getAdapter(), mSrlRefreshLayout, LayoutResourceId(R.layout.skeleton_college_academy_list))
        builder.build().apply {
            pageRequester.setObserver(this@CollegeAcademyListActivity) { result, form->
                result.handle(this,form)
            }
        }
    }

    private var mAdapter: CollegeAcademyAdapter? = null

    /**
     * The listener is attached only on the branch that creates the adapter, so initView and
     * pageRequestHelper share one adapter with one listener.
     */
    private fun getAdapter(): CollegeAcademyAdapter {
        return mAdapter?: CollegeAcademyAdapter().also { mAdapter = it }.apply {
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Positions without an item, or items of another type, are ignored.
                    adapter.getItemOrNull(position)
                        ?.let { item -> item as? CollegeAcademyListBean }
                        ?.let { item ->
                            val interval = 1000L
                            // Taps that isSingleClick rejects within the 1000 ms window do
                            // nothing.
                            if (!view.isSingleClick(duration = interval)) return@let
                            when (view.id) {
                                R.id.btn_major -> openMajorPage(item)
                                else -> {}
                            }
                        }
                }
            })
        }
    }

    /**
     * Requires a selected batch and returns null without one. A missing score range falls back to
     * the resource maximum for the top and 1 for the bottom. Empty id lists become null, and
     * cityIdList is also null when the location selection is marked isAll. For example, with no
     * range and no other selections the form carries the default top, bottom 1 and null lists.
     */
    private fun getToRequestForm(
        pageDataRequestBean: PageDataRequestForm,
    ): CollegeAcademyListForm? {
        // 有未设置的数据则界面代码异常, 将进行拦截
        val selectedBatchData = filterViewModel.selectedBatchData.value ?: return null
        val scoreRange = filterViewModel.selectedScoreRange.value
        val defaultScoreTop = resources.getInteger(R.integer.college_preference_score_max)
        val defaultScoreBottom = 1
        return CollegeAcademyListForm(
            batch = selectedBatchData.hierarchyId,
            scoreTop = scoreRange?.last ?: defaultScoreTop,
            scoreBottom = scoreRange?.first ?: defaultScoreBottom,
            aliasName = filterViewModel.filterSearchInfo.value?.academyName,
            cityIdList = filterViewModel.selectedLocationData.value
                ?.takeIf { !it.isAll }?.data?.map { it.hierarchyId }?.takeIf { it.isNotEmpty() },
            collegeTypeIdList = filterViewModel.selectedCollegeType.value
                ?.map { it.hierarchyId }?.takeIf { it.isNotEmpty() },
            schoolTypeList = filterViewModel.selectedCollegeProperty.value
                ?.map { it.hierarchyId }?.takeIf { it.isNotEmpty() },
            collegeLabelIdList = filterViewModel.selectedCollegeLabel.value
                ?.map { it.hierarchyId }?.takeIf { it.isNotEmpty() },
            pageNumber = pageDataRequestBean.pageNumber,
            pageSize = pageDataRequestBean.pageSize,
            requestIndex = pageDataRequestBean.requestIndex
        ).also { requestForm ->
            // 设置筛选选中提示
            requestForm.run {
                // 未设置则为false
                val willBeEmpty = scoreTop == defaultScoreTop &&
                        scoreBottom == defaultScoreBottom &&
                        aliasName.isNullOrEmpty() &&
                        collegeTypeIdList.isNullOrEmpty() &&
                        schoolTypeList.isNullOrEmpty() &&
                        collegeLabelIdList.isNullOrEmpty()
                // Highlights the filter tab when the score range or any of the name, type,
                // property and label fields differs from the defaults. Batch and location are left
                // out because they have their own tabs. A range equal to the defaults with nothing
                // else set leaves the tab unselected.
                pdtFilter.setSelected(!willBeEmpty)
            }
        }
    }

    /**
     * Makes the first place where the default province name appears in the declaration text bold.
     * The format string is expected to contain that name.
     */
    private fun getDataDeclaration(): CharSequence {
        val newHighlightSpannableString: (String, String) -> SpannableString = { string, top ->
            SpannableString(string).apply {
                string.indexOf(top).let {
                    setSpan(StyleSpan(Typeface.BOLD), it, top.length + it, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        val defaultProvince:String = getString(R.string.province_grade_rank_default_province)
        val declaration:String = getString(R.string.college_academy_list_data_limit_des_format)
        return newHighlightSpannableString(declaration,defaultProvince)
    }

    /**
     * Injection runs here, before the view models are used in initView and initData.
     */
    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        getStudentApplication(this).appComponent.collegePageComponentFactory()
            .create(this).inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.act_college_academy_list, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        // 顶部筛选
        pdtBatch = findViewById(R.id.pdt_batch)
        pdtLocation = findViewById(R.id.pdt_location)
        pdtFilter = findViewById(R.id.pdt_filter)
        // 内容列表
        mRvContent=findViewById(R.id.rv_content)
        mSrlRefreshLayout=findViewById(R.id.srl_refresh)
        tvDataDeclaration=findViewById(R.id.tv_header_title)

        // Needs pdtBatch, pdtLocation and pdtFilter to be assigned above.
        initFilter()
        val attentionView: View = findViewById(R.id.btn_data_attention)
        attentionView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val interval = 1000L
                if (!attentionView.isSingleClick(duration = interval)) return
                showDataDescription()
            }
        })

        mRvContent.layoutManager = LinearLayoutManager(this)
        // Separates list rows with a 12dp divider in the light background color.
        mRvContent.addItemDecoration(LinearLayoutDividerItemDecoration(divider = DividerDrawable(ColorResourceId(R.color.color_light_background), height = DimenResourceId(R.dimen.my_dp_12))))
        mRvContent.adapter=getAdapter()
    }

    /**
     * The batch observer fills in the first batch only while none is selected, so a user's choice
     * is not overwritten when the list is emitted again. If the list is empty, no batch is set and
     * any request stops at the null form.
     */
    override fun initData(savedInstanceState: Bundle?) {
        tvDataDeclaration.text=getDataDeclaration()
        guideViewModel.batchList.observe(this){
            if(filterViewModel.selectedBatchData.value!=null) return@observe
            if(it.isNotEmpty())
            filterViewModel.setBatchData(it.first())
        }
        guideViewModel.statisticInfo
        initFilterVM()
    }

    /**
     * A null currentStatisticInfo counts as not VIP, which opens the exchange page. Null fields on
     * the item are passed on as empty strings.
     */
    private fun openMajorPage(item: CollegeAcademyListBean) {
        if(guideViewModel.currentStatisticInfo?.isVipAvailable==true){
            CollegeAcademyMajorListActivity.start(this, CollegeAcademyMajorParameter(
                batch = item.phaseType.orEmpty(),
                batchName = item.phaseTypeContent.orEmpty(),
                collegeId = item.collegeId.orEmpty(),
                collegeName = item.aliasName.orEmpty(),
                yearId = item.currentYearId.orEmpty(),
                provinceId = item.provinceId.orEmpty(),
                cityName = item.cityName.orEmpty(),
                schoolTypeName = item.schoolTypeName.orEmpty(),
                collegeTypeName = item.collegeTypeName.orEmpty(),
                collegeLabels = item.collegeLabelNameList.orEmpty()))
        }else{
            CollegeUrlConstant.startVipEquityExchangePage(this)
        }

    }

    /**
     * All three tabs share one SingleSelectedHelper, and any popup that is dismissed resets it.
     */
    private fun initFilter() {
        // 单选帮助类
        val singleSelectedHelper = PullDownTabView.SingleSelectedHelper()
        val dismissListener = PopupWindow.OnDismissListener {
            singleSelectedHelper.reset()
        }
        // 各PullDownTabView指定内容
        val checkedChangeListener: PullDownTabView.IOnCheckedChangeListener =
            PullDownTabView.IOnCheckedChangeListener { tabView, targetIsVisible ->
                // 为tabView指定作为需要显示的fragment class
                val targetClass: Class<out BasePopupWindowFragment> = when (tabView) {
                    // Maps each tab to the popup fragment class it shows. Any other view is
                    // ignored by the else branch below.
                    pdtBatch -> CollegeAcademyBatchPopupFragment::class.java
                    pdtLocation -> CollegeAcademyLocationPopupFragment::class.java
                    pdtFilter -> CollegeAcademyFilterPopupFragment::class.java
                    else -> return@IOnCheckedChangeListener
                }
                // The fragment is obtained again for each state change, and the same call is used
                // to both show and dismiss it.
                val fragment = getPopupFragment(targetClass)
                if (targetIsVisible) {
                    fragment.setDismissListener(dismissListener)
                    fragment.show(tabView)
                } else {
                    fragment.dismiss()
                }
            }
        // 各PullDownTabView均设置相同
        val tabViewList = arrayOf(pdtBatch, pdtLocation, pdtFilter)
        tabViewList.forEach { tabView ->
            tabView.setSingleSelectedHelper(singleSelectedHelper)
            tabView.setOnCheckedChangeListener(checkedChangeListener)
        }

    }

    /**
     * LiveData sends its current value to a new observer, so observers that already have a value
     * each post a refresh as soon as they are registered. postRefresh merges these into a single
     * request.
     */
    private fun initFilterVM() {
        // 批次变化更新显示，刷新
        filterViewModel.selectedBatchData.observe(this) {
            pdtBatch.setText(it.hierarchyName)
            postRefresh()
        }
        // 地区变化更新显示，刷新
        filterViewModel.selectedLocationData.observe(this) {
            // Shows the name of the last selected location. The second argument is true when more
            // than one location is selected.
            val displayName = it.data?.lastOrNull()?.hierarchyName
            pdtLocation.setText(displayName, (it.data?.size ?: 0) > 1)
            postRefresh()
        }
        // 关键字变化不更新显示，而刷新
        filterViewModel.filterSearchInfo.observe(this) {
            postRefresh()
        }
        // 分数不更新显示，而刷新
        filterViewModel.selectedScoreRange.observe(this) {
            postRefresh()
        }
        // 不更新显示，而刷新
        filterViewModel.selectedPropertyData.observe(this) {
            postRefresh()
        }
        // 不更新显示，而刷新
        filterViewModel.selectedCollegeType.observe(this) {
            postRefresh()
        }
        // 不更新显示，而刷新
        filterViewModel.selectedCollegeProperty.observe(this) {
            postRefresh()
        }
        // 不更新显示，而刷新
        filterViewModel.selectedCollegeLabel.observe(this) {
            postRefresh()
        }
    }

    /**
     * Debounces refreshes. For example, if batch and location change 100 ms apart, the first
     * posting is removed and a single refresh runs 500 ms after the second change.
     */
    private fun postRefresh(){
        // 主动刷新的推迟处理
        val runnable = mRefreshRunnable?: Runnable {
            pageRequestHelper.refresh()
        }.also { mRefreshRunnable = it }
        mRvContent.removeCallbacks(runnable)
        mRvContent.postDelayed(runnable, 500L)
    }
    /**
     * Each tap launches a new collection in lifecycleScope. A Success with non-null data opens a
     * dialog tagged "notify", and an Error shows its message as a toast, or an empty string if
     * there is no message.
     */
    private fun showDataDescription() {
        lifecycleScope.launch {
            primaryViewModel.dataDescription
                .collect {
                    if (it is HandleResult.Success) {
                        it.data?.let {
                            CenterNotifyDialogFragment.createInstance(it).show(supportFragmentManager,"notify")
                        }
                    }
                    if (it is HandleResult.Error) {
                        this@CollegeAcademyListActivity.showCenterToast(it.throwable.message.orEmpty())
                    }
                }
        }
    }
}
