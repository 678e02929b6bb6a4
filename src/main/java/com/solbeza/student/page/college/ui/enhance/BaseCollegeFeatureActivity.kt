/*
 * Base activity for college feature screens: it reads a required CollegeFeatureParameter from the
 * launch intent, builds a college page component and injects itself, then titles the window from
 * the parameter. featureParameter is lateinit, so the precondition check must succeed before
 * onContentViewCreate reads it.
 */
package com.solbeza.student.page.college.ui.enhance

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.AbstractActivity
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.page.college.di.CollegePageComponent
import com.solbeza.student.page.college.model.data.CollegeFeatureParameter
import com.solbeza.student.util.LogUtil
import javax.inject.Inject

abstract class BaseCollegeFeatureActivity:AbstractActivity() {

    private var mCollegePageComponent: CollegePageComponent? = null

    protected val collegePageComponent: CollegePageComponent
    get() = mCollegePageComponent ?: let {
        mCollegePageComponent = getStudentApplication().appComponent.collegePageComponentFactory().create(this)
        mCollegePageComponent!!
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var featureParameter: CollegeFeatureParameter
        private set

    override fun onNewIntent(intent: Intent, u: Unit) {
        // When LogUtil.IS_IN_DEBUG is set, a new intent throws; otherwise it is ignored.
        if (LogUtil.IS_IN_DEBUG) throw IllegalStateException("not support")
    }

    override fun isLackPagePrecondition(): Boolean {
        intent.getParcelableExtra<CollegeFeatureParameter>("extra_data_parcel")?.also {
            // Returning false here means the precondition is met.
            intent.putExtra("extra_data_append_prefix",it.type.name)
            featureParameter = it
            return false
        }
        if (LogUtil.IS_IN_DEBUG) {
            throw IllegalArgumentException("not set parameter:extra_data_parcel")
        }
        // Without the parcel, debug mode throws and other modes report the precondition as
        // missing.
        return true
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        collegePageComponent.inject(this)
    }

    override fun onContentViewCreate(savedInstanceState: Bundle?) {
        super.onContentViewCreate(savedInstanceState)
        setTitle(featureParameter.title)
    }
}
