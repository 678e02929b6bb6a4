/*
 * Shows a paged list of enrollment subjects or majors for one entry, narrowed by batch, location
 * and search filters. The parcel passed in the launching intent sets the mode: a non-null
 * subjectSumValue means subject mode, and anything else means major mode. isLackPagePrecondition
 * reads the parcel and initView binds the views, and the lazy requestHelper uses both, so it must
 * not be touched before initView has run. Each filter LiveData updates its tab label and calls
 * refreshList. The helper then builds a new form from the current filters and requests the
 * matching view-model list, and the results come back through that store's observer.
 */
package com.solbeza.student.page.college.ui.subject.major.detail

import android.content.Intent
import android.os.Bundle
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.PullDownTabView
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectMajorBean
import com.solbeza.student.page.college.model.data.CollegeSubjectMajorDetailParameter
import com.solbeza.student.page.college.model.form.CollegeSubjectMajorDetailForm
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceFilterViewModel
import com.solbeza.student.page.college.ui.subject.BaseCollegeSubjectDetailActivity
import com.solbeza.student.page.college.ui.subject.popup.CollegeSubjectBatchPopupFragment
import com.solbeza.student.page.college.ui.subject.popup.CollegeSubjectLocationPopupFragment
import com.solbeza.student.page.college.ui.subject.popup.CollegeSubjectOtherPopupFragment
import com.solbeza.student.ui.popup.BasePopupWindowFragment
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.getPopupFragment
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@RequireLoggedIn
class CollegeSubjectMajorDetailActivity : BaseCollegeSubjectDetailActivity() {
    private lateinit var srlSearch: SmartRefreshLayout
    private lateinit var rvContent: RecyclerView
    private lateinit var pageParameter: CollegeSubjectMajorDetailParameter
    override fun getRequestHelper(): ListRequestHelper<*> = requestHelper
    // a delegated property has a getter of its own, which would clash with getRequestHelper()
    @get:JvmName("getTypedRequestHelper")
    private val requestHelper: ListRequestHelper<CollegeSubjectMajorBean> by lazy {
        // For each page request, builds a form from the page numbers and the current filter
        // values. The form goes to the subject list in subject mode and to the major list
        // otherwise.
        ListRequestHelper.Builder<CollegeSubjectMajorBean>(this, { pageForm ->
            val createRequestForm = getCreateRequestForm(pageForm)
            createRequestForm ?: return@Builder onFail()
            if (isSubjectMode()){
                // 招生学科
                viewModel.subjectDetailList.request(createRequestForm)
            }else {
                // 招生专业
                viewModel.majorDetailList.request(createRequestForm)
            }
        }).apply {
            // Wires the adapter, refresh layout and skeleton layout into the helper. When a load
            // returns no items, the empty view shows the empty-content tip and image.
            defaultInitialized(
                rvContent, CollegeSubjectMajorListAdapter(),
                srlSearch,
                LayoutResourceId(R.layout.skeleton_college_subject_major_detail),
                onNormalShowing = { emptyView ->
                    emptyView.message = getString(R.string.tip_empty_content)
                    emptyView.image = DrawableResourceId(R.drawable.img_college_subject_empty).drawable
                })
        }
                .build().apply {
                    // Picks the same store that the request lambda writes to, so the results of
                    // each request reach this observer. In major mode without a majorName, debug
                    // builds throw on first access, while other builds fall back to the major
                    // list.
                    val dataStore =
                        if (isSubjectMode()) {
                            viewModel.subjectDetailList
                        } else {
                            if (pageParameter.majorName != null) {
                                viewModel.majorDetailList
                            } else if (LogUtil.IS_IN_DEBUG) {
                                throw IllegalStateException("not support")
                            } else {
                                viewModel.majorDetailList
                            }

                        }
                    // Uses the activity as lifecycle owner, so the subscription follows the page's
                    // lifecycle. Each result is handed to the helper along with the form that
                    // produced it.
                    dataStore.setObserver(this@CollegeSubjectMajorDetailActivity) { result, form ->
                        result.handle(this, form)
                    }
                }
    }

    /**
     * The mode depends only on whether the parcel carries a subjectSumValue.
     */
    private fun isSubjectMode(): Boolean {
        return pageParameter.subjectSumValue != null
    }

    private fun getCreateRequestForm(pageForm: PageDataRequestForm): CollegeSubjectMajorDetailForm {
        val searchInfo = filterViewModel.filterSearchInfo.value
        val subjectSumValue: Int? = pageParameter.subjectSumValue
        val id: String? =
            filterViewModel.selectedLocationData.value?.data?.firstOrNull()?.hierarchyId
        val type: String? = filterViewModel.selectedBatchData.value?.type
        val academyName: String? = searchInfo?.academyName
        val majorName: String? =
            pageParameter.majorName ?: (searchInfo?.majorName)
        return CollegeSubjectMajorDetailForm(
            subjectSumValue,
            id,
            type,
            academyName,
            majorName,
            null,
            pageForm.pageNumber,
            pageForm.pageSize,
            pageForm.requestIndex
        )
    }

    override fun isLackPagePrecondition(): Boolean {
        // If the extra is missing, this returns true without assigning pageParameter. Any later
        // read of the lateinit property would then throw UninitializedPropertyAccessException.
        this.pageParameter = intent.getParcelableExtra("extra_data_parcel")
            ?: return true
        return super.isLackPagePrecondition()
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // The callback is enabled from the start and replaces the default back handling. It
        // returns the received parcel under the same extra key, then finishes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_OK, Intent().putExtra("extra_data_parcel", pageParameter))
                finish()
            }
        })
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_college_subject_major_detail, this)

    private lateinit var pdtBatch: PullDownTabView
    private lateinit var pdtSearch: PullDownTabView
    private lateinit var pdtLocation: PullDownTabView
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        srlSearch = findViewById(R.id.srl_refresh)
        rvContent = findViewById(R.id.rv_content)
        with(rvContent) {
            layoutManager = LinearLayoutManager(this@CollegeSubjectMajorDetailActivity)
            // Lets the RecyclerView treat its own size as independent of adapter content changes,
            // so item updates do not force it to re-measure itself.
            setHasFixedSize(true)

        }
        pdtBatch = findViewById(R.id.pdt_batch)
        pdtSearch = findViewById(R.id.pdt_other)
        pdtLocation = findViewById(R.id.pdt_location)
        val arr = arrayOf(pdtBatch, pdtSearch, pdtLocation)
        // All three tabs share one helper instance. The dismiss listener below resets it whenever
        // any of the popups closes.
        val singleSelectedHelper = PullDownTabView.SingleSelectedHelper()
        val onDismissListener = PopupWindow.OnDismissListener {
            singleSelectedHelper.reset()
        }
        val listener = object : PullDownTabView.IOnCheckedChangeListener {
            override fun onCheckedChanged(view: PullDownTabView, checked: Boolean) {
                // Each tab id maps to a popup fragment obtained through getPopupFragment. Any id
                // other than batch or location, which here means pdt_other, gets the other-filter
                // popup.
                val fragment: BasePopupWindowFragment = when (view.id) {
                    R.id.pdt_batch -> {
                        this@CollegeSubjectMajorDetailActivity.getPopupFragment(
                            CollegeSubjectBatchPopupFragment::class.java
                        )
                    }
                    R.id.pdt_location -> {
                        this@CollegeSubjectMajorDetailActivity.getPopupFragment(
                            CollegeSubjectLocationPopupFragment::class.java
                        )
                    }
                    // 学科模式与专业模式使用不同的弹窗模式
                    else -> {
                        // The other-filter popup takes NONE in subject mode and DISABLE_MAJOR in major
                        // mode, so the two modes open different popup layouts.
                        val form =
                            if (isSubjectMode()) {
                                CollegeSubjectOtherPopupFragment.NONE
                            } else {
                                CollegeSubjectOtherPopupFragment.DISABLE_MAJOR
                            }
                        CollegeSubjectOtherPopupFragment.getPopupFragment(
                            supportFragmentManager,
                            form
                        )
                    }
                }
                // Checking a tab registers the reset-on-dismiss listener and shows the popup
                // anchored to that tab. Unchecking it dismisses the same fragment.
                if (checked) {
                    fragment.setDismissListener(onDismissListener)
                    fragment.show(view)
                } else {
                    fragment.dismiss()
                }
            }

        }
        for (i in arr) {
            with(i) {
                setSingleSelectedHelper(singleSelectedHelper)
                setOnCheckedChangeListener(listener)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        var title = pageParameter.title
        // Titles longer than four characters keep their first three plus an ellipsis. For example,
        // "ABCDE" becomes "AB C…" without the space, that is "ABC…", while a four-character title
        // is shown in full.
        if (title.length > 4) {
            title = title.substring(0, 3) + "\u2026"
        }
        // Subject mode formats the title with the major-format string, and major mode uses the
        // course-format string.
        setTitle(
            if (isSubjectMode()) {
                getString(R.string.college_subject_detail_page_title_major_format, title)
            } else {
                getString(R.string.college_subject_detail_page_title_course_format, title)
            }
        )
    }

    override fun CollegeEntranceFilterViewModel.initFilterObserve() {
        // Every filter change updates the matching tab label and then reloads the list with the
        // new filter values.
        selectedBatchData.observe(this@CollegeSubjectMajorDetailActivity) {
            pdtBatch.setText(it.content)
            refreshList()
        }
        selectedLocationData.observe(this@CollegeSubjectMajorDetailActivity) {
            // The label shows the first selected location's name, which matches the single
            // hierarchyId sent in the request form.
            pdtLocation.setText(it.data.firstOrNull()?.hierarchyName)
            refreshList()
        }
        filterSearchInfo.observe(this@CollegeSubjectMajorDetailActivity) {
            var academyName = it.academyName
            val majorName = it.majorName
            // When both names are set, the label is up to two leading characters of the academy
            // name, a slash, and the major name, so "ABCD" and "XY" give "AB/XY". Otherwise the
            // label is whichever name is non-empty, or the empty academy name when both are empty.
            academyName = if (majorName.isNotEmpty() && academyName.isNotEmpty()) {
                "${academyName.substring(0, kotlin.math.min(2, academyName.length))}/${majorName}"
            } else if (majorName.isNotEmpty()) {
                majorName
            } else {
                academyName
            }
            pdtSearch.setText(academyName)
            refreshList()
        }
    }
}
