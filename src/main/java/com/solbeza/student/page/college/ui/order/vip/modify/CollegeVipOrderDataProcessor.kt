/*
 * Validates and submits changes to an existing VIP order's subjects, score and ranking, building
 * on a shared preference-apply processor that owns the score and ranking inputs and their view
 * models. applyForm runs its checks in a fixed order and reports the first failure through
 * stateCallback; if every check passes, it hands a pre-check form and a modify form to applyForm
 * on the pre-check form. onAgreeNotice sends the update, and onDeniedNotice reloads the order's
 * stored values. If the rank header is still loading, a flag defers submission until initRangeData
 * replays it.
 */
package com.solbeza.student.page.college.ui.order.vip.modify

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.solbeza.student.model.isLoading
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankHeaderBean
import com.solbeza.student.page.college.model.form.CollegeModifyVipPreCheckForm
import com.solbeza.student.page.college.model.form.CollegeVipOrderModifyForm
import com.solbeza.student.page.college.ui.guide.CollegePreferenceApplyDataProcessor
import com.solbeza.student.page.college.ui.order.vip.CollegeVipOrderViewModel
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

/**
 * stateCallback receives the state codes; it is nulled in onDestroy, so later results are dropped.
 */
class CollegeVipOrderDataProcessor(
    private val payId: String,
    lifecycleOwner: LifecycleOwner,
    modelStore: ViewModelStore,
    viewModelFactory: ViewModelProvider.Factory,
    private val fragmentManager: FragmentManager,
    scoreEditText: EditText,
    rankingEditText: EditText,
    rankingStateTip: TextView,
    private var stateCallback: ((Int) -> Unit)?
) : CollegePreferenceApplyDataProcessor<CollegeVipOrderModifyForm>(
    lifecycleOwner, modelStore, viewModelFactory, scoreEditText, rankingEditText, rankingStateTip) {

    // set while the rank header is still loading, so the form is submitted again once it arrives
    private var isScoreResubmit = false

    /**
     * Built from the same store and factory as the base class's view models, so it shares their
     * scope.
     */
    private val vipOrderViewModel =
        ViewModelProvider(modelStore, viewModelFactory)[CollegeVipOrderViewModel::class.java]

    fun applyForm() {
        // With no callback, for example after onDestroy, nothing is validated or submitted.
        val callback = stateCallback ?: return
        requireOnMainThread()
        val education = guideViewModel.selectedSubject.value
        when {
            education.isNullOrEmpty() -> callback(CollegePreferenceVerifyConstant.STATE_EMPTY_SUBJECT)
            // The subject count must match the constant exactly; having fewer or more both give
            // STATE_INVALID_SUBJECT.
            education.size != CollegePreferenceVerifyConstant.REQUIRE_SELECTED_SUBJECT_COUNT -> callback(CollegePreferenceVerifyConstant.STATE_INVALID_SUBJECT)
            else -> {
                val score = parameter.score.get()
                if (score.isNullOrEmpty()) callback(CollegePreferenceVerifyConstant.STATE_EMPTY_SCORE)
                else {
                    val rankHeader = scoreViewModel.rankScore.value
                    // No callback fires here; the pending flag makes initRangeData call applyForm
                    // again once the header arrives.
                    if (rankHeader != null && rankHeader.isLoading()) isScoreResubmit = true
                    else {
                        isScoreResubmit = false
                        val ranking = parameter.ranking.get()
                        if (ranking.isNullOrEmpty()) callback(CollegePreferenceVerifyConstant.STATE_EMPTY_RANKING)
                        else {
                            // A non-numeric ranking becomes 0, which then fails the range check
                            // unless rankingRange contains 0.
                            val rankingNum = ranking.toIntOrNull() ?: 0
                            val rankingRange = this.rankingRange
                            if (rankingNum !in rankingRange) callback(CollegePreferenceVerifyConstant.STATE_RANKING_OUTSIDE)
                            else {
                                // A subject with a null type adds an empty entry, so the types
                                // "a", null, "b" give "a,,b".
                                val subjectSelectedIds =
                                    education.joinToString(",") { it.type ?: "" }
                                // With no batch selected, an empty hierarchy id is sent.
                                val batch = guideViewModel.selectedBatch.value?.hierarchyId ?: ""
                                val checkForm = CollegeModifyVipPreCheckForm(
                                    batch,
                                    subjectSelectedIds,
                                    score,
                                    ranking,
                                    currentRankingYearData?.hierarchyId
                                )
                                // The pre-check form carries the batch and ranking year, while the
                                // modify form carries payId instead.
                                checkForm.applyForm(
                                    fragmentManager,
                                    CollegeVipOrderModifyForm(
                                        payId,
                                        subjectSelectedIds,
                                        score,
                                        ranking
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // region 生命周期
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback stops coroutines that are still running from reporting to a
        // destroyed screen.
        stateCallback = null
    }
    // endregion

    // region 初始化
    override fun initData() {
        super.initData()
        // Runs after the base initialisation so this order's stored values fill the inputs.
        initParameterData()
    }
    // endregion

    // region 设置参数
    override fun initRangeData(headerBean: CollegeProvinceScoreRankHeaderBean.HeaderInfo?) {
        super.initRangeData(headerBean)
        // The flag is cleared before the replay; if the header is still loading, applyForm sets it
        // again.
        if (isScoreResubmit) {
            isScoreResubmit = false
            applyForm()
        }
    }
    // endregion

    // region 请求志愿表单
    override fun onAgreeNotice(form: CollegeVipOrderModifyForm) {
        lifecycleOwner.lifecycleScope.launch {
            // The loading dialog is shown before the update request starts.
            vipOrderViewModel.update(form).onStart {
                fragmentManager.loadingDialog().show()
            }.catch { throwable ->
                fragmentManager.loadingDialog().dismiss()
                // The dialog is dismissed on any error, but a toast appears only when the error
                // has a message.
                throwable.message?.let { showCenterToast(it) }
            }.collect {
                // Each update result refreshes the volunteer info, and each refresh emission
                // dismisses the dialog and reports success.
                volunteerInfoViewModel.getVolunteerInfoFlow(false).collect {
                    fragmentManager.loadingDialog().dismiss()
                    stateCallback?.invoke(CollegePreferenceVerifyConstant.STATE_SUCCESS)
                }
            }
        }
    }

    override fun onDeniedNotice() {
        // Denying restores the inputs to the order's saved values.
        initParameterData()
    }
    // endregion

    // region 初始化
    private fun initParameterData() {
        // Works from the already loaded list; if it is empty, the method reports an error without
        // launching anything.
        val dataList = vipOrderViewModel.getList().currentDataList
        if (dataList.isEmpty()) {
            stateCallback?.invoke(CollegePreferenceVerifyConstant.STATE_ERROR)
            return
        }
        lifecycleOwner.lifecycleScope.launch {
            fragmentManager.loadingDialog().show()
            val info = withContext(Dispatchers.Default) {
                // The first entry whose payId matches is used, and the lookup runs off the main
                // thread.
                dataList.firstOrNull { it.payId == payId }?.studentInfo
            }
            if (info == null) {
                fragmentManager.loadingDialog().dismiss()
                stateCallback?.invoke(CollegePreferenceVerifyConstant.STATE_ERROR)
            } else {
                val form = withContext(Dispatchers.Default) {
                    volunteerInfoViewModel.toInformationData(info)
                }
                // Back on the lifecycle scope's dispatcher before the inputs are updated.
                updateParameterData(form)
                fragmentManager.loadingDialog().dismiss()
            }
        }
    }
    // endregion
}
