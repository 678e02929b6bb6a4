/*
 * Drives the college preference guide form. It loads saved volunteer info into the shared
 * parameters, updates the batch when the score changes, and validates the form in applyForm.
 * Validation checks province, year, subjects, score, ranking and batch in that order, stops at the
 * first failure and reports a state code through applyStateCallback. If the rank range is still
 * loading, validation pauses and initRangeData runs it again once the range arrives. A form that
 * passes goes to a pre-check form's applyForm; the onAgreeNotice and onDeniedNotice overrides then
 * save the form or request the volunteer info again.
 */
package com.solbeza.student.page.college.ui.guide

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankHeaderBean
import com.solbeza.student.page.college.model.form.CollegeModifyVipPreCheckForm
import com.solbeza.student.page.college.model.form.CollegePurposePreferenceForm
import com.solbeza.student.page.college.util.CollegePreferenceVerifyConstant
import com.solbeza.student.ui.util.loadingDialog
import com.solbeza.student.util.requireOnMainThread
import com.solbeza.student.util.showCenterToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

open class CollegePreferenceGuideDataProcessor(
    lifecycleOwner: LifecycleOwner,
    modelStore: ViewModelStore,
    viewModelFactory: ViewModelProvider.Factory,
    val fragmentManager: FragmentManager,
    scoreEditText: EditText? = null,
    rankingEditText: EditText? = null,
    rankingStateTip: TextView? = null,
    llRankingStateTip: LinearLayout? = null,
    applyStateCallback:  ((Int) -> Unit)?,
) : CollegePreferenceApplyDataProcessor<CollegePurposePreferenceForm>(
    lifecycleOwner, modelStore, viewModelFactory, scoreEditText, rankingEditText, rankingStateTip = rankingStateTip, llRankingStateTip = llRankingStateTip
) {

    /**
     * Cleared in onDestroy. While it is null, applyForm returns at once and a finished save
     * reports nothing.
     */
    protected var applyStateCallback: ((Int) -> Unit)? = applyStateCallback
    /**
     * Blocks onAgreeNotice from starting a second save while one is running. It is reset on both
     * success and failure.
     */
    private var isSaving = false
    /**
     * Set when applyForm stops because the rank range is loading. initRangeData clears it and
     * calls applyForm again, so each pause leads to one deferred submit.
     */
    private var isScoreResubmit = false

    /**
     * Validates the form and reports the result through [applyStateCallback]:
     * 1 saved, 2 no province, 3 no subjects, 4 subject count not 3, 5 no score,
     * 6 no ranking, 7 no batch, 8 no year, 9 ranking out of range.
     */
    fun applyForm() {
        // With no callback there is nowhere to report a state, so validation is skipped entirely.
        val callback = applyStateCallback ?: return
        requireOnMainThread()
        val province = parameter.province.get()
        if (province == null || province.provinceId.isNullOrEmpty()) {
            callback.invoke(CollegePreferenceVerifyConstant.STATE_EMPTY_PROVINCE)
            return
        }
        val year = parameter.year.get()
        if (year == null || year.hierarchyId.isEmpty()) {
            callback.invoke(CollegePreferenceVerifyConstant.STATE_EMPTY_YEAR)
            return
        }
        val subjects =
            guideViewModel.selectedSubject.value
        if (subjects.isNullOrEmpty()) {
            callback.invoke(CollegePreferenceVerifyConstant.STATE_EMPTY_SUBJECT)
            return
        }
        // The count must match the constant exactly, so both too few and too many subjects fail
        // here.
        if (subjects.size != CollegePreferenceVerifyConstant.REQUIRE_SELECTED_SUBJECT_COUNT) {
            callback.invoke(CollegePreferenceVerifyConstant.STATE_INVALID_SUBJECT)
            return
        }
        val score = parameter.score.get()
        if (score.isNullOrEmpty()) {
            callback.invoke(CollegePreferenceVerifyConstant.STATE_EMPTY_SCORE)
            return
        }
        val rankingStateResult = scoreViewModel.rankScore.value

        // Rank range still loading: submit again once it arrives in initRangeData
        if (rankingStateResult?.isLoading() == true) {
            isScoreResubmit = true
            return
        } else {
            isScoreResubmit = false
        }
        val ranking = parameter.ranking.get()
        if (ranking.isNullOrEmpty()) {
            callback.invoke(CollegePreferenceVerifyConstant.STATE_EMPTY_RANKING)
            return
        }
        // A ranking that is not a number becomes 0 and is then checked against the range. With a
        // range of 1..50000, input "abc" gives 0, which is below 1, so the result is
        // STATE_RANKING_OUTSIDE.
        val rnum = ranking.toIntOrNull() ?: 0
        val rankingRange = rankingRange
        if (rnum > rankingRange.last || rankingRange.first > rnum) {
            callback.invoke(CollegePreferenceVerifyConstant.STATE_RANKING_OUTSIDE)
            return
        }
        val batch = parameter.batch.get()
        if (batch == null || batch.key.isEmpty()) {
            callback.invoke(CollegePreferenceVerifyConstant.STATE_EMPTY_BATCH)
            return
        }
        // Subject types are joined in selection order, and a null type becomes an empty string.
        // For example, types "1", "4" and "6" give "1,4,6".
        val subCodes = subjects.joinToString(",") { it.type ?: "" }
        val precheckForm = CollegeModifyVipPreCheckForm(batch.hierarchyId,
            subCodes,
            score,
            ranking,
            currentRankingYearData?.hierarchyId)
        precheckForm.applyForm(fragmentManager, CollegePurposePreferenceForm(
            province.provinceId ?: "",
            year.hierarchyId,
            subCodes,
            score,
            ranking,
            batch.hierarchyId,
            parameter.id))
    }

    override fun onDestroy() {
        super.onDestroy()
        applyStateCallback = null
    }

    override fun initData() {
        super.initData()
        // The dialog is dismissed after every volunteerInfo emission, whether it is a success or
        // any other result, so it stays up only until the first emission.
        fragmentManager.loadingDialog().show()
        volunteerInfoViewModel.volunteerInfo.observe(lifecycleOwner) {
            when (it) {
                is HandleResult.Success -> {
                    it.data?.run {
                        // Only a success with non-null data refills the parameters. Other results
                        // fall through to the dismiss.
                        updateParameterData(this)
                    }
                }
                else -> {
                }
            }
            fragmentManager.loadingDialog().dismiss()
        }
    }

    override fun onScoreChange(score: String) {
        super.onScoreChange(score)
        // The batch lookup runs in lifecycleScope, so it is cancelled along with the owner.
        lifecycleOwner.lifecycleScope.launch {
            this@CollegePreferenceGuideDataProcessor.getScoreBatch(score)
        }
    }

    override fun initRangeData(data: CollegeProvinceScoreRankHeaderBean.HeaderInfo?) {
        super.initRangeData(data)
        if (isScoreResubmit) {
            isScoreResubmit = false
            applyForm()
        }
    }

    override fun onAgreeNotice(form: CollegePurposePreferenceForm) {
        if (isSaving) {
            return
        }
        isSaving = true
        lifecycleOwner.lifecycleScope.launch {
            volunteerInfoViewModel.save(form).onStart {
                fragmentManager.loadingDialog().show()
            }.catch {
                fragmentManager.loadingDialog().dismiss()
                isSaving = false
                if (it.message.isNullOrEmpty().not()) {
                    showCenterToast(it.message!!)
                }
            }.collect {
                fragmentManager.loadingDialog().dismiss()
                isSaving = false
                // STATE_SUCCESS is reported for each value the save flow emits.
                applyStateCallback?.invoke(CollegePreferenceVerifyConstant.STATE_SUCCESS)
            }
        }
    }

    override fun onDeniedNotice() {
        // Declining the notice saves nothing. It only requests the volunteer info again with
        // userCache = true.
        volunteerInfoViewModel.getVolunteerInfo(userCache = true)
    }

    private suspend fun getScoreBatch(
        score: String,
    ) {
        // The lookup runs on Dispatchers.Default. The result is then applied back on the main
        // dispatcher that lifecycleScope uses.
        val batch = withContext(Dispatchers.Default) {
            volunteerInfoViewModel.getScoreBatch(score)
        }
        // A null batch leaves the current one in place, and a batch equal to the current one is
        // not set again.
        if (batch != null) {
            if (parameter.batch.get() != batch) {
                parameter.batch.set(batch)
            }
        }
    }
}
