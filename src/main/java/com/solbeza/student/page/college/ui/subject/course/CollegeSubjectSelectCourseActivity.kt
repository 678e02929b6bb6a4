/*
 * Lets a logged-in user pick subjects from a grid, then opens the major detail screen for that
 * combination. After injection, initView sets up the grid and a CollegeGuideSubjectAdapter limited
 * to the required count. initData feeds it the essential subjects observed from
 * SystemConfigurationViewModel. The action button checks the selection size before building a
 * CollegeSubjectMajorDetailParameter from the chosen names and summed keys.
 */
package com.solbeza.student.page.college.ui.subject.course

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.StudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.guide.EssentialSubjectBean
import com.solbeza.student.page.college.model.data.CollegeSubjectMajorDetailParameter
import com.solbeza.student.page.college.ui.guide.dialog.subject.CollegeGuideSubjectAdapter
import com.solbeza.student.page.college.ui.subject.major.detail.CollegeSubjectMajorDetailActivity
import com.solbeza.student.page.college.util.CollegePreferenceUtil
import com.solbeza.student.page.college.util.CollegePreferenceVerifyConstant
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.setSingleClickListener
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.widget.divider.RecyclerSpaceItemDecoration
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.showCenterToast
import javax.inject.Inject

@RequireLoggedIn
class CollegeSubjectSelectCourseActivity : AbstractActivity() {

    /**
     * This stays null until initView runs, so every read of it uses a safe call.
     */
    private var mAdapter: CollegeGuideSubjectAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fills viewModelFactory. initData reads that lateinit field, which throws if this injection
     * has not run first.
     */
    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        (application as StudentApplication)
            .appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.act_college_subject_select_course, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.tl_toolbar)
        toolbar.initSampleFinish(this)
        val slAction = findViewById<View>(R.id.sl_action)
        slAction.setSingleClickListener {
            onActionClick()
        }
        val rvContent =
            findViewById<RecyclerView>(R.id.rv_content)

        rvContent.layoutManager = GridLayoutManager(this, CollegePreferenceVerifyConstant.SUBJECT_SPAN_COUNT)
        // The list gets 4dp padding around it, plus 10dp spacing between items from the
        // decoration.
        val padding = DimenResourceId(R.dimen.my_dp_4).dimen
        rvContent.setPadding(padding, padding, padding, padding)

        rvContent.addItemDecoration(
            RecyclerSpaceItemDecoration(
                DimenResourceId(R.dimen.my_dp_10),
                DimenResourceId(R.dimen.my_dp_10)
            )
        )
        // The adapter is given the required selection count, and CollegeSubjectCourseViewHolder
        // supplies how each option looks.
        mAdapter = CollegeGuideSubjectAdapter(
            CollegePreferenceVerifyConstant.REQUIRE_SELECTED_SUBJECT_COUNT,
            CollegeSubjectCourseViewHolder()
        )
        rvContent.adapter = mAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[SystemConfigurationViewModel::class.java]
        viewModel
            .getCollegeSubjectObserver(EssentialSubjectBean::class.java)
            .observe(this) {
                // A success with no data and an error both pass null to setList. Any other result
                // returns without touching the current list.
                val list = when (it) {
                    is HandleResult.Success -> {
                        it.data?.essentialSubjects
                    }
                    is HandleResult.Error -> null
                    else -> return@observe
                }
                mAdapter?.setList(list)
            }
    }

    fun onActionClick() {
        val selectedItem = mAdapter?.selectedItem ?: emptyList()
        // A missing adapter counts as zero selected. Any count other than
        // REQUIRE_SELECTED_SUBJECT_COUNT only shows the tip and opens nothing.
        if (selectedItem.size != CollegePreferenceVerifyConstant.REQUIRE_SELECTED_SUBJECT_COUNT) {
            this.showCenterToast(CollegePreferenceVerifyConstant.requireSelectCountTip)
            return
        }
        val intent = createIntent(CollegeSubjectMajorDetailActivity::class)
        // Falls back to an empty name when createSubjectSeparateNames returns null.
        val name = CollegePreferenceUtil.createSubjectSeparateNames(selectedItem, 1, "") ?: ""
        // Each key is parsed as a number, and non-numeric keys add 0. For example, keys "1", "4"
        // and "16" give 21.
        val subjectSum = selectedItem.sumOf { it.key.toIntOrNull() ?: 0 }
        intent.putExtra(
            "extra_data_parcel",
            CollegeSubjectMajorDetailParameter(name, subjectSum)
        )
        startActivity(intent)
    }

}
