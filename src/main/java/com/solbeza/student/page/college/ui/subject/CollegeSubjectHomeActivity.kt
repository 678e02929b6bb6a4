/*
 * Shows the home screen for college entrance subjects. Three image buttons open the course, major
 * and academy screens, and two view models feed user info and statistics into the layout binding.
 * The statistics also set the toolbar title, with the province name added when one is given.
 * Injection must fill viewModelFactory and createContentView must set mBinding before initView and
 * initData use them.
 */
package com.solbeza.student.page.college.ui.subject

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ActCollegeSubjectHomeBinding
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.onResult
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.ui.home.menu.CollegeEntranceMenuViewModel
import com.solbeza.student.page.college.ui.subject.academy.CollegeSubjectAcademyActivity
import com.solbeza.student.page.college.ui.subject.course.CollegeSubjectSelectCourseActivity
import com.solbeza.student.page.college.ui.subject.major.CollegeSubjectMajorActivity
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.util.startActivity
import javax.inject.Inject

/**
 * 高考科目页面-首页
 */
class CollegeSubjectHomeActivity : AbstractActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mBinding: ActCollegeSubjectHomeBinding


    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // Fills viewModelFactory through @Inject; reading it in initData before this runs would
        // throw UninitializedPropertyAccessException.
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        // The binding is kept in mBinding so later steps can reach the views and layout variables.
        return CreateViewResult.BindingResult<ActCollegeSubjectHomeBinding>(
            R.layout.act_college_subject_home, this
        ).also { mBinding = it.binding }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // One listener serves all three buttons and picks the target screen by which view was
        // clicked; any other view falls through and does nothing.
        val btnClickListener = ViewSingleClickListener {
            when (it) {
                mBinding.ivCategoryCourse -> {
                    startActivity(CollegeSubjectSelectCourseActivity::class)
                }
                mBinding.ivCategoryMajor -> {
                    startActivity(CollegeSubjectMajorActivity::class)
                }
                mBinding.ivCategoryAcademy -> {
                    startActivity(CollegeSubjectAcademyActivity::class)
                }
            }
        }
        mBinding.tlToolbar.initSampleFinish(this)
        mBinding.ivCategoryCourse.setOnClickListener(btnClickListener)
        mBinding.ivCategoryMajor.setOnClickListener(btnClickListener)
        mBinding.ivCategoryAcademy.setOnClickListener(btnClickListener)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both view models come from the same provider, so they share this activity's scope and
        // factory.
        val provider = ViewModelProvider(this, viewModelFactory)
        val userInfoViewModel = provider.get(CollegeEntranceMenuViewModel::class.java)
        // Each user info emission is written into the binding variable, and the layout shows it
        // from there.
        userInfoViewModel.userInfo.observe(this, Observer {
            mBinding.userInfo = it
        })
        val statisticViewModel = provider.get(CollegeVolunteerInfoViewModel::class.java)
        statisticViewModel.statisticInfo.observe(this, Observer {
            titleResultWithCallback(it) { info ->
                mBinding.statisticInfo = info
                // A null info or a missing name gives "", so the title gets no dash; a province
                // name "Hubei" becomes "-Hubei" in the format.
                val provinceName = info?.provinceName ?: ""
                val showProvinceName = if (provinceName.isEmpty()) "" else "-$provinceName"
                return@titleResultWithCallback getString(
                    R.string.college_subject_home_page_title_format,
                    showProvinceName
                )
            }
        })
    }

    /**
     * Sets the toolbar title to what [block] builds from the finished [result]; an error passes null.
     */
    private inline fun <T> titleResultWithCallback(result: HandleResult<T>, block: (T?) -> CharSequence) {
        // Whatever the block builds from the result becomes the toolbar title.
        result.onResult { mBinding.tlToolbar.title = block(it) }
    }
}
