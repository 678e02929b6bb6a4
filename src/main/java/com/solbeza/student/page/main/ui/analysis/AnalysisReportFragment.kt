/*
 * Runs as a headless fragment whose only job is to report a page event for the analysis screen
 * when it is created. `attach` adds at most one instance under a fixed tag. `onAttach` injects the
 * configuration provider and view model factory, and this must finish before `onCreate` reads
 * them. The view model is shared with the host activity, and the upload happens only once the user
 * has agreed to the protocol.
 */
package com.solbeza.student.page.main.ui.analysis

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.ui.vm.AnalysisReportViewModel
import javax.inject.Inject

@Suppress("unused")
class AnalysisReportFragment() : AbstractFragment() {
    companion object {
        private const val TAG = "tag_ana_report"

        @JvmStatic
        fun attach(fragmentManager: FragmentManager) {
            // A fragment already found under TAG means one is attached, so a second add is skipped
            // and the event is not uploaded twice.
            val fragment = fragmentManager.findFragmentByTag(TAG)
            if (fragment != null) {
                return
            }

            val builder = fragmentManager.beginTransaction()
            builder
                .add(AnalysisReportFragment(), TAG)
                .setReorderingAllowed(true)
                .commitAllowingStateLoss()
        }
    }

    @Inject
    lateinit var configurationProvider: IAppConfigurationProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the host activity, so it is the same instance other fragments of
     * that activity get. The factory lambda is evaluated lazily, after injection.
     */
    private val viewModel: AnalysisReportViewModel by viewModels(
        { requireActivity() },
        { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before `onCreate` touches `configurationProvider` and the
        // lazy view model asks for `viewModelFactory`.
        getStudentApplication().appComponent.mainPageComponent().inject(this)
    }

    // Headless fragment: it has no view of its own
    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreateViewResult? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (configurationProvider.preferences.isAgreeProtocol) {
            viewModel.uploadPageEvent()
        }
    }
}
