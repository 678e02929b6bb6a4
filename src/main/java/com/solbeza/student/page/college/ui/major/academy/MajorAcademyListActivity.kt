/*
 * Shows the academies that offer one major for one batch as a refreshable, paged list, and tapping
 * an academy opens that college's own major list. The page parameter is read from the launching
 * intent, and the majorId and batch it carries go into every page request. initView builds the
 * toolbar, list and refresh layout and attaches the adapter. initData then observes the header
 * title and starts the first load through the lazy page helper, whose creation also routes the
 * view model's results back into it. A separate button collects the data description and shows it
 * in a dialog, or shows a toast on error.
 */
package com.solbeza.student.page.college.ui.major.academy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.major.CollegeMajorOfferAcademyBean
import com.solbeza.student.page.college.model.data.CollegeAcademyMajorParameter
import com.solbeza.student.page.college.model.data.CollegeMajorAcademyParameter
import com.solbeza.student.page.college.model.form.CollegeSpecialtyAcademyForm
import com.solbeza.student.page.college.ui.academy.major.CollegeAcademyMajorListActivity
import com.solbeza.student.ui.dialog.CenterNotifyDialogFragment
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.solbeza.student.util.showCenterToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@RequireLoggedIn
class MajorAcademyListActivity : AbstractActivity() {

    /**
     * Cache behind the adapter getter; it stays null until that getter is first read.
     */
    private var mAdapter: MajorAcademyAdapter? = null
    /**
     * Assigned in isLackPagePrecondition; it is lateinit, so a read before that assignment throws.
     */
    lateinit var mParameter: CollegeMajorAcademyParameter
    private lateinit var mTvHeader: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: CollegeMajorAcademyViewModel by viewModels { viewModelFactory }

    // Pages the academies offering the major, showing skeleton placeholders while loading
    private val pageRequestHelper
            by lazy {
                // The request lambda turns each page request into a form carrying the current
                // majorId and batch. After build, the view model's observer passes each result and
                // its requestIndex to handle, so the helper can tie the result to the request that
                // produced it.
                viewModel.getList().run {
                    ListRequestHelper.Builder<CollegeMajorOfferAcademyBean>(this@MajorAcademyListActivity)
                    { requestForm ->
                        this@run.request(
                            CollegeSpecialtyAcademyForm(
                                mParameter.majorId,
                                mParameter.batch,
                                requestForm.pageNumber,
                                requestForm.pageSize,
                                requestForm.requestIndex,
                            )
                        )
                    }.apply {
                        // This reads mRvContent and mSrlRefreshLayout, so the lazy helper must not
                        // be touched before initView assigns them.
                        defaultInitialized(
                            mRvContent,
                            this@MajorAcademyListActivity.adapter,
                            mSrlRefreshLayout,
                            LayoutResourceId(R.layout.skeleton_college_major_academy)
                        )
                    }.build().also { helper ->
                        this@run.setObserver(this@MajorAcademyListActivity)
                        { result, requestIndex ->
                            result.handle(
                                helper,
                                requestIndex
                            )
                        }
                    }
                }
            }
    private lateinit var mSrlRefreshLayout: SmartRefreshLayout
    private lateinit var mRvContent: RecyclerView
    /**
     * The elvis operator binds more loosely than the apply call, so apply runs only on a newly
     * created adapter and the click listener is set once. Later reads return the cached instance.
     */
    private val adapter: MajorAcademyAdapter
        get() {
            return mAdapter ?: MajorAcademyAdapter().also {
                mAdapter = it
            }.apply {
                setOnItemClickListener { adapter, view, position ->
                    adapter.getItemOrNull(position)?.run {
                        if (this is CollegeMajorOfferAcademyBean && view.isSingleClick(false, 1000L)) {
                            openMajorList(this)
                        }
                    }
                }
            }
        }

    /**
     * Batch fields come from this page's parameter and college fields come from the tapped item.
     * Null strings become empty strings, and a null label list becomes an empty list.
     */
    private fun openMajorList(item: CollegeMajorOfferAcademyBean) {
        CollegeAcademyMajorListActivity.start(
            this, CollegeAcademyMajorParameter(
                batch = mParameter.batch,
                batchName = mParameter.batchName,
                collegeId = item.collegeId.orEmpty(),
                collegeName = item.aliasName.orEmpty(),
                yearId = item.currentYearId.orEmpty(),
                provinceId = item.provinceId.orEmpty(),
                cityName = item.cityName.orEmpty(),
                schoolTypeName = item.schoolTypeName.orEmpty(),
                collegeTypeName = item.collegeTypeName.orEmpty(),
                collegeLabels = item.collegeLabelNames?.map {
                    it.collegeLabelName.orEmpty()
                } ?: emptyList()
            )
        )
    }

    /**
     * Returns true when the intent has no parcel under "extra_data_parcel". The elvis returns
     * before the assignment, so mParameter stays uninitialized in that case.
     */
    override fun isLackPagePrecondition(): Boolean {
        mParameter =
            intent.getParcelableExtra("extra_data_parcel") ?: return true
        return false
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // Injection fills viewModelFactory, which the viewModels delegate reads on first access to
        // viewModel, so this has to happen before the view model is used.
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(
            this
        )
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_major_academy_list, this)

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        mSrlRefreshLayout = findViewById(R.id.srl_refresh)
        mTvHeader = findViewById(R.id.tv_header_title)
        mRvContent = findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(this@MajorAcademyListActivity)
            addItemDecoration(
                LinearLayoutDividerItemDecoration(
                    DividerDrawable(
                        ColorResourceId(R.color.university_major_divider),
                        height = DimenResourceId(R.dimen.my_dp_10)
                    )
                )
            )
            // Reading the getter here creates and caches the adapter, so defaultInitialized later
            // receives this same instance.
            adapter = this@MajorAcademyListActivity.adapter
        }
        findViewById<View>(R.id.btn_data_attention).setOnClickListener {
            if (it.isSingleClick(false, 1000L)) showDataDescription()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The header text changes only when consume yields a non-null value.
        viewModel.title.observe(this) { result ->
            result.consume?.let {
                mTvHeader.text = it.topMsg
            }
        }
        // The first access creates the helper and registers its observer, and then the first page
        // load starts.
        pageRequestHelper.refresh()
    }

    private fun showDataDescription() {
        // Each tap launches a new collector in lifecycleScope, and collection stops when that
        // scope ends. Success with null data shows nothing, Error shows its message or an empty
        // toast, and other states are ignored.
        lifecycleScope.launch {
            viewModel.dataDescription.collect { result ->
                result.run {
                    when (this) {
                        is HandleResult.Success -> {
                            data?.run {
                                CenterNotifyDialogFragment.createInstance(this).show(
                                    supportFragmentManager,
                                    "notify"
                                )
                            }
                        }
                        is HandleResult.Error -> {
                            this@MajorAcademyListActivity.showCenterToast(
                                throwable.message.orEmpty()
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
