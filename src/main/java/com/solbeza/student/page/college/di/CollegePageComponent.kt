/*
 * Declares a Dagger subcomponent that injects the college pages' activities, fragments, dialogs
 * and a web page. A caller obtains its Factory, passes a LifecycleOwner to create, and then calls
 * the inject overload for the screen. That call fills the screen's @Inject members from
 * CollegePageModule, CommonModule and the parent component's bindings. Nothing is injected until
 * inject runs, so a screen must call it before reading its injected members.
 */
package com.solbeza.student.page.college.di

import androidx.lifecycle.LifecycleOwner

import com.solbeza.student.page.college.ui.academy.CollegeAcademyListActivity
import com.solbeza.student.page.college.ui.academy.major.CollegeAcademyMajorListActivity
import com.solbeza.student.page.college.ui.article.CollegeArticleContentFragment
import com.solbeza.student.page.college.ui.article.detail.CollegeArticleDetailActivity
import com.solbeza.student.page.college.ui.article.list.CollegeArticleListFragment
import com.solbeza.student.page.college.ui.article.pull.CollegeArticleCategoryFragment
import com.solbeza.student.page.college.ui.calendar.CollegeCalendarFragment
import com.solbeza.student.page.college.ui.career.CollegeCareerPlanningActivity
import com.solbeza.student.page.college.ui.career.detail.CareerPlanningDetailActivity
import com.solbeza.student.page.college.ui.career.detail.dialog.AppointmentModeFragmentDialog
import com.solbeza.student.page.college.ui.enhance.BaseCollegeFeatureActivity
import com.solbeza.student.page.college.ui.enhance.CollegeEnhanceArticleActivity
import com.solbeza.student.page.college.ui.enhance.CollegeEnhanceHomeActivity
import com.solbeza.student.page.college.ui.enhance.academy.EnhanceAcademyActivity
import com.solbeza.student.page.college.ui.enhance.academy.specialty.AcademySpecialtyActivity
import com.solbeza.student.page.college.ui.enhance.specialty.EnhanceSpecialtyActivity
import com.solbeza.student.page.college.ui.enhance.specialty.academy.EnhanceSpecialtyAcademyActivity
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceActivity
import com.solbeza.student.page.college.ui.entrance.ai.CollegeAiEntranceActivity
import com.solbeza.student.page.college.ui.entrance.content.CollegeContentListFragment
import com.solbeza.student.page.college.ui.entrance.dialog.group.CollegeApplyGroupFragmentDialog
import com.solbeza.student.page.college.ui.entrance.dialog.info.history.CollegeMatriculateHistoryContentFragment
import com.solbeza.student.page.college.ui.entrance.dialog.info.plan.CollegeEnrollmentPlanFragment
import com.solbeza.student.page.college.ui.entrance.dialog.intent.BaseCollegeFillFragmentDialog
import com.solbeza.student.page.college.ui.entrance.dialog.statement.CollegeEntranceStatementFragmentDialog
import com.solbeza.student.page.college.ui.entrance.popup.BaseCollegeFilterPopupFragment
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideActivity
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideDialogFragment
import com.solbeza.student.page.college.ui.guide.dialog.BaseCollegeGuideDialogFragment
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeFragment
import com.solbeza.student.page.college.ui.home.header.CollegeEntranceHomeHeaderFragment
import com.solbeza.student.page.college.ui.home.menu.CollegeEntranceHomeMenuFragment
import com.solbeza.student.page.college.ui.major.UniversityMajorListActivity
import com.solbeza.student.page.college.ui.major.academy.MajorAcademyListActivity
import com.solbeza.student.page.college.ui.order.exchange.CollegeVipExchangeWebPage
import com.solbeza.student.page.college.ui.order.vip.CollegeVipOrderActivity
import com.solbeza.student.page.college.ui.order.vip.modify.CollegeVipOrderModifyDialogFragment
import com.solbeza.student.page.college.ui.policy.NewestPolicyActivity
import com.solbeza.student.page.college.ui.score.grade.ProvinceGradeLineFragment
import com.solbeza.student.page.college.ui.score.rank.ProvinceRankQueryFragment
import com.solbeza.student.page.college.ui.subject.BaseCollegeSubjectDetailActivity
import com.solbeza.student.page.college.ui.subject.CollegeSubjectHomeActivity
import com.solbeza.student.page.college.ui.subject.academy.CollegeSubjectAcademyActivity
import com.solbeza.student.page.college.ui.subject.course.CollegeSubjectSelectCourseActivity
import com.solbeza.student.page.college.ui.subject.major.CollegeSubjectMajorActivity
import com.solbeza.student.page.college.ui.volunteer.VolunteerListActivity
import com.solbeza.student.page.college.ui.volunteer.detail.VolunteerDetailActivity
import com.solbeza.student.page.college.ui.volunteer.detail.VolunteerDetailContentFragment
import com.solbeza.student.page.college.ui.volunteer.dialog.message.VolunteerLeaveMessageDialogFragment
import com.solbeza.student.page.college.ui.volunteer.dialog.sort.QuicksortVolunteerDialogFragment
import com.solbeza.student.page.college.ui.wish.dialog.CollegeDeleteDialogFragment
import com.solbeza.student.page.college.ui.wish.dialog.CollegeOwnerVolunteerAdditionDialogFragment
import com.solbeza.student.page.college.ui.wish.dialog.WishSortListFragmentDialog
import com.solbeza.student.page.college.ui.wish.list.CollegeWishListActivity
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerActivity
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerContentFragment
import com.solbeza.student.ui.di.CommonModule

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * As a subcomponent it is reached only through a parent component, and it sees every binding of
 * that parent besides the two modules listed here.
 */
@Subcomponent(
    modules = [CollegePageModule::class, CommonModule::class]
)
interface CollegePageComponent {
    /**
     * Only one creation path is declared, and create takes all inputs at once, so no instance of
     * this component can exist without a LifecycleOwner.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance lifecycleOwner: LifecycleOwner): CollegePageComponent
    }

    /**
     * All overloads share one name, so Kotlin picks the most specific parameter type for the
     * static type at the call site; a new screen needs its own overload, or its call matches a
     * broader one or fails to compile.
     */
    fun inject(activity: CollegeAcademyListActivity)
    fun inject(activity: CollegeAcademyMajorListActivity)
    fun inject(fra: CollegeArticleContentFragment)
    fun inject(act: CollegeArticleDetailActivity)
    fun inject(fra: CollegeArticleListFragment)
    fun inject(act: CollegeArticleCategoryFragment)
    fun inject(fragment: CollegeCalendarFragment)
    fun inject(act: CollegeCareerPlanningActivity)
    fun inject(act: CareerPlanningDetailActivity)
    fun inject(fra: AppointmentModeFragmentDialog)
    fun inject(act: BaseCollegeFeatureActivity)
    fun inject(act: CollegeEnhanceArticleActivity)
    fun inject(act: CollegeEnhanceHomeActivity)
    fun inject(activity: EnhanceAcademyActivity)
    fun inject(act: AcademySpecialtyActivity)
    fun inject(enhanceSpecialtyActivity: EnhanceSpecialtyActivity)
    fun inject(act: EnhanceSpecialtyAcademyActivity)
    fun inject(act: CollegeEntranceActivity)
    fun inject(activity: CollegeAiEntranceActivity)
    fun inject(fra: CollegeContentListFragment)
    fun inject(fra: CollegeApplyGroupFragmentDialog)
    fun inject(fra: CollegeMatriculateHistoryContentFragment)
    fun inject(fragment: CollegeEnrollmentPlanFragment)
    fun inject(fragment: BaseCollegeFillFragmentDialog)
    fun inject(fra: CollegeEntranceStatementFragmentDialog)
    fun inject(fra: BaseCollegeFilterPopupFragment)
    fun inject(act: CollegePreferenceGuideActivity)
    fun inject(fra: CollegePreferenceGuideDialogFragment)
    fun inject(fra: BaseCollegeGuideDialogFragment)
    /**
     * Injecting a fragment does not reach the fragments it hosts, so the home screen, its header
     * and its menu each make their own call.
     */
    fun inject(fra: CollegeEntranceHomeFragment)
    fun inject(fra: CollegeEntranceHomeHeaderFragment)
    fun inject(fragment: CollegeEntranceHomeMenuFragment)
    fun inject(activity: UniversityMajorListActivity)
    fun inject(activity: MajorAcademyListActivity)
    fun inject(page: CollegeVipExchangeWebPage)
    fun inject(act: CollegeVipOrderActivity)
    fun inject(fragment: CollegeVipOrderModifyDialogFragment)
    fun inject(act: NewestPolicyActivity)
    fun inject(fragment: ProvinceGradeLineFragment)
    fun inject(fragment: ProvinceRankQueryFragment)
    fun inject(activity: BaseCollegeSubjectDetailActivity)
    fun inject(activity: CollegeSubjectHomeActivity)
    fun inject(activity: CollegeSubjectAcademyActivity)
    fun inject(activity: CollegeSubjectSelectCourseActivity)
    fun inject(activity: CollegeSubjectMajorActivity)
    fun inject(act: VolunteerListActivity)
    fun inject(fra: VolunteerDetailActivity)
    fun inject(fragment: VolunteerDetailContentFragment)
    fun inject(fragment: VolunteerLeaveMessageDialogFragment)
    fun inject(fra: QuicksortVolunteerDialogFragment)
    fun inject(fragment: CollegeDeleteDialogFragment)
    fun inject(fragment: CollegeOwnerVolunteerAdditionDialogFragment)
    fun inject(fragmentDialog: WishSortListFragmentDialog)
    fun inject(activity: CollegeWishListActivity)
    fun inject(activity: CollegeOwnerVolunteerActivity)
    fun inject(fragment: CollegeOwnerVolunteerContentFragment)
}
