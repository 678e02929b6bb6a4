/*
 * Shows a paged list of majors for one college, filtered by a batch and a subject choice held in a
 * shared filter view model. The page parameter is read from the intent before anything else, and
 * initView binds the views that the lazily built list helper needs. Two pull-down tabs share one
 * single-select helper and one listener that opens or closes the matching popup fragment. Each
 * change to a filter updates its tab text and calls refreshList. The helper's request lambda reads
 * the current filter values, and its observer updates the count line before passing every result
 * back to the helper.
 */
package com.solbeza.student.page.college.ui.subject.academy.detail

import android.os.Bundle
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.PullDownTabView
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.page.college.model.data.CollegeSubjectAcademyDetailParameter
import com.solbeza.student.page.college.model.form.CollegeSubjectAcademyMajorForm
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectAcademyMajorBean
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceFilterViewModel
import com.solbeza.student.page.college.ui.subject.BaseCollegeSubjectDetailActivity
import com.solbeza.student.page.college.ui.subject.popup.CollegeSubjectBatchPopupFragment
import com.solbeza.student.page.college.ui.subject.popup.CollegeSubjectCoursePopupFragment
import com.solbeza.student.page.college.util.CollegePreferenceUtil
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.util.SpannableStringUtil
import com.solbeza.student.util.getPopupFragment
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@RequireLoggedIn
class CollegeSubjectAcademyDetailActivity : BaseCollegeSubjectDetailActivity() {
    /**
     * Reports a missing precondition when the intent has no parcel under "extra_data_parcel". The
     * elvis return happens before the assignment, so pageParameter stays uninitialized in that
     * case; otherwise the decision goes to the base class.
     */
    override fun isLackPagePrecondition(): Boolean {
        pageParameter =
            intent.getParcelableExtra<CollegeSubjectAcademyDetailParameter>("extra_data_parcel")
                ?: return true
        return super.isLackPagePrecondition()
    }

    /**
     * Exposes the helper untyped to the base class. The first access runs the lazy build, which
     * reads rvContent and srlSearch, so it must come after initView has bound them.
     */
    override fun getRequestHelper(): ListRequestHelper<*> = requestHelper
    // a delegated property has a getter of its own, which would clash with getRequestHelper()
    @get:JvmName("getTypedRequestHelper")
    private val requestHelper by lazy {
        // The lambda runs for each page request and reads the filter values at that moment. For
        // subs, each selected key is parsed as an Int, a key that does not parse counts as 0, and
        // the keys are summed: keys "1" and "4" give 5. A null or empty selection sends null.
        // pageNumber, pageSize and requestIndex come straight from the helper's page parameter.
        ListRequestHelper.Builder<CollegeSubjectAcademyMajorBean>(
            this,
            { pageRequestParameter ->
                viewModel.academyDetailList.request(
                    CollegeSubjectAcademyMajorForm(
                        collegeName = pageParameter.collegeName,
                        level = filterViewModel.selectedBatchData.value?.type,
                        subs = filterViewModel.selectedSubject.value?.takeIf { it.isNotEmpty() }
                            ?.sumOf { it.key.toIntOrNull() ?: 0 },
                        unlimitedSub = null,
                        pageNumber = pageRequestParameter.pageNumber,
                        pageSize = pageRequestParameter.pageSize,
                        requestIndex = pageRequestParameter.requestIndex,
                    )
                )
            }).apply { defaultInitialized(
            recyclerView = rvContent,
            adapter = CollegeSubjectAcademyMajorAdapter(),
            refreshLayout = srlSearch,
            skeletonLayout = LayoutResourceId(R.layout.skeleton_college_subject_academy_major),
            onNormalShowing = { v ->
                v.message = getString(R.string.tip_empty_content)
                v.image = DrawableResourceId(R.drawable.img_college_subject_empty).drawable
            }
        ) }.build()
            .also { request ->
                viewModel.academyDetailList.setObserver(
                    owner = this,
                    observer = { handleResult, requestForm ->
                        if (handleResult is HandleResult.Success<*> && handleResult.data != null) {
                            // The count line changes only for a Success with non-null data that is
                            // a RecodePageResponseBean. Every result, failures included, is still
                            // passed to handle together with the form that produced it.
                            val pageData = handleResult.data
                            if (pageData is RecodePageResponseBean<*>) {
                                // A total of 37 is formatted as "37"; a null total shows "-".
                                tvCountTip.text = getString(
                                    R.string.college_subject_academy_detail_count_tip_format,
                                    pageData.total?.toString() ?: "-"
                                )
                            }
                        }
                        handleResult.handle(request, requestForm)
                    }
                )
            }
    }


    /**
     * Assigned in isLackPagePrecondition and read by the request lambda and initData.
     */
    lateinit var pageParameter: CollegeSubjectAcademyDetailParameter
    private lateinit var tvTitle: TextView
    lateinit var tvCountTip: TextView

    lateinit var srlSearch: SmartRefreshLayout
    lateinit var rvContent: RecyclerView
    private lateinit var pdtBatch: PullDownTabView
    private lateinit var pdtSubject: PullDownTabView


    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.act_college_subject_detail, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.tl_toolbar)
        toolbar.initSampleFinish(this)
        tvTitle = findViewById(com.tamsiree.rxfeature.R.id.tv_title)
        tvCountTip = findViewById(R.id.tv_count)
        srlSearch = findViewById(R.id.srl_refresh)
        rvContent = findViewById(R.id.rv_content)
        rvContent.run {
            layoutManager = LinearLayoutManager(this@CollegeSubjectAcademyDetailActivity)
            // Fixed size lets RecyclerView skip measuring itself again when adapter contents
            // change.
            setHasFixedSize(true)
        }
        pdtBatch = findViewById(R.id.pdt_batch)
        pdtSubject = findViewById(R.id.pdt_subject)

        // Both tabs share one helper and one listener, so the popup choice depends only on the
        // checked view's id.
        val filterViews = arrayOf(pdtBatch, pdtSubject)
        // 控制筛选器单选逻辑
        val singleSelectedHelper = PullDownTabView.SingleSelectedHelper()
        // Calls reset on the shared helper when a popup is dismissed by any means. This keeps the
        // tab's checked state in step with whether a popup is visible.
        val dismissListener = PopupWindow.OnDismissListener {
            singleSelectedHelper.reset()
        }
        val filterActionListener =
            PullDownTabView.IOnCheckedChangeListener { checkedView, isChecked ->
                val popupFragment = getPopupFragment(
                    activity = this,
                    fragmentClz =
                    when (checkedView.id) {
                        // pdt_batch opens the batch popup, and any other id (here only
                        // pdt_subject) opens the course popup.
                        R.id.pdt_batch -> CollegeSubjectBatchPopupFragment::class.java
                        else -> CollegeSubjectCoursePopupFragment::class.java
                    }
                )
                // Checking a tab attaches the dismiss listener and shows the popup anchored to
                // that tab. Unchecking it dismisses the popup.
                if (isChecked) {
                    popupFragment.setDismissListener(dismissListener)
                    popupFragment.show(checkedView)
                } else popupFragment.dismiss()
            }
        for (filterView in filterViews) {
            filterView.setSingleSelectedHelper(singleSelectedHelper)
            filterView.setOnCheckedChangeListener(filterActionListener)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The base initialization runs before the title is set.
        super.initData(savedInstanceState)
        pageParameter.run {
            // Builds the title as collegeName, two spaces, then provinceName. Only the
            // provinceName part is scaled to 0.8 of the text size and tinted with the tertiary
            // color.
            tvTitle.text =
                SpannableStringUtil.setTargetRateTextSizeAndColor("$collegeName  $provinceName",
                    provinceName,
                    0.8F,
                    ColorResourceId(R.color.color_college_subject_tertiary_text).color
                )
        }
    }

    /**
     * Each value the two LiveData fields deliver, including any value already held when
     * observation starts, updates the tab label and triggers refreshList.
     */
    override fun CollegeEntranceFilterViewModel.initFilterObserve() {
        selectedBatchData.observe(this@CollegeSubjectAcademyDetailActivity) {
            pdtBatch.setText(it.content)
            refreshList()
        }
        selectedSubject.observe(this@CollegeSubjectAcademyDetailActivity) {
            pdtSubject.setText(CollegePreferenceUtil.createSubjectSeparateNames(it, 1))
            refreshList()
        }
    }
}
