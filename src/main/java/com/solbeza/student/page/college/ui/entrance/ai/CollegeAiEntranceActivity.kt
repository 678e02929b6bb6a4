/*
 * Collects a logged-in student's province, year, subject, batch, academy, major, score and
 * ranking, then submits an application form and routes the outcome. A
 * CollegePreferenceAIDataProcessor built in createContentView owns the form parameter, the intent
 * data and a volunteer-info view model, and it reports each submission result back through
 * applyResult. initView sends every click through one listener that branches on the clicked view.
 * initData subscribes to the view model, and applyResult turns each verification code into a toast
 * plus a prompt on the field to fix. mBinding and mDataProcessor are lateinit and set in
 * createContentView, so the later methods depend on it having run first.
 */
package com.solbeza.student.page.college.ui.entrance.ai

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ActCollegeAiEntranceBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.ui.entrance.dialog.intent.CollegeFillAcademyFragmentDialog
import com.solbeza.student.page.college.ui.entrance.dialog.intent.CollegeFillIntentFragmentDialog
import com.solbeza.student.page.college.ui.entrance.dialog.intent.CollegeFillMajorFragmentDialog
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideDataProcessor
import com.solbeza.student.page.college.ui.guide.dialog.batch.CollegeGuideBatchDialogFragment
import com.solbeza.student.page.college.ui.guide.dialog.province.CollegeGuideProvinceDialogFragment
import com.solbeza.student.page.college.ui.guide.dialog.subject.CollegeGuideSubjectDialogFragment
import com.solbeza.student.page.college.ui.guide.dialog.year.CollegeGuideYearDialogFragment
import com.solbeza.student.page.college.ui.wish.list.CollegeWishListActivity
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerActivity
import com.solbeza.student.page.college.util.CollegePreferenceVerifyConstant
import com.solbeza.student.page.college.util.CollegeUrlConstant
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.widget.drawable.PaddingDrawable
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.drawStatusBar
import com.solbeza.student.util.showCenterToast
import com.solbeza.student.util.showToast
import com.solbeza.student.util.startActivity
import com.solbeza.student.ui.util.showIme
import kotlinx.coroutines.launch
import javax.inject.Inject

@RequireLoggedIn
class CollegeAiEntranceActivity : AbstractActivity() {

    /**
     * Filled by the inject call in initInjectComponent. It must be set before createContentView
     * hands it to the data processor.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mBinding: ActCollegeAiEntranceBinding
    /**
     * Declared with the guide processor type but holds the AI processor instance. It is the shared
     * source of parameter, fillIntent and volunteerInfoViewModel for initView, initData and
     * applyResult.
     */
    private lateinit var mDataProcessor: CollegePreferenceGuideDataProcessor

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // Builds the college page component from the application's component with this activity,
        // then injects this activity's @Inject fields such as viewModelFactory.
        getStudentApplication(this).appComponent.collegePageComponentFactory()
            .create(this).inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        val result = CreateViewResult.BindingResult<ActCollegeAiEntranceBinding>(
            R.layout.act_college_ai_entrance,
            this
        )
        val binding = result.binding
        // The score and ranking inputs and the ranking tip view are handed to the processor
        // directly. The last lambda forwards each verification or submission result code to
        // applyResult.
        CollegePreferenceAIDataProcessor(
            this,
            viewModelStore,
            viewModelFactory,
            supportFragmentManager,
            binding.etScore,
            binding.etRanking,
            binding.tvRankingTip,
            null,
            { applyResult(it) }
        ).also { dataProcessor ->
            binding.parameter = dataProcessor.parameter
            binding.intentData = dataProcessor.fillIntent
            mDataProcessor = dataProcessor
        }
        mBinding = binding
        return result
    }

    override fun initView(savedInstanceState: Bundle?) {
        autoHideIme = true
        drawStatusBar()
        // One listener serves every clickable view. The when branches match the clicked view
        // against the binding's views, and anything unmatched, such as the toolbar navigation,
        // falls to else and closes the page.
        ViewSingleClickListener {
            when (it) {
                mBinding.btnActionFilling -> {
                    //判断是否已经开通vip
                    val isVip =
                        mDataProcessor.volunteerInfoViewModel.currentStatisticInfo?.isVipAvailable == true
                    if (isVip) {
                        //提交表单
                        mDataProcessor.applyForm()
                        return@ViewSingleClickListener
                    } else {
                        CollegeUrlConstant.startVipEquityExchangePage(this)
                    }
                }
                mBinding.btnActionFilled -> {
                    //如果已经参加填报则 开放"owner"志愿权限
                    val isOwnerOpen =
                        mDataProcessor.volunteerInfoViewModel.switchState.value?.isOwnerOpen
                            ?: return@ViewSingleClickListener
                    if (isOwnerOpen) {
                        //موجه به صفحه لیست داوطلبانه
                        startActivity(
                            CollegeOwnerVolunteerActivity::class
                        )
                    }
                }
                mBinding.srtSelectProvince -> {
                    // Each selector opens its own dialog under a distinct fragment tag.
                    CollegeGuideProvinceDialogFragment()
                        .show(supportFragmentManager, "sel_province")
                }
                mBinding.srtSelectYear -> {
                    //vip 模式下不允许修改年份
                    if (mDataProcessor.parameter.vipAvailable.get()) return@ViewSingleClickListener
                    CollegeGuideYearDialogFragment()
                        .show(supportFragmentManager, "sel_year")
                }
                mBinding.srtSelectSubject -> {
                    CollegeGuideSubjectDialogFragment()
                        .show(supportFragmentManager, "sel_subject")
                }
                mBinding.srtSelectBatch -> {
                    CollegeGuideBatchDialogFragment()
                        .show(supportFragmentManager, "sel_batch")
                }
                mBinding.srtSelectAcademy -> {
                    CollegeFillAcademyFragmentDialog()
                        .show(supportFragmentManager, "sel_academy")
                }
                mBinding.srtSelectMajor -> {
                    CollegeFillMajorFragmentDialog()
                        .show(supportFragmentManager, "sel_major")
                }
                mBinding.srtSelectFill -> {
                    CollegeFillIntentFragmentDialog()
                        .show(supportFragmentManager, "sel_fill")
                }
                else -> {
                    //工具栏返回按钮
                    finishPage()
                }
            }
        }.also {
            // The selectors listen on their content text, and applyResult later calls
            // callContentTextClickListener on these same selectors to steer the user back to a
            // missing choice.
            mBinding.srtSelectProvince.setContentTextClickListener(it)
            mBinding.srtSelectYear.setContentTextClickListener(it)
            mBinding.srtSelectSubject.setContentTextClickListener(it)
            mBinding.srtSelectBatch.setContentTextClickListener(it)
            mBinding.srtSelectAcademy.setContentTextClickListener(it)
            mBinding.srtSelectMajor.setContentTextClickListener(it)
            mBinding.srtSelectFill.setContentTextClickListener(it)
            // The two action buttons and the toolbar navigation share the same listener, so the
            // when above decides for all of them.
            mBinding.btnActionFilling.setOnClickListener(it)
            mBinding.btnActionFilled.setOnClickListener(it)
            mBinding.tlToolbar.setNavigationOnClickListener(it)
        }

        mBinding.clParent.background = PaddingDrawable(
            R.drawable.ic_college_entrance_ai_bg,
            ColorResourceId(R.color.color_light_background),
            resources,
            true
        )

        // The notice area gets its own background resource, separate from the page background set
        // above.
        mBinding.tvMessageTip.root.setBackgroundResource(R.drawable.bg_college_ai_entrance_notice)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mDataProcessor.volunteerInfoViewModel.run {
            //订阅状态变化
            switchState.observe(this@CollegeAiEntranceActivity, mBinding::setState)
            //订阅基础信息变化
            volunteerInfo.observe(this@CollegeAiEntranceActivity) {
                // Only errors are acted on here. The throwable's message is shown, or an empty
                // toast if it has none, and the page closes as cancelled.
                if (it is HandleResult.Error) {
                    this@CollegeAiEntranceActivity.showToast(it.throwable.message ?: "")
                    finishPage()
                }
            }
        }
    }

    /**
     * 结果处理
     */
    private fun applyResult(result: Int) {
        // The when has no else, so a result code not listed here produces no feedback.
        when (result) {
            //提交成功
            CollegePreferenceVerifyConstant.STATE_SUCCESS -> {
                // Runs in lifecycleScope, so it is tied to the activity's lifecycle. If
                // currentVolunteerInfo is null, no navigation happens.
                lifecycleScope.launch {
                    mDataProcessor.volunteerInfoViewModel.currentVolunteerInfo?.also { volunteerInfo ->
                        this@CollegeAiEntranceActivity.createIntent(CollegeWishListActivity::class
                        ).apply {
                            // The wish list screen must read the volunteer info under this same
                            // extra key.
                            putExtra("extra_data_parcel", volunteerInfo)
                        }.also(this@CollegeAiEntranceActivity::startActivity)
                    }
                }
            }
            //未选择省份
            CollegePreferenceVerifyConstant.STATE_EMPTY_PROVINCE -> {
                // Missing-choice cases show a hint and then re-open the matching selector.
                showToast(R.string.college_preference_select_province_hint)
                mBinding.srtSelectProvince.callContentTextClickListener()
            }
            //未选择科目
            CollegePreferenceVerifyConstant.STATE_EMPTY_SUBJECT -> {
                showCenterToast(R.string.college_preference_select_subject_hint)
                mBinding.srtSelectSubject.callContentTextClickListener()
            }
            //科目数量不足
            CollegePreferenceVerifyConstant.STATE_INVALID_SUBJECT -> {
                // Unlike the other cases, this tip text comes from a constant on the verify helper
                // rather than a string resource.
                showCenterToast(CollegePreferenceVerifyConstant.requireSelectCountTip)
                mBinding.srtSelectSubject.callContentTextClickListener()
            }
            //未输入分数
            CollegePreferenceVerifyConstant.STATE_EMPTY_SCORE -> {
                // Text-entry cases open the keyboard on the offending field before showing the
                // centred hint.
                mBinding.etScore.showIme()
                showCenterToast(R.string.college_preference_input_score_hint)
            }
            //未输入排名
            CollegePreferenceVerifyConstant.STATE_EMPTY_RANKING -> {
                mBinding.etRanking.showIme()
                showCenterToast(R.string.college_preference_input_ranking_hint)
            }
            //未选择批次
            CollegePreferenceVerifyConstant.STATE_EMPTY_BATCH -> {
                // For batch and year, the selector is re-opened first and the toast follows.
                mBinding.srtSelectBatch.callContentTextClickListener()
                showToast(R.string.college_preference_select_batch_hint)
            }
            //未选择年份
            CollegePreferenceVerifyConstant.STATE_EMPTY_YEAR -> {
                mBinding.srtSelectYear.callContentTextClickListener()
                showToast(R.string.college_preference_select_year_hint)
            }
            //排名超出范围
            CollegePreferenceVerifyConstant.STATE_RANKING_OUTSIDE -> {
                mBinding.etRanking.showIme()
                showCenterToast(R.string.college_preference_input_ranking_outside_hint)
            }
        }
    }

    private fun finishPage() {
        // Setting RESULT_CANCELED before finish means a caller waiting for a result sees a
        // cancellation both for back navigation and for the error exit in initData.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
