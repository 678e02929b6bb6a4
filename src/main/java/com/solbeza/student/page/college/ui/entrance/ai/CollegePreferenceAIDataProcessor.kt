/*
 * Runs an AI auto-fill of volunteer choices on top of the guide processor's score and ranking
 * handling. Filter selections in the shared filter view model are mirrored into the display fields
 * of fillIntent. onAgreeNotice stores the form and shows the statement disclaimer. When the filter
 * view model's statementStatus becomes true, the stored form is combined with the filter
 * selections and submitted. A progress dialog's isSuccess acts as a three-state flag (null while
 * running, then true or false), and its dismissal decides between the success callback and the
 * deferred error dialog.
 */
package com.solbeza.student.page.college.ui.entrance.ai

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.data.CollegeAiEntranceIntentParameter
import com.solbeza.student.page.college.model.data.CollegeEntranceFillIntentData
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.model.data.ListFilterSelectedData
import com.solbeza.student.page.college.model.form.CollegeEntranceAutoFillForm
import com.solbeza.student.page.college.model.form.CollegePurposePreferenceForm
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceFilterViewModel
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceViewModel
import com.solbeza.student.page.college.ui.entrance.dialog.fill.CollegeAutoFillVolunteerDialogFragment
import com.solbeza.student.page.college.ui.entrance.dialog.statement.CollegeEntranceStatementFragmentDialog
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideDataProcessor
import com.solbeza.student.page.college.util.CollegePreferenceVerifyConstant
import com.solbeza.student.ui.dialog.CenterNotifyDialogFragment
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.showCenterToast
import com.solbeza.student.util.showToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CollegePreferenceAIDataProcessor constructor(
    lifecycleOwner: LifecycleOwner,
    modelStore: ViewModelStore,
    viewModelFactory: ViewModelProvider.Factory,
    fragmentManager: FragmentManager,
    scoreEditText: EditText?,
    rankingEditText: EditText?,
    rankingStateTip: TextView?,
    llRankingStateTip: LinearLayout?,
    applyStateCallback: ((Int) -> Unit)?,
) : CollegePreferenceGuideDataProcessor(
    lifecycleOwner, modelStore, viewModelFactory, fragmentManager, scoreEditText, rankingEditText, rankingStateTip, llRankingStateTip, applyStateCallback
) {

    /**
     * The dialog for the request in flight. While it exists with isSuccess still null,
     * onAgreeNotice refuses a new request.
     */
    private var mProcessDialogFragment: CollegeAutoFillVolunteerDialogFragment? = null

    /**
     * Built when the request fails but shown only after the progress dialog is dismissed, then
     * cleared.
     */
    private var mErrorMessageDialog: CenterNotifyDialogFragment? = null

    /**
     * Both view models come from the same store and factory, so any other owner of that store sees
     * the same selections.
     */
    private val filterViewMode =
        ViewModelProvider(modelStore, viewModelFactory)[CollegeEntranceFilterViewModel::class.java]

    private val entranceViewModel =
        ViewModelProvider(modelStore, viewModelFactory)[CollegeEntranceViewModel::class.java]

    /**
     * Holds the readable major, academy and fill-type strings, plus the autoFill flag that becomes
     * recommendFlag.
     */
    val fillIntent = CollegeAiEntranceIntentParameter()

    /**
     * The form waiting for the statement to be accepted. It is cleared before it is applied, so a
     * repeated true status does not submit it twice.
     */
    private var mCurrentForm: CollegePurposePreferenceForm? = null


    /** Joins at most five non-empty names, starting from the end of the list. */
    private fun getJoinToString(value: List<IHierarchyDictData>): String {
        // An empty list yields an empty string.
        var selected = ""
        if (value.isEmpty()) return selected
        val size = 4
        var index = 0
        for (i in value.lastIndex downTo 0) {
            val name = value[i].hierarchyName
            if (name.isNullOrEmpty()) continue
            // index runs 0..4, so five names fit. For names A..G this gives "G，F，E，D，C". Skipped
            // empty names do not use a slot.
            if (index in 0..size) {
                // Names are separated by a full-width comma, with none before the first.
                if (index != 0) selected += "\uff0c"
                selected += name
                index++
            } else break
        }
        return selected
    }

    override fun initData() {
        super.initData()
        filterViewMode.selectedSpecialtyData.observe(lifecycleOwner) {
            val value = getJoinToString(it)
            fillIntent.major.set(value)
        }

        filterViewMode.selectedPropertyData.observe(lifecycleOwner) {
            val value = getJoinToString(it)
            fillIntent.academy.set(value)
        }

        // Seeds a RELIABLE type with zero counts only when nothing is selected yet, so an earlier
        // choice survives a second initData.
        if (filterViewMode.selectedFillIntentData.value == null) {
            filterViewMode.setFillIntentData(
                CollegeEntranceFillIntentData(
                    CollegeEntranceVolunteerType.RELIABLE,
                    0,
                    0,
                    0
                ))
        }
        // Each type maps to its label string, and any other type shows the custom label.
        filterViewMode.selectedFillIntentData.observe(lifecycleOwner) {
            fillIntent.fill.set(
                StringResourceId(
                    when (it.type) {
                        CollegeEntranceVolunteerType.RELIABLE -> R.string.college_preference_select_fill_intent_type_safe
                        CollegeEntranceVolunteerType.SAFETY -> R.string.college_preference_select_fill_intent_type_guarantee
                        CollegeEntranceVolunteerType.SPRINT -> R.string.college_preference_select_fill_intent_type_sprint
                        else -> R.string.college_preference_select_fill_intent_type_custom
                    }
                ).string
            )
        }

        // Location, property and specialty are cleared only when the batch really changes, so
        // re-emitting the same batch keeps them.
        guideViewModel.selectedBatch.observe(lifecycleOwner) {
            if (filterViewMode.selectedBatchData.value != it) {
                filterViewMode.setBatchData(it)
                filterViewMode.setLocationData(ListFilterSelectedData(listOf()))
                filterViewMode.setPropertyData(listOf())
                filterViewMode.setSpecialtyData(listOf())
            }
        }

        // Only a true status triggers submission, and only if a form is waiting.
        filterViewMode.statementStatus.observe(lifecycleOwner) {
            if (it == true) {
                val form = mCurrentForm
                mCurrentForm = null
                if (form != null) applyForm(form)
            }
        }
    }

    override fun onAgreeNotice(form: CollegePurposePreferenceForm) {
        // A previous dialog with an undecided result means the last request is still running.
        if (mProcessDialogFragment != null && mProcessDialogFragment?.isSuccess == null) {
            showCenterToast(R.string.common_please_wait_last_request)
            return
        }
        mCurrentForm = form
        // Collects the statement flow. On success with data, it shows the disclaimer text, or an
        // empty string if that text is null. Errors with a message become a toast.
        lifecycleOwner.lifecycleScope.launch {
            entranceViewModel.statement.collect {
                if (it is HandleResult.Success) {
                    val result = it.data
                    if (result != null) CollegeEntranceStatementFragmentDialog.show(
                        fragmentManager,
                        result.AIApplicationDisclaimer.orEmpty()
                    )
                }
                if (it is HandleResult.Error) {
                    val message = it.throwable.message
                    if (!message.isNullOrEmpty()) showToast(message)
                }
            }
        }
    }

    /**
     * Filter values that are null leave the matching form field null. Id lists are comma-joined,
     * so ids 11 and 12 become "11,12".
     */
    private fun applyForm(form: CollegePurposePreferenceForm) {
        val fillData = filterViewMode.selectedFillIntentData.value
        val entranceForm = CollegeEntranceAutoFillForm(
            batch = form.batch,
            score = form.score,
            rankNum = form.rankNum,
            essentialSubjectStr = form.essentialSubjectStr,
            recommendFlag = fillIntent.autoFill.get(),
            type = fillData?.type,
            challengeNum = fillData?.sprint,
            stableNum = fillData?.safe,
            keepNum = fillData?.guarantee,
            cityIds = filterViewMode.selectedLocationData.value?.data?.joinToString(",") { it.hierarchyId },
            collegeLabels = filterViewMode.selectedCollegeLabel.value?.joinToString(",") { it.hierarchyId },
            collegeTypeIds = filterViewMode.selectedCollegeType.value?.joinToString(",") { it.hierarchyId },
            majorIds = filterViewMode.selectedSpecialtyData.value?.joinToString(",") { it.hierarchyId },
            schoolTypes = filterViewMode.selectedCollegeProperty.value?.joinToString(",") { it.hierarchyId },
        )
        // onStart opens the progress dialog before the request starts. A thrown error marks
        // failure and prepares the error dialog. Each emitted result refreshes the current
        // volunteer info to decide success.
        lifecycleOwner.lifecycleScope.launch {
            entranceViewModel
                .getAutoFillVolunteer(entranceForm)
                .onStart {
                    showProcessDialog()
                }.catch {
                    showErrorDialog(it.message)
                }.collect {
                    getCurrentVolunteer()
                }
        }
    }

    /**
     * Success with non-null data marks the dialog successful, while null data or an Error marks it
     * failed. Other results leave isSuccess unchanged.
     */
    private suspend fun getCurrentVolunteer() {
        volunteerInfoViewModel.getVolunteerInfoFlow(false).collect {
            if (it is HandleResult.Success) {
                it.data.let { itemData ->
                    mProcessDialogFragment?.isSuccess = itemData != null
                }
            }
            if (it is HandleResult.Error) {
                mProcessDialogFragment?.isSuccess = false
            }
        }
    }

    /**
     * The dismiss listener is what ends the flow, through onProcessDialogDismiss.
     */
    private fun showProcessDialog() {
        mProcessDialogFragment = CollegeAutoFillVolunteerDialogFragment().apply {
            setDismissListener {
                onProcessDialogDismiss()
            }
        }.also {
            it.show(fragmentManager, "process_auto_fill")
        }
    }

    /**
     * Marks failure right away. The error dialog is created only for a non-empty message and is
     * not shown here.
     */
    private fun showErrorDialog(message: String?) {
        mProcessDialogFragment?.isSuccess = false
        if (!message.isNullOrEmpty()) {
            mErrorMessageDialog = CenterNotifyDialogFragment.createInstance(
                message,
                null
            )
        }
    }

    /**
     * Only an explicit true counts as success. A false or null result shows the stored error
     * dialog if one was built. Both references are reset so the guard in onAgreeNotice lets the
     * next request through.
     */
    private fun onProcessDialogDismiss() {
        if (mProcessDialogFragment?.isSuccess == true) {
            applyStateCallback?.invoke(CollegePreferenceVerifyConstant.STATE_SUCCESS)
        } else {
            mErrorMessageDialog?.show(fragmentManager, "notify_error")
        }
        mErrorMessageDialog = null
        mProcessDialogFragment = null
    }

}
