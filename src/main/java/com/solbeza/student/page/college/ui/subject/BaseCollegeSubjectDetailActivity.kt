/*
 * Abstract base for subject-detail screens that must show a disclaimer statement before loading
 * their list. Injection fills the shared ViewModel factory. initData then fetches the statement if
 * it is not yet accepted and waits for statementStatus. Once that status is true, the subclass's
 * filter observers are installed once and a debounced refresh runs through the subclass's request
 * helper. A false status, an error, or a missing disclaimer closes the screen with
 * RESULT_CANCELED.
 */
package com.solbeza.student.page.college.ui.subject

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.AbstractActivity
import com.solbeza.student.app.StudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceFilterViewModel
import com.solbeza.student.page.college.ui.entrance.dialog.statement.CollegeEntranceStatementFragmentDialog
import com.solbeza.student.util.helper.list.ListRequestHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class BaseCollegeSubjectDetailActivity : AbstractActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Reads viewModelFactory lazily, so both view models must first be accessed only after inject
     * has run in initInjectComponent.
     */
    private val factoryProducer: () -> ViewModelProvider.Factory = {
        viewModelFactory
    }

    val viewModel by viewModels<CollegeSubjectViewModel>(factoryProducer = factoryProducer)

    val filterViewModel by viewModels<CollegeEntranceFilterViewModel>(factoryProducer = factoryProducer)

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        (application as StudentApplication).appComponent.collegePageComponentFactory().create(this)
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        filterViewModel.statementStatus.apply {
            // When the statement is already accepted, no statement request is collected.
            if (value != true) {
                lifecycleScope.launch {
                    // A Success whose disclaimer is null or empty cancels the screen, as does an
                    // Error. Other results are ignored.
                    viewModel.statement.collect {
                        if (it is HandleResult.Success) {
                            val data = it.data
                            if (data == null || data.disclaimer.isNullOrEmpty()) {
                                finishCanceled()
                            } else {
                                CollegeEntranceStatementFragmentDialog.show(
                                    supportFragmentManager,
                                    data.disclaimer
                                )
                            }
                        } else if (it is HandleResult.Error) {
                            finishCanceled()
                        }
                    }
                }
            }

            observe(this@BaseCollegeSubjectDetailActivity, object : Observer<Boolean> {
                override fun onChanged(it: Boolean) {
                    if (it) {
                        filterViewModel.also { viewModel -> viewModel.initFilterObserve() }
                        // The observer detaches itself, so filter observers are set up only once.
                        // Any later false value no longer closes the screen.
                        removeObserver(this)
                        refreshList()
                    } else {
                        finishCanceled()
                    }
                }
            })
        }

    }

    /**
     * Reports cancellation to the caller and closes the screen.
     */
    fun finishCanceled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * 刷新列表
     */
    protected fun refreshList() {
        (refreshRunnable ?: Runnable {
            getRequestHelper().refresh()
        }.also { refreshRunnable = it }).also {
            // Removing before reposting debounces refreshes. Calls at 0 ms and 200 ms produce a
            // single refresh at 500 ms.
            window.decorView.removeCallbacks(it)
            window.decorView.postDelayed(it, 300L)
        }
    }

    protected abstract fun CollegeEntranceFilterViewModel.initFilterObserve()
    protected abstract fun getRequestHelper(): ListRequestHelper<*>

    /**
     * Keeping this one instance lets removeCallbacks match the pending post.
     */
    private var refreshRunnable: Runnable? = null


}
