/*
 * Runs a pre-check before a preference form is submitted, and uses the shared college volunteer
 * view model for it. initData fills prevNotice from the notice result, then requests volunteer
 * info. applyForm calls preCheck on the form, shows a loading dialog while the check runs, and
 * passes each result to onCheckResult. onCheckResult either shows a notice dialog, where the
 * user's answer picks onAgreeNotice or onDeniedNotice, or calls onAgreeNotice directly. Subclasses
 * supply both callbacks and get back the unchanged data of type T.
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
import com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevCheckBean
import com.solbeza.student.page.college.model.data.CollegeGuideNoticeParameter
import com.solbeza.student.page.college.model.form.CollegeModifyVipPreCheckForm
import com.solbeza.student.page.college.ui.guide.dialog.notice.CollegeGuideNoticeDialogFragment
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.ui.util.loadingDialog
import com.solbeza.student.util.showCenterToast

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * name:CollegePreferenceApplyDataProcessor
 * desc:高考志愿模块志愿申请数据处理器
 */
abstract class CollegePreferenceApplyDataProcessor<T>(
    lifecycleOwner: LifecycleOwner,
    modelStore: ViewModelStore,
    viewModelFactory: ViewModelProvider.Factory,
    /** 位次模式 分数输入框 **/
    scoreEditText: EditText? = null,
    /** 学生模式 排名输入框 **/
    rankingEditText: EditText? = null,
    /** 学生模式 排名状态提示文字 **/
    rankingStateTip: TextView? = null,
    /** 学生模式 排名提示布局 **/
    llRankingStateTip: LinearLayout? = null,
) : CollegePreferenceDataProcessor(
    lifecycleOwner,
    modelStore,
    viewModelFactory,
    scoreEditText,
    rankingEditText,
    rankingStateTip,
    llRankingStateTip
) {

    /** 高考志愿统一VM **/
    val volunteerInfoViewModel: CollegeVolunteerInfoViewModel =
        ViewModelProvider(modelStore, viewModelFactory)[CollegeVolunteerInfoViewModel::class.java]

    override fun initData() {
        // The superclass setup runs first, so the observer below is added after whatever it
        // prepares.
        super.initData()

        volunteerInfoViewModel.pereNoticeInfo.observe(lifecycleOwner) {
            parameter.prevNotice.set(
                when (it) {
                    //请求成功
                    is HandleResult.Success -> it.data
                    //请求失败
                    is HandleResult.Error -> null
                    else -> {
                        // Any result other than Success or Error leaves prevNotice as it was,
                        // because the lambda returns before set is reached.
                        return@observe
                    }
                }
            )
        }
        // 高考志愿统一信息
        volunteerInfoViewModel.getVolunteerInfo(false)
    }

    /** 提交志愿表单申请 **/
    protected open fun CollegeModifyVipPreCheckForm.applyForm(
        fragmentManager: FragmentManager,
        data: T
    ) {
        // The coroutine is tied to lifecycleScope, so it is cancelled when the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            volunteerInfoViewModel
                .preCheck(this@applyForm)
                .onStart {// 加载loading
                    fragmentManager.loadingDialog().show()
                }.catch {// 隐藏loading
                    // This block only handles exceptions from the preCheck flow. It dismisses the
                    // loading dialog so it does not stay on screen after a failure.
                    fragmentManager.loadingDialog().dismiss()
                    val msg = it.message
                    // A null or empty message shows no toast, so the only visible effect is that
                    // loading goes away.
                    if (!msg.isNullOrEmpty()) {
                        showCenterToast(msg)
                    }
                }.collect {// 隐藏loading
                    // Loading is dismissed before each emitted result is handled, so the notice
                    // dialog opens without the loading dialog.
                    fragmentManager.loadingDialog().dismiss()
                    it.onCheckResult(fragmentManager, data)
                }
        }
    }

    /** 预提交结果校验 **/
    private fun CollegeGuidePrevCheckBean.onCheckResult(fragmentManager: FragmentManager, data: T) {
        // 弹窗
        if (popUp == true) {
            // A null msg is shown as an empty string. The callback receives the user's choice.
            CollegeGuideNoticeDialogFragment.show(
                fragmentManager = fragmentManager,
                CollegeGuideNoticeParameter(msg ?: "", editTimes),
            ) { isAgree ->
                if (isAgree) {
                    onAgreeNotice(data)
                } else {
                    onDeniedNotice()
                }
            }
        } else {// 不弹窗 同意提交
            // A popUp value of false or null skips the dialog and submits at once.
            onAgreeNotice(data)
        }
    }

    /** 同意提交通知弹窗 **/
    protected abstract fun onAgreeNotice(data: T)

    /** 拒绝同意提交通知弹窗 **/
    protected abstract fun onDeniedNotice()

}
