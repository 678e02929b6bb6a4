/*
 * Shows a refreshable list of academy entries for one college feature and opens the specialty
 * screen for a tapped entry. The view model is chosen by featureParameter.type. A
 * ListRequestHelper ties the recycler view, adapter and refresh layout to that view model's
 * listAcademy container: the helper's listener sends each page form to listAcademy, and
 * listAcademy's observer hands each result back to the helper. initView must run before initData,
 * because the lazy helper reads the lateinit views when initData first touches it with refresh.
 */
package com.solbeza.student.page.college.ui.enhance.academy

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyBean
import com.solbeza.student.page.college.model.data.CollegeFeatureParameter
import com.solbeza.student.page.college.model.data.CollegeFeatureType
import com.solbeza.student.page.college.ui.comprehensive.academy.CollegeComprehensiveAcademyViewModel
import com.solbeza.student.page.college.ui.enhance.BaseCollegeFeatureActivity
import com.solbeza.student.page.college.ui.enhance.academy.specialty.AcademySpecialtyActivity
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
class EnhanceAcademyActivity : BaseCollegeFeatureActivity() {

    /**
     * Backing field for adapter; it stays null until the getter first runs.
     */
    private var mAdapter: EnhanceAcademyAdapter? = null
    /**
     * The elvis binds after also and apply, so the click listener is attached only once, to the
     * adapter created on first access; later reads return the cached instance.
     */
    private val adapter get() = mAdapter ?: EnhanceAcademyAdapter().also { mAdapter = it }.apply {
        setOnItemClickListener { adapter, view, i->
            val bean = (adapter.getItemOrNull(i) as? CollegeEnhanceAcademyBean)
            // Only a non-null bean opens the next screen, and only when isSingleClick(false,
            // 1000L) lets the tap through.
            if (bean != null && view.isSingleClick(false, 1000L)) {
                val activity = this@EnhanceAcademyActivity
                val intent = activity.createIntent(AcademySpecialtyActivity::class)
                intent.putExtra("extra_data_id", bean.ceId)
                // Passes on the same feature type, with a title made by formatting the current
                // feature title into the specialty title string.
                intent.putExtra("extra_data_parcel", CollegeFeatureParameter(
                    activity.featureParameter.type,
                    activity.getString(R.string.college_feature_academy_specialty_title_format, activity.featureParameter.title)
                ))
                activity.startActivity(intent)
            }
        }
    }

    private val viewModel: ICollegeAcademyViewModel by lazy {
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        // Both branches share one provider and viewModelFactory; as a when expression it must stay
        // exhaustive, so a new CollegeFeatureType value needs its own branch.
        when (featureParameter.type) {
            CollegeFeatureType.ENHANCE -> {
                viewModelProvider.get(CollegeEnhanceAcademyViewModel::class.java)
            }
            CollegeFeatureType.COMPREHENSIVE -> {
                viewModelProvider.get(CollegeComprehensiveAcademyViewModel::class.java)
            }
        }
    }

    /**
     * First touched in initData, after initView has set mRvContent and mSrlRefreshLayout; reading
     * it earlier would fail on the uninitialised lateinit views.
     */
    private val pageRequestHelper by lazy {
        ListRequestHelper.Builder<CollegeEnhanceAcademyBean>(
            this, listener = { form ->
                viewModel.listAcademy.request(form)
            }).apply {
                this.defaultInitialized(
                    mRvContent,
                    this@EnhanceAcademyActivity.adapter,
                    mSrlRefreshLayout,
                )
            }.build().also { helper ->
                viewModel.listAcademy.setObserver(this, observer = { result, form ->
                    result.handle(helper, form)
                })
            }
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_enhance_specialty, this)

    private lateinit var mSrlRefreshLayout: SmartRefreshLayout
    private lateinit var mTvHeader: TextView
    private lateinit var mRvContent: RecyclerView

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        mSrlRefreshLayout = findViewById(R.id.srl_refresh)
        mTvHeader = findViewById(R.id.tv_header_title)
        mRvContent = findViewById(R.id.rv_content)
        mRvContent.layoutManager = LinearLayoutManager(this)
        mRvContent.addItemDecoration(
            LinearLayoutDividerItemDecoration(
                DividerDrawable(
                    color = ColorResourceId(R.color.college_enhance_plan_divider),
                    width = DimenResourceId(R.dimen.my_dp_10)
                )
            )
        )
        // Reading adapter here creates it and registers the item click listener.
        mRvContent.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The header text follows titleAcademy from whichever view model was chosen.
        viewModel.titleAcademy.observe(this) {
            mTvHeader.text = it
        }
        pageRequestHelper.refresh()
    }
}
