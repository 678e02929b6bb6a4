/*
 * Drives the form where a student picks province, year, subject and batch and types a score and
 * ranking before starting college application filling. Dependencies are injected first. The layout
 * binding is then built and handed to CollegePreferenceGuideDataProcessor together with the score
 * and ranking inputs and the applyResult callback. Clicks route through one
 * ViewSingleClickListener that opens picker dialogs, submits through applyForm, or leaves. The
 * processor reports a verify state back to applyResult, which either opens the entrance screen or
 * points the user at the field that failed, often by reopening that field's picker through the
 * same listener.
 */
package com.solbeza.student.page.college.ui.guide

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ActCollegePreferenceGuideBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceActivity
import com.solbeza.student.page.college.ui.guide.dialog.batch.CollegeGuideBatchDialogFragment
import com.solbeza.student.page.college.ui.guide.dialog.province.CollegeGuideProvinceDialogFragment
import com.solbeza.student.page.college.ui.guide.dialog.subject.CollegeGuideSubjectDialogFragment
import com.solbeza.student.page.college.ui.guide.dialog.year.CollegeGuideYearDialogFragment
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerActivity
import com.solbeza.student.page.college.util.CollegePreferenceVerifyConstant
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.showIme
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.widget.drawable.PaddingDrawable
import com.solbeza.student.util.drawStatusBar
import com.solbeza.student.util.showCenterToast
import com.solbeza.student.util.showToast
import com.solbeza.student.util.startActivity
import com.solbeza.student.util.analytics.EventAnalytics
import javax.inject.Inject

/**
 * 报志愿身份录入界面，选择省份、科类、批次、输入成绩、位次，信息无误后点击开启填报
 */
@RequireLoggedIn
class CollegePreferenceGuideActivity : AbstractActivity() {

	/**
	 * Filled by the college page component in initInjectComponent and used only for the
	 * first-showing event.
	 */
	@Inject
	lateinit var eventAnalytics: EventAnalytics

	/**
	 * Read in createContentView to build the processor's view models, so injection must have run
	 * before the content view is created.
	 */
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	private lateinit var mBinding: ActCollegePreferenceGuideBinding
	/**
	 * Holds the form parameter and volunteerInfoViewModel; created once in createContentView and
	 * shared by the click handlers, observers and applyResult below.
	 */
	private lateinit var mDataProcessor: CollegePreferenceGuideDataProcessor

	override fun initInjectComponent(savedInstanceState: Bundle?) {
		super.initInjectComponent(savedInstanceState)
		getStudentApplication().appComponent.collegePageComponentFactory()
			.create(this).inject(this)
	}

	override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
		CreateViewResult.BindingResult<ActCollegePreferenceGuideBinding>(R.layout.act_college_preference_guide, this).also {
			mBinding = it.binding
			//对数据进行处理
			mDataProcessor = CollegePreferenceGuideDataProcessor(this, viewModelStore, viewModelFactory,
				supportFragmentManager, mBinding.etScore, mBinding.etRanking, mBinding.tvRankingTip, mBinding.llRankingTip, ::applyResult)
			// Binds the processor's parameter object so the layout reads from the same state the
			// processor holds.
			mBinding.parameter = mDataProcessor.parameter
			return it
		}
	}

	override fun initView(savedInstanceState: Bundle?) {
		autoHideIme = true
		drawStatusBar()
		// Any view not matched below, here the toolbar navigation, falls through to onBackPressed.
		val listener = ViewSingleClickListener {
			when (it) {
				mBinding.btnActionFilling -> mDataProcessor.applyForm()
				mBinding.btnActionFilled -> {
					// Opens the owner's volunteer list only when a switch state has arrived and
					// its isOwnerOpen is true; a null value or a closed state makes the click do
					// nothing.
					mDataProcessor.volunteerInfoViewModel.switchState.value?.takeIf { it.isOwnerOpen }?.also {
						startActivity(CollegeOwnerVolunteerActivity::class)
					}
				}
				// One picker at a time: each refused apply calls this again while it may still be open.
				mBinding.srtSelectProvince -> if (supportFragmentManager.findFragmentByTag("sel_province") == null) {
					CollegeGuideProvinceDialogFragment().show(supportFragmentManager, "sel_province")
				}
				// The year picker is offered only while vipAvailable is false; otherwise both a
				// click and a refused apply for a missing year open nothing.
				mBinding.srtSelectYear -> if (!mDataProcessor.parameter.vipAvailable.get()) {
					CollegeGuideYearDialogFragment().show(supportFragmentManager, "sel_year")
				}
				mBinding.srtSelectSubject -> CollegeGuideSubjectDialogFragment().show(supportFragmentManager, "sel_subject")
				mBinding.srtSelectBatch -> CollegeGuideBatchDialogFragment().show(supportFragmentManager, "sel_batch")
				else -> onBackPressed()
			}
		}
		mBinding.run {
			srtSelectProvince.setContentTextClickListener(listener)
			srtSelectYear.setContentTextClickListener(listener)
			srtSelectSubject.setContentTextClickListener(listener)
			srtSelectBatch.setContentTextClickListener(listener)
			btnActionFilling.setOnClickListener(listener)
			btnActionFilled.setOnClickListener(listener)
			tlToolbar.setNavigationOnClickListener(listener)
			clParent.background = PaddingDrawable(
				R.mipmap.ic_college_preference_background,
				ColorResourceId(R.color.color_light_background),
				resources, true)
		}
	}

	override fun initData(savedInstanceState: Bundle?) {
		mDataProcessor.volunteerInfoViewModel.run {
			// Each new switch state is pushed into the binding's data variable.
			switchState.observe(this@CollegePreferenceGuideActivity) {
				mBinding.data = it
			}
			volunteerInfo.observe(this@CollegePreferenceGuideActivity) {
				// A failed load shows the error message, or an empty toast when the message is
				// null, and then closes the screen as cancelled.
				if (it is HandleResult.Error) {
					showToast(it.throwable.message ?: "")
					onBackPressed()
				}
			}
		}
	}

	override fun onBackPressed() {
		// Always reports RESULT_CANCELED and finishes directly, so the back key, the toolbar and a
		// load error all end the screen the same way.
		setResult(Activity.RESULT_CANCELED)
		super.finish()
	}

	override fun onFirstShowing() {
		super.onFirstShowing()
		eventAnalytics.onEvent("ExaminationInformationEntry")
	}

	/**
	 * Called by the processor with a verify state. Success opens the entrance screen without
	 * finishing this one, and a code not listed here does nothing.
	 */
	private fun applyResult(result: Int) {
		when (result) {
			// 校验通过
			CollegePreferenceVerifyConstant.STATE_SUCCESS -> {
				startActivity(CollegeEntranceActivity::class)
			}
			// 未选择省份
			CollegePreferenceVerifyConstant.STATE_EMPTY_PROVINCE -> {
				showToast(R.string.college_preference_select_province_hint)
				// Reopening the picker goes through the shared click listener, so the province tag
				// check keeps a second dialog from appearing when one is already showing.
				mBinding.srtSelectProvince.callContentTextClickListener()
			}
			// 未选择科类
			CollegePreferenceVerifyConstant.STATE_EMPTY_SUBJECT -> {
				showCenterToast(R.string.college_preference_select_subject_hint)
				mBinding.srtSelectSubject.callContentTextClickListener()
			}
			// 科类选择数量不符
			CollegePreferenceVerifyConstant.STATE_INVALID_SUBJECT -> {
				// Unlike the other cases, the hint text comes from requireSelectCountTip instead
				// of a string resource.
				showCenterToast(CollegePreferenceVerifyConstant.requireSelectCountTip)
				mBinding.srtSelectSubject.callContentTextClickListener()
			}
			// 未输入成绩
			CollegePreferenceVerifyConstant.STATE_EMPTY_SCORE -> {
				// Score and ranking problems focus the input and raise the keyboard instead of
				// opening a picker.
				mBinding.etScore.showIme()
				showCenterToast(R.string.college_preference_input_score_hint)
			}
			// 未输入位次
			CollegePreferenceVerifyConstant.STATE_EMPTY_RANKING -> {
				mBinding.etRanking.showIme()
				showCenterToast(R.string.college_preference_input_ranking_hint)
			}
			// 未选择批次
			CollegePreferenceVerifyConstant.STATE_EMPTY_BATCH -> {
				mBinding.srtSelectBatch.callContentTextClickListener()
				showToast(R.string.college_preference_select_batch_hint)
			}
			// 未选择年份
			CollegePreferenceVerifyConstant.STATE_EMPTY_YEAR -> {
				mBinding.srtSelectYear.callContentTextClickListener()
				showToast(R.string.college_preference_select_year_hint)
			}
			// 位次超出范围
			CollegePreferenceVerifyConstant.STATE_RANKING_OUTSIDE -> {
				mBinding.etRanking.showIme()
				showCenterToast(R.string.college_preference_input_ranking_outside_hint)
			}
		}
	}
}
