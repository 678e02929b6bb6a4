/*
 * Shows a paged list of specialties for one college feature, either enhance or comprehensive,
 * chosen through the inherited featureParameter. The view model is picked by that type, and its
 * listSpecialty container feeds a ListRequestHelper that drives the RecyclerView and the
 * pull-to-refresh layout. The views must be bound in initView before initData touches
 * pageRequestHelper, because building the helper reads mRvContent and mSrlRefreshLayout. Tapping a
 * row opens EnhanceSpecialtyAcademyActivity with that row's majorId and a derived feature
 * parameter.
 */
package com.solbeza.student.page.college.ui.enhance.specialty

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityBean
import com.solbeza.student.page.college.model.data.CollegeFeatureParameter
import com.solbeza.student.page.college.model.data.CollegeFeatureType
import com.solbeza.student.page.college.ui.comprehensive.specialty.CollegeComprehensiveSpecialtyViewModel
import com.solbeza.student.page.college.ui.enhance.BaseCollegeFeatureActivity
import com.solbeza.student.page.college.ui.enhance.specialty.academy.EnhanceSpecialtyAcademyActivity
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@RequireLoggedIn
class EnhanceSpecialtyActivity : BaseCollegeFeatureActivity() {

    private lateinit var mTvHeader: TextView
    lateinit var mSrlRefreshLayout: SmartRefreshLayout
    lateinit var mRvContent: RecyclerView

    // The view model class depends on which college feature this screen was opened for
    private val viewModel: ICollegeSpecialtyViewModel by lazy {
        // Both branches return the same interface, so the rest of the screen does not depend on
        // the concrete view model class.
        when (featureParameter.type) {
            CollegeFeatureType.ENHANCE -> {
                ViewModelProvider(this, viewModelFactory).get(CollegeEnhanceSpecialtyViewModel::class.java)
            }
            CollegeFeatureType.COMPREHENSIVE -> {
                ViewModelProvider(this, viewModelFactory).get(CollegeComprehensiveSpecialtyViewModel::class.java)
            }
        }
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_enhance_specialty, this)

    /**
     * Assigns the lateinit views. Reading pageRequestHelper before this runs would throw
     * UninitializedPropertyAccessException.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        mSrlRefreshLayout = findViewById(R.id.srl_refresh)
        mTvHeader = findViewById(R.id.tv_header_title)
        mRvContent = findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(this@EnhanceSpecialtyActivity)
            addItemDecoration(
                LinearLayoutDividerItemDecoration(
                    DividerDrawable(
                        ColorResourceId(R.color.college_enhance_plan_divider),
                        height = DimenResourceId(R.dimen.my_dp_10)
                    )
                )
            )
            // This is the same adapter instance that pageRequestHelper later receives, so loaded
            // pages land in the adapter this list displays.
            adapter = this@EnhanceSpecialtyActivity.adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The header follows every emission of titleSpecialty for as long as this activity's
        // lifecycle is active.
        viewModel.titleSpecialty.observe(this) {
            mTvHeader.text = it
        }

        // This first access builds the lazy helper, which registers the result observer before
        // refresh sends the first request.
        pageRequestHelper.refresh()
    }

    private var mAdapter: EnhanceSpecialtyAdapter? = null
    private val adapter: EnhanceSpecialtyAdapter
        get() = mAdapter ?: EnhanceSpecialtyAdapter().also {
            mAdapter = it
        }.also {
            it.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItemOrNull(position)
                // Rows that are not CollegeEnhanceSpecialityBean, and taps that isSingleClick
                // rejects, open nothing.
                if (item is CollegeEnhanceSpecialityBean && view.isSingleClick(false, 1000L)) {
                    createIntent(EnhanceSpecialtyAcademyActivity::class).apply {
                        putExtra("extra_data_id", item.majorId)
                        // The feature type is carried forward unchanged, and the title is built
                        // from the current title with a format string.
                        putExtra(
                            "extra_data_parcel", CollegeFeatureParameter(
                                featureParameter.type,
                                getString(R.string.college_feature_specialty_academy_title_format,
                                    featureParameter.title)
                            )
                        )
                    }.let {
                        startActivity(it)
                    }
                }
            }
        }

    /**
     * Requests flow from the helper, through the lambda, to listSpecialty.request. Each result
     * returns through the container's observer and is applied to the helper by handle, together
     * with the form that produced it.
     */
    private val pageRequestHelper: ListRequestHelper<CollegeEnhanceSpecialityBean> by lazy {
        viewModel.listSpecialty.let {
            ListRequestHelper.Builder<CollegeEnhanceSpecialityBean>(this) { form -> it.request(form) }
                .apply { defaultInitialized(mRvContent, this@EnhanceSpecialtyActivity.adapter, mSrlRefreshLayout) }
                .build().also { helper ->
                    it.setObserver(this) { result, form ->
                        result.handle(helper, form)
                    }
                }
        }
    }
}
