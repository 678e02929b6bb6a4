/*
 * Shows a paged, pull-to-refresh list of specialties for one academy, whose id comes from the
 * launching intent. The view model class is picked from the feature type of featureParameter, so
 * the enhance and comprehensive variants share this screen. isLackPagePrecondition stores the id
 * that every page request sends, so it has to run before the first load. initView binds the views,
 * and then initData observes the header title and starts loading. initData reads pageRequestHelper
 * for the first time, and that builds the helper and wires it to the list, the adapter and the
 * refresh layout.
 */
package com.solbeza.student.page.college.ui.enhance.academy.specialty

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyBean
import com.solbeza.student.page.college.model.data.CollegeFeatureType
import com.solbeza.student.page.college.model.form.CollegeAcademySpecialtyListForm
import com.solbeza.student.page.college.ui.comprehensive.academy.CollegeComprehensiveAcademyViewModel
import com.solbeza.student.page.college.ui.enhance.BaseCollegeFeatureActivity
import com.solbeza.student.page.college.ui.enhance.academy.CollegeEnhanceAcademyViewModel
import com.solbeza.student.page.college.ui.enhance.academy.ICollegeAcademyViewModel
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@RequireLoggedIn
class AcademySpecialtyActivity : BaseCollegeFeatureActivity() {

    /**
     * The when yields one of two unrelated classes, so the cast to Class<ViewModel> is unchecked.
     * The returned instance is then cast to ICollegeAcademyViewModel, which throws on first access
     * if the chosen class does not implement it.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: ICollegeAcademyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[when (featureParameter.type) {
            CollegeFeatureType.ENHANCE -> CollegeEnhanceAcademyViewModel::class.java
            CollegeFeatureType.COMPREHENSIVE -> CollegeComprehensiveAcademyViewModel::class.java
        } as Class<ViewModel>] as ICollegeAcademyViewModel
    }
    /**
     * Academy id taken from the intent. It stays empty only when the precondition check fails.
     */
    private var mId: String = ""

    /**
     * 分页请求帮助类
     */
    private val pageRequestHelper: ListRequestHelper<CollegeEnhanceAcademySpecialtyBean> by lazy {
        val owner = this
        // Read once, so the builder lambda and the observer below both use the same listSpecialty
        // object.
        val request = viewModel.listSpecialty
        ListRequestHelper.Builder<CollegeEnhanceAcademySpecialtyBean>(owner) {
                // Each page request copies the helper's paging form into a list form together with
                // mId, so mId must already be set.
                form: PageDataRequestForm ->
            request.request(
                CollegeAcademySpecialtyListForm(
                    mId,
                    form.pageNumber,form.pageSize,form.requestIndex
                ))
        }.apply { defaultInitialized(mRvContent, this@AcademySpecialtyActivity.adapter, mSrlRefreshLayout) }.build()
            .apply {
                // Registered once, when the lazy value is first built. Each result is passed to
                // handle together with this helper.
                request.setObserver(owner) { r, f ->
                    r.handle(this@apply, f)
                }
            }
    }
    private lateinit var mSrlRefreshLayout: SmartRefreshLayout

    private lateinit var mTvHeader: TextView
    private lateinit var mRvContent: RecyclerView
    private var mAdapter: AcademySpecialtyAdapter? = null

    /**
     * Reports a missing precondition (true) when "extra_data_id" is absent or empty. For example,
     * an empty string skips the assignment and returns true. Only a non-empty id is stored, and
     * then the base class decides.
     */
    override fun isLackPagePrecondition(): Boolean {
        intent.getStringExtra("extra_data_id")?.let {
            if (it.isNotEmpty()) {
                mId = it
                return super.isLackPagePrecondition()
            }
        }
        return true
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.act_enhance_specialty,
            this
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        mSrlRefreshLayout = findViewById(R.id.srl_refresh)
        mTvHeader = findViewById(R.id.tv_header_title)
        mRvContent = findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDividerItemDecoration(
                    DividerDrawable(
                        ColorResourceId(R.color.college_enhance_plan_divider),
                        height = DimenResourceId(R.dimen.my_dp_10)
                    )
                )
            )
            // This is the same cached instance that pageRequestHelper passes to
            // defaultInitialized.
            adapter = this@AcademySpecialtyActivity.adapter
        }
    }

    /**
     * Creates the adapter on first access and caches it in mAdapter, so the RecyclerView and the
     * paging helper share one instance.
     */
    private val adapter: AcademySpecialtyAdapter
        get() = mAdapter ?: AcademySpecialtyAdapter().apply { mAdapter = this }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.run {
            titleSpecialty.observe(this@AcademySpecialtyActivity){
                mTvHeader.text = it
            }
        }
        // This first read builds the helper, so mRvContent and mSrlRefreshLayout must already be
        // bound by initView. The call then loads the first page.
        pageRequestHelper.refresh()
    }
}
