/*
 * Builds the app's whole dependency graph with Dagger and injects fields into screens and helpers.
 * The root keeps one cached instance each of the HTTP client, Gson, Retrofit, every remote API
 * interface, the preferences store, SPUtils, the IO dispatcher and coroutine scope, the
 * configuration provider and two database helpers, and passes itself to nine child components.
 * Each child adds its own repository and ViewModel providers on top of those shared roots. It puts
 * the ViewModel providers into a class-keyed map, wraps that map in a DaggerViewModelFactory, and
 * sets fields on activities, fragments, dialogs and helper objects through their members
 * injectors. Callers start with factory().create(context). The constructor runs initialize()
 * before the component is returned, and each child fills its own providers in its constructor
 * before any inject call can reach them.
 */
package com.solbeza.student.di.component;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.lorlerex.util.SPUtils;
import com.solbeza.student.app.verify.RequireLoginStateParser;
import com.solbeza.student.app.verify.RequireLoginStateParser_MembersInjector;
import com.solbeza.student.compat.CompatConfigProvider;
import com.solbeza.student.compat.CompatConfigProvider_Inner_MembersInjector;
import com.solbeza.student.compat.CompatProviderComponent;
import com.solbeza.student.compat.CompatViewModelProvider;
import com.solbeza.student.compat.CompatViewModelProvider_Inner_MembersInjector;
import com.solbeza.student.data.config.AppConfigurationProviderImpl;
import com.solbeza.student.data.config.AppConfigurationProviderImpl_Factory;
import com.solbeza.student.data.config.IAppConfigurationProvider;
import com.solbeza.student.di.module.AppModule_ProvideIoDispatcherFactory;
import com.solbeza.student.di.module.AppModule_ProvideSPUtilsFactory;
import com.solbeza.student.di.module.AppModule_ProviderCoroutineScopeFactory;
import com.solbeza.student.di.module.AppModule_ProviderGsonFactory;
import com.solbeza.student.di.module.AppModule_ProviderOkHttpClientFactory;
import com.solbeza.student.di.module.AppModule_ProviderRetrofitFactory;
import com.solbeza.student.di.module.LifecycleOwnerModule;
import com.solbeza.student.di.module.RequestApiModule_ProvideAttainmentRemoteApiFactory;
import com.solbeza.student.di.module.RequestApiModule_ProvideCommonRemoteApiFactory;
import com.solbeza.student.di.module.RequestApiModule_ProvideMainHomeRemoteApiFactory;
import com.solbeza.student.di.module.RequestApiModule_ProvidePersonalRemoteApiFactory;
import com.solbeza.student.di.module.RequestApiModule_ProviderAccountOperateApiFactory;
import com.solbeza.student.di.module.RequestApiModule_ProviderCollegeRemoteApiFactory;
import com.solbeza.student.di.module.RequestApiModule_ProviderFilterInfoApiFactory;
import com.solbeza.student.di.module.RequestApiModule_ProviderOrderRemoteApiFactory;
import com.solbeza.student.di.module.RequestApiModule_ProviderVideoRemoteApiFactory;
import com.solbeza.student.model.api.AccountOperateApi;
import com.solbeza.student.model.api.AttainmentRemoteApi;
import com.solbeza.student.model.api.CollegeRemoteApi;
import com.solbeza.student.model.api.CommonRemoteApi;
import com.solbeza.student.model.api.FilterInfoApi;
import com.solbeza.student.model.api.MainHomeRemoteApi;
import com.solbeza.student.model.api.OrderRemoteApi;
import com.solbeza.student.model.api.PersonalRemoteApi;
import com.solbeza.student.model.api.VideoRemoteApi;
import com.solbeza.student.page.attainment.di.AttainmentComponent;
import com.solbeza.student.page.attainment.source.AttainmentRepository;
import com.solbeza.student.page.attainment.source.AttainmentRepository_Factory;
import com.solbeza.student.page.attainment.ui.main.AttainmentMainFragment;
import com.solbeza.student.page.attainment.ui.main.AttainmentMainFragment_MembersInjector;
import com.solbeza.student.page.attainment.ui.main.AttainmentMainViewModel;
import com.solbeza.student.page.attainment.ui.main.AttainmentMainViewModel_Factory;
import com.solbeza.student.page.attainment.ui.main.content.AttainmentListFragment;
import com.solbeza.student.page.attainment.ui.main.content.AttainmentListFragment_MembersInjector;
import com.solbeza.student.page.attainment.ui.second.AttainmentSecondListActivity;
import com.solbeza.student.page.attainment.ui.second.AttainmentSecondListActivity_MembersInjector;
import com.solbeza.student.page.attainment.ui.second.AttainmentSecondListViewModel;
import com.solbeza.student.page.attainment.ui.second.AttainmentSecondListViewModel_Factory;
import com.solbeza.student.page.college.di.CollegePageComponent;
import com.solbeza.student.page.college.source.CollegeArticleRepository;
import com.solbeza.student.page.college.source.CollegeArticleRepository_Factory;
import com.solbeza.student.page.college.source.CollegeCareerRepository;
import com.solbeza.student.page.college.source.CollegeCareerRepository_Factory;
import com.solbeza.student.page.college.source.CollegeComprehensiveRepository;
import com.solbeza.student.page.college.source.CollegeComprehensiveRepository_Factory;
import com.solbeza.student.page.college.source.CollegeEnhanceRepository;
import com.solbeza.student.page.college.source.CollegeEnhanceRepository_Factory;
import com.solbeza.student.page.college.source.CollegeEntranceRepository;
import com.solbeza.student.page.college.source.CollegeEntranceRepository_Factory;
import com.solbeza.student.page.college.source.CollegeHomeRepository;
import com.solbeza.student.page.college.source.CollegeHomeRepository_Factory;
import com.solbeza.student.page.college.source.CollegeMajorAcademyRepository;
import com.solbeza.student.page.college.source.CollegeMajorAcademyRepository_Factory;
import com.solbeza.student.page.college.source.CollegeOrderRepository;
import com.solbeza.student.page.college.source.CollegeOrderRepository_Factory;
import com.solbeza.student.page.college.source.CollegeScoreRepository;
import com.solbeza.student.page.college.source.CollegeScoreRepository_Factory;
import com.solbeza.student.page.college.source.CollegeSelectSubjectRepository;
import com.solbeza.student.page.college.source.CollegeSelectSubjectRepository_Factory;
import com.solbeza.student.page.college.source.CollegeWishRepository;
import com.solbeza.student.page.college.source.CollegeWishRepository_Factory;
import com.solbeza.student.page.college.ui.academy.CollegeAcademyListActivity;
import com.solbeza.student.page.college.ui.academy.CollegeAcademyListActivity_MembersInjector;
import com.solbeza.student.page.college.ui.academy.CollegeAcademyViewModel;
import com.solbeza.student.page.college.ui.academy.CollegeAcademyViewModel_Factory;
import com.solbeza.student.page.college.ui.academy.major.CollegeAcademyMajorListActivity;
import com.solbeza.student.page.college.ui.academy.major.CollegeAcademyMajorListActivity_MembersInjector;
import com.solbeza.student.page.college.ui.article.CollegeArticleContentFragment;
import com.solbeza.student.page.college.ui.article.CollegeArticleContentFragment_MembersInjector;
import com.solbeza.student.page.college.ui.article.CollegeArticleViewModel;
import com.solbeza.student.page.college.ui.article.CollegeArticleViewModel_Factory;
import com.solbeza.student.page.college.ui.article.detail.CollegeArticleDetailActivity;
import com.solbeza.student.page.college.ui.article.detail.CollegeArticleDetailActivity_MembersInjector;
import com.solbeza.student.page.college.ui.article.list.CollegeArticleListFragment;
import com.solbeza.student.page.college.ui.article.list.CollegeArticleListFragment_MembersInjector;
import com.solbeza.student.page.college.ui.article.pull.CollegeArticleCategoryFragment;
import com.solbeza.student.page.college.ui.article.pull.CollegeArticleCategoryFragment_MembersInjector;
import com.solbeza.student.page.college.ui.article.pull.CollegeArticleCategoryViewModel;
import com.solbeza.student.page.college.ui.article.pull.CollegeArticleCategoryViewModel_Factory;
import com.solbeza.student.page.college.ui.calendar.CollegeCalendarFragment;
import com.solbeza.student.page.college.ui.calendar.CollegeCalendarFragment_MembersInjector;
import com.solbeza.student.page.college.ui.career.CollegeCareerPlanningActivity;
import com.solbeza.student.page.college.ui.career.CollegeCareerPlanningActivity_MembersInjector;
import com.solbeza.student.page.college.ui.career.CollegeCareerPlanningViewModel;
import com.solbeza.student.page.college.ui.career.CollegeCareerPlanningViewModel_Factory;
import com.solbeza.student.page.college.ui.career.detail.CareerPlanningDetailActivity;
import com.solbeza.student.page.college.ui.career.detail.CareerPlanningDetailActivity_MembersInjector;
import com.solbeza.student.page.college.ui.career.detail.dialog.AppointmentModeFragmentDialog;
import com.solbeza.student.page.college.ui.career.detail.dialog.AppointmentModeFragmentDialog_MembersInjector;
import com.solbeza.student.page.college.ui.comprehensive.academy.CollegeComprehensiveAcademyViewModel;
import com.solbeza.student.page.college.ui.comprehensive.academy.CollegeComprehensiveAcademyViewModel_Factory;
import com.solbeza.student.page.college.ui.comprehensive.specialty.CollegeComprehensiveSpecialtyViewModel;
import com.solbeza.student.page.college.ui.comprehensive.specialty.CollegeComprehensiveSpecialtyViewModel_Factory;
import com.solbeza.student.page.college.ui.enhance.BaseCollegeFeatureActivity;
import com.solbeza.student.page.college.ui.enhance.BaseCollegeFeatureActivity_MembersInjector;
import com.solbeza.student.page.college.ui.enhance.CollegeEnhanceArticleActivity;
import com.solbeza.student.page.college.ui.enhance.CollegeEnhanceHomeActivity;
import com.solbeza.student.page.college.ui.enhance.CollegeEnhanceHomeActivity_MembersInjector;
import com.solbeza.student.page.college.ui.enhance.academy.CollegeEnhanceAcademyViewModel;
import com.solbeza.student.page.college.ui.enhance.academy.CollegeEnhanceAcademyViewModel_Factory;
import com.solbeza.student.page.college.ui.enhance.academy.EnhanceAcademyActivity;
import com.solbeza.student.page.college.ui.enhance.academy.specialty.AcademySpecialtyActivity;
import com.solbeza.student.page.college.ui.enhance.specialty.CollegeEnhanceSpecialtyViewModel;
import com.solbeza.student.page.college.ui.enhance.specialty.CollegeEnhanceSpecialtyViewModel_Factory;
import com.solbeza.student.page.college.ui.enhance.specialty.EnhanceSpecialtyActivity;
import com.solbeza.student.page.college.ui.enhance.specialty.academy.EnhanceSpecialtyAcademyActivity;
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceActivity;
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceActivity_MembersInjector;
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceFilterViewModel;
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceFilterViewModel_Factory;
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceViewModel;
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceViewModel_Factory;
import com.solbeza.student.page.college.ui.entrance.ai.CollegeAiEntranceActivity;
import com.solbeza.student.page.college.ui.entrance.ai.CollegeAiEntranceActivity_MembersInjector;
import com.solbeza.student.page.college.ui.entrance.content.CollegeContentListFragment;
import com.solbeza.student.page.college.ui.entrance.content.CollegeContentListFragment_MembersInjector;
import com.solbeza.student.page.college.ui.entrance.dialog.group.CollegeApplyGroupFragmentDialog;
import com.solbeza.student.page.college.ui.entrance.dialog.group.CollegeApplyGroupFragmentDialog_MembersInjector;
import com.solbeza.student.page.college.ui.entrance.dialog.info.CollegeWishInfoViewModel;
import com.solbeza.student.page.college.ui.entrance.dialog.info.CollegeWishInfoViewModel_Factory;
import com.solbeza.student.page.college.ui.entrance.dialog.info.history.CollegeMatriculateHistoryContentFragment;
import com.solbeza.student.page.college.ui.entrance.dialog.info.history.CollegeMatriculateHistoryContentFragment_MembersInjector;
import com.solbeza.student.page.college.ui.entrance.dialog.info.plan.CollegeEnrollmentPlanFragment;
import com.solbeza.student.page.college.ui.entrance.dialog.info.plan.CollegeEnrollmentPlanFragment_MembersInjector;
import com.solbeza.student.page.college.ui.entrance.dialog.intent.BaseCollegeFillFragmentDialog;
import com.solbeza.student.page.college.ui.entrance.dialog.intent.BaseCollegeFillFragmentDialog_MembersInjector;
import com.solbeza.student.page.college.ui.entrance.dialog.statement.CollegeEntranceStatementFragmentDialog;
import com.solbeza.student.page.college.ui.entrance.dialog.statement.CollegeEntranceStatementFragmentDialog_MembersInjector;
import com.solbeza.student.page.college.ui.entrance.popup.BaseCollegeFilterPopupFragment;
import com.solbeza.student.page.college.ui.entrance.popup.BaseCollegeFilterPopupFragment_MembersInjector;
import com.solbeza.student.page.college.ui.guide.CollegeGuideViewModel;
import com.solbeza.student.page.college.ui.guide.CollegeGuideViewModel_Factory;
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideActivity;
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideActivity_MembersInjector;
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideDialogFragment;
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideDialogFragment_MembersInjector;
import com.solbeza.student.page.college.ui.guide.dialog.BaseCollegeGuideDialogFragment;
import com.solbeza.student.page.college.ui.guide.dialog.BaseCollegeGuideDialogFragment_MembersInjector;
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeFragment;
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeFragment_MembersInjector;
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeViewModel;
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeViewModel_Factory;
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel;
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel_Factory;
import com.solbeza.student.page.college.ui.home.header.CollegeEntranceHomeHeaderFragment;
import com.solbeza.student.page.college.ui.home.header.CollegeEntranceHomeHeaderFragment_MembersInjector;
import com.solbeza.student.page.college.ui.home.menu.CollegeEntranceHomeMenuFragment;
import com.solbeza.student.page.college.ui.home.menu.CollegeEntranceHomeMenuFragment_MembersInjector;
import com.solbeza.student.page.college.ui.home.menu.CollegeEntranceMenuViewModel;
import com.solbeza.student.page.college.ui.home.menu.CollegeEntranceMenuViewModel_Factory;
import com.solbeza.student.page.college.ui.major.UniversityMajorListActivity;
import com.solbeza.student.page.college.ui.major.UniversityMajorListActivity_MembersInjector;
import com.solbeza.student.page.college.ui.major.UniversityMajorViewModel;
import com.solbeza.student.page.college.ui.major.UniversityMajorViewModel_Factory;
import com.solbeza.student.page.college.ui.major.academy.CollegeMajorAcademyViewModel;
import com.solbeza.student.page.college.ui.major.academy.CollegeMajorAcademyViewModel_Factory;
import com.solbeza.student.page.college.ui.major.academy.MajorAcademyListActivity;
import com.solbeza.student.page.college.ui.major.academy.MajorAcademyListActivity_MembersInjector;
import com.solbeza.student.page.college.ui.order.exchange.CollegeVipExchangeWebPage;
import com.solbeza.student.page.college.ui.order.exchange.CollegeVipExchangeWebPage_MembersInjector;
import com.solbeza.student.page.college.ui.order.vip.CollegeVipOrderActivity;
import com.solbeza.student.page.college.ui.order.vip.CollegeVipOrderActivity_MembersInjector;
import com.solbeza.student.page.college.ui.order.vip.CollegeVipOrderViewModel;
import com.solbeza.student.page.college.ui.order.vip.CollegeVipOrderViewModel_Factory;
import com.solbeza.student.page.college.ui.order.vip.modify.CollegeVipOrderModifyDialogFragment;
import com.solbeza.student.page.college.ui.order.vip.modify.CollegeVipOrderModifyDialogFragment_MembersInjector;
import com.solbeza.student.page.college.ui.policy.NewestPolicyActivity;
import com.solbeza.student.page.college.ui.policy.NewestPolicyActivity_MembersInjector;
import com.solbeza.student.page.college.ui.score.CollegeScoreViewModel;
import com.solbeza.student.page.college.ui.score.CollegeScoreViewModel_Factory;
import com.solbeza.student.page.college.ui.score.grade.ProvinceGradeLineFragment;
import com.solbeza.student.page.college.ui.score.grade.ProvinceGradeLineFragment_MembersInjector;
import com.solbeza.student.page.college.ui.score.rank.ProvinceRankQueryFragment;
import com.solbeza.student.page.college.ui.score.rank.ProvinceRankQueryFragment_MembersInjector;
import com.solbeza.student.page.college.ui.subject.BaseCollegeSubjectDetailActivity;
import com.solbeza.student.page.college.ui.subject.BaseCollegeSubjectDetailActivity_MembersInjector;
import com.solbeza.student.page.college.ui.subject.CollegeSubjectHomeActivity;
import com.solbeza.student.page.college.ui.subject.CollegeSubjectHomeActivity_MembersInjector;
import com.solbeza.student.page.college.ui.subject.CollegeSubjectSearchViewModel;
import com.solbeza.student.page.college.ui.subject.CollegeSubjectSearchViewModel_Factory;
import com.solbeza.student.page.college.ui.subject.CollegeSubjectViewModel;
import com.solbeza.student.page.college.ui.subject.CollegeSubjectViewModel_Factory;
import com.solbeza.student.page.college.ui.subject.academy.CollegeSubjectAcademyActivity;
import com.solbeza.student.page.college.ui.subject.academy.CollegeSubjectAcademyActivity_MembersInjector;
import com.solbeza.student.page.college.ui.subject.course.CollegeSubjectSelectCourseActivity;
import com.solbeza.student.page.college.ui.subject.course.CollegeSubjectSelectCourseActivity_MembersInjector;
import com.solbeza.student.page.college.ui.subject.major.CollegeSubjectMajorActivity;
import com.solbeza.student.page.college.ui.subject.major.CollegeSubjectMajorActivity_MembersInjector;
import com.solbeza.student.page.college.ui.volunteer.VolunteerListActivity;
import com.solbeza.student.page.college.ui.volunteer.VolunteerListActivity_MembersInjector;
import com.solbeza.student.page.college.ui.volunteer.VolunteerListViewModel;
import com.solbeza.student.page.college.ui.volunteer.VolunteerListViewModel_Factory;
import com.solbeza.student.page.college.ui.volunteer.detail.VolunteerDetailActivity;
import com.solbeza.student.page.college.ui.volunteer.detail.VolunteerDetailActivity_MembersInjector;
import com.solbeza.student.page.college.ui.volunteer.detail.VolunteerDetailContentFragment;
import com.solbeza.student.page.college.ui.volunteer.detail.VolunteerDetailContentFragment_MembersInjector;
import com.solbeza.student.page.college.ui.volunteer.detail.VolunteerDetailViewModel;
import com.solbeza.student.page.college.ui.volunteer.detail.VolunteerDetailViewModel_Factory;
import com.solbeza.student.page.college.ui.volunteer.dialog.message.VolunteerLeaveMessageDialogFragment;
import com.solbeza.student.page.college.ui.volunteer.dialog.message.VolunteerLeaveMessageDialogFragment_MembersInjector;
import com.solbeza.student.page.college.ui.volunteer.dialog.message.VolunteerLeaveMessageViewModel;
import com.solbeza.student.page.college.ui.volunteer.dialog.message.VolunteerLeaveMessageViewModel_Factory;
import com.solbeza.student.page.college.ui.volunteer.dialog.sort.QuicksortVolunteerDialogFragment;
import com.solbeza.student.page.college.ui.volunteer.dialog.sort.QuicksortVolunteerDialogFragment_MembersInjector;
import com.solbeza.student.page.college.ui.wish.dialog.CollegeDeleteDialogFragment;
import com.solbeza.student.page.college.ui.wish.dialog.CollegeDeleteDialogFragment_MembersInjector;
import com.solbeza.student.page.college.ui.wish.dialog.CollegeOwnerVolunteerAdditionDialogFragment;
import com.solbeza.student.page.college.ui.wish.dialog.CollegeOwnerVolunteerAdditionDialogFragment_MembersInjector;
import com.solbeza.student.page.college.ui.wish.dialog.WishSortListFragmentDialog;
import com.solbeza.student.page.college.ui.wish.dialog.WishSortListFragmentDialog_MembersInjector;
import com.solbeza.student.page.college.ui.wish.list.CollegeWishListActivity;
import com.solbeza.student.page.college.ui.wish.list.CollegeWishListActivity_MembersInjector;
import com.solbeza.student.page.college.ui.wish.list.CollegeWishViewModel;
import com.solbeza.student.page.college.ui.wish.list.CollegeWishViewModel_Factory;
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerActivity;
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerActivity_MembersInjector;
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerContentFragment;
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerContentFragment_MembersInjector;
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerViewModel;
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerViewModel_Factory;
import com.solbeza.student.page.home.config.HomePageInfoImpl;
import com.solbeza.student.page.home.di.HomePageComponent;
import com.solbeza.student.page.home.source.BannerRepository;
import com.solbeza.student.page.home.source.BannerRepository_Factory;
import com.solbeza.student.page.home.source.CityInfoRepository;
import com.solbeza.student.page.home.source.CityInfoRepository_Factory;
import com.solbeza.student.page.home.source.HomePageRepository;
import com.solbeza.student.page.home.source.HomePageRepository_Factory;
import com.solbeza.student.page.home.ui.main.HomePageFragment;
import com.solbeza.student.page.home.ui.main.HomePageFragment_MembersInjector;
import com.solbeza.student.page.home.ui.main.HomePageNewFragment;
import com.solbeza.student.page.home.ui.main.HomePageNewFragment_MembersInjector;
import com.solbeza.student.page.home.ui.main.HomePageViewModel;
import com.solbeza.student.page.home.ui.main.HomePageViewModel_Factory;
import com.solbeza.student.page.home.ui.main.content.HomeContentNewFragment;
import com.solbeza.student.page.home.ui.main.content.HomeContentNewFragment_MembersInjector;
import com.solbeza.student.page.home.ui.main.content.HomeCourseListFragment;
import com.solbeza.student.page.home.ui.main.content.HomeCourseListFragment_MembersInjector;
import com.solbeza.student.page.home.ui.main.content.HomeCourseViewModel;
import com.solbeza.student.page.home.ui.main.content.HomeCourseViewModel_Factory;
import com.solbeza.student.page.home.ui.main.header.HomeHeaderViewModel;
import com.solbeza.student.page.home.ui.main.header.HomeHeaderViewModel_Factory;
import com.solbeza.student.page.home.ui.main.header.HomePageHeaderFragment;
import com.solbeza.student.page.home.ui.main.header.HomePageHeaderFragment_MembersInjector;
import com.solbeza.student.page.home.ui.main.header.HomePageHeaderNewFragment;
import com.solbeza.student.page.home.ui.main.header.HomePageHeaderNewFragment_MembersInjector;
import com.solbeza.student.page.home.ui.main.recommend.HomeRecommendFragment;
import com.solbeza.student.page.home.ui.main.recommend.HomeRecommendFragment_MembersInjector;
import com.solbeza.student.page.home.ui.main.recommend.HomeRecommendNewFragment;
import com.solbeza.student.page.home.ui.main.recommend.HomeRecommendNewFragment_MembersInjector;
import com.solbeza.student.page.main.di.MainPageComponent;
import com.solbeza.student.page.main.ui.analysis.AnalysisReportFragment;
import com.solbeza.student.page.main.ui.analysis.AnalysisReportFragment_MembersInjector;
import com.solbeza.student.page.main.ui.home.MainViewModel;
import com.solbeza.student.page.main.ui.home.MainViewModel_Factory;
import com.solbeza.student.page.main.ui.login.AuthLoginViewModel;
import com.solbeza.student.page.main.ui.login.AuthLoginViewModel_Factory;
import com.solbeza.student.page.main.ui.login.PhoneNumberAuthLoginFragment;
import com.solbeza.student.page.main.ui.login.PhoneNumberAuthLoginFragment_MembersInjector;
import com.solbeza.student.page.main.ui.privacy.PrivacyProtocolAffirmFragmentDialog;
import com.solbeza.student.page.main.ui.privacy.PrivacyProtocolAffirmFragmentDialog_MembersInjector;
import com.solbeza.student.page.main.ui.share.ShareInfoHandleFragment;
import com.solbeza.student.page.main.ui.share.ShareInfoHandleFragment_MembersInjector;
import com.solbeza.student.page.main.ui.share.consume.AttainmentShareInfoConsumer;
import com.solbeza.student.page.main.ui.share.consume.CollegeShareInfoConsumer;
import com.solbeza.student.page.main.ui.share.consume.CompatOldShareInfoConsume;
import com.solbeza.student.page.main.ui.share.consume.IShareInfoConsumer;
import com.solbeza.student.page.main.ui.source.AccountOperateRepository;
import com.solbeza.student.page.main.ui.source.AccountOperateRepository_Factory;
import com.solbeza.student.page.main.utils.LoginStateHelper;
import com.solbeza.student.page.main.utils.LoginStateHelper_MembersInjector;
import com.solbeza.student.page.order.di.OrderPageComponent;
import com.solbeza.student.page.order.source.OrderInvoiceRepository;
import com.solbeza.student.page.order.source.OrderInvoiceRepository_Factory;
import com.solbeza.student.page.order.source.OrderRefundRepository;
import com.solbeza.student.page.order.source.OrderRefundRepository_Factory;
import com.solbeza.student.page.order.ui.invoice.OrderInvoiceDialogFragment;
import com.solbeza.student.page.order.ui.invoice.OrderInvoiceDialogFragment_MembersInjector;
import com.solbeza.student.page.order.ui.invoice.OrderInvoiceViewModel;
import com.solbeza.student.page.order.ui.invoice.OrderInvoiceViewModel_Factory;
import com.solbeza.student.page.order.ui.refund.BaseRefundDialogFragment;
import com.solbeza.student.page.order.ui.refund.BaseRefundDialogFragment_MembersInjector;
import com.solbeza.student.page.order.ui.refund.RefundOrderActivity;
import com.solbeza.student.page.order.ui.refund.RefundOrderActivity_MembersInjector;
import com.solbeza.student.page.order.ui.refund.RefundOrderViewModel;
import com.solbeza.student.page.order.ui.refund.RefundOrderViewModel_Factory;
import com.solbeza.student.page.personal.di.PersonalPageComponent;
import com.solbeza.student.page.personal.source.UserInfoRepository;
import com.solbeza.student.page.personal.source.UserInfoRepository_Factory;
import com.solbeza.student.page.personal.ui.favorite.FavoriteListActivity;
import com.solbeza.student.page.personal.ui.favorite.FavoriteListActivity_MembersInjector;
import com.solbeza.student.page.personal.ui.favorite.FavoriteListFragment;
import com.solbeza.student.page.personal.ui.favorite.FavoriteListFragment_MembersInjector;
import com.solbeza.student.page.personal.ui.favorite.FavoriteListViewModel;
import com.solbeza.student.page.personal.ui.favorite.FavoriteListViewModel_Factory;
import com.solbeza.student.page.video.di.VideoComponent;
import com.solbeza.student.page.video.source.VideoPageLocalFilterImpl;
import com.solbeza.student.page.video.source.VideoPageLocalFilterImpl_Factory;
import com.solbeza.student.page.video.source.VideoRepository;
import com.solbeza.student.page.video.source.VideoRepository_Factory;
import com.solbeza.student.page.video.ui.detail.DefaultVideoListProvider;
import com.solbeza.student.page.video.ui.detail.DefaultVideoListProvider_Factory;
import com.solbeza.student.page.video.ui.detail.DefaultVideoListProvider_MembersInjector;
import com.solbeza.student.page.video.ui.detail.VideoDetailViewModel;
import com.solbeza.student.page.video.ui.detail.VideoDetailViewModel_Factory;
import com.solbeza.student.page.video.ui.detail.VideoListActivity;
import com.solbeza.student.page.video.ui.detail.VideoListActivity_MembersInjector;
import com.solbeza.student.page.video.ui.home.InterestVideoHomeActivity;
import com.solbeza.student.page.video.ui.home.InterestVideoHomeActivity_MembersInjector;
import com.solbeza.student.page.video.ui.home.InterestVideoHomeViewModel;
import com.solbeza.student.page.video.ui.home.InterestVideoHomeViewModel_Factory;
import com.solbeza.student.page.video.ui.home.content.InterestVideoListFragment;
import com.solbeza.student.page.video.ui.home.content.InterestVideoListFragment_MembersInjector;
import com.solbeza.student.page.video.ui.home.content.InterestVideoListViewModel;
import com.solbeza.student.page.video.ui.home.content.InterestVideoListViewModel_Factory;
import com.solbeza.student.page.video.ui.home.popup.InterestVideoCategoryFragment;
import com.solbeza.student.page.video.ui.home.popup.InterestVideoCategoryFragment_MembersInjector;
import com.solbeza.student.ui.di.CommonPageComponent;
import com.solbeza.student.ui.di.CommonProvideModule_ProvideAnalyticsDatabaseFactory;
import com.solbeza.student.ui.di.CommonProvideModule_ProvidePersonalDatabaseFactory;
import com.solbeza.student.ui.di.CommonProvideModule_ProvidePreferencesStoreFactory;
import com.solbeza.student.ui.dialog.BottomSavePicDialogFragment;
import com.solbeza.student.ui.dialog.BottomSavePicDialogFragment_MembersInjector;
import com.solbeza.student.ui.holder.ReplaceHolderManager;
import com.solbeza.student.ui.source.AnalysisReportRepository;
import com.solbeza.student.ui.source.AnalysisReportRepository_Factory;
import com.solbeza.student.ui.source.FilterInfoRepository;
import com.solbeza.student.ui.source.FilterInfoRepository_Factory;
import com.solbeza.student.ui.source.LocalFileRepository;
import com.solbeza.student.ui.source.LocalFileRepository_Factory;
import com.solbeza.student.ui.source.ShareRepository;
import com.solbeza.student.ui.source.ShareRepository_Factory;
import com.solbeza.student.ui.source.SystemConfigurationRepository;
import com.solbeza.student.ui.source.SystemConfigurationRepository_Factory;
import com.solbeza.student.ui.source.config.LocalFilterProcessorImpl;
import com.solbeza.student.ui.source.config.LocalFilterProcessorImpl_Factory;
import com.solbeza.student.ui.source.config.LocalFilterRepository;
import com.solbeza.student.ui.source.config.LocalFilterRepository_Factory;
import com.solbeza.student.ui.vm.AccountStatusViewModel;
import com.solbeza.student.ui.vm.AccountStatusViewModel_Factory;
import com.solbeza.student.ui.vm.AnalysisReportViewModel;
import com.solbeza.student.ui.vm.AnalysisReportViewModel_Factory;
import com.solbeza.student.ui.vm.BottomNavigationViewModel;
import com.solbeza.student.ui.vm.BottomNavigationViewModel_Factory;
import com.solbeza.student.ui.vm.FilterInfoViewModel;
import com.solbeza.student.ui.vm.FilterInfoViewModel_Factory;
import com.solbeza.student.ui.vm.RefreshStateViewModel;
import com.solbeza.student.ui.vm.RefreshStateViewModel_Factory;
import com.solbeza.student.ui.vm.SaveFileToLocalViewModel;
import com.solbeza.student.ui.vm.SaveFileToLocalViewModel_Factory;
import com.solbeza.student.ui.vm.ShareViewModel;
import com.solbeza.student.ui.vm.ShareViewModel_Factory;
import com.solbeza.student.ui.vm.SystemConfigurationViewModel;
import com.solbeza.student.ui.vm.SystemConfigurationViewModel_Factory;
import com.solbeza.student.util.ConfigProvider;
import com.solbeza.student.util.ConfigProvider_Inner_MembersInjector;
import com.solbeza.student.util.analytics.EventAnalytics;
import com.solbeza.student.util.analytics.EventStatisticHelper;
import com.solbeza.student.util.analytics.EventStatisticHelper_MembersInjector;
import com.solbeza.student.util.dagger.DaggerViewModelFactory;
import com.solbeza.student.util.db.AnalysisDBHelper;
import com.solbeza.student.util.db.AnalysisDBHelper_Factory;
import com.solbeza.student.util.db.PersonalDBHelper;
import com.solbeza.student.util.db.PersonalDBHelper_Factory;
import com.solbeza.student.util.db.internal.AnalyticsDatabase;
import com.solbeza.student.util.db.internal.PersonalDatabase;
import com.solbeza.student.util.store.IPreferencesStore;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component implementation. Warnings are suppressed because the ViewModel maps and a few
 * bindings cast typed providers to the raw Provider type, which the compiler treats as unchecked
 * and raw use.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Self-reference handed to every child component. The children are static nested classes with no
  // implicit outer instance, so this explicit reference is how they reach the root's provider
  // fields.
  private final DaggerAppComponent appComponent = this;

  // Holds the Context given to create(). The HTTP client, preferences store, SPUtils, both
  // databases, and the system-configuration, local-file and major-academy repositories all read it
  // from here, as does the subject search view model.
  private Provider<Context> applicationContextProvider;

  // Cached HTTP client, built from the Context on its first get(). In this file its only reader is
  // the Retrofit provider, so every API interface goes through this one client.
  private Provider<OkHttpClient> providerOkHttpClientProvider;

  // Cached Gson instance. It feeds Retrofit and is also passed directly to the share view model
  // and to the system-configuration, analysis-report, college-entrance-home and major-academy
  // providers, and into CollegeVipExchangeWebPage.
  private Provider<Gson> providerGsonProvider;

  // Cached Retrofit instance built from the client and Gson above. Each remote API provider below
  // is derived from this single instance, so every API interface shares the same client and
  // converter setup.
  private Provider<Retrofit> providerRetrofitProvider;

  // Cached AttainmentRemoteApi. Its only reader is AttainmentRepository in the attainment child
  // component.
  private Provider<AttainmentRemoteApi> provideAttainmentRemoteApiProvider;

  // Cached IO dispatcher. It backs the shared coroutine scope and is also handed straight to
  // AttainmentRepository.
  private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

  // Cached CommonRemoteApi, the most widely read API here. The share, system-configuration,
  // local-file and analysis-report repositories in every child component read it.
  private Provider<CommonRemoteApi> provideCommonRemoteApiProvider;

  // Cached preferences store built from the Context. Readers: ShareViewModel, both local-filter
  // implementations, HomePageInfoImpl, CompatOldShareInfoConsume and both config Inner helpers, so
  // they all see one store object.
  private Provider<IPreferencesStore> providePreferencesStoreProvider;

  // Cached FilterInfoApi. Each child reads it only to build its own FilterInfoRepository.
  private Provider<FilterInfoApi> providerFilterInfoApiProvider;

  // Cached SPUtils built from the Context. In this file its sole reader is the configuration
  // provider implementation.
  private Provider<SPUtils> provideSPUtilsProvider;

  // Cached coroutine scope built on the IO dispatcher. Every object in this file that takes a
  // CoroutineScope receives this same instance: the configuration provider, local filters,
  // analysis report view model, video list provider, page info, share consumer, login helper and
  // event helper.
  private Provider<CoroutineScope> providerCoroutineScopeProvider;

  // Factory for the concrete AppConfigurationProviderImpl, with no caching of its own. In this
  // file it is read only through the cached interface binding below, and that binding is what
  // keeps one instance.
  private Provider<AppConfigurationProviderImpl> appConfigurationProviderImplProvider;

  // Binding for the IAppConfigurationProvider interface. It is the concrete factory wrapped in
  // DoubleCheck, so every injection of the interface, including each EventAnalytics and
  // AccountStatusViewModel, gets the same implementation object.
  private Provider<IAppConfigurationProvider> providerAppConfigurationProvider;

  // Cached analytics database built from the Context. It feeds only AnalysisDBHelper.
  private Provider<AnalyticsDatabase> provideAnalyticsDatabaseProvider;

  // Cached helper over the analytics database. AnalysisReportViewModel in every child and
  // EventStatisticHelper receive this one instance.
  private Provider<AnalysisDBHelper> analysisDBHelperProvider;

  // Cached PersonalRemoteApi. Its only reader is UserInfoRepository in the personal page
  // component.
  private Provider<PersonalRemoteApi> providePersonalRemoteApiProvider;

  // Cached VideoRemoteApi. VideoRepository in the video component reads it.
  private Provider<VideoRemoteApi> providerVideoRemoteApiProvider;

  // Cached OrderRemoteApi. Both the refund and the invoice repositories of the order component
  // read it.
  private Provider<OrderRemoteApi> providerOrderRemoteApiProvider;

  // Cached CollegeRemoteApi. All eleven college repositories in the college component read it.
  private Provider<CollegeRemoteApi> providerCollegeRemoteApiProvider;

  // Cached personal database built from the Context. It feeds only PersonalDBHelper.
  private Provider<PersonalDatabase> providePersonalDatabaseProvider;

  // Cached helper over the personal database. The college entrance menu view model,
  // LoginStateHelper and EventStatisticHelper all receive this one instance.
  private Provider<PersonalDBHelper> personalDBHelperProvider;

  // Cached MainHomeRemoteApi. The city-info, home-page and banner repositories of the home
  // component read it.
  private Provider<MainHomeRemoteApi> provideMainHomeRemoteApiProvider;

  // Cached AccountOperateApi. It is read by AccountOperateRepository, which in turn backs the
  // login view model.
  private Provider<AccountOperateApi> providerAccountOperateApiProvider;

  // The constructor is private, so the graph can only be built through Factory.create, which has
  // already rejected a null Context.
  private DaggerAppComponent(Context appContextParam) {

    // Every root provider is assigned here, before the component is returned. Children read these
    // fields in their own initialize methods, so a child built before this ran would see null
    // fields.
    initialize(appContextParam);

  }

  // Entry point for building the graph. Each create() call on the returned factory builds a
  // separate graph, and two components built this way share none of their cached objects.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Assigns the root providers in dependency order. Each factory captures the provider fields
  // passed to it, so a field must be set before any line that reads it. Nothing is constructed
  // yet: DoubleCheck defers creation to the first get(), then returns the cached object from every
  // later call, and its locking makes this hold across threads.
  private void initialize(final Context appContextParam) {
    // The Context arrives ready-made, so it is wrapped as an existing instance rather than
    // something to build.
    this.applicationContextProvider = InstanceFactory.create(appContextParam);
    // The client reads the Context wrapper, so it must come after it. This is the ordering rule
    // that runs through the whole method.
    this.providerOkHttpClientProvider = DoubleCheck.provider(AppModule_ProviderOkHttpClientFactory.create(applicationContextProvider));
    this.providerGsonProvider = DoubleCheck.provider(AppModule_ProviderGsonFactory.create());
    // Retrofit needs both the client and Gson, so it follows both. The nine API providers below
    // all need Retrofit in turn.
    this.providerRetrofitProvider = DoubleCheck.provider(AppModule_ProviderRetrofitFactory.create(providerOkHttpClientProvider, providerGsonProvider));
    this.provideAttainmentRemoteApiProvider = DoubleCheck.provider(RequestApiModule_ProvideAttainmentRemoteApiFactory.create(providerRetrofitProvider));
    // The dispatcher has no inputs. It sits above the coroutine scope because the scope's factory
    // reads it.
    this.provideIoDispatcherProvider = DoubleCheck.provider(AppModule_ProvideIoDispatcherFactory.create());
    this.provideCommonRemoteApiProvider = DoubleCheck.provider(RequestApiModule_ProvideCommonRemoteApiFactory.create(providerRetrofitProvider));
    // Built from the Context wrapper, which is assigned at the top of this method.
    this.providePreferencesStoreProvider = DoubleCheck.provider(CommonProvideModule_ProvidePreferencesStoreFactory.create(applicationContextProvider));
    this.providerFilterInfoApiProvider = DoubleCheck.provider(RequestApiModule_ProviderFilterInfoApiFactory.create(providerRetrofitProvider));
    this.provideSPUtilsProvider = DoubleCheck.provider(AppModule_ProvideSPUtilsFactory.create(applicationContextProvider));
    // Captures the dispatcher provider assigned earlier. If this line moved above that assignment,
    // the factory would receive a null provider.
    this.providerCoroutineScopeProvider = DoubleCheck.provider(AppModule_ProviderCoroutineScopeFactory.create(provideIoDispatcherProvider));
    // Not cached by itself. It reads the SPUtils and scope providers above, and its only use is
    // being wrapped on the next line.
    this.appConfigurationProviderImplProvider = AppConfigurationProviderImpl_Factory.create(provideSPUtilsProvider, providerCoroutineScopeProvider);
    // The raw cast lets a provider of the concrete class serve as the provider of the
    // IAppConfigurationProvider interface. DoubleCheck then caches the first implementation it
    // builds.
    this.providerAppConfigurationProvider = DoubleCheck.provider((Provider) appConfigurationProviderImplProvider);
    this.provideAnalyticsDatabaseProvider = DoubleCheck.provider(CommonProvideModule_ProvideAnalyticsDatabaseFactory.create(applicationContextProvider));
    // The helper reads the database provider from the previous line, so the two must stay in this
    // order.
    this.analysisDBHelperProvider = DoubleCheck.provider(AnalysisDBHelper_Factory.create(provideAnalyticsDatabaseProvider));
    this.providePersonalRemoteApiProvider = DoubleCheck.provider(RequestApiModule_ProvidePersonalRemoteApiFactory.create(providerRetrofitProvider));
    this.providerVideoRemoteApiProvider = DoubleCheck.provider(RequestApiModule_ProviderVideoRemoteApiFactory.create(providerRetrofitProvider));
    this.providerOrderRemoteApiProvider = DoubleCheck.provider(RequestApiModule_ProviderOrderRemoteApiFactory.create(providerRetrofitProvider));
    this.providerCollegeRemoteApiProvider = DoubleCheck.provider(RequestApiModule_ProviderCollegeRemoteApiFactory.create(providerRetrofitProvider));
    this.providePersonalDatabaseProvider = DoubleCheck.provider(CommonProvideModule_ProvidePersonalDatabaseFactory.create(applicationContextProvider));
    // Same pairing as the analytics database: the personal database provider must be set before
    // its helper.
    this.personalDBHelperProvider = DoubleCheck.provider(PersonalDBHelper_Factory.create(providePersonalDatabaseProvider));
    this.provideMainHomeRemoteApiProvider = DoubleCheck.provider(RequestApiModule_ProvideMainHomeRemoteApiFactory.create(providerRetrofitProvider));
    this.providerAccountOperateApiProvider = DoubleCheck.provider(RequestApiModule_ProviderAccountOperateApiFactory.create(providerRetrofitProvider));
  }

  // Returns a new factory each call. The LifecycleOwner is supplied later, through the factory's
  // create().
  @Override
  public AttainmentComponent.Factory attainmentComponentFactory() {
    return new AttainmentComponentFactory(appComponent);
  }

  // Returns a new builder each call. build() must be called on it to get the component.
  @Override
  public PersonalPageComponent.Builder personalPageComponentBuilder() {
    return new PersonalPageComponentBuilder(appComponent);
  }

  // Returns a new factory each call. Its create() needs a LifecycleOwner, which the video
  // component keeps for ReplaceHolderManager.
  @Override
  public VideoComponent.Factory videoComponentFactory() {
    return new VideoComponentFactory(appComponent);
  }

  // Returns a new factory each call. Its create() rejects a null owner.
  @Override
  public OrderPageComponent.Factory orderPageComponentFactory() {
    return new OrderPageComponentFactory(appComponent);
  }

  // Returns a new factory each call. Its create() rejects a null owner before building the college
  // graph.
  @Override
  public CollegePageComponent.Factory collegePageComponentFactory() {
    return new CollegePageComponentFactory(appComponent);
  }

  // Returns a new component on each call, so its repository and ViewModel providers are rebuilt,
  // while the cached root objects stay shared.
  @Override
  public HomePageComponent homePageComponent() {
    return new HomePageComponentImpl(appComponent);
  }

  // Returns a new main page component on each call, with no parameters.
  @Override
  public MainPageComponent mainPageComponent() {
    return new MainPageComponentImpl(appComponent);
  }

  // Returns a new common page component on each call. It holds only the eight shared ViewModel
  // bindings.
  @Override
  public CommonPageComponent commonPageComponent() {
    return new CommonPageComponentImpl(appComponent);
  }

  // Returns a new compat component on each call. It also holds only the eight shared ViewModel
  // bindings.
  @Override
  public CompatProviderComponent compatProviderComponent() {
    return new CompatProviderComponentImpl(appComponent);
  }

  // Keeps the root reference so create() can pass it, together with the owner, to a new
  // AttainmentComponentImpl.
  private static final class AttainmentComponentFactory implements AttainmentComponent.Factory {
    private final DaggerAppComponent appComponent;

    private AttainmentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AttainmentComponent create(LifecycleOwner owner) {
      // A null owner fails here with a NullPointerException before any component exists. The
      // component keeps the owner for the ReplaceHolderManager instances it builds.
      Preconditions.checkNotNull(owner);
      return new AttainmentComponentImpl(appComponent, owner);
    }
  }

  // Keeps the root reference so create() can build VideoComponentImpl objects bound to a given
  // owner.
  private static final class VideoComponentFactory implements VideoComponent.Factory {
    private final DaggerAppComponent appComponent;

    private VideoComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VideoComponent create(LifecycleOwner owner) {
      // Rejects a null owner, which the video component would otherwise store and pass to each
      // ReplaceHolderManager it creates.
      Preconditions.checkNotNull(owner);
      return new VideoComponentImpl(appComponent, owner);
    }
  }

  // Keeps the root reference for create(), which builds one OrderPageComponentImpl per call.
  private static final class OrderPageComponentFactory implements OrderPageComponent.Factory {
    private final DaggerAppComponent appComponent;

    private OrderPageComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderPageComponent create(LifecycleOwner owner) {
      // A null owner is rejected with a NullPointerException before the order component is
      // constructed.
      Preconditions.checkNotNull(owner);
      return new OrderPageComponentImpl(appComponent, owner);
    }
  }

  // Keeps the root reference for create(), which builds one CollegePageComponentImpl per call.
  private static final class CollegePageComponentFactory implements CollegePageComponent.Factory {
    private final DaggerAppComponent appComponent;

    private CollegePageComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CollegePageComponent create(LifecycleOwner owner) {
      // Rejects a null owner. Each call then builds a complete college graph with all of its
      // repository and view model providers.
      Preconditions.checkNotNull(owner);
      return new CollegePageComponentImpl(appComponent, owner);
    }
  }

  // Builder form of child creation, used by the personal page instead of a factory.
  private static final class PersonalPageComponentBuilder implements PersonalPageComponent.Builder {
    private final DaggerAppComponent appComponent;

    private PersonalPageComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null module with a NullPointerException and returns this same builder so calls can
     * chain. build() constructs the component from the root reference alone.
     */
    @Deprecated
    @Override
    public PersonalPageComponentBuilder setLifecycleOwner(LifecycleOwnerModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Can be called more than once. Each call returns a separate component with its own freshly
     * assigned providers.
     */
    @Override
    public PersonalPageComponent build() {
      return new PersonalPageComponentImpl(appComponent);
    }
  }

  // Child graph for the favorites screens. It adds a user-info repository and the favorites view
  // model to the eight ViewModel bindings every child carries: share, filter info, refresh state,
  // system configuration, save-to-local, bottom navigation, account status and analysis report.
  private static final class PersonalPageComponentImpl implements PersonalPageComponent {
    /**
     * Root reference through which this child reaches the cached APIs, Gson, store, scope and
     * database helpers.
     */
    private final DaggerAppComponent appComponent;

    private final PersonalPageComponentImpl personalPageComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck. Nothing in this component caches the repository, so each view
     * model built through this provider gets its own.
     */
    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<FavoriteListViewModel> favoriteListViewModelProvider;

    /**
     * The share-through-analysis-report fields repeat the wiring found in every child. Because
     * they belong to this component, a repository here is never the object a sibling component
     * holds.
     */
    private Provider<ShareRepository> shareRepositoryProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<FilterInfoRepository> filterInfoRepositoryProvider;

    private Provider<FilterInfoViewModel> filterInfoViewModelProvider;

    private Provider<SystemConfigurationRepository> systemConfigurationRepositoryProvider;

    private Provider<SystemConfigurationViewModel> systemConfigurationViewModelProvider;

    private Provider<LocalFileRepository> localFileRepositoryProvider;

    private Provider<SaveFileToLocalViewModel> saveFileToLocalViewModelProvider;

    private Provider<AccountStatusViewModel> accountStatusViewModelProvider;

    private Provider<AnalysisReportRepository> analysisReportRepositoryProvider;

    private Provider<AnalysisReportViewModel> analysisReportViewModelProvider;

    /**
     * initialize runs inside the constructor, so the ViewModel map never reads an unset provider
     * field when an inject call arrives.
     */
    private PersonalPageComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    /**
     * Builds a new map on every call, sized for its nine entries. Each key is a ViewModel class
     * and each value the provider that constructs it. RefreshStateViewModel and
     * BottomNavigationViewModel factories take no inputs, so they are created inline here instead
     * of being kept in fields.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9).put(FavoriteListViewModel.class, ((Provider) favoriteListViewModelProvider)).put(ShareViewModel.class, ((Provider) shareViewModelProvider)).put(FilterInfoViewModel.class, ((Provider) filterInfoViewModelProvider)).put(RefreshStateViewModel.class, ((Provider) RefreshStateViewModel_Factory.create())).put(SystemConfigurationViewModel.class, ((Provider) systemConfigurationViewModelProvider)).put(SaveFileToLocalViewModel.class, ((Provider) saveFileToLocalViewModelProvider)).put(BottomNavigationViewModel.class, ((Provider) BottomNavigationViewModel_Factory.create())).put(AccountStatusViewModel.class, ((Provider) accountStatusViewModelProvider)).put(AnalysisReportViewModel.class, ((Provider) analysisReportViewModelProvider)).build();
    }

    /**
     * Each call makes a new DaggerViewModelFactory over a new map. Every injected screen therefore
     * gets its own factory, though all of them read the same provider fields of this component.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each repository is assigned before the view model that reads it. Everything else comes from
     * the root through appComponent.
     */
    private void initialize() {
      this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(appComponent.providePersonalRemoteApiProvider);
      // Reads the repository provider from the previous line, so their order is fixed.
      this.favoriteListViewModelProvider = FavoriteListViewModel_Factory.create(userInfoRepositoryProvider);
      this.shareRepositoryProvider = ShareRepository_Factory.create(appComponent.provideCommonRemoteApiProvider);
      // Besides the share repository above, ShareViewModel takes the root's cached Gson and
      // preferences store.
      this.shareViewModelProvider = ShareViewModel_Factory.create(shareRepositoryProvider, appComponent.providerGsonProvider, appComponent.providePreferencesStoreProvider);
      this.filterInfoRepositoryProvider = FilterInfoRepository_Factory.create(appComponent.providerFilterInfoApiProvider);
      this.filterInfoViewModelProvider = FilterInfoViewModel_Factory.create(filterInfoRepositoryProvider);
      // The system-configuration repository needs three root inputs: the common API, the Context
      // and Gson.
      this.systemConfigurationRepositoryProvider = SystemConfigurationRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider, appComponent.providerGsonProvider);
      this.systemConfigurationViewModelProvider = SystemConfigurationViewModel_Factory.create(systemConfigurationRepositoryProvider);
      // The local-file repository needs the common API and the Context.
      this.localFileRepositoryProvider = LocalFileRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider);
      this.saveFileToLocalViewModelProvider = SaveFileToLocalViewModel_Factory.create(localFileRepositoryProvider);
      // Account status takes only the cached configuration provider, so every
      // AccountStatusViewModel shares that one object.
      this.accountStatusViewModelProvider = AccountStatusViewModel_Factory.create(appComponent.providerAppConfigurationProvider);
      this.analysisReportRepositoryProvider = AnalysisReportRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.providerGsonProvider);
      // Analysis report joins the repository above with two root singletons: the analytics
      // database helper and the app-wide coroutine scope.
      this.analysisReportViewModelProvider = AnalysisReportViewModel_Factory.create(analysisReportRepositoryProvider, appComponent.analysisDBHelperProvider, appComponent.providerCoroutineScopeProvider);
    }

    /**
     * Entry for the favorites activity. It sets only the configuration provider and no view-model
     * factory.
     */
    @Override
    public void inject(FavoriteListActivity activity) {
      injectFavoriteListActivity(activity);
    }

    @Override
    public void inject(FavoriteListFragment fragment) {
      injectFavoriteListFragment(fragment);
    }

    /**
     * Returns the instance only so calls could chain; the public inject ignores it. get() on the
     * cached binding builds the provider on first use and returns the same object afterwards.
     */
    @CanIgnoreReturnValue
    private FavoriteListActivity injectFavoriteListActivity(FavoriteListActivity instance) {
      FavoriteListActivity_MembersInjector.injectAppConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      return instance;
    }

    /**
     * The fragment receives a factory over this component's nine-entry map.
     */
    @CanIgnoreReturnValue
    private FavoriteListFragment injectFavoriteListFragment(FavoriteListFragment instance) {
      FavoriteListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Child graph for the attainment screens, created per LifecycleOwner. One AttainmentRepository
  // provider backs both the main and the second-list view models, alongside the eight shared
  // bindings.
  private static final class AttainmentComponentImpl implements AttainmentComponent {
    private final DaggerAppComponent appComponent;

    private final AttainmentComponentImpl attainmentComponentImpl = this;

    /**
     * Owner given to the factory's create(). Each ReplaceHolderManager this component builds is
     * bound to it.
     */
    private final LifecycleOwner owner;

    /**
     * Read by both attainment view model providers. Nothing here caches it, so the two view models
     * are not handed one shared repository.
     */
    private Provider<AttainmentRepository> attainmentRepositoryProvider;

    private Provider<AttainmentMainViewModel> attainmentMainViewModelProvider;

    private Provider<AttainmentSecondListViewModel> attainmentSecondListViewModelProvider;

    /**
     * Shared-binding wiring identical to the other children, but held per component, so its
     * repositories are separate from those of sibling components.
     */
    private Provider<ShareRepository> shareRepositoryProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<FilterInfoRepository> filterInfoRepositoryProvider;

    private Provider<FilterInfoViewModel> filterInfoViewModelProvider;

    private Provider<SystemConfigurationRepository> systemConfigurationRepositoryProvider;

    private Provider<SystemConfigurationViewModel> systemConfigurationViewModelProvider;

    private Provider<LocalFileRepository> localFileRepositoryProvider;

    private Provider<SaveFileToLocalViewModel> saveFileToLocalViewModelProvider;

    private Provider<AccountStatusViewModel> accountStatusViewModelProvider;

    private Provider<AnalysisReportRepository> analysisReportRepositoryProvider;

    private Provider<AnalysisReportViewModel> analysisReportViewModelProvider;

    /**
     * Stores the owner in a field because replaceHolderManager() reads it later, at injection
     * time, not during initialize.
     */
    private AttainmentComponentImpl(DaggerAppComponent appComponent,
        LifecycleOwner lifecycleOwnerParam) {
      this.appComponent = appComponent;
      this.owner = lifecycleOwnerParam;

      initialize(lifecycleOwnerParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Ten entries: the two attainment view models followed by the eight shared bindings, with
      // the two input-free factories created inline on each call.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(AttainmentMainViewModel.class, ((Provider) attainmentMainViewModelProvider)).put(AttainmentSecondListViewModel.class, ((Provider) attainmentSecondListViewModelProvider)).put(ShareViewModel.class, ((Provider) shareViewModelProvider)).put(FilterInfoViewModel.class, ((Provider) filterInfoViewModelProvider)).put(RefreshStateViewModel.class, ((Provider) RefreshStateViewModel_Factory.create())).put(SystemConfigurationViewModel.class, ((Provider) systemConfigurationViewModelProvider)).put(SaveFileToLocalViewModel.class, ((Provider) saveFileToLocalViewModelProvider)).put(BottomNavigationViewModel.class, ((Provider) BottomNavigationViewModel_Factory.create())).put(AccountStatusViewModel.class, ((Provider) accountStatusViewModelProvider)).put(AnalysisReportViewModel.class, ((Provider) analysisReportViewModelProvider)).build();
    }

    /**
     * New factory per call, so the main fragment, list fragment and second-list activity each hold
     * a distinct factory.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Creates a new ReplaceHolderManager on each call, every one bound to this component's owner.
     */
    private ReplaceHolderManager replaceHolderManager() {
      return new ReplaceHolderManager(owner);
    }

    /**
     * The owner parameter shadows the field of the same name. The repository comes first because
     * both attainment view model providers read it.
     */
    private void initialize(final LifecycleOwner owner) {
      // Besides the remote API, the repository takes the cached IO dispatcher directly rather than
      // the coroutine scope.
      this.attainmentRepositoryProvider = AttainmentRepository_Factory.create(appComponent.provideAttainmentRemoteApiProvider, appComponent.provideIoDispatcherProvider);
      this.attainmentMainViewModelProvider = AttainmentMainViewModel_Factory.create(attainmentRepositoryProvider);
      // Second reader of the same repository provider as the line above.
      this.attainmentSecondListViewModelProvider = AttainmentSecondListViewModel_Factory.create(attainmentRepositoryProvider);
      this.shareRepositoryProvider = ShareRepository_Factory.create(appComponent.provideCommonRemoteApiProvider);
      this.shareViewModelProvider = ShareViewModel_Factory.create(shareRepositoryProvider, appComponent.providerGsonProvider, appComponent.providePreferencesStoreProvider);
      this.filterInfoRepositoryProvider = FilterInfoRepository_Factory.create(appComponent.providerFilterInfoApiProvider);
      this.filterInfoViewModelProvider = FilterInfoViewModel_Factory.create(filterInfoRepositoryProvider);
      this.systemConfigurationRepositoryProvider = SystemConfigurationRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider, appComponent.providerGsonProvider);
      this.systemConfigurationViewModelProvider = SystemConfigurationViewModel_Factory.create(systemConfigurationRepositoryProvider);
      this.localFileRepositoryProvider = LocalFileRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider);
      this.saveFileToLocalViewModelProvider = SaveFileToLocalViewModel_Factory.create(localFileRepositoryProvider);
      this.accountStatusViewModelProvider = AccountStatusViewModel_Factory.create(appComponent.providerAppConfigurationProvider);
      this.analysisReportRepositoryProvider = AnalysisReportRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.providerGsonProvider);
      this.analysisReportViewModelProvider = AnalysisReportViewModel_Factory.create(analysisReportRepositoryProvider, appComponent.analysisDBHelperProvider, appComponent.providerCoroutineScopeProvider);
    }

    /**
     * Entry for the attainment main fragment. It gets two fields, unlike the other attainment
     * screens.
     */
    @Override
    public void inject(AttainmentMainFragment fragment) {
      injectAttainmentMainFragment(fragment);
    }

    @Override
    public void inject(AttainmentListFragment fragment) {
      injectAttainmentListFragment(fragment);
    }

    @Override
    public void inject(AttainmentSecondListActivity activity) {
      injectAttainmentSecondListActivity(activity);
    }

    /**
     * Sets a view-model factory and a holder manager bound to the owner passed to this component's
     * factory.
     */
    @CanIgnoreReturnValue
    private AttainmentMainFragment injectAttainmentMainFragment(AttainmentMainFragment instance) {
      AttainmentMainFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      AttainmentMainFragment_MembersInjector.injectReplaceHolderManager(instance, replaceHolderManager());
      return instance;
    }

    /**
     * The list fragment gets only a factory over the ten-entry attainment map.
     */
    @CanIgnoreReturnValue
    private AttainmentListFragment injectAttainmentListFragment(AttainmentListFragment instance) {
      AttainmentListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Besides the factory, the activity gets the root's cached configuration provider, the same
     * object every other injectee of that type receives.
     */
    @CanIgnoreReturnValue
    private AttainmentSecondListActivity injectAttainmentSecondListActivity(
        AttainmentSecondListActivity instance) {
      AttainmentSecondListActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      AttainmentSecondListActivity_MembersInjector.injectAppConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      return instance;
    }
  }

  // Child graph for the interest-video screens. A local filter implementation feeds
  // VideoRepository, which backs the home, list and detail view models. The component also builds
  // DefaultVideoListProvider and ReplaceHolderManager on demand during injection.
  private static final class VideoComponentImpl implements VideoComponent {
    private final DaggerAppComponent appComponent;

    private final VideoComponentImpl videoComponentImpl = this;

    /**
     * Nothing here caches the filter. Each VideoRepository built gets its own filter over the
     * shared preferences store and scope.
     */
    private Provider<VideoPageLocalFilterImpl> videoPageLocalFilterImplProvider;

    /**
     * Read by all three video view model providers.
     */
    private Provider<VideoRepository> videoRepositoryProvider;

    private Provider<InterestVideoHomeViewModel> interestVideoHomeViewModelProvider;

    private Provider<InterestVideoListViewModel> interestVideoListViewModelProvider;

    private Provider<VideoDetailViewModel> videoDetailViewModelProvider;

    private Provider<ShareRepository> shareRepositoryProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<FilterInfoRepository> filterInfoRepositoryProvider;

    private Provider<FilterInfoViewModel> filterInfoViewModelProvider;

    private Provider<SystemConfigurationRepository> systemConfigurationRepositoryProvider;

    private Provider<SystemConfigurationViewModel> systemConfigurationViewModelProvider;

    private Provider<LocalFileRepository> localFileRepositoryProvider;

    private Provider<SaveFileToLocalViewModel> saveFileToLocalViewModelProvider;

    private Provider<AccountStatusViewModel> accountStatusViewModelProvider;

    private Provider<AnalysisReportRepository> analysisReportRepositoryProvider;

    private Provider<AnalysisReportViewModel> analysisReportViewModelProvider;

    /**
     * Owner given to VideoComponent.Factory.create. replaceHolderManager() reads it when the home
     * activity is injected.
     */
    private final LifecycleOwner owner;

    /**
     * The owner is stored before initialize runs, and initialize receives the same value as a
     * parameter.
     */
    private VideoComponentImpl(DaggerAppComponent appComponent,
        LifecycleOwner ownerParam) {
      this.appComponent = appComponent;
      this.owner = ownerParam;

      initialize(ownerParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Eleven entries: the three video view models plus the eight shared bindings.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11).put(InterestVideoHomeViewModel.class, ((Provider) interestVideoHomeViewModelProvider)).put(InterestVideoListViewModel.class, ((Provider) interestVideoListViewModelProvider)).put(VideoDetailViewModel.class, ((Provider) videoDetailViewModelProvider)).put(ShareViewModel.class, ((Provider) shareViewModelProvider)).put(FilterInfoViewModel.class, ((Provider) filterInfoViewModelProvider)).put(RefreshStateViewModel.class, ((Provider) RefreshStateViewModel_Factory.create())).put(SystemConfigurationViewModel.class, ((Provider) systemConfigurationViewModelProvider)).put(SaveFileToLocalViewModel.class, ((Provider) saveFileToLocalViewModelProvider)).put(BottomNavigationViewModel.class, ((Provider) BottomNavigationViewModel_Factory.create())).put(AccountStatusViewModel.class, ((Provider) accountStatusViewModelProvider)).put(AnalysisReportViewModel.class, ((Provider) analysisReportViewModelProvider)).build();
    }

    /**
     * New factory per call. The list activity ends up with two of them: its own, and the one
     * inside its DefaultVideoListProvider.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Two steps. newInstance constructs the provider with the cached coroutine scope, then
     * injectDefaultVideoListProvider sets its view-model factory field. The object is returned
     * only after both steps, so callers never receive it without the factory.
     */
    private DefaultVideoListProvider defaultVideoListProvider() {
      return injectDefaultVideoListProvider(DefaultVideoListProvider_Factory.newInstance(appComponent.providerCoroutineScopeProvider.get()));
    }

    /**
     * New manager per call, bound to the stored owner.
     */
    private ReplaceHolderManager replaceHolderManager() {
      return new ReplaceHolderManager(owner);
    }

    /**
     * Builds the filter, then the repository that reads it, then the three view models that read
     * the repository. That order is required.
     */
    private void initialize(final LifecycleOwner owner) {
      this.videoPageLocalFilterImplProvider = VideoPageLocalFilterImpl_Factory.create(appComponent.providePreferencesStoreProvider, appComponent.providerCoroutineScopeProvider);
      // The raw cast lets the provider of the concrete VideoPageLocalFilterImpl be passed where
      // the repository factory's parameter has a different Provider type argument.
      this.videoRepositoryProvider = VideoRepository_Factory.create(appComponent.providerVideoRemoteApiProvider, (Provider) videoPageLocalFilterImplProvider);
      // The home, list and detail view models below all read the same repository provider.
      this.interestVideoHomeViewModelProvider = InterestVideoHomeViewModel_Factory.create(videoRepositoryProvider);
      this.interestVideoListViewModelProvider = InterestVideoListViewModel_Factory.create(videoRepositoryProvider);
      this.videoDetailViewModelProvider = VideoDetailViewModel_Factory.create(videoRepositoryProvider);
      this.shareRepositoryProvider = ShareRepository_Factory.create(appComponent.provideCommonRemoteApiProvider);
      this.shareViewModelProvider = ShareViewModel_Factory.create(shareRepositoryProvider, appComponent.providerGsonProvider, appComponent.providePreferencesStoreProvider);
      this.filterInfoRepositoryProvider = FilterInfoRepository_Factory.create(appComponent.providerFilterInfoApiProvider);
      this.filterInfoViewModelProvider = FilterInfoViewModel_Factory.create(filterInfoRepositoryProvider);
      this.systemConfigurationRepositoryProvider = SystemConfigurationRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider, appComponent.providerGsonProvider);
      this.systemConfigurationViewModelProvider = SystemConfigurationViewModel_Factory.create(systemConfigurationRepositoryProvider);
      this.localFileRepositoryProvider = LocalFileRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider);
      this.saveFileToLocalViewModelProvider = SaveFileToLocalViewModel_Factory.create(localFileRepositoryProvider);
      this.accountStatusViewModelProvider = AccountStatusViewModel_Factory.create(appComponent.providerAppConfigurationProvider);
      this.analysisReportRepositoryProvider = AnalysisReportRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.providerGsonProvider);
      this.analysisReportViewModelProvider = AnalysisReportViewModel_Factory.create(analysisReportRepositoryProvider, appComponent.analysisDBHelperProvider, appComponent.providerCoroutineScopeProvider);
    }

    /**
     * Entry for the video list activity, which receives both a view-model factory and a list
     * provider.
     */
    @Override
    public void inject(VideoListActivity activity) {
      injectVideoListActivity(activity);
    }

    @Override
    public void inject(InterestVideoHomeActivity activity) {
      injectInterestVideoHomeActivity(activity);
    }

    @Override
    public void inject(InterestVideoCategoryFragment fragment) {
      injectInterestVideoCategoryFragment(fragment);
    }

    @Override
    public void inject(InterestVideoListFragment fragment) {
      injectInterestVideoListFragment(fragment);
    }

    /**
     * Field injection for the object constructed in defaultVideoListProvider(). It gets a factory
     * over this component's eleven-entry map.
     */
    @CanIgnoreReturnValue
    private DefaultVideoListProvider injectDefaultVideoListProvider(
        DefaultVideoListProvider instance) {
      DefaultVideoListProvider_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The activity gets a view-model factory plus a new DefaultVideoListProvider that holds its
     * own separate factory. Both are built over the same provider fields.
     */
    @CanIgnoreReturnValue
    private VideoListActivity injectVideoListActivity(VideoListActivity instance) {
      VideoListActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      VideoListActivity_MembersInjector.injectDefaultVideoListProvider(instance, defaultVideoListProvider());
      return instance;
    }

    /**
     * Like the attainment main fragment, this activity also gets a ReplaceHolderManager bound to
     * the component's owner.
     */
    @CanIgnoreReturnValue
    private InterestVideoHomeActivity injectInterestVideoHomeActivity(
        InterestVideoHomeActivity instance) {
      InterestVideoHomeActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      InterestVideoHomeActivity_MembersInjector.injectReplaceHolderManager(instance, replaceHolderManager());
      return instance;
    }

    /**
     * The category fragment gets only a factory.
     */
    @CanIgnoreReturnValue
    private InterestVideoCategoryFragment injectInterestVideoCategoryFragment(
        InterestVideoCategoryFragment instance) {
      InterestVideoCategoryFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The list fragment gets only a factory, which it can use for InterestVideoListViewModel among
     * the other keys.
     */
    @CanIgnoreReturnValue
    private InterestVideoListFragment injectInterestVideoListFragment(
        InterestVideoListFragment instance) {
      InterestVideoListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Child graph for refunds and invoices. Both repositories read the cached OrderRemoteApi, and
  // each feeds one view model, next to the eight shared bindings.
  private static final class OrderPageComponentImpl implements OrderPageComponent {
    private final DaggerAppComponent appComponent;

    private final OrderPageComponentImpl orderPageComponentImpl = this;

    /**
     * Nothing here caches the repository. It is read only by the refund view model provider.
     */
    private Provider<OrderRefundRepository> orderRefundRepositoryProvider;

    private Provider<RefundOrderViewModel> refundOrderViewModelProvider;

    /**
     * Nothing here caches the repository. It is read only by the invoice view model provider.
     */
    private Provider<OrderInvoiceRepository> orderInvoiceRepositoryProvider;

    private Provider<OrderInvoiceViewModel> orderInvoiceViewModelProvider;

    private Provider<ShareRepository> shareRepositoryProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<FilterInfoRepository> filterInfoRepositoryProvider;

    private Provider<FilterInfoViewModel> filterInfoViewModelProvider;

    private Provider<SystemConfigurationRepository> systemConfigurationRepositoryProvider;

    private Provider<SystemConfigurationViewModel> systemConfigurationViewModelProvider;

    private Provider<LocalFileRepository> localFileRepositoryProvider;

    private Provider<SaveFileToLocalViewModel> saveFileToLocalViewModelProvider;

    private Provider<AccountStatusViewModel> accountStatusViewModelProvider;

    private Provider<AnalysisReportRepository> analysisReportRepositoryProvider;

    private Provider<AnalysisReportViewModel> analysisReportViewModelProvider;

    /**
     * Fills every provider before returning, so inject calls never see a null field.
     */
    private OrderPageComponentImpl(DaggerAppComponent appComponent,
        LifecycleOwner lifecycleOwnerParam) {
      this.appComponent = appComponent;

      initialize(lifecycleOwnerParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Ten entries: the refund and invoice view models plus the eight shared bindings.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(RefundOrderViewModel.class, ((Provider) refundOrderViewModelProvider)).put(OrderInvoiceViewModel.class, ((Provider) orderInvoiceViewModelProvider)).put(ShareViewModel.class, ((Provider) shareViewModelProvider)).put(FilterInfoViewModel.class, ((Provider) filterInfoViewModelProvider)).put(RefreshStateViewModel.class, ((Provider) RefreshStateViewModel_Factory.create())).put(SystemConfigurationViewModel.class, ((Provider) systemConfigurationViewModelProvider)).put(SaveFileToLocalViewModel.class, ((Provider) saveFileToLocalViewModelProvider)).put(BottomNavigationViewModel.class, ((Provider) BottomNavigationViewModel_Factory.create())).put(AccountStatusViewModel.class, ((Provider) accountStatusViewModelProvider)).put(AnalysisReportViewModel.class, ((Provider) analysisReportViewModelProvider)).build();
    }

    /**
     * New factory per call. None of the three order screens shares one with another.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The two order repositories are independent, so only each one's position before its own view
     * model matters.
     */
    private void initialize(final LifecycleOwner owner) {
      this.orderRefundRepositoryProvider = OrderRefundRepository_Factory.create(appComponent.providerOrderRemoteApiProvider);
      this.refundOrderViewModelProvider = RefundOrderViewModel_Factory.create(orderRefundRepositoryProvider);
      this.orderInvoiceRepositoryProvider = OrderInvoiceRepository_Factory.create(appComponent.providerOrderRemoteApiProvider);
      this.orderInvoiceViewModelProvider = OrderInvoiceViewModel_Factory.create(orderInvoiceRepositoryProvider);
      this.shareRepositoryProvider = ShareRepository_Factory.create(appComponent.provideCommonRemoteApiProvider);
      this.shareViewModelProvider = ShareViewModel_Factory.create(shareRepositoryProvider, appComponent.providerGsonProvider, appComponent.providePreferencesStoreProvider);
      this.filterInfoRepositoryProvider = FilterInfoRepository_Factory.create(appComponent.providerFilterInfoApiProvider);
      this.filterInfoViewModelProvider = FilterInfoViewModel_Factory.create(filterInfoRepositoryProvider);
      this.systemConfigurationRepositoryProvider = SystemConfigurationRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider, appComponent.providerGsonProvider);
      this.systemConfigurationViewModelProvider = SystemConfigurationViewModel_Factory.create(systemConfigurationRepositoryProvider);
      this.localFileRepositoryProvider = LocalFileRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider);
      this.saveFileToLocalViewModelProvider = SaveFileToLocalViewModel_Factory.create(localFileRepositoryProvider);
      this.accountStatusViewModelProvider = AccountStatusViewModel_Factory.create(appComponent.providerAppConfigurationProvider);
      this.analysisReportRepositoryProvider = AnalysisReportRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.providerGsonProvider);
      this.analysisReportViewModelProvider = AnalysisReportViewModel_Factory.create(analysisReportRepositoryProvider, appComponent.analysisDBHelperProvider, appComponent.providerCoroutineScopeProvider);
    }

    @Override
    public void inject(RefundOrderActivity activity) {
      injectRefundOrderActivity(activity);
    }

    /**
     * Accepts the base type, so any subclass passed here gets only the fields declared on
     * BaseRefundDialogFragment.
     */
    @Override
    public void inject(BaseRefundDialogFragment fragment) {
      injectBaseRefundDialogFragment(fragment);
    }

    @Override
    public void inject(OrderInvoiceDialogFragment fragment) {
      injectOrderInvoiceDialogFragment(fragment);
    }

    /**
     * The refund activity gets only a factory over the ten-entry order map.
     */
    @CanIgnoreReturnValue
    private RefundOrderActivity injectRefundOrderActivity(RefundOrderActivity instance) {
      RefundOrderActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Sets the base class's view-model factory field.
     */
    @CanIgnoreReturnValue
    private BaseRefundDialogFragment injectBaseRefundDialogFragment(
        BaseRefundDialogFragment instance) {
      BaseRefundDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The invoice dialog gets only a factory.
     */
    @CanIgnoreReturnValue
    private OrderInvoiceDialogFragment injectOrderInvoiceDialogFragment(
        OrderInvoiceDialogFragment instance) {
      OrderInvoiceDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Largest child graph, for the college application screens. Eleven repositories over the cached
  // CollegeRemoteApi, two of them read by many view models, feed 26 college view models kept in
  // one map with the eight shared bindings. Most screens get only a view-model factory. Several
  // also get an EventAnalytics built over the configuration provider.
  private static final class CollegePageComponentImpl implements CollegePageComponent {
    private final DaggerAppComponent appComponent;

    private final CollegePageComponentImpl collegePageComponentImpl = this;

    /**
     * Read only by the score view model, together with the system-configuration repository.
     */
    private Provider<CollegeScoreRepository> collegeScoreRepositoryProvider;

    private Provider<CollegeScoreViewModel> collegeScoreViewModelProvider;

    /**
     * Read by twelve providers here: eleven college view models and SystemConfigurationViewModel.
     * It is therefore assigned at the very start of initialize.
     */
    private Provider<SystemConfigurationRepository> systemConfigurationRepositoryProvider;

    private Provider<SystemConfigurationViewModel> systemConfigurationViewModelProvider;

    private Provider<UniversityMajorViewModel> universityMajorViewModelProvider;

    /**
     * Read by the university major, major academy and academy view models. It is the only college
     * repository that also takes the Context and Gson.
     */
    private Provider<CollegeMajorAcademyRepository> collegeMajorAcademyRepositoryProvider;

    private Provider<CollegeMajorAcademyViewModel> collegeMajorAcademyViewModelProvider;

    /**
     * Shared by the entrance view model and the wish-info view model.
     */
    private Provider<CollegeEntranceRepository> collegeEntranceRepositoryProvider;

    private Provider<CollegeEntranceViewModel> collegeEntranceViewModelProvider;

    /**
     * Shared by the wish list view model and the own-volunteer view model.
     */
    private Provider<CollegeWishRepository> collegeWishRepositoryProvider;

    private Provider<CollegeWishInfoViewModel> collegeWishInfoViewModelProvider;

    private Provider<CollegeWishViewModel> collegeWishViewModelProvider;

    /**
     * Shared by the comprehensive academy and the comprehensive specialty view models.
     */
    private Provider<CollegeComprehensiveRepository> collegeComprehensiveRepositoryProvider;

    private Provider<CollegeComprehensiveAcademyViewModel> collegeComprehensiveAcademyViewModelProvider;

    private Provider<CollegeComprehensiveSpecialtyViewModel> collegeComprehensiveSpecialtyViewModelProvider;

    private Provider<CollegeOwnerVolunteerViewModel> collegeOwnerVolunteerViewModelProvider;

    private Provider<CollegeEntranceMenuViewModel> collegeEntranceMenuViewModelProvider;

    /**
     * Read only by the VIP order view model.
     */
    private Provider<CollegeOrderRepository> collegeOrderRepositoryProvider;

    private Provider<CollegeVipOrderViewModel> collegeVipOrderViewModelProvider;

    private Provider<CollegeAcademyViewModel> collegeAcademyViewModelProvider;

    /**
     * Read only by the subject view model.
     */
    private Provider<CollegeSelectSubjectRepository> collegeSelectSubjectRepositoryProvider;

    private Provider<CollegeSubjectViewModel> collegeSubjectViewModelProvider;

    private Provider<CollegeSubjectSearchViewModel> collegeSubjectSearchViewModelProvider;

    private Provider<ShareRepository> shareRepositoryProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<FilterInfoRepository> filterInfoRepositoryProvider;

    private Provider<FilterInfoViewModel> filterInfoViewModelProvider;

    private Provider<LocalFileRepository> localFileRepositoryProvider;

    private Provider<SaveFileToLocalViewModel> saveFileToLocalViewModelProvider;

    private Provider<AccountStatusViewModel> accountStatusViewModelProvider;

    private Provider<AnalysisReportRepository> analysisReportRepositoryProvider;

    private Provider<AnalysisReportViewModel> analysisReportViewModelProvider;

    private Provider<CollegeEntranceHomeViewModel> collegeEntranceHomeViewModelProvider;

    /**
     * Read only by the article view model.
     */
    private Provider<CollegeArticleRepository> collegeArticleRepositoryProvider;

    private Provider<CollegeArticleViewModel> collegeArticleViewModelProvider;

    /**
     * Filter processor over the cached preferences store and scope. Nothing here caches it, so
     * each LocalFilterRepository built gets its own.
     */
    private Provider<LocalFilterProcessorImpl> localFilterProcessorImplProvider;

    /**
     * Wraps the processor above. The article category view model is its only reader.
     */
    private Provider<LocalFilterRepository> localFilterRepositoryProvider;

    private Provider<CollegeArticleCategoryViewModel> collegeArticleCategoryViewModelProvider;

    /**
     * Shared by the enhance academy and the enhance specialty view models.
     */
    private Provider<CollegeEnhanceRepository> collegeEnhanceRepositoryProvider;

    private Provider<CollegeEnhanceAcademyViewModel> collegeEnhanceAcademyViewModelProvider;

    private Provider<CollegeEnhanceSpecialtyViewModel> collegeEnhanceSpecialtyViewModelProvider;

    /**
     * Read only by the career planning view model, together with the home repository.
     */
    private Provider<CollegeCareerRepository> collegeCareerRepositoryProvider;

    private Provider<CollegeCareerPlanningViewModel> collegeCareerPlanningViewModelProvider;

    /**
     * Read by four view models: volunteer info, career planning, entrance home and entrance menu.
     */
    private Provider<CollegeHomeRepository> collegeHomeRepositoryProvider;

    private Provider<CollegeVolunteerInfoViewModel> collegeVolunteerInfoViewModelProvider;

    private Provider<CollegeGuideViewModel> collegeGuideViewModelProvider;

    /**
     * initialize fills all providers here, so the 34-entry map is complete before any inject call.
     */
    private CollegePageComponentImpl(DaggerAppComponent appComponent,
        LifecycleOwner lifecycleOwnerParam) {
      this.appComponent = appComponent;

      initialize(lifecycleOwnerParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // 34 entries, matching the capacity given to the builder: 26 college view models and the
      // eight shared bindings. The CollegeEntranceFilter, VolunteerList, VolunteerDetail and
      // VolunteerLeaveMessage factories take no inputs, so they are created inline on every call,
      // like the refresh-state and bottom-navigation ones.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(34).put(CollegeVolunteerInfoViewModel.class, ((Provider) collegeVolunteerInfoViewModelProvider)).put(CollegeGuideViewModel.class, ((Provider) collegeGuideViewModelProvider)).put(CollegeEntranceFilterViewModel.class, ((Provider) CollegeEntranceFilterViewModel_Factory.create())).put(CollegeCareerPlanningViewModel.class, ((Provider) collegeCareerPlanningViewModelProvider)).put(CollegeEntranceHomeViewModel.class, ((Provider) collegeEntranceHomeViewModelProvider)).put(CollegeArticleViewModel.class, ((Provider) collegeArticleViewModelProvider)).put(CollegeArticleCategoryViewModel.class, ((Provider) collegeArticleCategoryViewModelProvider)).put(CollegeEnhanceAcademyViewModel.class, ((Provider) collegeEnhanceAcademyViewModelProvider)).put(CollegeEnhanceSpecialtyViewModel.class, ((Provider) collegeEnhanceSpecialtyViewModelProvider)).put(CollegeScoreViewModel.class, ((Provider) collegeScoreViewModelProvider)).put(UniversityMajorViewModel.class, ((Provider) universityMajorViewModelProvider)).put(CollegeMajorAcademyViewModel.class, ((Provider) collegeMajorAcademyViewModelProvider)).put(CollegeEntranceViewModel.class, ((Provider) collegeEntranceViewModelProvider)).put(CollegeWishInfoViewModel.class, ((Provider) collegeWishInfoViewModelProvider)).put(CollegeWishViewModel.class, ((Provider) collegeWishViewModelProvider)).put(CollegeComprehensiveAcademyViewModel.class, ((Provider) collegeComprehensiveAcademyViewModelProvider)).put(CollegeComprehensiveSpecialtyViewModel.class, ((Provider) collegeComprehensiveSpecialtyViewModelProvider)).put(VolunteerListViewModel.class, ((Provider) VolunteerListViewModel_Factory.create())).put(VolunteerDetailViewModel.class, ((Provider) VolunteerDetailViewModel_Factory.create())).put(VolunteerLeaveMessageViewModel.class, ((Provider) VolunteerLeaveMessageViewModel_Factory.create())).put(CollegeOwnerVolunteerViewModel.class, ((Provider) collegeOwnerVolunteerViewModelProvider)).put(CollegeEntranceMenuViewModel.class, ((Provider) collegeEntranceMenuViewModelProvider)).put(CollegeVipOrderViewModel.class, ((Provider) collegeVipOrderViewModelProvider)).put(CollegeAcademyViewModel.class, ((Provider) collegeAcademyViewModelProvider)).put(CollegeSubjectViewModel.class, ((Provider) collegeSubjectViewModelProvider)).put(CollegeSubjectSearchViewModel.class, ((Provider) collegeSubjectSearchViewModelProvider)).put(ShareViewModel.class, ((Provider) shareViewModelProvider)).put(FilterInfoViewModel.class, ((Provider) filterInfoViewModelProvider)).put(RefreshStateViewModel.class, ((Provider) RefreshStateViewModel_Factory.create())).put(SystemConfigurationViewModel.class, ((Provider) systemConfigurationViewModelProvider)).put(SaveFileToLocalViewModel.class, ((Provider) saveFileToLocalViewModelProvider)).put(BottomNavigationViewModel.class, ((Provider) BottomNavigationViewModel_Factory.create())).put(AccountStatusViewModel.class, ((Provider) accountStatusViewModelProvider)).put(AnalysisReportViewModel.class, ((Provider) analysisReportViewModelProvider)).build();
    }

    /**
     * New factory per call. With more than fifty screens injected here, each still gets its own
     * factory over the same provider fields.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * New EventAnalytics on each call. Each one wraps the same cached configuration provider, so
     * analytics objects differ per screen but share their configuration.
     */
    private EventAnalytics eventAnalytics() {
      return new EventAnalytics(appComponent.providerAppConfigurationProvider.get());
    }

    /**
     * Ordered by dependency, not by field order. The home and system-configuration repositories
     * come first because twelve college view models read one or both of them, and every other
     * repository sits right before its readers.
     */
    private void initialize(final LifecycleOwner owner) {
      this.collegeHomeRepositoryProvider = CollegeHomeRepository_Factory.create(appComponent.providerCollegeRemoteApiProvider);
      this.systemConfigurationRepositoryProvider = SystemConfigurationRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider, appComponent.providerGsonProvider);
      // Volunteer info combines both of the early repositories.
      this.collegeVolunteerInfoViewModelProvider = CollegeVolunteerInfoViewModel_Factory.create(collegeHomeRepositoryProvider, systemConfigurationRepositoryProvider);
      // The guide view model needs only system configuration.
      this.collegeGuideViewModelProvider = CollegeGuideViewModel_Factory.create(systemConfigurationRepositoryProvider);
      this.collegeCareerRepositoryProvider = CollegeCareerRepository_Factory.create(appComponent.providerCollegeRemoteApiProvider);
      // Career planning reads its own repository plus the shared home repository.
      this.collegeCareerPlanningViewModelProvider = CollegeCareerPlanningViewModel_Factory.create(collegeCareerRepositoryProvider, collegeHomeRepositoryProvider);
      // Entrance home takes the root's Gson along with the home repository.
      this.collegeEntranceHomeViewModelProvider = CollegeEntranceHomeViewModel_Factory.create(collegeHomeRepositoryProvider, appComponent.providerGsonProvider);
      this.collegeArticleRepositoryProvider = CollegeArticleRepository_Factory.create(appComponent.providerCollegeRemoteApiProvider);
      this.collegeArticleViewModelProvider = CollegeArticleViewModel_Factory.create(collegeArticleRepositoryProvider);
      this.localFilterProcessorImplProvider = LocalFilterProcessorImpl_Factory.create(appComponent.providePreferencesStoreProvider, appComponent.providerCoroutineScopeProvider);
      // The raw cast passes the processor implementation's provider where the repository factory's
      // parameter has a different Provider type argument.
      this.localFilterRepositoryProvider = LocalFilterRepository_Factory.create((Provider) localFilterProcessorImplProvider);
      this.collegeArticleCategoryViewModelProvider = CollegeArticleCategoryViewModel_Factory.create(localFilterRepositoryProvider);
      this.collegeEnhanceRepositoryProvider = CollegeEnhanceRepository_Factory.create(appComponent.providerCollegeRemoteApiProvider);
      this.collegeEnhanceAcademyViewModelProvider = CollegeEnhanceAcademyViewModel_Factory.create(collegeEnhanceRepositoryProvider);
      this.collegeEnhanceSpecialtyViewModelProvider = CollegeEnhanceSpecialtyViewModel_Factory.create(collegeEnhanceRepositoryProvider);
      this.collegeScoreRepositoryProvider = CollegeScoreRepository_Factory.create(appComponent.providerCollegeRemoteApiProvider);
      this.collegeScoreViewModelProvider = CollegeScoreViewModel_Factory.create(collegeScoreRepositoryProvider, systemConfigurationRepositoryProvider);
      // Needs the Context and Gson in addition to the API. The three view models reading it are
      // assigned further down, so it must stay above them.
      this.collegeMajorAcademyRepositoryProvider = CollegeMajorAcademyRepository_Factory.create(appComponent.providerCollegeRemoteApiProvider, appComponent.applicationContextProvider, appComponent.providerGsonProvider);
      this.universityMajorViewModelProvider = UniversityMajorViewModel_Factory.create(systemConfigurationRepositoryProvider, collegeMajorAcademyRepositoryProvider);
      this.collegeMajorAcademyViewModelProvider = CollegeMajorAcademyViewModel_Factory.create(collegeMajorAcademyRepositoryProvider, systemConfigurationRepositoryProvider);
      // Assigned before the entrance and wish-info view models that read it.
      this.collegeEntranceRepositoryProvider = CollegeEntranceRepository_Factory.create(appComponent.providerCollegeRemoteApiProvider);
      this.collegeEntranceViewModelProvider = CollegeEntranceViewModel_Factory.create(collegeEntranceRepositoryProvider, systemConfigurationRepositoryProvider);
      this.collegeWishInfoViewModelProvider = CollegeWishInfoViewModel_Factory.create(collegeEntranceRepositoryProvider);
      // Assigned before the wish view model and, further down, the own-volunteer view model.
      this.collegeWishRepositoryProvider = CollegeWishRepository_Factory.create(appComponent.providerCollegeRemoteApiProvider);
      this.collegeWishViewModelProvider = CollegeWishViewModel_Factory.create(collegeWishRepositoryProvider);
      // Assigned before the comprehensive academy and specialty view models that read it.
      this.collegeComprehensiveRepositoryProvider = CollegeComprehensiveRepository_Factory.create(appComponent.providerCollegeRemoteApiProvider);
      this.collegeComprehensiveAcademyViewModelProvider = CollegeComprehensiveAcademyViewModel_Factory.create(collegeComprehensiveRepositoryProvider);
      this.collegeComprehensiveSpecialtyViewModelProvider = CollegeComprehensiveSpecialtyViewModel_Factory.create(collegeComprehensiveRepositoryProvider);
      this.collegeOwnerVolunteerViewModelProvider = CollegeOwnerVolunteerViewModel_Factory.create(collegeWishRepositoryProvider, systemConfigurationRepositoryProvider);
      // The entrance menu is the only college view model that reads the cached personal database
      // helper. It also reads both early repositories.
      this.collegeEntranceMenuViewModelProvider = CollegeEntranceMenuViewModel_Factory.create(appComponent.personalDBHelperProvider, collegeHomeRepositoryProvider, systemConfigurationRepositoryProvider);
      // Assigned just before its single reader, the VIP order view model.
      this.collegeOrderRepositoryProvider = CollegeOrderRepository_Factory.create(appComponent.providerCollegeRemoteApiProvider);
      this.collegeVipOrderViewModelProvider = CollegeVipOrderViewModel_Factory.create(collegeOrderRepositoryProvider);
      this.collegeAcademyViewModelProvider = CollegeAcademyViewModel_Factory.create(collegeMajorAcademyRepositoryProvider, systemConfigurationRepositoryProvider);
      // Assigned just before its single reader, the subject view model.
      this.collegeSelectSubjectRepositoryProvider = CollegeSelectSubjectRepository_Factory.create(appComponent.providerCollegeRemoteApiProvider);
      this.collegeSubjectViewModelProvider = CollegeSubjectViewModel_Factory.create(collegeSelectSubjectRepositoryProvider, systemConfigurationRepositoryProvider);
      // The subject search view model takes only the Context and no repository.
      this.collegeSubjectSearchViewModelProvider = CollegeSubjectSearchViewModel_Factory.create(appComponent.applicationContextProvider);
      this.shareRepositoryProvider = ShareRepository_Factory.create(appComponent.provideCommonRemoteApiProvider);
      this.shareViewModelProvider = ShareViewModel_Factory.create(shareRepositoryProvider, appComponent.providerGsonProvider, appComponent.providePreferencesStoreProvider);
      this.filterInfoRepositoryProvider = FilterInfoRepository_Factory.create(appComponent.providerFilterInfoApiProvider);
      this.filterInfoViewModelProvider = FilterInfoViewModel_Factory.create(filterInfoRepositoryProvider);
      // Reuses the system-configuration repository provider assigned at the top instead of making
      // a second one, unlike the other children, which assign it just before this view model.
      this.systemConfigurationViewModelProvider = SystemConfigurationViewModel_Factory.create(systemConfigurationRepositoryProvider);
      this.localFileRepositoryProvider = LocalFileRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider);
      this.saveFileToLocalViewModelProvider = SaveFileToLocalViewModel_Factory.create(localFileRepositoryProvider);
      this.accountStatusViewModelProvider = AccountStatusViewModel_Factory.create(appComponent.providerAppConfigurationProvider);
      this.analysisReportRepositoryProvider = AnalysisReportRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.providerGsonProvider);
      this.analysisReportViewModelProvider = AnalysisReportViewModel_Factory.create(analysisReportRepositoryProvider, appComponent.analysisDBHelperProvider, appComponent.providerCoroutineScopeProvider);
    }

    /**
     * Entry for the preference guide activity, which also receives analytics.
     */
    @Override
    public void inject(CollegePreferenceGuideActivity activity) {
      injectCollegePreferenceGuideActivity(activity);
    }

    @Override
    public void inject(CollegePreferenceGuideDialogFragment fragment) {
      injectCollegePreferenceGuideDialogFragment(fragment);
    }

    /**
     * Accepts the base type. An instance of any subclass passed here gets only the base class's
     * view-model factory.
     */
    @Override
    public void inject(BaseCollegeGuideDialogFragment fragment) {
      injectBaseCollegeGuideDialogFragment(fragment);
    }

    @Override
    public void inject(CollegeEntranceActivity activity) {
      injectCollegeEntranceActivity(activity);
    }

    /**
     * Accepts the base type. Only the base popup's factory field is set, whatever subclass is
     * passed.
     */
    @Override
    public void inject(BaseCollegeFilterPopupFragment fragment) {
      injectBaseCollegeFilterPopupFragment(fragment);
    }

    @Override
    public void inject(CollegeEntranceStatementFragmentDialog fragment) {
      injectCollegeEntranceStatementFragmentDialog(fragment);
    }

    @Override
    public void inject(CollegeCareerPlanningActivity activity) {
      injectCollegeCareerPlanningActivity(activity);
    }

    @Override
    public void inject(CareerPlanningDetailActivity activity) {
      injectCareerPlanningDetailActivity(activity);
    }

    @Override
    public void inject(AppointmentModeFragmentDialog fragment) {
      injectAppointmentModeFragmentDialog(fragment);
    }

    @Override
    public void inject(CollegeEntranceHomeFragment fragment) {
      injectCollegeEntranceHomeFragment(fragment);
    }

    @Override
    public void inject(CollegeEntranceHomeHeaderFragment fragment) {
      injectCollegeEntranceHomeHeaderFragment(fragment);
    }

    /**
     * Accepts the base type. The feature subclasses that have their own inject overloads are
     * routed separately below.
     */
    @Override
    public void inject(BaseCollegeFeatureActivity activity) {
      injectBaseCollegeFeatureActivity(activity);
    }

    @Override
    public void inject(CollegeEnhanceHomeActivity activity) {
      injectCollegeEnhanceHomeActivity(activity);
    }

    @Override
    public void inject(CollegeArticleListFragment fragment) {
      injectCollegeArticleListFragment(fragment);
    }

    @Override
    public void inject(CollegeArticleDetailActivity activity) {
      injectCollegeArticleDetailActivity(activity);
    }

    @Override
    public void inject(CollegeArticleContentFragment fragment) {
      injectCollegeArticleContentFragment(fragment);
    }

    @Override
    public void inject(CollegeArticleCategoryFragment fragment) {
      injectCollegeArticleCategoryFragment(fragment);
    }

    @Override
    public void inject(NewestPolicyActivity activity) {
      injectNewestPolicyActivity(activity);
    }

    /**
     * A subclass of the feature activity with its own overload. Its helper still sets only the
     * base class's factory field.
     */
    @Override
    public void inject(CollegeEnhanceArticleActivity activity) {
      injectCollegeEnhanceArticleActivity(activity);
    }

    @Override
    public void inject(EnhanceAcademyActivity activity) {
      injectEnhanceAcademyActivity(activity);
    }

    @Override
    public void inject(AcademySpecialtyActivity activity) {
      injectAcademySpecialtyActivity(activity);
    }

    @Override
    public void inject(CollegeApplyGroupFragmentDialog fragment) {
      injectCollegeApplyGroupFragmentDialog(fragment);
    }

    @Override
    public void inject(EnhanceSpecialtyActivity activity) {
      injectEnhanceSpecialtyActivity(activity);
    }

    @Override
    public void inject(EnhanceSpecialtyAcademyActivity activity) {
      injectEnhanceSpecialtyAcademyActivity(activity);
    }

    @Override
    public void inject(ProvinceRankQueryFragment fragment) {
      injectProvinceRankQueryFragment(fragment);
    }

    @Override
    public void inject(ProvinceGradeLineFragment fragment) {
      injectProvinceGradeLineFragment(fragment);
    }

    @Override
    public void inject(UniversityMajorListActivity activity) {
      injectUniversityMajorListActivity(activity);
    }

    @Override
    public void inject(MajorAcademyListActivity activity) {
      injectMajorAcademyListActivity(activity);
    }

    @Override
    public void inject(CollegeContentListFragment fragment) {
      injectCollegeContentListFragment(fragment);
    }

    @Override
    public void inject(CollegeEnrollmentPlanFragment fragment) {
      injectCollegeEnrollmentPlanFragment(fragment);
    }

    @Override
    public void inject(CollegeMatriculateHistoryContentFragment fragment) {
      injectCollegeMatriculateHistoryContentFragment(fragment);
    }

    @Override
    public void inject(CollegeWishListActivity activity) {
      injectCollegeWishListActivity(activity);
    }

    @Override
    public void inject(WishSortListFragmentDialog fragment) {
      injectWishSortListFragmentDialog(fragment);
    }

    @Override
    public void inject(CollegeDeleteDialogFragment fragment) {
      injectCollegeDeleteDialogFragment(fragment);
    }

    @Override
    public void inject(CollegeCalendarFragment fragment) {
      injectCollegeCalendarFragment(fragment);
    }

    @Override
    public void inject(VolunteerListActivity activity) {
      injectVolunteerListActivity(activity);
    }

    @Override
    public void inject(QuicksortVolunteerDialogFragment fragment) {
      injectQuicksortVolunteerDialogFragment(fragment);
    }

    @Override
    public void inject(VolunteerDetailActivity activity) {
      injectVolunteerDetailActivity(activity);
    }

    @Override
    public void inject(VolunteerDetailContentFragment fragment) {
      injectVolunteerDetailContentFragment(fragment);
    }

    @Override
    public void inject(VolunteerLeaveMessageDialogFragment fragment) {
      injectVolunteerLeaveMessageDialogFragment(fragment);
    }

    @Override
    public void inject(CollegeOwnerVolunteerActivity activity) {
      injectCollegeOwnerVolunteerActivity(activity);
    }

    @Override
    public void inject(CollegeOwnerVolunteerContentFragment fragment) {
      injectCollegeOwnerVolunteerContentFragment(fragment);
    }

    @Override
    public void inject(CollegeEntranceHomeMenuFragment fragment) {
      injectCollegeEntranceHomeMenuFragment(fragment);
    }

    @Override
    public void inject(CollegeVipOrderActivity activity) {
      injectCollegeVipOrderActivity(activity);
    }

    @Override
    public void inject(CollegeVipOrderModifyDialogFragment fragment) {
      injectCollegeVipOrderModifyDialogFragment(fragment);
    }

    @Override
    public void inject(CollegeVipExchangeWebPage collegeVipExchangeWebPage) {
      injectCollegeVipExchangeWebPage(collegeVipExchangeWebPage);
    }

    @Override
    public void inject(CollegeAcademyListActivity activity) {
      injectCollegeAcademyListActivity(activity);
    }

    @Override
    public void inject(CollegeAcademyMajorListActivity activity) {
      injectCollegeAcademyMajorListActivity(activity);
    }

    @Override
    public void inject(CollegeAiEntranceActivity activity) {
      injectCollegeAiEntranceActivity(activity);
    }

    /**
     * Accepts the base type. Only BaseCollegeFillFragmentDialog's factory field is set.
     */
    @Override
    public void inject(BaseCollegeFillFragmentDialog fragment) {
      injectBaseCollegeFillFragmentDialog(fragment);
    }

    @Override
    public void inject(
        CollegeOwnerVolunteerAdditionDialogFragment collegeOwnerVolunteerAdditionDialogFragment) {
      injectCollegeOwnerVolunteerAdditionDialogFragment(collegeOwnerVolunteerAdditionDialogFragment);
    }

    @Override
    public void inject(CollegeSubjectHomeActivity activity) {
      injectCollegeSubjectHomeActivity(activity);
    }

    @Override
    public void inject(CollegeSubjectSelectCourseActivity activity) {
      injectCollegeSubjectSelectCourseActivity(activity);
    }

    @Override
    public void inject(CollegeSubjectAcademyActivity activity) {
      injectCollegeSubjectAcademyActivity(activity);
    }

    @Override
    public void inject(CollegeSubjectMajorActivity activity) {
      injectCollegeSubjectMajorActivity(activity);
    }

    /**
     * Accepts the base type. Subject detail subclasses passed here get only the base class's
     * factory field.
     */
    @Override
    public void inject(BaseCollegeSubjectDetailActivity activity) {
      injectBaseCollegeSubjectDetailActivity(activity);
    }

    /**
     * Gets a factory and a new EventAnalytics. Both are fresh objects for this one activity.
     */
    @CanIgnoreReturnValue
    private CollegePreferenceGuideActivity injectCollegePreferenceGuideActivity(
        CollegePreferenceGuideActivity instance) {
      CollegePreferenceGuideActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      CollegePreferenceGuideActivity_MembersInjector.injectEventAnalytics(instance, eventAnalytics());
      return instance;
    }

    /**
     * The dialog version of the guide gets only a factory, without analytics.
     */
    @CanIgnoreReturnValue
    private CollegePreferenceGuideDialogFragment injectCollegePreferenceGuideDialogFragment(
        CollegePreferenceGuideDialogFragment instance) {
      CollegePreferenceGuideDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Sets the base guide dialog's factory field.
     */
    @CanIgnoreReturnValue
    private BaseCollegeGuideDialogFragment injectBaseCollegeGuideDialogFragment(
        BaseCollegeGuideDialogFragment instance) {
      BaseCollegeGuideDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Gets a factory and a new EventAnalytics, like the other tracked college screens.
     */
    @CanIgnoreReturnValue
    private CollegeEntranceActivity injectCollegeEntranceActivity(CollegeEntranceActivity instance
        ) {
      CollegeEntranceActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      CollegeEntranceActivity_MembersInjector.injectEventAnalytics(instance, eventAnalytics());
      return instance;
    }

    /**
     * Sets the base popup's factory field.
     */
    @CanIgnoreReturnValue
    private BaseCollegeFilterPopupFragment injectBaseCollegeFilterPopupFragment(
        BaseCollegeFilterPopupFragment instance) {
      BaseCollegeFilterPopupFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The statement dialog gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeEntranceStatementFragmentDialog injectCollegeEntranceStatementFragmentDialog(
        CollegeEntranceStatementFragmentDialog instance) {
      CollegeEntranceStatementFragmentDialog_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The career planning activity gets a factory and a new EventAnalytics.
     */
    @CanIgnoreReturnValue
    private CollegeCareerPlanningActivity injectCollegeCareerPlanningActivity(
        CollegeCareerPlanningActivity instance) {
      CollegeCareerPlanningActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      CollegeCareerPlanningActivity_MembersInjector.injectEventAnalytics(instance, eventAnalytics());
      return instance;
    }

    /**
     * The career detail activity also gets analytics, built from the same cached configuration
     * provider.
     */
    @CanIgnoreReturnValue
    private CareerPlanningDetailActivity injectCareerPlanningDetailActivity(
        CareerPlanningDetailActivity instance) {
      CareerPlanningDetailActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      CareerPlanningDetailActivity_MembersInjector.injectEventAnalytics(instance, eventAnalytics());
      return instance;
    }

    /**
     * The appointment dialog gets only a factory.
     */
    @CanIgnoreReturnValue
    private AppointmentModeFragmentDialog injectAppointmentModeFragmentDialog(
        AppointmentModeFragmentDialog instance) {
      AppointmentModeFragmentDialog_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The entrance home fragment gets a factory and a new EventAnalytics.
     */
    @CanIgnoreReturnValue
    private CollegeEntranceHomeFragment injectCollegeEntranceHomeFragment(
        CollegeEntranceHomeFragment instance) {
      CollegeEntranceHomeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      CollegeEntranceHomeFragment_MembersInjector.injectEventAnalytics(instance, eventAnalytics());
      return instance;
    }

    /**
     * The header fragment gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeEntranceHomeHeaderFragment injectCollegeEntranceHomeHeaderFragment(
        CollegeEntranceHomeHeaderFragment instance) {
      CollegeEntranceHomeHeaderFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Sets the factory field declared on BaseCollegeFeatureActivity.
     */
    @CanIgnoreReturnValue
    private BaseCollegeFeatureActivity injectBaseCollegeFeatureActivity(
        BaseCollegeFeatureActivity instance) {
      BaseCollegeFeatureActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The factory field is declared on BaseCollegeFeatureActivity, so its injector sets it. The
     * enhance home activity's own injector then adds the analytics field.
     */
    @CanIgnoreReturnValue
    private CollegeEnhanceHomeActivity injectCollegeEnhanceHomeActivity(
        CollegeEnhanceHomeActivity instance) {
      BaseCollegeFeatureActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      CollegeEnhanceHomeActivity_MembersInjector.injectEventAnalytics(instance, eventAnalytics());
      return instance;
    }

    /**
     * The article list fragment gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeArticleListFragment injectCollegeArticleListFragment(
        CollegeArticleListFragment instance) {
      CollegeArticleListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The article detail activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeArticleDetailActivity injectCollegeArticleDetailActivity(
        CollegeArticleDetailActivity instance) {
      CollegeArticleDetailActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The article content fragment gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeArticleContentFragment injectCollegeArticleContentFragment(
        CollegeArticleContentFragment instance) {
      CollegeArticleContentFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The category fragment gets only a factory. Its CollegeArticleCategoryViewModel key is the
     * one backed by the local filter chain.
     */
    @CanIgnoreReturnValue
    private CollegeArticleCategoryFragment injectCollegeArticleCategoryFragment(
        CollegeArticleCategoryFragment instance) {
      CollegeArticleCategoryFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The policy activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private NewestPolicyActivity injectNewestPolicyActivity(NewestPolicyActivity instance) {
      NewestPolicyActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Only the base feature activity's factory field is set. No injector of this subclass is
     * called.
     */
    @CanIgnoreReturnValue
    private CollegeEnhanceArticleActivity injectCollegeEnhanceArticleActivity(
        CollegeEnhanceArticleActivity instance) {
      BaseCollegeFeatureActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Same base-only injection as the other feature subclasses.
     */
    @CanIgnoreReturnValue
    private EnhanceAcademyActivity injectEnhanceAcademyActivity(EnhanceAcademyActivity instance) {
      BaseCollegeFeatureActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Same base-only injection, through the feature activity's injector.
     */
    @CanIgnoreReturnValue
    private AcademySpecialtyActivity injectAcademySpecialtyActivity(AcademySpecialtyActivity instance
        ) {
      BaseCollegeFeatureActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The apply-group dialog gets a factory and a new EventAnalytics.
     */
    @CanIgnoreReturnValue
    private CollegeApplyGroupFragmentDialog injectCollegeApplyGroupFragmentDialog(
        CollegeApplyGroupFragmentDialog instance) {
      CollegeApplyGroupFragmentDialog_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      CollegeApplyGroupFragmentDialog_MembersInjector.injectEventAnalytics(instance, eventAnalytics());
      return instance;
    }

    /**
     * Only the base feature activity's factory field is set.
     */
    @CanIgnoreReturnValue
    private EnhanceSpecialtyActivity injectEnhanceSpecialtyActivity(EnhanceSpecialtyActivity instance
        ) {
      BaseCollegeFeatureActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Only the base feature activity's factory field is set.
     */
    @CanIgnoreReturnValue
    private EnhanceSpecialtyAcademyActivity injectEnhanceSpecialtyAcademyActivity(
        EnhanceSpecialtyAcademyActivity instance) {
      BaseCollegeFeatureActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The rank query fragment gets a factory and a new EventAnalytics.
     */
    @CanIgnoreReturnValue
    private ProvinceRankQueryFragment injectProvinceRankQueryFragment(
        ProvinceRankQueryFragment instance) {
      ProvinceRankQueryFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      ProvinceRankQueryFragment_MembersInjector.injectEventAnalytics(instance, eventAnalytics());
      return instance;
    }

    /**
     * The grade line fragment gets only a factory.
     */
    @CanIgnoreReturnValue
    private ProvinceGradeLineFragment injectProvinceGradeLineFragment(
        ProvinceGradeLineFragment instance) {
      ProvinceGradeLineFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The university major list gets a factory and a new EventAnalytics.
     */
    @CanIgnoreReturnValue
    private UniversityMajorListActivity injectUniversityMajorListActivity(
        UniversityMajorListActivity instance) {
      UniversityMajorListActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      UniversityMajorListActivity_MembersInjector.injectEventAnalytics(instance, eventAnalytics());
      return instance;
    }

    /**
     * The major academy list gets only a factory.
     */
    @CanIgnoreReturnValue
    private MajorAcademyListActivity injectMajorAcademyListActivity(
        MajorAcademyListActivity instance) {
      MajorAcademyListActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The content list fragment gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeContentListFragment injectCollegeContentListFragment(
        CollegeContentListFragment instance) {
      CollegeContentListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The enrollment plan fragment gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeEnrollmentPlanFragment injectCollegeEnrollmentPlanFragment(
        CollegeEnrollmentPlanFragment instance) {
      CollegeEnrollmentPlanFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The matriculation history fragment gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeMatriculateHistoryContentFragment injectCollegeMatriculateHistoryContentFragment(
        CollegeMatriculateHistoryContentFragment instance) {
      CollegeMatriculateHistoryContentFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The wish list activity gets a factory and a new EventAnalytics.
     */
    @CanIgnoreReturnValue
    private CollegeWishListActivity injectCollegeWishListActivity(CollegeWishListActivity instance) {
      CollegeWishListActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      CollegeWishListActivity_MembersInjector.injectEventAnalytics(instance, eventAnalytics());
      return instance;
    }

    /**
     * The wish sort dialog gets only a factory.
     */
    @CanIgnoreReturnValue
    private WishSortListFragmentDialog injectWishSortListFragmentDialog(
        WishSortListFragmentDialog instance) {
      WishSortListFragmentDialog_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The delete dialog gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeDeleteDialogFragment injectCollegeDeleteDialogFragment(
        CollegeDeleteDialogFragment instance) {
      CollegeDeleteDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The calendar fragment gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeCalendarFragment injectCollegeCalendarFragment(CollegeCalendarFragment instance) {
      CollegeCalendarFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The volunteer list activity gets only a factory. Its VolunteerListViewModel key uses an
     * input-free factory.
     */
    @CanIgnoreReturnValue
    private VolunteerListActivity injectVolunteerListActivity(VolunteerListActivity instance) {
      VolunteerListActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The quicksort dialog gets only a factory.
     */
    @CanIgnoreReturnValue
    private QuicksortVolunteerDialogFragment injectQuicksortVolunteerDialogFragment(
        QuicksortVolunteerDialogFragment instance) {
      QuicksortVolunteerDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The volunteer detail activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private VolunteerDetailActivity injectVolunteerDetailActivity(VolunteerDetailActivity instance) {
      VolunteerDetailActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The volunteer detail content fragment gets only a factory.
     */
    @CanIgnoreReturnValue
    private VolunteerDetailContentFragment injectVolunteerDetailContentFragment(
        VolunteerDetailContentFragment instance) {
      VolunteerDetailContentFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The leave-message dialog gets only a factory. Its VolunteerLeaveMessageViewModel key uses an
     * input-free factory.
     */
    @CanIgnoreReturnValue
    private VolunteerLeaveMessageDialogFragment injectVolunteerLeaveMessageDialogFragment(
        VolunteerLeaveMessageDialogFragment instance) {
      VolunteerLeaveMessageDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The own-volunteer activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeOwnerVolunteerActivity injectCollegeOwnerVolunteerActivity(
        CollegeOwnerVolunteerActivity instance) {
      CollegeOwnerVolunteerActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The own-volunteer content fragment gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeOwnerVolunteerContentFragment injectCollegeOwnerVolunteerContentFragment(
        CollegeOwnerVolunteerContentFragment instance) {
      CollegeOwnerVolunteerContentFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The menu fragment gets only a factory. CollegeEntranceMenuViewModel is the key in it that
     * reaches the personal database helper.
     */
    @CanIgnoreReturnValue
    private CollegeEntranceHomeMenuFragment injectCollegeEntranceHomeMenuFragment(
        CollegeEntranceHomeMenuFragment instance) {
      CollegeEntranceHomeMenuFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The VIP order activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeVipOrderActivity injectCollegeVipOrderActivity(CollegeVipOrderActivity instance) {
      CollegeVipOrderActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The VIP order modify dialog gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeVipOrderModifyDialogFragment injectCollegeVipOrderModifyDialogFragment(
        CollegeVipOrderModifyDialogFragment instance) {
      CollegeVipOrderModifyDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Three fields: a factory, plus the cached configuration provider and Gson taken straight from
     * the root, so the page sees the same objects as every other injectee.
     */
    @CanIgnoreReturnValue
    private CollegeVipExchangeWebPage injectCollegeVipExchangeWebPage(
        CollegeVipExchangeWebPage instance) {
      CollegeVipExchangeWebPage_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      CollegeVipExchangeWebPage_MembersInjector.injectConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      CollegeVipExchangeWebPage_MembersInjector.injectGson(instance, appComponent.providerGsonProvider.get());
      return instance;
    }

    /**
     * The academy list activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeAcademyListActivity injectCollegeAcademyListActivity(
        CollegeAcademyListActivity instance) {
      CollegeAcademyListActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The academy major list activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeAcademyMajorListActivity injectCollegeAcademyMajorListActivity(
        CollegeAcademyMajorListActivity instance) {
      CollegeAcademyMajorListActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The AI entrance activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeAiEntranceActivity injectCollegeAiEntranceActivity(
        CollegeAiEntranceActivity instance) {
      CollegeAiEntranceActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Sets the base fill dialog's factory field.
     */
    @CanIgnoreReturnValue
    private BaseCollegeFillFragmentDialog injectBaseCollegeFillFragmentDialog(
        BaseCollegeFillFragmentDialog instance) {
      BaseCollegeFillFragmentDialog_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The volunteer addition dialog gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeOwnerVolunteerAdditionDialogFragment injectCollegeOwnerVolunteerAdditionDialogFragment(
        CollegeOwnerVolunteerAdditionDialogFragment instance) {
      CollegeOwnerVolunteerAdditionDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The subject home activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeSubjectHomeActivity injectCollegeSubjectHomeActivity(
        CollegeSubjectHomeActivity instance) {
      CollegeSubjectHomeActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The course selection activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeSubjectSelectCourseActivity injectCollegeSubjectSelectCourseActivity(
        CollegeSubjectSelectCourseActivity instance) {
      CollegeSubjectSelectCourseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The subject academy activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeSubjectAcademyActivity injectCollegeSubjectAcademyActivity(
        CollegeSubjectAcademyActivity instance) {
      CollegeSubjectAcademyActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The subject major activity gets only a factory.
     */
    @CanIgnoreReturnValue
    private CollegeSubjectMajorActivity injectCollegeSubjectMajorActivity(
        CollegeSubjectMajorActivity instance) {
      CollegeSubjectMajorActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Sets the base subject detail activity's factory field.
     */
    @CanIgnoreReturnValue
    private BaseCollegeSubjectDetailActivity injectBaseCollegeSubjectDetailActivity(
        BaseCollegeSubjectDetailActivity instance) {
      BaseCollegeSubjectDetailActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Child graph for the home page. City-info, home-page and banner repositories over the cached
  // MainHomeRemoteApi feed three home view models. Every fragment also gets the configuration
  // provider, and the two page fragments additionally get a new HomePageInfoImpl.
  private static final class HomePageComponentImpl implements HomePageComponent {
    private final DaggerAppComponent appComponent;

    private final HomePageComponentImpl homePageComponentImpl = this;

    /**
     * Read only by the home page view model.
     */
    private Provider<CityInfoRepository> cityInfoRepositoryProvider;

    private Provider<HomePageViewModel> homePageViewModelProvider;

    /**
     * Shared by the course and header view models.
     */
    private Provider<HomePageRepository> homePageRepositoryProvider;

    private Provider<HomeCourseViewModel> homeCourseViewModelProvider;

    /**
     * Read only by the header view model.
     */
    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<HomeHeaderViewModel> homeHeaderViewModelProvider;

    private Provider<ShareRepository> shareRepositoryProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<FilterInfoRepository> filterInfoRepositoryProvider;

    private Provider<FilterInfoViewModel> filterInfoViewModelProvider;

    private Provider<SystemConfigurationRepository> systemConfigurationRepositoryProvider;

    private Provider<SystemConfigurationViewModel> systemConfigurationViewModelProvider;

    private Provider<LocalFileRepository> localFileRepositoryProvider;

    private Provider<SaveFileToLocalViewModel> saveFileToLocalViewModelProvider;

    private Provider<AccountStatusViewModel> accountStatusViewModelProvider;

    private Provider<AnalysisReportRepository> analysisReportRepositoryProvider;

    private Provider<AnalysisReportViewModel> analysisReportViewModelProvider;

    /**
     * Takes no owner. Everything it needs comes from the root.
     */
    private HomePageComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Eleven entries: the three home view models plus the eight shared bindings.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11).put(HomePageViewModel.class, ((Provider) homePageViewModelProvider)).put(HomeCourseViewModel.class, ((Provider) homeCourseViewModelProvider)).put(HomeHeaderViewModel.class, ((Provider) homeHeaderViewModelProvider)).put(ShareViewModel.class, ((Provider) shareViewModelProvider)).put(FilterInfoViewModel.class, ((Provider) filterInfoViewModelProvider)).put(RefreshStateViewModel.class, ((Provider) RefreshStateViewModel_Factory.create())).put(SystemConfigurationViewModel.class, ((Provider) systemConfigurationViewModelProvider)).put(SaveFileToLocalViewModel.class, ((Provider) saveFileToLocalViewModelProvider)).put(BottomNavigationViewModel.class, ((Provider) BottomNavigationViewModel_Factory.create())).put(AccountStatusViewModel.class, ((Provider) accountStatusViewModelProvider)).put(AnalysisReportViewModel.class, ((Provider) analysisReportViewModelProvider)).build();
    }

    /**
     * New factory per call. One fragment below receives two of them.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * New HomePageInfoImpl on each call over the cached preferences store and scope, so each page
     * fragment holds its own.
     */
    private HomePageInfoImpl homePageInfoImpl() {
      return new HomePageInfoImpl(appComponent.providePreferencesStoreProvider.get(), appComponent.providerCoroutineScopeProvider.get());
    }

    /**
     * The three repositories each sit just before the view models that read them.
     */
    private void initialize() {
      this.cityInfoRepositoryProvider = CityInfoRepository_Factory.create(appComponent.provideMainHomeRemoteApiProvider);
      // The home page view model reads the cached configuration provider as well as city info.
      this.homePageViewModelProvider = HomePageViewModel_Factory.create(appComponent.providerAppConfigurationProvider, cityInfoRepositoryProvider);
      this.homePageRepositoryProvider = HomePageRepository_Factory.create(appComponent.provideMainHomeRemoteApiProvider);
      this.homeCourseViewModelProvider = HomeCourseViewModel_Factory.create(homePageRepositoryProvider);
      this.bannerRepositoryProvider = BannerRepository_Factory.create(appComponent.provideMainHomeRemoteApiProvider);
      // The header view model combines the banner repository with the home-page repository
      // assigned earlier.
      this.homeHeaderViewModelProvider = HomeHeaderViewModel_Factory.create(bannerRepositoryProvider, homePageRepositoryProvider);
      this.shareRepositoryProvider = ShareRepository_Factory.create(appComponent.provideCommonRemoteApiProvider);
      this.shareViewModelProvider = ShareViewModel_Factory.create(shareRepositoryProvider, appComponent.providerGsonProvider, appComponent.providePreferencesStoreProvider);
      this.filterInfoRepositoryProvider = FilterInfoRepository_Factory.create(appComponent.providerFilterInfoApiProvider);
      this.filterInfoViewModelProvider = FilterInfoViewModel_Factory.create(filterInfoRepositoryProvider);
      this.systemConfigurationRepositoryProvider = SystemConfigurationRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider, appComponent.providerGsonProvider);
      this.systemConfigurationViewModelProvider = SystemConfigurationViewModel_Factory.create(systemConfigurationRepositoryProvider);
      this.localFileRepositoryProvider = LocalFileRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider);
      this.saveFileToLocalViewModelProvider = SaveFileToLocalViewModel_Factory.create(localFileRepositoryProvider);
      this.accountStatusViewModelProvider = AccountStatusViewModel_Factory.create(appComponent.providerAppConfigurationProvider);
      this.analysisReportRepositoryProvider = AnalysisReportRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.providerGsonProvider);
      this.analysisReportViewModelProvider = AnalysisReportViewModel_Factory.create(analysisReportRepositoryProvider, appComponent.analysisDBHelperProvider, appComponent.providerCoroutineScopeProvider);
    }

    @Override
    public void inject(HomePageFragment fragment) {
      injectHomePageFragment(fragment);
    }

    @Override
    public void inject(HomePageNewFragment fragment) {
      injectHomePageNewFragment(fragment);
    }

    @Override
    public void inject(HomePageHeaderFragment fragment) {
      injectHomePageHeaderFragment(fragment);
    }

    @Override
    public void inject(HomePageHeaderNewFragment fragment) {
      injectHomePageHeaderNewFragment(fragment);
    }

    @Override
    public void inject(HomeCourseListFragment fragment) {
      injectHomeCourseListFragment(fragment);
    }

    @Override
    public void inject(HomeContentNewFragment fragment) {
      injectHomeContentNewFragment(fragment);
    }

    @Override
    public void inject(HomeRecommendFragment fragment) {
      injectHomeRecommendFragment(fragment);
    }

    @Override
    public void inject(HomeRecommendNewFragment fragment) {
      injectHomeRecommendNewFragment(fragment);
    }

    /**
     * Three fields: a factory, the cached configuration provider and a fresh page-info object.
     */
    @CanIgnoreReturnValue
    private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
      HomePageFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      HomePageFragment_MembersInjector.injectAppConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      HomePageFragment_MembersInjector.injectPageInfo(instance, homePageInfoImpl());
      return instance;
    }

    /**
     * Same three fields as the older page fragment, each from the same sources.
     */
    @CanIgnoreReturnValue
    private HomePageNewFragment injectHomePageNewFragment(HomePageNewFragment instance) {
      HomePageNewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      HomePageNewFragment_MembersInjector.injectAppConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      HomePageNewFragment_MembersInjector.injectPageInfo(instance, homePageInfoImpl());
      return instance;
    }

    /**
     * A factory plus the configuration provider, without page info.
     */
    @CanIgnoreReturnValue
    private HomePageHeaderFragment injectHomePageHeaderFragment(HomePageHeaderFragment instance) {
      HomePageHeaderFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      HomePageHeaderFragment_MembersInjector.injectAppConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      return instance;
    }

    /**
     * A factory plus the configuration provider, without page info.
     */
    @CanIgnoreReturnValue
    private HomePageHeaderNewFragment injectHomePageHeaderNewFragment(
        HomePageHeaderNewFragment instance) {
      HomePageHeaderNewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      HomePageHeaderNewFragment_MembersInjector.injectAppConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      return instance;
    }

    /**
     * The factory goes into the field set by injectVmFactory rather than injectViewModelFactory.
     */
    @CanIgnoreReturnValue
    private HomeCourseListFragment injectHomeCourseListFragment(HomeCourseListFragment instance) {
      HomeCourseListFragment_MembersInjector.injectVmFactory(instance, daggerViewModelFactory());
      HomeCourseListFragment_MembersInjector.injectAppConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      return instance;
    }

    /**
     * Two view-model factory fields are set, each from its own daggerViewModelFactory() call, so
     * the fragment holds two distinct factory objects over the same providers.
     */
    @CanIgnoreReturnValue
    private HomeContentNewFragment injectHomeContentNewFragment(HomeContentNewFragment instance) {
      HomeContentNewFragment_MembersInjector.injectVmFactory(instance, daggerViewModelFactory());
      HomeContentNewFragment_MembersInjector.injectAppConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      HomeContentNewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * A factory plus the configuration provider.
     */
    @CanIgnoreReturnValue
    private HomeRecommendFragment injectHomeRecommendFragment(HomeRecommendFragment instance) {
      HomeRecommendFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      HomeRecommendFragment_MembersInjector.injectAppConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      return instance;
    }

    /**
     * A factory plus the configuration provider.
     */
    @CanIgnoreReturnValue
    private HomeRecommendNewFragment injectHomeRecommendNewFragment(
        HomeRecommendNewFragment instance) {
      HomeRecommendNewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      HomeRecommendNewFragment_MembersInjector.injectAppConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      return instance;
    }
  }

  // Child graph for the main shell, login and sharing. MainViewModel takes no inputs, the login
  // view model reads AccountOperateRepository, and ShareInfoHandleFragment gets a set of three
  // share-info consumers. LoginStateHelper and RequireLoginStateParser are injected here too,
  // directly from root singletons.
  private static final class MainPageComponentImpl implements MainPageComponent {
    private final DaggerAppComponent appComponent;

    private final MainPageComponentImpl mainPageComponentImpl = this;

    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * Nothing here caches the repository. The login view model is its only reader.
     */
    private Provider<AccountOperateRepository> accountOperateRepositoryProvider;

    private Provider<AuthLoginViewModel> authLoginViewModelProvider;

    private Provider<ShareRepository> shareRepositoryProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<FilterInfoRepository> filterInfoRepositoryProvider;

    private Provider<FilterInfoViewModel> filterInfoViewModelProvider;

    private Provider<SystemConfigurationRepository> systemConfigurationRepositoryProvider;

    private Provider<SystemConfigurationViewModel> systemConfigurationViewModelProvider;

    private Provider<LocalFileRepository> localFileRepositoryProvider;

    private Provider<SaveFileToLocalViewModel> saveFileToLocalViewModelProvider;

    private Provider<AccountStatusViewModel> accountStatusViewModelProvider;

    private Provider<AnalysisReportRepository> analysisReportRepositoryProvider;

    private Provider<AnalysisReportViewModel> analysisReportViewModelProvider;

    private MainPageComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Ten entries: the main and login view models plus the eight shared bindings.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(MainViewModel.class, ((Provider) mainViewModelProvider)).put(AuthLoginViewModel.class, ((Provider) authLoginViewModelProvider)).put(ShareViewModel.class, ((Provider) shareViewModelProvider)).put(FilterInfoViewModel.class, ((Provider) filterInfoViewModelProvider)).put(RefreshStateViewModel.class, ((Provider) RefreshStateViewModel_Factory.create())).put(SystemConfigurationViewModel.class, ((Provider) systemConfigurationViewModelProvider)).put(SaveFileToLocalViewModel.class, ((Provider) saveFileToLocalViewModelProvider)).put(BottomNavigationViewModel.class, ((Provider) BottomNavigationViewModel_Factory.create())).put(AccountStatusViewModel.class, ((Provider) accountStatusViewModelProvider)).put(AnalysisReportViewModel.class, ((Provider) analysisReportViewModelProvider)).build();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * New consumer on each call, built over the cached coroutine scope and preferences store.
     */
    private CompatOldShareInfoConsume compatOldShareInfoConsume() {
      return new CompatOldShareInfoConsume(appComponent.providerCoroutineScopeProvider.get(), appComponent.providePreferencesStoreProvider.get());
    }

    /**
     * Builds a new set on each call with three consumers. Two take no inputs and are created with
     * new; the third comes from compatOldShareInfoConsume(). As a Set it gives callers no ordering
     * guarantee.
     */
    private Set<IShareInfoConsumer> setOfIShareInfoConsumer() {
      return SetBuilder.<IShareInfoConsumer>newSetBuilder(3).add(new AttainmentShareInfoConsumer()).add(compatOldShareInfoConsume()).add(new CollegeShareInfoConsumer()).build();
    }

    private void initialize() {
      // MainViewModel's factory takes no providers, unlike the other view models here.
      this.mainViewModelProvider = MainViewModel_Factory.create();
      this.accountOperateRepositoryProvider = AccountOperateRepository_Factory.create(appComponent.providerAccountOperateApiProvider);
      // Reads the repository assigned on the line above.
      this.authLoginViewModelProvider = AuthLoginViewModel_Factory.create(accountOperateRepositoryProvider);
      this.shareRepositoryProvider = ShareRepository_Factory.create(appComponent.provideCommonRemoteApiProvider);
      this.shareViewModelProvider = ShareViewModel_Factory.create(shareRepositoryProvider, appComponent.providerGsonProvider, appComponent.providePreferencesStoreProvider);
      this.filterInfoRepositoryProvider = FilterInfoRepository_Factory.create(appComponent.providerFilterInfoApiProvider);
      this.filterInfoViewModelProvider = FilterInfoViewModel_Factory.create(filterInfoRepositoryProvider);
      this.systemConfigurationRepositoryProvider = SystemConfigurationRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider, appComponent.providerGsonProvider);
      this.systemConfigurationViewModelProvider = SystemConfigurationViewModel_Factory.create(systemConfigurationRepositoryProvider);
      this.localFileRepositoryProvider = LocalFileRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider);
      this.saveFileToLocalViewModelProvider = SaveFileToLocalViewModel_Factory.create(localFileRepositoryProvider);
      this.accountStatusViewModelProvider = AccountStatusViewModel_Factory.create(appComponent.providerAppConfigurationProvider);
      this.analysisReportRepositoryProvider = AnalysisReportRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.providerGsonProvider);
      this.analysisReportViewModelProvider = AnalysisReportViewModel_Factory.create(analysisReportRepositoryProvider, appComponent.analysisDBHelperProvider, appComponent.providerCoroutineScopeProvider);
    }

    @Override
    public void inject(ShareInfoHandleFragment fragment) {
      injectShareInfoHandleFragment(fragment);
    }

    @Override
    public void inject(AnalysisReportFragment fragment) {
      injectAnalysisReportFragment(fragment);
    }

    /**
     * Entry for a non-UI helper, which receives root singletons rather than a view-model factory.
     */
    @Override
    public void inject(LoginStateHelper loginHelper) {
      injectLoginStateHelper(loginHelper);
    }

    @Override
    public void inject(RequireLoginStateParser requireLoginStateParser) {
      injectRequireLoginStateParser(requireLoginStateParser);
    }

    @Override
    public void inject(PhoneNumberAuthLoginFragment fragment) {
      injectPhoneNumberAuthLoginFragment(fragment);
    }

    @Override
    public void inject(PrivacyProtocolAffirmFragmentDialog dialog) {
      injectPrivacyProtocolAffirmFragmentDialog(dialog);
    }

    /**
     * Both fields are fresh objects for this fragment: the consumer set and a view-model factory,
     * whose injector method is named injectViewModeFactory.
     */
    @CanIgnoreReturnValue
    private ShareInfoHandleFragment injectShareInfoHandleFragment(ShareInfoHandleFragment instance) {
      ShareInfoHandleFragment_MembersInjector.injectConsumerSet(instance, setOfIShareInfoConsumer());
      ShareInfoHandleFragment_MembersInjector.injectViewModeFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * A factory plus the cached configuration provider.
     */
    @CanIgnoreReturnValue
    private AnalysisReportFragment injectAnalysisReportFragment(AnalysisReportFragment instance) {
      AnalysisReportFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      AnalysisReportFragment_MembersInjector.injectConfigurationProvider(instance, appComponent.providerAppConfigurationProvider.get());
      return instance;
    }

    /**
     * The helper gets the cached personal database helper and the shared coroutine scope, the same
     * objects every other injectee of those types receives.
     */
    @CanIgnoreReturnValue
    private LoginStateHelper injectLoginStateHelper(LoginStateHelper instance) {
      LoginStateHelper_MembersInjector.injectPersonalDBHelper(instance, appComponent.personalDBHelperProvider.get());
      LoginStateHelper_MembersInjector.injectCoroutineScope(instance, appComponent.providerCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * Gets only the cached configuration provider.
     */
    @CanIgnoreReturnValue
    private RequireLoginStateParser injectRequireLoginStateParser(
        RequireLoginStateParser instance) {
      RequireLoginStateParser_MembersInjector.injectAppConfig(instance, appComponent.providerAppConfigurationProvider.get());
      return instance;
    }

    /**
     * The login fragment gets a factory, which can build AuthLoginViewModel.
     */
    @CanIgnoreReturnValue
    private PhoneNumberAuthLoginFragment injectPhoneNumberAuthLoginFragment(
        PhoneNumberAuthLoginFragment instance) {
      PhoneNumberAuthLoginFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * The privacy dialog gets only a factory.
     */
    @CanIgnoreReturnValue
    private PrivacyProtocolAffirmFragmentDialog injectPrivacyProtocolAffirmFragmentDialog(
        PrivacyProtocolAffirmFragmentDialog instance) {
      PrivacyProtocolAffirmFragmentDialog_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Child graph with only the eight shared ViewModel bindings. It serves the save-picture dialog
  // plus two helpers that take root singletons directly.
  private static final class CommonPageComponentImpl implements CommonPageComponent {
    private final DaggerAppComponent appComponent;

    private final CommonPageComponentImpl commonPageComponentImpl = this;

    private Provider<ShareRepository> shareRepositoryProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<FilterInfoRepository> filterInfoRepositoryProvider;

    private Provider<FilterInfoViewModel> filterInfoViewModelProvider;

    private Provider<SystemConfigurationRepository> systemConfigurationRepositoryProvider;

    private Provider<SystemConfigurationViewModel> systemConfigurationViewModelProvider;

    private Provider<LocalFileRepository> localFileRepositoryProvider;

    private Provider<SaveFileToLocalViewModel> saveFileToLocalViewModelProvider;

    private Provider<AccountStatusViewModel> accountStatusViewModelProvider;

    private Provider<AnalysisReportRepository> analysisReportRepositoryProvider;

    private Provider<AnalysisReportViewModel> analysisReportViewModelProvider;

    private CommonPageComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Eight entries, the shared bindings only. A ViewModel class outside these keys is not in
      // this map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(ShareViewModel.class, ((Provider) shareViewModelProvider)).put(FilterInfoViewModel.class, ((Provider) filterInfoViewModelProvider)).put(RefreshStateViewModel.class, ((Provider) RefreshStateViewModel_Factory.create())).put(SystemConfigurationViewModel.class, ((Provider) systemConfigurationViewModelProvider)).put(SaveFileToLocalViewModel.class, ((Provider) saveFileToLocalViewModelProvider)).put(BottomNavigationViewModel.class, ((Provider) BottomNavigationViewModel_Factory.create())).put(AccountStatusViewModel.class, ((Provider) accountStatusViewModelProvider)).put(AnalysisReportViewModel.class, ((Provider) analysisReportViewModelProvider)).build();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same wiring as the shared part of every other child, ordered repository before view model.
     */
    private void initialize() {
      this.shareRepositoryProvider = ShareRepository_Factory.create(appComponent.provideCommonRemoteApiProvider);
      this.shareViewModelProvider = ShareViewModel_Factory.create(shareRepositoryProvider, appComponent.providerGsonProvider, appComponent.providePreferencesStoreProvider);
      this.filterInfoRepositoryProvider = FilterInfoRepository_Factory.create(appComponent.providerFilterInfoApiProvider);
      this.filterInfoViewModelProvider = FilterInfoViewModel_Factory.create(filterInfoRepositoryProvider);
      this.systemConfigurationRepositoryProvider = SystemConfigurationRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider, appComponent.providerGsonProvider);
      this.systemConfigurationViewModelProvider = SystemConfigurationViewModel_Factory.create(systemConfigurationRepositoryProvider);
      this.localFileRepositoryProvider = LocalFileRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider);
      this.saveFileToLocalViewModelProvider = SaveFileToLocalViewModel_Factory.create(localFileRepositoryProvider);
      this.accountStatusViewModelProvider = AccountStatusViewModel_Factory.create(appComponent.providerAppConfigurationProvider);
      this.analysisReportRepositoryProvider = AnalysisReportRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.providerGsonProvider);
      this.analysisReportViewModelProvider = AnalysisReportViewModel_Factory.create(analysisReportRepositoryProvider, appComponent.analysisDBHelperProvider, appComponent.providerCoroutineScopeProvider);
    }

    @Override
    public void inject(BottomSavePicDialogFragment fragment) {
      injectBottomSavePicDialogFragment(fragment);
    }

    @Override
    public void inject(EventStatisticHelper eventStatisticHelper) {
      injectEventStatisticHelper(eventStatisticHelper);
    }

    /**
     * Entry for ConfigProvider.Inner, which gets store and configuration fields rather than view
     * models.
     */
    @Override
    public void inject(ConfigProvider.Inner inner) {
      injectInner(inner);
    }

    /**
     * Both fields come straight from root singletons. The Inner object receives no view-model
     * factory.
     */
    @CanIgnoreReturnValue
    private ConfigProvider.Inner injectInner(ConfigProvider.Inner instance) {
      ConfigProvider_Inner_MembersInjector.injectStore(instance, appComponent.providePreferencesStoreProvider.get());
      ConfigProvider_Inner_MembersInjector.injectConfig(instance, appComponent.providerAppConfigurationProvider.get());
      return instance;
    }

    /**
     * The save-picture dialog gets a factory over the eight shared bindings, which include
     * SaveFileToLocalViewModel.
     */
    @CanIgnoreReturnValue
    private BottomSavePicDialogFragment injectBottomSavePicDialogFragment(
        BottomSavePicDialogFragment instance) {
      BottomSavePicDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    /**
     * Three root singletons: the analytics database helper, the personal database helper and the
     * coroutine scope.
     */
    @CanIgnoreReturnValue
    private EventStatisticHelper injectEventStatisticHelper(EventStatisticHelper instance) {
      EventStatisticHelper_MembersInjector.injectDbHelper(instance, appComponent.analysisDBHelperProvider.get());
      EventStatisticHelper_MembersInjector.injectUserDB(instance, appComponent.personalDBHelperProvider.get());
      EventStatisticHelper_MembersInjector.injectScope(instance, appComponent.providerCoroutineScopeProvider.get());
      return instance;
    }
  }

  // Child graph with only the eight shared ViewModel bindings, serving two Inner helper classes.
  // One gets the store and configuration provider; the other gets a view-model factory.
  private static final class CompatProviderComponentImpl implements CompatProviderComponent {
    private final DaggerAppComponent appComponent;

    private final CompatProviderComponentImpl compatProviderComponentImpl = this;

    private Provider<ShareRepository> shareRepositoryProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<FilterInfoRepository> filterInfoRepositoryProvider;

    private Provider<FilterInfoViewModel> filterInfoViewModelProvider;

    private Provider<SystemConfigurationRepository> systemConfigurationRepositoryProvider;

    private Provider<SystemConfigurationViewModel> systemConfigurationViewModelProvider;

    private Provider<LocalFileRepository> localFileRepositoryProvider;

    private Provider<SaveFileToLocalViewModel> saveFileToLocalViewModelProvider;

    private Provider<AccountStatusViewModel> accountStatusViewModelProvider;

    private Provider<AnalysisReportRepository> analysisReportRepositoryProvider;

    private Provider<AnalysisReportViewModel> analysisReportViewModelProvider;

    private CompatProviderComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Eight entries, the same shared bindings as the common page component.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(ShareViewModel.class, ((Provider) shareViewModelProvider)).put(FilterInfoViewModel.class, ((Provider) filterInfoViewModelProvider)).put(RefreshStateViewModel.class, ((Provider) RefreshStateViewModel_Factory.create())).put(SystemConfigurationViewModel.class, ((Provider) systemConfigurationViewModelProvider)).put(SaveFileToLocalViewModel.class, ((Provider) saveFileToLocalViewModelProvider)).put(BottomNavigationViewModel.class, ((Provider) BottomNavigationViewModel_Factory.create())).put(AccountStatusViewModel.class, ((Provider) accountStatusViewModelProvider)).put(AnalysisReportViewModel.class, ((Provider) analysisReportViewModelProvider)).build();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize() {
      this.shareRepositoryProvider = ShareRepository_Factory.create(appComponent.provideCommonRemoteApiProvider);
      this.shareViewModelProvider = ShareViewModel_Factory.create(shareRepositoryProvider, appComponent.providerGsonProvider, appComponent.providePreferencesStoreProvider);
      this.filterInfoRepositoryProvider = FilterInfoRepository_Factory.create(appComponent.providerFilterInfoApiProvider);
      this.filterInfoViewModelProvider = FilterInfoViewModel_Factory.create(filterInfoRepositoryProvider);
      this.systemConfigurationRepositoryProvider = SystemConfigurationRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider, appComponent.providerGsonProvider);
      this.systemConfigurationViewModelProvider = SystemConfigurationViewModel_Factory.create(systemConfigurationRepositoryProvider);
      this.localFileRepositoryProvider = LocalFileRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.applicationContextProvider);
      this.saveFileToLocalViewModelProvider = SaveFileToLocalViewModel_Factory.create(localFileRepositoryProvider);
      this.accountStatusViewModelProvider = AccountStatusViewModel_Factory.create(appComponent.providerAppConfigurationProvider);
      this.analysisReportRepositoryProvider = AnalysisReportRepository_Factory.create(appComponent.provideCommonRemoteApiProvider, appComponent.providerGsonProvider);
      this.analysisReportViewModelProvider = AnalysisReportViewModel_Factory.create(analysisReportRepositoryProvider, appComponent.analysisDBHelperProvider, appComponent.providerCoroutineScopeProvider);
    }

    @Override
    public void inject(CompatConfigProvider.Inner inner) {
      injectInner(inner);
    }

    @Override
    public void inject(CompatViewModelProvider.Inner inner) {
      injectInner2(inner);
    }

    /**
     * Both fields come from root singletons, so this Inner shares its store and configuration
     * provider with every other injectee.
     */
    @CanIgnoreReturnValue
    private CompatConfigProvider.Inner injectInner(CompatConfigProvider.Inner instance) {
      CompatConfigProvider_Inner_MembersInjector.injectStore(instance, appComponent.providePreferencesStoreProvider.get());
      CompatConfigProvider_Inner_MembersInjector.injectConfig(instance, appComponent.providerAppConfigurationProvider.get());
      return instance;
    }

    /**
     * Gets a factory over the eight shared bindings only.
     */
    @CanIgnoreReturnValue
    private CompatViewModelProvider.Inner injectInner2(CompatViewModelProvider.Inner instance) {
      CompatViewModelProvider_Inner_MembersInjector.injectVmFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

  // Stateless implementation of AppComponent.Factory. factory() hands out a new one on each call.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context appContext) {
      // A null Context fails here with a NullPointerException, before any provider is set up.
      Preconditions.checkNotNull(appContext);
      // Each call builds a complete, independent graph with its own cached singletons.
      return new DaggerAppComponent(appContext);
    }
  }
}
