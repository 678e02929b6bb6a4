/*
 * Shows a career planning consultant's detail page to a logged-in user. The id from the launching
 * intent is checked first, then the injected view model loads the detail for that id and the
 * result is bound into the layout. On success the binding's data is filled, and the action button
 * reads it to open an appointment mode dialog. On error the page closes and a toast shows the
 * message.
 */
package com.solbeza.student.page.college.ui.career.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ActCareerPlanningDetailBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.ui.career.CollegeCareerPlanningViewModel
import com.solbeza.student.page.college.ui.career.detail.dialog.AppointmentModeFragmentDialog
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.util.drawStatusBar
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.widget.drawable.PaddingDrawable
import com.solbeza.student.util.analytics.EventAnalytics
import com.solbeza.student.util.showToast
import javax.inject.Inject

@RequireLoggedIn
class CareerPlanningDetailActivity : AbstractActivity() {

    /**
     * Reports a missing precondition when the extra is absent or empty. Otherwise it stores the id
     * in mId as a side effect, and mId is set nowhere else, so getDetail only gets a real id if
     * this check ran first.
     */
    override fun isLackPagePrecondition() = intent.getStringExtra("extra_data_id")?.let {
        if (it.isEmpty()) true else {
            mId = it
            false
        }
    } ?: true

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventAnalytics: EventAnalytics

    /**
     * Created lazily on first access, so it must not be read before initInjectComponent, or the
     * lateinit factory throws.
     */
    private val viewModel by viewModels<CollegeCareerPlanningViewModel> { viewModelFactory }

    private lateinit var mBinding: ActCareerPlanningDetailBinding

    private var mId = ""

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        getStudentApplication().appComponent.collegePageComponentFactory().create(this)
            .inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?) =
        CreateViewResult.BindingResult<ActCareerPlanningDetailBinding>(
            R.layout.act_career_planning_detail, this
        ).apply {
            // Keeps the binding because initView and initData read mBinding, so this must run
            // before them.
            mBinding = binding
        }

    override fun initView(savedInstanceState: Bundle?) {
        drawStatusBar()
        mBinding.tlToolbar.initSampleFinish(this)
        mBinding.ablAppBar.background = PaddingDrawable(
            R.mipmap.ic_career_planning_detail_header,
            ColorResourceId(R.color.color_transparent),
            mBinding.ablAppBar.resources
        )
        mBinding.slAction.setOnClickListener {
            // Repeat taps within 1000 ms are ignored, and nothing opens until a successful load
            // has set data with a consultantId.
            if (it.isSingleClick(false, 1000L)) {
                mBinding.data?.consultantId?.let { consultantId ->
                    AppointmentModeFragmentDialog.newInstance(consultantId)
                        .show(supportFragmentManager, "appoint")
                }
            }
        }
        // Posting waits until after layout, so height is measured; for example, a height of 400 px
        // gives a trigger of 280.
        mBinding.ctlLayout.post {
            // Show the scrim once the visible height drops below 70% of the layout
            mBinding.ctlLayout.scrimVisibleHeightTrigger = (mBinding.ctlLayout.height * 0.7f).toInt()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observation follows this activity's lifecycle, and any result other than Success or
        // Error is ignored.
        viewModel.detail.observe(this) {
            (it as? HandleResult.Success)?.data?.let { data -> mBinding.data = data }
            (it as? HandleResult.Error)?.throwable?.let { t ->
                onBackPressed()
                showToast(t.message ?: "")
            }
        }
        viewModel.getDetail(mId)
    }

    override fun onFirstShowing() {
        super.onFirstShowing()
        // Logged once, when the page is first shown, not on every resume.
        eventAnalytics.onEvent("PlannerDetails")
    }
}
