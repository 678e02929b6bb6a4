/*
 * Shows a paged, pull-to-refresh list of the academies under one major, whose id comes in as the
 * "extra_data_id" intent extra. The precondition check stores that id first. initView then binds
 * the header, toolbar, refresh layout and recycler to one shared adapter. initData shows the view
 * model's title in the header and starts the first load. The list helper builds each request form
 * from the stored id and the page values, and reads results from the view model's listAcademy, so
 * mId must be set before refresh runs.
 */
package com.solbeza.student.page.college.ui.enhance.specialty.academy

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyBean
import com.solbeza.student.page.college.model.data.CollegeFeatureType
import com.solbeza.student.page.college.model.form.CollegeSpecialtyAcademyForm
import com.solbeza.student.page.college.ui.comprehensive.specialty.CollegeComprehensiveSpecialtyViewModel
import com.solbeza.student.page.college.ui.enhance.BaseCollegeFeatureActivity
import com.solbeza.student.page.college.ui.enhance.specialty.CollegeEnhanceSpecialtyViewModel
import com.solbeza.student.page.college.ui.enhance.specialty.ICollegeSpecialtyViewModel
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.helper.list.defaultInitialized
import com.solbeza.student.util.helper.list.listRequestHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 某个专业下学院
 */
@RequireLoggedIn
class EnhanceSpecialtyAcademyActivity : BaseCollegeFeatureActivity() {
    /**
     * Major id sent with every page request; it stays empty unless isLackPagePrecondition finds a
     * non-empty extra.
     */
    private var mId = ""

    // The view model class depends on the feature type of the page
    private val viewModel: ICollegeSpecialtyViewModel by lazy {
        // The when lists only ENHANCE and COMPREHENSIVE, so any other feature type needs its own
        // branch here; either class is used only through the shared interface.
        ViewModelProvider(this, viewModelFactory).get(
            when (featureParameter.type) {
                CollegeFeatureType.ENHANCE -> CollegeEnhanceSpecialtyViewModel::class.java
                CollegeFeatureType.COMPREHENSIVE -> CollegeComprehensiveSpecialtyViewModel::class.java
            }
        ) as ICollegeSpecialtyViewModel
    }

    private lateinit var mTvHeader: TextView
    private lateinit var mRvContent: RecyclerView
    private lateinit var mSrlRefreshLayout: SmartRefreshLayout

    private var mAdapter: EnhanceSpecialtyAcademyAdapter? = null

    /**
     * Each page maps to a form that carries mId plus the helper's page number, page size and
     * request index. The trailing lambda ties the helper to the recycler, the shared adapter and
     * the refresh layout, so it touches those views only after initView has assigned them.
     */
    private val pageRequestHelper by
        listRequestHelper<CollegeEnhanceSpecialtyAcademyBean, CollegeSpecialtyAcademyForm>(
            { viewModel.listAcademy },
            { page ->
            CollegeSpecialtyAcademyForm(
                majorId = mId,
                pageNumber = page.pageNumber,
                pageSize = page.pageSize,
                requestIndex = page.requestIndex
            ) }
        ) { defaultInitialized(mRvContent, getAdapter(), mSrlRefreshLayout) }

    /**
     * Returns true for a null or empty extra without calling the base check; otherwise it keeps
     * the id and returns whatever the base class decides.
     */
    override fun isLackPagePrecondition(): Boolean {
        val id = intent.getStringExtra("extra_data_id")
        if (id.isNullOrEmpty()) {
            return true
        }
        mId = id
        return super.isLackPagePrecondition()
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult = CreateViewResult.IdResult(
        R.layout.act_enhance_specialty,
        this
    )

    override fun initView(savedInstanceState: Bundle?) {
        mTvHeader = findViewById(R.id.tv_header_title)
        mSrlRefreshLayout = findViewById(R.id.srl_refresh)
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        mRvContent = findViewById<RecyclerView>(R.id.rv_content)
            .apply {
                this.layoutManager = LinearLayoutManager(this@EnhanceSpecialtyAcademyActivity)
                this.addItemDecoration(
                    LinearLayoutDividerItemDecoration(
                        divider = DividerDrawable(
                            ColorResourceId(R.color.college_enhance_plan_divider),
                            height = DimenResourceId(R.dimen.my_dp_10)
                        )
                    )
                )
                // getAdapter hands back the same instance that the list helper fills, so both work
                // on one adapter.
                this.adapter = getAdapter()
            }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.run {
            titleAcademy.observe(this@EnhanceSpecialtyAcademyActivity) {
                mTvHeader.text = it
            }
            // Called inside initData, after initView has bound the lateinit views that the
            // helper's initializer needs.
            pageRequestHelper.refresh()
        }
    }


    /**
     * Builds the adapter on the first call and caches it in mAdapter, so every later call returns
     * that same instance.
     */
    fun getAdapter(): EnhanceSpecialtyAcademyAdapter {
        return mAdapter ?: EnhanceSpecialtyAcademyAdapter().also {
            mAdapter = it
        }
    }
}
