/*
 * Creates a new owner volunteer list from a name and a chosen batch, then opens the wish list page
 * with the refreshed volunteer info. onAttach injects the factory that the lazy view model
 * delegates need. onViewCreated binds the views and clicks, and initData presets the batch and tip
 * text from the current volunteer info. The selected batch is kept in tvBatch.tag, which create()
 * reads back. A successful create hands off to openVolunteerPage, which fetches the info again
 * before starting the list activity.
 */
package com.solbeza.student.page.college.ui.wish.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.model.form.CollegeCreateOwnerVolunteerForm
import com.solbeza.student.page.college.ui.guide.CollegeGuideViewModel
import com.solbeza.student.page.college.ui.guide.dialog.batch.CollegeGuideBatchDialogFragment
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.ui.wish.list.CollegeWishListActivity
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerViewModel
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.loadingDialog
import com.solbeza.student.ui.util.resource.PrimitiveResourceId
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.format
import com.solbeza.student.util.ifNullOrEmpty
import com.solbeza.student.util.showCenterToast
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CollegeOwnerVolunteerAdditionDialogFragment : BaseDialogFragment() {
    /**
     * Filled in onAttach; every view model here is built through it, so none may be touched before
     * injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both delegates pass this fragment as owner, so their state lives and dies with the dialog.
     */
    private val viewModel: CollegeOwnerVolunteerViewModel by viewModels(
        { this }, { viewModelFactory }
    )
    private val volunteerInfoViewModel: CollegeVolunteerInfoViewModel by viewModels(
        { this }, { viewModelFactory }
    )
    private lateinit var tvTip: TextView
    private lateinit var etName: EditText
    private lateinit var tvBatch: TextView
    /**
     * The getter builds a new timestamped name on every read, so two reads seconds apart differ.
     */
    private val defaultName: String
        get() = getString(
            R.string.college_owner_volunteer_addition_name_format,
            Date().format("yyyyMMddHHmmss")
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach so the factory is ready before onViewCreated first reads a view model.
        getStudentApplication()
            .appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult = CreateViewResult.IdResult(
        R.layout.fra_college_add_owner_volunteer, inflater, container
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTip = view.findViewById(R.id.tv_tip)
        etName = view.findViewById(R.id.et_volunteer_name)
        tvBatch = view.findViewById(R.id.tv_select_batch)
        // One listener for all three views: the action button submits, the batch text opens the
        // picker, and anything else, here only ib_close, dismisses.
        val listener = ViewSingleClickListener {
            when (it.id) {
                R.id.sl_action -> create()
                else -> when (it.id) {
                    R.id.tv_select_batch -> {
                        CollegeGuideBatchDialogFragment().show(
                            childFragmentManager,
                            "sel_batch"
                        )
                    }
                    else -> dismissAllowingStateLoss()
                }
            }
        }
        view.findViewById<View>(R.id.ib_close).setOnClickListener(listener)
        view.findViewById<View>(R.id.sl_action).setOnClickListener(listener)
        view.findViewById<View>(R.id.tv_select_batch).setOnClickListener(listener)
        initData()
    }

    private fun initData() {
        // Scoped to this fragment with the same factory, so its selected batch is shared state for
        // the observers below.
        val guideViewModel = ViewModelProvider(this, viewModelFactory)[CollegeGuideViewModel::class.java]
        volunteerInfoViewModel.volunteerInfo.observe(viewLifecycleOwner) {
            // Loading or error results leave the tip and batch untouched.
            if (it !is HandleResult.Success) return@observe
            ((it as? HandleResult.Success)?.data)?.run {
                batch.let { batch ->
                    if (batch.key.isNotEmpty()) {
                        guideViewModel.setSelectedBatch(CollegeEducationLevelBean().apply {
                            type = batch.key
                            content = batch.value
                        })
                    }
                }
                // The subject text keeps only its Chinese characters
                tvTip.text = getString(
                    R.string.college_owner_volunteer_addition_tip_format,
                    province.value, subjectContent?.replace("[^\\u4e00-\\u9fa5]".toRegex(), "")
                        .ifNullOrEmpty("-"), score, ranking
                )
            }
        }
        guideViewModel.selectedBatch.observe(viewLifecycleOwner) {
            // The tag is the handoff to create(), which refuses to submit unless it holds a
            // CollegeEducationLevelBean.
            tvBatch.tag = it
            tvBatch.text = it.hierarchyName
        }
        // The hint is the fallback name: the format string filled with a 14-digit timestamp from
        // when the view was set up.
        etName.hint = getString(
            R.string.college_owner_volunteer_addition_name_format,
            Date().format("yyyyMMddHHmmss")
        )
    }

    private fun create() {
        var name = etName.text.toString().trim()
        // Blank or whitespace-only input takes the hint, so the name carries the view's setup
        // time, not the click time.
        if (name.isEmpty()) name = etName.hint.toString()
        // Reached only if the hint was empty too; a fresh name is made and shown as the new hint.
        if (name.isEmpty()) {
            name = getString(
                R.string.college_owner_volunteer_addition_name_format,
                Date().format("yyyyMMddHHmmss")
            )
            etName.hint = name
        }
        // Over-long names are cut, not rejected: with a limit of 20, a 25-character name keeps its
        // first 20.
        if (
            name.length
            > PrimitiveResourceId(R.integer.college_owner_volunteer_name_max_length).integer
        ) {
            name = name.substring(
                0,
                PrimitiveResourceId(R.integer.college_owner_volunteer_name_max_length).integer
            )
        }
        val batch = tvBatch.tag
        // With no batch chosen, the picker opens and a toast explains why; nothing is sent.
        if (batch !is CollegeEducationLevelBean) {
            tvBatch.performClick()
            showCenterToast(R.string.college_owner_volunteer_addition_batch_hint)
            return
        }
        lifecycleScope.launch {
            viewModel.create(
                CollegeCreateOwnerVolunteerForm(batch.key, name)
            ).onStart {
                // The loading dialog is closed in catch on failure, or by openVolunteerPage on
                // success, not here.
                loadingDialog().show()
            }.catch {
                loadingDialog().dismiss()
                this@CollegeOwnerVolunteerAdditionDialogFragment.showCenterToast(it.message ?: "")
            }.collect {
                // Each value the create flow emits starts a fresh info fetch and navigation.
                openVolunteerPage()
            }
        }
    }

    private suspend fun openVolunteerPage() {
        volunteerInfoViewModel.getVolunteerInfoFlow(false)
            .collect {
                // Every emission closes the loading dialog, whatever its type.
                loadingDialog().dismiss()
                if (it is HandleResult.Success) {
                    val data = it.data
                    // A success with null data leaves the dialog open and starts nothing.
                    if (data != null) {
                        dismissAllowingStateLoss()
                        startActivity(
                            requireActivity().createIntent(CollegeWishListActivity::class)
                                .apply {
                                    // The fetched info goes to the list page under this extra key.
                                    putExtra("extra_data_parcel", data)
                                }
                        )
                    }
                }
                // On error the message is shown and the dialog closes without navigating.
                if (it is HandleResult.Error) {
                    showCenterToast(it.throwable.message ?: "")
                    dismissAllowingStateLoss()
                }
            }
    }

    override fun getTheme() = R.style.CollegeOwnerVolunteerAdditionDialogTheme
}
