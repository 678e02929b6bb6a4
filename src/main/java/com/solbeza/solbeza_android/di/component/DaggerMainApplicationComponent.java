/*
 * Wires dependencies into the app's activities, fragments and presenters with Dagger. A caller
 * fills the Builder with an ActivityCommonlyModule and an ApplicationComponent, calls build, asks
 * for appDataComponent or accountComponent, and then passes a view to one of that component's
 * inject overloads. The root holds a memoized Context provider and a Retrofit provider that defers
 * to ApplicationComponent. Each nested component turns that Retrofit into memoized API services,
 * shared only within that nested instance. Each inject call builds new presenters, sets their API
 * field, and writes them with SpUtils and ToastUtils into the view; for activities the base-class
 * fields are written first.
 */
package com.solbeza.solbeza_android.di.component;

import android.content.Context;

import com.lorlerex.di.component.ApplicationComponent;
import com.lorlerex.presenter.RequestPermissionsPresenter;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.di.module.AccountModule;
import com.solbeza.solbeza_android.di.module.AccountModule_ProvideAccountApiServiceFactory;
import com.solbeza.solbeza_android.di.module.AccountModule_ProvideAppDataApiServiceFactory;
import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule;
import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule_ProvideActivityFactory;
import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule_ProvideContextFactory;
import com.solbeza.solbeza_android.di.module.AppDataModule;
import com.solbeza.solbeza_android.di.module.AppDataModule_ProvideAboutBuyApiServiceFactory;
import com.solbeza.solbeza_android.di.module.AppDataModule_ProvideAccountApiServiceFactory;
import com.solbeza.solbeza_android.di.module.AppDataModule_ProvideAiTalkApiServiceFactory;
import com.solbeza.solbeza_android.di.module.AppDataModule_ProvideAppDataApiServiceFactory;
import com.solbeza.solbeza_android.di.module.AppDataModule_ProvideShiftClassApiServiceFactory;
import com.solbeza.solbeza_android.di.module.AppDataModule_ProvideShiftCourseApiServiceFactory;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.api.AiTalkApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;
import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ActivityNotificationPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ActivityNotificationPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ActivityNotificationPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AddBuyCourseListPresent;
import com.solbeza.solbeza_android.mvp.presenter.AddBuyCourseListPresent_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AddBuyCourseListPresent_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AddContactPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AddContactPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AddContactPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AiServicePresenter;
import com.solbeza.solbeza_android.mvp.presenter.AiServicePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AiServicePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ArticleCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ArticleCollectPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ArticleCollectPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ArticleDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ArticleDetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ArticleDetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ArticleListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ArticleListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ArticleListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AssessmentShowPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AssessmentShowPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AssessmentShowPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AttainmentSearchPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AttainmentSearchPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AttainmentSearchPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CampusDistancePresenter;
import com.solbeza.solbeza_android.mvp.presenter.CampusDistancePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CampusDistancePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CheckOriginalClassOtherStagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.CheckOriginalClassOtherStagePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CheckOriginalClassOtherStagePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CollectedArticleListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CollectedArticleListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CollectedArticleListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CollectedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CollectedCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CollectedCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefaultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefaultPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefaultPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ContactsListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ContactsListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ContactsListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CouponPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CouponPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CouponPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CouponSelectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CouponSelectPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CouponSelectPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.Course1V1DetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.Course1V1DetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.Course1V1DetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseArrangementCalenderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseArrangementCalenderPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseArrangementCalenderPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CoursePlanListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePlanListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CoursePlanListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseSchedule1v1Presenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseSchedule1v1Presenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseSchedule1v1Presenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseSystemNotificationPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseSystemNotificationPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseSystemNotificationPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CreatePayOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CreatePayOrderPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CreatePayOrderPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DeleteMessagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeleteMessagePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DeleteMessagePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DeleteOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeleteOrderPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DeleteOrderPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DeletePaymentPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeletePaymentPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DeletePaymentPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DeletePresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeletePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DeletePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ExamOrderListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ExamOrderListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ExamOrderListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.FeedBackPresenter;
import com.solbeza.solbeza_android.mvp.presenter.FeedBackPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.FeedBackPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.FunVideoSubjectListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.FunVideoSubjectListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.FunVideoSubjectListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetBuyCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetBuyCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetBuyCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetClassTransferInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassTransferInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetClassTransferInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponExplainPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponExplainPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponPopupInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponPopupInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponPopupInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetCoursePlanTimetableListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCoursePlanTimetableListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetCoursePlanTimetableListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetGradeSelectionPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetGradeSelectionPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetGradeSelectionPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetMoneyOffActivityBarStylePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetMoneyOffActivityBarStylePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetMoneyOffActivityBarStylePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCurrentIndexMenuPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCurrentIndexMenuPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCurrentIndexMenuPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassRecordPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassRecordPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassRecordPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseRecordPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseRecordPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseRecordPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetClassListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetClassListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetClassListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePageContentPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageContentPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePageContentPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePageCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageCoursePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePageCoursePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePageOnlineCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageOnlineCoursePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePageOnlineCoursePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePagePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePagePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePageSearchPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageSearchPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePageSearchPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.InitAccountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.InitAccountPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.InitAccountPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.InviteRegisterActivityOpenQueryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.InviteRegisterActivityOpenQueryPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.InviteRegisterActivityOpenQueryPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.JPushInitPresenter;
import com.solbeza.solbeza_android.mvp.presenter.JPushInitPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.JPushInitPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.LectureNotePresenter;
import com.solbeza.solbeza_android.mvp.presenter.LectureNotePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.LectureNotePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.LogoutPresenter;
import com.solbeza.solbeza_android.mvp.presenter.LogoutPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.LogoutPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.MessageStatisticsPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MessageStatisticsPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.MessageStatisticsPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.NearSchoolPresenter;
import com.solbeza.solbeza_android.mvp.presenter.NearSchoolPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.NearSchoolPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.OnLineAreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OnLineAreaPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.OnLineAreaPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.OrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.OrderPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.OrderStatePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderStatePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.OrderStatePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.PasswordUpdatePresenter;
import com.solbeza.solbeza_android.mvp.presenter.PasswordUpdatePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.PasswordUpdatePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.PersonalCenterTipPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PersonalCenterTipPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.PersonalCenterTipPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.Prepay1v1CourseOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.Prepay1v1CourseOrderPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.Prepay1v1CourseOrderPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.PrivacyAgreementPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PrivacyAgreementPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.PrivacyAgreementPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.QueryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.QueryPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.QueryPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.RegisterLoginPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RegisterLoginPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.RegisterLoginPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ResetPhonePresenter;
import com.solbeza.solbeza_android.mvp.presenter.ResetPhonePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ResetPhonePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ShiftCourseConfirmPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ShiftCourseConfirmPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ShiftCourseConfirmPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.TeacherListPresent;
import com.solbeza.solbeza_android.mvp.presenter.TeacherListPresent_Factory;
import com.solbeza.solbeza_android.mvp.presenter.TeacherListPresent_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.TeacherRelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherRelatedCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.TeacherRelatedCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.UpdateContactPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpdateContactPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.UpdateContactPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.VerifyOldPhonePresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyOldPhonePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.VerifyOldPhonePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.VerifyUserNamePresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyUserNamePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.VerifyUserNamePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1DetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1DetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1ListFilterActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1ListFilterActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.CourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.CourseDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.NewCourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.NewCourseDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.OnLineRightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.OnLineRightChooseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseDetailFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseDetailFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ExamAppointmentDialogFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ExamAppointmentDialogFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.HomePage1V1Fragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.HomePage1V1Fragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.NewCourseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.NewCourseFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.OnLineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.OnLineCourseFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.HomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.HomeSearchActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NearbySchoolActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NearbySchoolActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewTeacherDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewTeacherDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.SchoolDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.SchoolDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.WebActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoClassifyListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoClassifyListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.ArticleSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.ArticleSearchListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.AttainmentSearchFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.AttainmentSearchFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.Course1V1SearchFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.Course1V1SearchFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageContentFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageContentFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOfflineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOfflineCourseFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOnlineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOnlineCourseFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.NewHomePageFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.NewHomePageFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OffLineSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OffLineSearchListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OnLineSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OnLineSearchListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.TeacherDetailFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.TeacherSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.TeacherSearchListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.main.activity.CloseAppFunctionTipActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.main.activity.ServerDisconnectActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.ServerDisconnectActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.main.fragment.SetCityDialogFragment;
import com.solbeza.solbeza_android.mvp.view.main.fragment.SetCityDialogFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.message.activity.ActivityMessageActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.ActivityMessageActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.message.activity.CourseNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.CourseNotificationActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.message.activity.SystemNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.SystemNotificationActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceVideoActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceVideoActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AccountSecurityActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AccountSecurityActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AddOrUpdateContactActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AddOrUpdateContactActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CollectionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ContactsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ContactsActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseArrangementActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseArrangementActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseRecordActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseRecordActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ExamOrderListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.FeedbackActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.FeedbackActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.LectureNotesActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.LectureNotesActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.MyMessageActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.MyMessageActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.PersonalSettingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.PersonalSettingActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoiceDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoiceDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoicingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoicingActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.BuyCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.BuyCourseListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.CanceledOrderDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.CanceledOrderDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponNewActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponNewActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.OrderStateActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.OrderStateActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaidOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaidOrderActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaidOrderDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaidOrderDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayFailedActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayFailedActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayForOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayForOrderActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayResultVerifyActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayResultVerifyActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaySuccessActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaySuccessActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.SelectCouponActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.SelectCouponActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.WaitingPayActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.WaitingPayActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode.UserQrCodeShowActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode.UserQrCodeShowActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.AboutUsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.AboutUsActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PersonalCommonBillActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PersonalCommonBillActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PrivacyStatementActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PrivacyStatementActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.SettingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.SettingActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.ThirdPartyCommonBillActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.ThirdPartyCommonBillActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.UserProtocolActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.UserProtocolActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassConfirmActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassConfirmActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassRecordActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassRecordActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassRecordListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassRecordListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassResultActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassResultActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassSetClassConditionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassSetClassConditionActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftTargetClassListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftTargetClassListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseConfirmActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseConfirmActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseResultActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseResultActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseSetClassConditionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseSetClassConditionActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftTargetCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftTargetCourseListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.SignActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.SignActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AgreeAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AgreeAgreementAffirmFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AlbumTipsFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AlbumTipsFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ArticleCollectionFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ArticleCollectionFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CancelPrivacyAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CancelPrivacyAgreementAffirmFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ClassTimeTableDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ClassTimeTableDialogFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponNewFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponNewFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementCalenderFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementCalenderFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseCollectionFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseCollectionFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1CalendarFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1CalendarFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1Fragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1Fragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ExamOrderListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ExamOrderListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.InvoiceListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.InvoiceListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.LogoutAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.LogoutAffirmFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.NotificationOpenTipsFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.NotificationOpenTipsFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.OrderFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.OrderFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.WebViewTipsFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.WebViewTipsFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleClassifyActivity;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleClassifyActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleDetailActivity;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleImageActivity;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleFragment;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleImageViewFragment;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleImageViewFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.HeadLineFragment;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.HeadLineFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.PermissionsAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ForgetPasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ForgetPasswordActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.GradeSelectionActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.GradeSelectionActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ResetPasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ResetPasswordActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ResetPhoneActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ResetPhoneActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.SetNamePasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.SetNamePasswordActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserInfoSetActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserInfoSetActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserPhoneMessageActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserPhoneMessageActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.VerifyOldPhoneActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.VerifyOldPhoneActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.VerifyPhoneNumberActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.VerifyPhoneNumberActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementAffirmFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementRevocationAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementRevocationAffirmFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.UserUnAgreeAgreementTipsAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.UserUnAgreeAgreementTipsAffirmFragment_MembersInjector;
import com.solbeza.solbeza_android.wxapi.WXPayEntryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root of the graph. It keeps only what the nested components need from outside: a Context
 * provider, a Retrofit provider, and the two builder inputs. It builds no presenter itself. All
 * screen wiring lives in AppDataComponentImpl and AccountComponentImpl, which read these four
 * members through the explicit back-reference below.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Self-reference handed to each nested component. The nested classes are static, so they have no
   * implicit outer instance; they reach provideContextProvider, retrofitProvider,
   * applicationComponent and activityCommonlyModule only through this pointer, which
   * accountComponent and appDataComponent pass to their constructors.
   */
  private final DaggerMainApplicationComponent mainApplicationComponent = this;

  /**
   * Wrapped in DoubleCheck in initialize. The first get() asks ActivityCommonlyModule for a
   * Context, and every later get() from either nested component returns that same object. Almost
   * every presenter factory method passes this Context to its presenter constructor. The
   * exceptions are PayPresenter and RequestPermissionsPresenter, which take the Activity instead.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not memoized: each get() calls ApplicationComponent.retrofit() again. It is read only by the
   * nested components' API factories, and each of those is wrapped in DoubleCheck. So retrofit()
   * runs at most once per API type per nested component instance, the first time that API is
   * needed.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Source of SpUtils, ToastUtils and Retrofit. Every read in this file goes through
   * Preconditions.checkNotNullFromComponent. If one of its accessors returns null, the inject call
   * fails right there with a NullPointerException, and the view is left partly filled.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Kept beside the Context provider because requestPermissionsPresenter and payPresenter call
   * ActivityCommonlyModule_ProvideActivityFactory.provideActivity on it directly. Those calls are
   * not memoized in this file, so every PayPresenter or RequestPermissionsPresenter built asks the
   * module again.
   */
  private final ActivityCommonlyModule activityCommonlyModule;

  /**
   * Private, so the only way to create this class is Builder.build, which has already rejected a
   * missing module or component. Both fields are assigned before initialize runs, although
   * initialize reads its parameters rather than the fields.
   */
  private DaggerMainApplicationComponent(ActivityCommonlyModule activityCommonlyModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityCommonlyModule = activityCommonlyModuleParam;
    initialize(activityCommonlyModuleParam, applicationComponentParam);
  }

  /**
   * Entry point. It returns an empty Builder; both activityCommonlyModule and applicationComponent
   * must be set on it before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the two root providers once per component, and fetches nothing yet. DoubleCheck defers
   * the Context until its first get(), and the Retrofit adapter only stores the
   * ApplicationComponent. So building this component never calls the module or retrofit().
   */
  private void initialize(final ActivityCommonlyModule activityCommonlyModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck gives one Context per root component, created lazily and thread-safe on first
    // use. Every presenter that either nested component builds on the Context shares this object,
    // however many views are injected.
    this.provideContextProvider = DoubleCheck.provider(ActivityCommonlyModule_ProvideContextFactory.create(activityCommonlyModuleParam));
    // Left unmemoized. Each provider that depends on it is memoized itself, so the number of
    // retrofit() calls is bounded by the number of distinct API providers that actually get used.
    this.retrofitProvider = new com_lorlerex_di_component_ApplicationComponent_retrofit(applicationComponentParam);
  }

  /**
   * Returns a new AccountComponentImpl on every call, with its own AccountModule and its own
   * memoized API providers. Two calls therefore yield two independent pairs of AppDataApi and
   * AccountApi objects, though both share this root's Context provider and ApplicationComponent.
   */
  @Override
  public AccountComponent accountComponent() {
    return new AccountComponentImpl(mainApplicationComponent);
  }

  /**
   * Each call builds a new AppDataComponentImpl whose six API providers start empty. To share API
   * service objects across several views, a caller must keep and reuse one returned component.
   * Calling this again per view gives each view freshly built services.
   */
  @Override
  public AppDataComponent appDataComponent() {
    return new AppDataComponentImpl(mainApplicationComponent);
  }

  /**
   * Nested component that serves most screens. It owns one AppDataModule and six DoubleCheck
   * providers, one per Retrofit service interface. Presenter factory methods build fresh
   * presenters, the private inject helpers fill them with those services, and the public inject
   * overloads write presenters and ApplicationComponent utilities into views.
   */
  private static final class AppDataComponentImpl implements AppDataComponent {
    private final AppDataComponentImpl appDataComponentImpl = this;

    /**
     * ShiftCourseApi, read by the five shift-course presenters (list, target list, record, confirm
     * and transfer info). It is memoized, so all of them within one instance of this component
     * share a single service object.
     */
    private Provider<ShiftCourseApi> provideShiftCourseApiServiceProvider;

    /**
     * AiTalkApi has one reader, injectAiServicePresenter. Its service is built from Retrofit the
     * first time an AI service activity is injected through this component instance.
     */
    private Provider<AiTalkApi> provideAiTalkApiServiceProvider;
    /**
     * AboutBuyApi, read by the cart, coupon, order, payment-status and purchase presenters, and by
     * the invite-register and money-off presenters. The first of them to be built in this instance
     * triggers creation of the service.
     */
    private Provider<AboutBuyApi> provideAboutBuyApiServiceProvider;

    /**
     * ShiftClassApi, read by the five shift-class presenters: list, target list, record, confirm,
     * and the original-class stage check.
     */
    private Provider<ShiftClassApi> provideShiftClassApiServiceProvider;

    /**
     * AppDataApi has far more readers than the other providers. Most presenters here use it, and
     * InvoiceListFragment, InvoiceDetailActivity and InvoicingActivity receive it directly with no
     * presenter in between.
     */
    private Provider<AppDataApi> provideAppDataApiServiceProvider;

    /**
     * AccountApi in this component is read by four presenters: student info, user info, logout and
     * feedback. The sign-in presenters live in AccountComponentImpl and use that component's
     * separate AccountApi.
     */
    private Provider<AccountApi> provideAccountApiServiceProvider;

    /**
     * Back-reference to the root, used for the Context provider, the Retrofit provider,
     * ApplicationComponent's SpUtils and ToastUtils, and the ActivityCommonlyModule.
     */
    private final DaggerMainApplicationComponent mainApplicationComponent;

    /**
     * Created in the constructor, not passed in, so callers cannot supply a configured
     * AppDataModule. Each of the six API factories receives this instance together with the root's
     * Retrofit provider.
     */
    private final AppDataModule appDataModule;

    /**
     * The module must exist before initialize runs, because each API factory is created with it.
     * Reversing the two statements would hand the factories a null module.
     */
    private AppDataComponentImpl(DaggerMainApplicationComponent mainApplicationComponentParam) {
      this.mainApplicationComponent = mainApplicationComponentParam;
      this.appDataModule = new AppDataModule();
      initialize();
    }

    /**
     * New CoursePresenter per call, built on the memoized Context and passed through
     * injectCoursePresenter to receive its AppDataApi. The callers are the Course1V1Search,
     * HomePage1V1, Course, NewCourse, OnLineCourse, OffLineSearchList and OnLineSearchList
     * fragments, plus both set-class-condition activities. Each of those views holds its own
     * instance.
     */
    private CoursePresenter coursePresenter() {
      return injectCoursePresenter(CoursePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Fresh on every call, with AppDataApi set before it is returned. The five search-list
     * fragments (Course1V1Search, ArticleSearchList, OffLineSearchList, OnLineSearchList,
     * TeacherSearchList) each get a separate object, so no two fragments ever hold the same
     * presenter.
     */
    private GetSearchTipsResultPresenter getSearchTipsResultPresenter() {
      return injectGetSearchTipsResultPresenter(GetSearchTipsResultPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Called once for every ParentBaseActivity subclass injected here, for the base field. It is
     * called again where the subclass injector has its own dict slot (Splash, PaySuccess,
     * CourseArrangement, ShiftClassList and ShiftCourseList activities), so such an activity holds
     * two separate DictPresenters over one AppDataApi. HomePageContentFragment and
     * ClassTypeProfileDialogFragment also use it.
     */
    private DictPresenter dictPresenter() {
      return injectDictPresenter(DictPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * New on each call, reading this component's AppDataApi. Twelve injectors use it.
     * CourseSchedule1v1Fragment and CourseSchedule1v1CalendarFragment receive it through their
     * dict setter. The others are the Course, NewCourse, OnLineCourse, HomePageContent,
     * NewHomePage and Mine fragments and the CourseRecord, Main, Splash and NewHomeSearch
     * activities.
     */
    private SystemInitializePresenter systemInitializePresenter() {
      return injectSystemInitializePresenter(SystemInitializePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Fresh presenter for the 1v1 schedule list fragment and the 1v1 schedule calendar fragment.
     * Each injection calls this separately, so the two views never hold the same presenter object.
     */
    private CourseSchedule1v1Presenter courseSchedule1v1Presenter() {
      return injectCourseSchedule1v1Presenter(CourseSchedule1v1Presenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Only AttainmentSearchFragment uses this. The presenter gets AppDataApi, while the fragment's
     * SpUtils comes straight from ApplicationComponent.
     */
    private AttainmentSearchPresenter attainmentSearchPresenter() {
      return injectAttainmentSearchPresenter(AttainmentSearchPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * New per call, so a view whose injector asks twice gets two objects. Course1V1DetailActivity
     * and NewCourseDetailActivity each call this for two different fields. The other callers are
     * NewHomePageFragment and the SchoolDetail, TeacherDetail, CourseDetail, ArticleDetail and
     * NewTeacherDetail activities.
     */
    private GetShareUrlPresenter getShareUrlPresenter() {
      return injectGetShareUrlPresenter(GetShareUrlPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used only by Course1V1DetailActivity. The returned presenter already holds AppDataApi,
     * because injectCourse1V1DetailPresenter runs inside this expression before the value leaves
     * the method.
     */
    private Course1V1DetailPresenter course1V1DetailPresenter() {
      return injectCourse1V1DetailPresenter(Course1V1DetailPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Only Course1V1DetailActivity takes this presenter, and it reads AppDataApi. Like every
     * factory here it returns a new object per call, so re-injecting the activity replaces the
     * presenter.
     */
    private Prepay1v1CourseOrderPresenter prepay1v1CourseOrderPresenter() {
      return injectPrepay1v1CourseOrderPresenter(Prepay1v1CourseOrderPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Twelve injectors in this component call it: Course1V1ListFilter, OnLineRightChoose,
     * AreaChoose, RightChoose, PersonalSetting and PersonalCommonBill activities, both
     * set-class-condition activities, and the HomePage1V1, Course, NewCourse and Mine fragments.
     * Each call yields a separate presenter over the same memoized AppDataApi.
     */
    private AreaPresenter areaPresenter() {
      return injectAreaPresenter(AreaPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by Course1V1ListFilterActivity, OnLineRightChooseActivity, RightChooseActivity and the
     * two set-class-condition activities. Each gets its own instance reading AppDataApi.
     */
    private GetSchoolListByAreaIdPresenter getSchoolListByAreaIdPresenter() {
      return injectGetSchoolListByAreaIdPresenter(GetSchoolListByAreaIdPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Nine injectors call this: the HomePage1V1, Course, NewCourse, OnLineCourse and
     * ChooseGradeDialog fragments, and the RightChoose, PersonalSetting, PayForOrder and
     * ShiftClassSetClassCondition activities. AccountComponentImpl has its own copy of this
     * method, bound to its own AppDataApi.
     */
    private GetClassifyCodePresenter getClassifyCodePresenter() {
      return injectGetClassifyCodePresenter(GetClassifyCodePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by the four course-list fragments (HomePage1V1, Course, NewCourse, OnLineCourse). A new
     * instance is made each time, with AppDataApi set before return.
     */
    private GetCourseTypeListPresenter getCourseTypeListPresenter() {
      return injectGetCourseTypeListPresenter(GetCourseTypeListPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Reads AboutBuyApi rather than AppDataApi (see injectGetPaymentCartCountPresenter). If it is
     * the first AboutBuyApi-backed presenter built in this component, its get() is what makes that
     * service. Callers: the CourseFragment, NewCourseFragment, OnLineCourseFragment,
     * CourseDetailActivity and NewCourseDetailActivity injectors.
     */
    private GetPaymentCartCountPresenter getPaymentCartCountPresenter() {
      return injectGetPaymentCartCountPresenter(GetPaymentCartCountPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by CourseFragment, NewCourseFragment and HomePageContentFragment, but never as one
     * shared object: each injector call yields its own presenter.
     */
    private GetSelectCurrentIndexMenuPresenter getSelectCurrentIndexMenuPresenter() {
      return injectGetSelectCurrentIndexMenuPresenter(GetSelectCurrentIndexMenuPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Taken by CourseFragment, NewCourseFragment, OnLineCourseFragment and MainActivity. The
     * returned presenter already carries AppDataApi.
     */
    private GetDecryptClassSharingPresenter getDecryptClassSharingPresenter() {
      return injectGetDecryptClassSharingPresenter(GetDecryptClassSharingPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Fresh for each of CourseFragment, NewCourseFragment, OnLineCourseFragment and
     * HomePageContentFragment. The presenter reads AppDataApi.
     */
    private HomePageBannerActivityPresenter homePageBannerActivityPresenter() {
      return injectHomePageBannerActivityPresenter(HomePageBannerActivityPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * OnLineCourseFragment is its only user. That fragment gets no AreaPresenter, unlike
     * CourseFragment and NewCourseFragment.
     */
    private OnLineAreaPresenter onLineAreaPresenter() {
      return injectOnLineAreaPresenter(OnLineAreaPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used only by NearbySchoolActivity. Its AppDataApi is set in injectNearSchoolPresenter.
     */
    private NearSchoolPresenter nearSchoolPresenter() {
      return injectNearSchoolPresenter(NearSchoolPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Four users: OnLineRightChooseActivity, RightChooseActivity and the two set-class-condition
     * activities, each with a separate instance.
     */
    private RightChoosePresenter rightChoosePresenter() {
      return injectRightChoosePresenter(RightChoosePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by OnLineRightChooseActivity, RightChooseActivity and
     * ShiftClassSetClassConditionActivity. ShiftCourseSetClassConditionActivity does not receive
     * one.
     */
    private GetClassKindPresenter getClassKindPresenter() {
      return injectGetClassKindPresenter(GetClassKindPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Built with a plain constructor rather than a factory, and it gets no members injection, so
     * it holds only the Activity that ActivityCommonlyModule returns. In this component only
     * HomePageContentFragment receives one.
     */
    private RequestPermissionsPresenter requestPermissionsPresenter() {
      return new RequestPermissionsPresenter(ActivityCommonlyModule_ProvideActivityFactory.provideActivity(mainApplicationComponent.activityCommonlyModule));
    }

    /**
     * Only HomePageContentFragment uses this. It is built on the memoized Context, not on the
     * Activity that the permissions presenter beside it receives.
     */
    private HomePageContentPresenter homePageContentPresenter() {
      return injectHomePageContentPresenter(HomePageContentPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by HomePageContentFragment and NewHomePageFragment, each with its own instance.
     */
    private GetCityStatusPresenter getCityStatusPresenter() {
      return injectGetCityStatusPresenter(GetCityStatusPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * NewHomePageFragment is the only caller. The presenter reads AppDataApi.
     */
    private HomePagePresenter homePagePresenter() {
      return injectHomePagePresenter(HomePagePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Three users: SchoolDetailActivity, CourseDetailActivity and NewCourseDetailActivity, each
     * with a new object.
     */
    private SchoolDetailPresenter schoolDetailPresenter() {
      return injectSchoolDetailPresenter(SchoolDetailPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * HomeSearchActivity is the only caller. The presenter reads AppDataApi.
     */
    private QueryPresenter queryPresenter() {
      return injectQueryPresenter(QueryPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * TeacherListActivity is the only caller.
     */
    private TeacherListPresent teacherListPresent() {
      return injectTeacherListPresent(TeacherListPresent_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by TeacherDetailActivity, CourseDetailFragment, NewTeacherDetailActivity and
     * NewCourseDetailActivity.
     */
    private TeacherDetailPresenter teacherDetailPresenter() {
      return injectTeacherDetailPresenter(TeacherDetailPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by TeacherDetailActivity and CourseDetailActivity. NewTeacherDetailActivity and
     * NewCourseDetailActivity take teacherRelatedCourseListPresenter in their related-course field
     * instead.
     */
    private RelatedCourseListPresenter relatedCourseListPresenter() {
      return injectRelatedCourseListPresenter(RelatedCourseListPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * CourseRecordActivity is the only caller.
     */
    private CourseHistoryPresenter courseHistoryPresenter() {
      return injectCourseHistoryPresenter(CourseHistoryPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by CourseRecordActivity and CourseArrangementCalenderFragment, in each case under an
     * explain-presenter field. The two views always get separate objects.
     */
    private CourseHistoryExplainPresenter courseHistoryExplainPresenter() {
      return injectCourseHistoryExplainPresenter(CourseHistoryExplainPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Backed by AccountApi rather than AppDataApi. It is one of four presenters here that can make
     * this component's AccountApi provider build its service. Eight injectors use it: the
     * AreaChoose, PersonalSetting, PayForOrder and PersonalCommonBill activities, MineFragment,
     * SetCityDialogFragment, and both set-class-condition activities.
     */
    private StudentInfoPresenter studentInfoPresenter() {
      return injectStudentInfoPresenter(StudentInfoPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by MainActivity and ServerDisconnectActivity. AccountComponentImpl has its own copy,
     * which reads its own AppDataApi.
     */
    private UpgradePresenter upgradePresenter() {
      return injectUpgradePresenter(UpgradePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * MainActivity is the only caller in this component; AccountComponentImpl has a twin of this
     * method.
     */
    private GetAPKDownloadUrlPresenter getAPKDownloadUrlPresenter() {
      return injectGetAPKDownloadUrlPresenter(GetAPKDownloadUrlPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * MainActivity is the only caller. The presenter reads AppDataApi.
     */
    private JPushInitPresenter jPushInitPresenter() {
      return injectJPushInitPresenter(JPushInitPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * MainActivity is the only caller. Its API is AboutBuyApi, so the first MainActivity injection
     * can also build that service.
     */
    private GetCouponPopupInfoPresenter getCouponPopupInfoPresenter() {
      return injectGetCouponPopupInfoPresenter(GetCouponPopupInfoPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by MainActivity and MineFragment, each getting a separate instance.
     */
    private PersonalCenterTipPresenter personalCenterTipPresenter() {
      return injectPersonalCenterTipPresenter(PersonalCenterTipPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * MineFragment is the only caller. This presenter reads AccountApi from this component, not
     * from AccountComponentImpl.
     */
    private GetUserInfoPresenter getUserInfoPresenter() {
      return injectGetUserInfoPresenter(GetUserInfoPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * MineFragment is the only caller. It reads AboutBuyApi.
     */
    private InviteRegisterActivityOpenQueryPresenter inviteRegisterActivityOpenQueryPresenter() {
      return injectInviteRegisterActivityOpenQueryPresenter(InviteRegisterActivityOpenQueryPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by AboutUsActivity and UserQrCodeShowActivity.
     */
    private AboutUsPresenter aboutUsPresenter() {
      return injectAboutUsPresenter(AboutUsPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * MyMessageActivity is the only caller.
     */
    private MessageStatisticsPresenter messageStatisticsPresenter() {
      return injectMessageStatisticsPresenter(MessageStatisticsPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ContactsActivity is the only caller; it is injected alongside the contacts-list and
     * update-contact presenters.
     */
    private DeletePresenter deletePresenter() {
      return injectDeletePresenter(DeletePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private ContactsListPresenter contactsListPresenter() {
      return injectContactsListPresenter(ContactsListPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by ContactsActivity and AddOrUpdateContactActivity, each with its own instance.
     */
    private UpdateContactPresenter updateContactPresenter() {
      return injectUpdateContactPresenter(UpdateContactPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by CourseDetailActivity, PaySuccessActivity and NewCourseDetailActivity.
     * AccountComponentImpl has a twin for UserInfoSetActivity.
     */
    private UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter() {
      return injectUploadNetEaseStatisticsInfoPresenter(UploadNetEaseStatisticsInfoPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Reads AboutBuyApi. Used by CourseDetailActivity and NewCourseDetailActivity.
     */
    private AddBuyCourseListPresent addBuyCourseListPresent() {
      return injectAddBuyCourseListPresent(AddBuyCourseListPresent_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Five users: CourseDetailActivity, CanceledOrderDetailActivity, PaidOrderActivity,
     * PaidOrderDetailActivity and NewCourseDetailActivity.
     */
    private CourseDetailPresenter courseDetailPresenter() {
      return injectCourseDetailPresenter(CourseDetailPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by CourseDetailActivity, CourseDetailFragment and NewCourseDetailActivity. Each
     * injection calls this separately, so an activity and a fragment never share the object.
     */
    private GetSelectCoursePresenter getSelectCoursePresenter() {
      return injectGetSelectCoursePresenter(GetSelectCoursePresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by CourseDetailActivity, CourseCollectionFragment and NewCourseDetailActivity.
     */
    private CourseCollectPresenter courseCollectPresenter() {
      return injectCourseCollectPresenter(CourseCollectPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Reads AboutBuyApi; used by CourseDetailActivity and NewCourseDetailActivity. Its helper,
     * injectGetMoneyOffActivityBarStylePresenter, is a member of this class and reads this
     * component's AboutBuyApi provider.
     */
    private GetMoneyOffActivityBarStylePresenter getMoneyOffActivityBarStylePresenter() {
      return injectGetMoneyOffActivityBarStylePresenter(GetMoneyOffActivityBarStylePresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ArticleFragment is the only caller.
     */
    private ArticleListPresenter articleListPresenter() {
      return injectArticleListPresenter(ArticleListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ArticleDetailActivity is the only caller.
     */
    private ArticleDetailPresenter articleDetailPresenter() {
      return injectArticleDetailPresenter(ArticleDetailPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by ArticleDetailActivity and ArticleCollectionFragment.
     */
    private ArticleCollectPresenter articleCollectPresenter() {
      return injectArticleCollectPresenter(ArticleCollectPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * CourseCollectionFragment is the only caller.
     */
    private CollectedCourseListPresenter collectedCourseListPresenter() {
      return injectCollectedCourseListPresenter(CollectedCourseListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ArticleCollectionFragment is the only caller.
     */
    private CollectedArticleListPresenter collectedArticleListPresenter() {
      return injectCollectedArticleListPresenter(CollectedArticleListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * LectureNotesActivity is the only caller.
     */
    private LectureNotePresenter lectureNotePresenter() {
      return injectLectureNotePresenter(LectureNotePresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * OrderFragment is the only caller. It reads AboutBuyApi.
     */
    private DeleteOrderPresenter deleteOrderPresenter() {
      return injectDeleteOrderPresenter(DeleteOrderPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * OrderFragment is the only caller. It reads AboutBuyApi, the same memoized service as the
     * delete-order presenter.
     */
    private OrderPresenter orderPresenter() {
      return injectOrderPresenter(OrderPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * AddOrUpdateContactActivity is the only caller.
     */
    private AddContactPresenter addContactPresenter() {
      return injectAddContactPresenter(AddContactPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Eight users: ClassTimeTableDialogFragment, CourseArrangementCalenderFragment, and the
     * ShiftClassList, ShiftTargetClassList, ShiftClassConfirm, ShiftCourseList,
     * ShiftTargetCourseList and ShiftCourseConfirm activities. It reads AppDataApi, not either
     * shift API.
     */
    private GetTimetablePresenter getTimetablePresenter() {
      return injectGetTimetablePresenter(GetTimetablePresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by PaySuccessActivity and HomePageOfflineCourseFragment.
     */
    private HomePageCoursePresenter homePageCoursePresenter() {
      return injectHomePageCoursePresenter(HomePageCoursePresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    // The pay presenter is built from the activity rather than the application context
    private PayPresenter payPresenter() {
      // provideActivity is a static call on the module and is not memoized here, so each
      // PayPresenter asks the module again. injectPayPresenter then gives it only ToastUtils, no
      // API service. Callers: the PayFailed, WaitingPay, PayResultVerify and Sign activities.
      return injectPayPresenter(PayPresenter_Factory.newInstance(
          ActivityCommonlyModule_ProvideActivityFactory.provideActivity(mainApplicationComponent.activityCommonlyModule)));
    }

    /**
     * Reads AboutBuyApi. PayFailedActivity, WaitingPayActivity and PayResultVerifyActivity store
     * it in their pay-query field.
     */
    private OrderPayStatusPresenter orderPayStatusPresenter() {
      return injectOrderPayStatusPresenter(OrderPayStatusPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Reads AboutBuyApi. Used by PayFailedActivity, WaitingPayActivity and SignActivity.
     */
    private ReCreatePayOrderPresent reCreatePayOrderPresent() {
      return injectReCreatePayOrderPresent(ReCreatePayOrderPresent_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Reads AppDataApi. Five order and payment screens use it: CanceledOrderDetail, WaitingPay,
     * PaidOrder, PaidOrderDetail and PayForOrder activities.
     */
    private MaterialPricePresenter materialPricePresenter() {
      return injectMaterialPricePresenter(MaterialPricePresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Reads AboutBuyApi. Used by CanceledOrderDetail, WaitingPay, PaidOrder, PaidOrderDetail and
     * OrderState activities.
     */
    private OrderDetailPresenter orderDetailPresenter() {
      return injectOrderDetailPresenter(OrderDetailPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * OrderStateActivity is the only caller. It reads AboutBuyApi.
     */
    private OrderStatePresenter orderStatePresenter() {
      return injectOrderStatePresenter(OrderStatePresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ActivityMessageActivity is the only caller.
     */
    private ActivityNotificationPresenter activityNotificationPresenter() {
      return injectActivityNotificationPresenter(ActivityNotificationPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by CourseNotificationActivity and SystemNotificationActivity, each with a separate
     * instance.
     */
    private CourseSystemNotificationPresenter courseSystemNotificationPresenter() {
      return injectCourseSystemNotificationPresenter(CourseSystemNotificationPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * SystemNotificationActivity is the only caller.
     */
    private DeleteMessagePresenter deleteMessagePresenter() {
      return injectDeleteMessagePresenter(DeleteMessagePresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * BuyCourseListActivity is the only caller. It reads AboutBuyApi.
     */
    private GetBuyCourseListPresenter getBuyCourseListPresenter() {
      return injectGetBuyCourseListPresenter(GetBuyCourseListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * BuyCourseListActivity is the only caller. It reads AboutBuyApi.
     */
    private DeletePaymentPresenter deletePaymentPresenter() {
      return injectDeletePaymentPresenter(DeletePaymentPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Reads AboutBuyApi. Used by BuyCourseListActivity and PayForOrderActivity.
     */
    private VerifyPaymentCartListPresenter verifyPaymentCartListPresenter() {
      return injectVerifyPaymentCartListPresenter(VerifyPaymentCartListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * PayForOrderActivity is the only caller. It reads AppDataApi.
     */
    private ContactDefaultPresenter contactDefaultPresenter() {
      return injectContactDefaultPresenter(ContactDefaultPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * PayForOrderActivity is the only caller. It reads AboutBuyApi.
     */
    private PurchaseNotesPresenter purchaseNotesPresenter() {
      return injectPurchaseNotesPresenter(PurchaseNotesPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * PayForOrderActivity is the only caller. It reads AboutBuyApi.
     */
    private CreatePayOrderPresenter createPayOrderPresenter() {
      return injectCreatePayOrderPresenter(CreatePayOrderPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * CourseArrangementListFragment is the only caller; it stores this in its plan-list field.
     */
    private CoursePlanListPresenter coursePlanListPresenter() {
      return injectCoursePlanListPresenter(CoursePlanListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * CourseArrangementListFragment is the only caller.
     */
    private GetCoursePlanTimetableListPresenter getCoursePlanTimetableListPresenter() {
      return injectGetCoursePlanTimetableListPresenter(GetCoursePlanTimetableListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * CourseArrangementCalenderFragment is the only caller; it stores this in its calender field.
     */
    private CourseArrangementCalenderPresenter courseArrangementCalenderPresenter() {
      return injectCourseArrangementCalenderPresenter(CourseArrangementCalenderPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * GradeSelectionActivity is the only caller.
     */
    private GetGradeSelectionPresenter getGradeSelectionPresenter() {
      return injectGetGradeSelectionPresenter(GetGradeSelectionPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * MyCouponActivity is the only caller. MyCouponNewActivity receives no such presenter.
     */
    private GetCouponExplainPresenter getCouponExplainPresenter() {
      return injectGetCouponExplainPresenter(GetCouponExplainPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Reads AboutBuyApi. CouponFragment and CouponNewFragment each get their own instance.
     */
    private CouponPresenter couponPresenter() {
      return injectCouponPresenter(CouponPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * SelectCouponActivity is the only caller. This coupon presenter reads AppDataApi, unlike
     * couponPresenter, which reads AboutBuyApi.
     */
    private CouponSelectPresenter couponSelectPresenter() {
      return injectCouponSelectPresenter(CouponSelectPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Reads ShiftClassApi. ShiftClassListActivity is the only caller.
     */
    private GetShiftClassListPresenter getShiftClassListPresenter() {
      return injectGetShiftClassListPresenter(GetShiftClassListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ShiftTargetClassListActivity is the only caller. It reads ShiftClassApi.
     */
    private GetShiftTargetClassListPresenter getShiftTargetClassListPresenter() {
      return injectGetShiftTargetClassListPresenter(GetShiftTargetClassListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Reads ShiftClassApi. Used by ShiftClassRecordActivity and ShiftClassRecordListActivity.
     */
    private GetShiftClassRecordPresenter getShiftClassRecordPresenter() {
      return injectGetShiftClassRecordPresenter(GetShiftClassRecordPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Reads ShiftClassApi. Used by ShiftClassConfirmActivity and ShiftClassResultActivity.
     */
    private ConfirmShiftClassPresenter confirmShiftClassPresenter() {
      return injectConfirmShiftClassPresenter(ConfirmShiftClassPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ShiftClassResultActivity is the only caller. It reads ShiftClassApi.
     */
    private CheckOriginalClassOtherStagePresenter checkOriginalClassOtherStagePresenter() {
      return injectCheckOriginalClassOtherStagePresenter(CheckOriginalClassOtherStagePresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ExamAppointmentDialogFragment is the only caller.
     */
    private AssessmentShowPresenter assessmentShowPresenter() {
      return injectAssessmentShowPresenter(AssessmentShowPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ExamOrderListFragment is the only caller.
     */
    private ExamOrderListPresenter examOrderListPresenter() {
      return injectExamOrderListPresenter(ExamOrderListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ShiftCourseListActivity is the only caller. It reads ShiftCourseApi.
     */
    private GetShiftCourseListPresenter getShiftCourseListPresenter() {
      return injectGetShiftCourseListPresenter(GetShiftCourseListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ShiftTargetCourseListActivity is the only caller. It reads ShiftCourseApi.
     */
    private GetShiftTargetCourseListPresenter getShiftTargetCourseListPresenter() {
      return injectGetShiftTargetCourseListPresenter(GetShiftTargetCourseListPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ShiftCourseRecordListActivity is the only caller. It reads ShiftCourseApi.
     */
    private GetShiftCourseRecordPresenter getShiftCourseRecordPresenter() {
      return injectGetShiftCourseRecordPresenter(GetShiftCourseRecordPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ShiftCourseResultActivity is the only caller. It reads ShiftCourseApi.
     */
    private ShiftCourseConfirmPresenter shiftCourseConfirmPresenter() {
      return injectShiftCourseConfirmPresenter(ShiftCourseConfirmPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ShiftCourseRecordDetailActivity is the only caller. It reads ShiftCourseApi.
     */
    private GetClassTransferInfoPresenter getClassTransferInfoPresenter() {
      return injectGetClassTransferInfoPresenter(GetClassTransferInfoPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * HomePageOnlineCourseFragment is the only caller; it stores this object in its
     * course-presenter field.
     */
    private HomePageOnlineCoursePresenter homePageOnlineCoursePresenter() {
      return injectHomePageOnlineCoursePresenter(HomePageOnlineCoursePresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by ArticleSearchListFragment and TeacherSearchListFragment.
     */
    private HomePageSearchPresenter homePageSearchPresenter() {
      return injectHomePageSearchPresenter(HomePageSearchPresenter_Factory.newInstance(
          mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by NewTeacherDetailActivity and NewCourseDetailActivity, in their related-course field.
     */
    private TeacherRelatedCourseListPresenter teacherRelatedCourseListPresenter() {
      return injectTeacherRelatedCourseListPresenter(TeacherRelatedCourseListPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Used by CourseVideoClassifyListActivity and CourseVideoListActivity.
     */
    private FunVideoSubjectListPresenter funVideoSubjectListPresenter() {
      return injectFunVideoSubjectListPresenter(FunVideoSubjectListPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * PrivacyAgreementAffirmFragment is the only caller.
     */
    private PrivacyAgreementPresenter privacyAgreementPresenter() {
      return injectPrivacyAgreementPresenter(PrivacyAgreementPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * LogoutAffirmFragment is the only caller. It reads AccountApi.
     */
    private LogoutPresenter logoutPresenter() {
      return injectLogoutPresenter(LogoutPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * FeedbackActivity is the only caller. It reads AccountApi.
     */
    private FeedBackPresenter feedBackPresenter() {
      return injectFeedBackPresenter(FeedBackPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * NewCourseDetailActivity is the only caller.
     */
    private CampusDistancePresenter campusDistancePresenter() {
      return injectCampusDistancePresenter(CampusDistancePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * The only presenter backed by AiTalkApi. Used by AIServiceActivity and
     * AIServiceVideoActivity.
     */
    private AiServicePresenter aiServicePresenter() {
      return injectAiServicePresenter(AiServicePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Wraps each API factory in DoubleCheck. The first get() on a provider calls AppDataModule
     * with Retrofit, and every later get() in this component returns that same service; nothing is
     * created here. The constructor calls this before returning, so all six providers are set
     * before any factory method can run.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each inject helper's provideAppDataApiServiceProvider.get() returns the one AppDataApi
      // built on first use in this component instance.
      this.provideAppDataApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideAppDataApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
      this.provideAboutBuyApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideAboutBuyApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
      this.provideAccountApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideAccountApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
      this.provideShiftClassApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideShiftClassApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
      this.provideShiftCourseApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideShiftCourseApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
      // Read only by injectAiServicePresenter, so this service is built the first time an AI
      // service activity is injected.
      this.provideAiTalkApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideAiTalkApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
    }

    /**
     * Each public overload forwards to its private helper, which writes the view's fields and
     * returns the view; the return value is discarded here. A view's injected fields stay unset
     * until its overload has run.
     */
    @Override
    public void inject(Course1V1SearchFragment course1v1SearchFragment) {
      injectCourse1V1SearchFragment(course1v1SearchFragment);
    }

    /**
     * For a bare ParentBaseActivity only its two base members are written. Subclasses with their
     * own overload get these same two written first, inline.
     */
    @Override
    public void inject(ParentBaseActivity parentBaseActivity) {
      injectParentBaseActivity(parentBaseActivity);
    }

    @Override
    public void inject(CourseSchedule1v1Fragment courseSchedule1v1Fragment) {
      injectCourseSchedule1v1Fragment(courseSchedule1v1Fragment);
    }

    @Override
    public void inject(CourseSchedule1v1CalendarFragment courseSchedule1v1CalendarFragment) {
      injectCourseSchedule1v1CalendarFragment(courseSchedule1v1CalendarFragment);
    }

    @Override
    public void inject(AttainmentSearchFragment attainmentSearchFragment) {
      injectAttainmentSearchFragment(attainmentSearchFragment);
    }

    @Override
    public void inject(Course1V1DetailActivity course1v1DetailActivity) {
      injectCourse1V1DetailActivity(course1v1DetailActivity);
    }

    @Override
    public void inject(Course1V1ListFilterActivity course1v1ListFilterActivity) {
      injectCourse1V1ListFilterActivity(course1v1ListFilterActivity);
    }

    @Override
    public void inject(HomePage1V1Fragment homePage1V1Fragment) {
      injectHomePage1V1Fragment(homePage1V1Fragment);
    }

    @Override
    public void inject(CourseFragment courseFragment) {
      injectCourseFragment(courseFragment);
    }

    @Override
    public void inject(NewCourseFragment newCourseFragment) {
      injectNewCourseFragment(newCourseFragment);
    }

    @Override
    public void inject(OnLineCourseFragment onLineCourseFragment) {
      injectOnLineCourseFragment(onLineCourseFragment);
    }

    @Override
    public void inject(NearbySchoolActivity nearbySchoolActivity) {
      injectNearbySchoolActivity(nearbySchoolActivity);
    }

    @Override
    public void inject(OnLineRightChooseActivity onLineRightChooseActivity) {
      injectOnLineRightChooseActivity(onLineRightChooseActivity);
    }

    @Override
    public void inject(HomePageContentFragment homePageContentFragment) {
      injectHomePageContentFragment(homePageContentFragment);
    }

    @Override
    public void inject(NewHomePageFragment newHomePageFragment) {
      injectNewHomePageFragment(newHomePageFragment);
    }

    @Override
    public void inject(SchoolDetailActivity schoolDetailActivity) {
      injectSchoolDetailActivity(schoolDetailActivity);
    }

    @Override
    public void inject(HomeSearchActivity homeSearchActivity) {
      injectHomeSearchActivity(homeSearchActivity);
    }

    @Override
    public void inject(TeacherListActivity teacherListActivity) {
      injectTeacherListActivity(teacherListActivity);
    }

    @Override
    public void inject(TeacherDetailActivity teacherDetailActivity) {
      injectTeacherDetailActivity(teacherDetailActivity);
    }

    @Override
    public void inject(CourseRecordActivity courseRecordActivity) {
      injectCourseRecordActivity(courseRecordActivity);
    }

    @Override
    public void inject(AreaChooseActivity areaChooseActivity) {
      injectAreaChooseActivity(areaChooseActivity);
    }

    @Override
    public void inject(RightChooseActivity rightChooseActivity) {
      injectRightChooseActivity(rightChooseActivity);
    }

    /**
     * MainActivity receives eleven values: the two base ones, then nine of its own.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(MineFragment mineFragment) {
      injectMineFragment(mineFragment);
    }

    @Override
    public void inject(AboutUsActivity aboutUsActivity) {
      injectAboutUsActivity(aboutUsActivity);
    }

    /**
     * Only the two ParentBaseActivity members are written for MyOrderActivity.
     */
    @Override
    public void inject(MyOrderActivity myOrderActivity) {
      injectMyOrderActivity(myOrderActivity);
    }

    /**
     * Only the two ParentBaseActivity members are written for CollectionActivity.
     */
    @Override
    public void inject(CollectionActivity collectionActivity) {
      injectCollectionActivity(collectionActivity);
    }

    @Override
    public void inject(MyMessageActivity myMessageActivity) {
      injectMyMessageActivity(myMessageActivity);
    }

    @Override
    public void inject(ContactsActivity contactsActivity) {
      injectContactsActivity(contactsActivity);
    }

    @Override
    public void inject(CourseDetailActivity courseDetailActivity) {
      injectCourseDetailActivity(courseDetailActivity);
    }

    @Override
    public void inject(CourseDetailFragment courseDetailFragment) {
      injectCourseDetailFragment(courseDetailFragment);
    }

    @Override
    public void inject(ArticleFragment articleFragment) {
      injectArticleFragment(articleFragment);
    }

    @Override
    public void inject(ArticleDetailActivity articleDetailActivity) {
      injectArticleDetailActivity(articleDetailActivity);
    }

    @Override
    public void inject(PersonalSettingActivity personalSettingActivity) {
      injectPersonalSettingActivity(personalSettingActivity);
    }

    @Override
    public void inject(CourseCollectionFragment courseCollectionFragment) {
      injectCourseCollectionFragment(courseCollectionFragment);
    }

    @Override
    public void inject(ArticleCollectionFragment articleCollectionFragment) {
      injectArticleCollectionFragment(articleCollectionFragment);
    }

    @Override
    public void inject(LectureNotesActivity lectureNotesActivity) {
      injectLectureNotesActivity(lectureNotesActivity);
    }

    @Override
    public void inject(ServerDisconnectActivity serverDisconnectActivity) {
      injectServerDisconnectActivity(serverDisconnectActivity);
    }

    @Override
    public void inject(OrderFragment orderFragment) {
      injectOrderFragment(orderFragment);
    }

    @Override
    public void inject(AddOrUpdateContactActivity addOrUpdateContactActivity) {
      injectAddOrUpdateContactActivity(addOrUpdateContactActivity);
    }

    @Override
    public void inject(ClassTimeTableDialogFragment classTimeTableDialogFragment) {
      injectClassTimeTableDialogFragment(classTimeTableDialogFragment);
    }

    @Override
    public void inject(PaySuccessActivity paySuccessActivity) {
      injectPaySuccessActivity(paySuccessActivity);
    }

    @Override
    public void inject(PayFailedActivity payFailedActivity) {
      injectPayFailedActivity(payFailedActivity);
    }

    @Override
    public void inject(CanceledOrderDetailActivity canceledOrderDetailActivity) {
      injectCanceledOrderDetailActivity(canceledOrderDetailActivity);
    }

    @Override
    public void inject(WaitingPayActivity waitingPayActivity) {
      injectWaitingPayActivity(waitingPayActivity);
    }

    @Override
    public void inject(PayResultVerifyActivity payResultVerifyActivity) {
      injectPayResultVerifyActivity(payResultVerifyActivity);
    }

    @Override
    public void inject(PaidOrderDetailActivity paidOrderDetailActivity) {
      injectPaidOrderDetailActivity(paidOrderDetailActivity);
    }

    @Override
    public void inject(PaidOrderActivity paidOrderActivity) {
      injectPaidOrderActivity(paidOrderActivity);
    }

    @Override
    public void inject(OrderStateActivity orderStateActivity) {
      injectOrderStateActivity(orderStateActivity);
    }

    @Override
    public void inject(ActivityMessageActivity activityMessageActivity) {
      injectActivityMessageActivity(activityMessageActivity);
    }

    @Override
    public void inject(CourseNotificationActivity courseNotificationActivity) {
      injectCourseNotificationActivity(courseNotificationActivity);
    }

    @Override
    public void inject(SystemNotificationActivity systemNotificationActivity) {
      injectSystemNotificationActivity(systemNotificationActivity);
    }

    @Override
    public void inject(BuyCourseListActivity buyCourseListActivity) {
      injectBuyCourseListActivity(buyCourseListActivity);
    }

    @Override
    public void inject(PayForOrderActivity payForOrderActivity) {
      injectPayForOrderActivity(payForOrderActivity);
    }

    @Override
    public void inject(CourseArrangementActivity courseArrangementActivity) {
      injectCourseArrangementActivity(courseArrangementActivity);
    }

    @Override
    public void inject(CourseArrangementListFragment courseArrangementListFragment) {
      injectCourseArrangementListFragment(courseArrangementListFragment);
    }

    @Override
    public void inject(CourseArrangementCalenderFragment courseArrangementCalenderFragment) {
      injectCourseArrangementCalenderFragment(courseArrangementCalenderFragment);
    }

    @Override
    public void inject(ArticleClassifyActivity articleClassifyActivity) {
      injectArticleClassifyActivity(articleClassifyActivity);
    }

    @Override
    public void inject(HeadLineFragment headLineFragment) {
      injectHeadLineFragment(headLineFragment);
    }

    @Override
    public void inject(GradeSelectionActivity gradeSelectionActivity) {
      injectGradeSelectionActivity(gradeSelectionActivity);
    }

    @Override
    public void inject(MyCouponActivity myCouponActivity) {
      injectMyCouponActivity(myCouponActivity);
    }

    @Override
    public void inject(CouponFragment couponFragment) {
      injectCouponFragment(couponFragment);
    }

    @Override
    public void inject(MyCouponNewActivity myCouponNewActivity) {
      injectMyCouponNewActivity(myCouponNewActivity);
    }

    @Override
    public void inject(CouponNewFragment couponNewFragment) {
      injectCouponNewFragment(couponNewFragment);
    }

    @Override
    public void inject(SelectCouponActivity selectCouponActivity) {
      injectSelectCouponActivity(selectCouponActivity);
    }

    @Override
    public void inject(SetCityDialogFragment setCityDialogFragment) {
      injectSetCityDialogFragment(setCityDialogFragment);
    }

    @Override
    public void inject(WebViewTipsFragment webViewTipsFragment) {
      injectWebViewTipsFragment(webViewTipsFragment);
    }

    @Override
    public void inject(ShiftClassListActivity shiftClassListActivity) {
      injectShiftClassListActivity(shiftClassListActivity);
    }

    @Override
    public void inject(ShiftTargetClassListActivity shiftTargetClassListActivity) {
      injectShiftTargetClassListActivity(shiftTargetClassListActivity);
    }

    @Override
    public void inject(ShiftClassSetClassConditionActivity shiftClassSetClassConditionActivity) {
      injectShiftClassSetClassConditionActivity(shiftClassSetClassConditionActivity);
    }

    @Override
    public void inject(ShiftClassConfirmActivity shiftClassConfirmActivity) {
      injectShiftClassConfirmActivity(shiftClassConfirmActivity);
    }

    /**
     * WebActivity gets only the two base members.
     */
    @Override
    public void inject(WebActivity webActivity) {
      injectWebActivity(webActivity);
    }

    @Override
    public void inject(ShiftClassRecordListActivity shiftClassRecordListActivity) {
      injectShiftClassRecordListActivity(shiftClassRecordListActivity);
    }

    @Override
    public void inject(ShiftClassRecordActivity shiftClassRecordActivity) {
      injectShiftClassRecordActivity(shiftClassRecordActivity);
    }

    /**
     * ShiftClassDetailActivity gets only the two base members.
     */
    @Override
    public void inject(ShiftClassDetailActivity shiftClassDetailActivity) {
      injectShiftClassDetailActivity(shiftClassDetailActivity);
    }

    @Override
    public void inject(ShiftClassResultActivity shiftClassResultActivity) {
      injectShiftClassResultActivity(shiftClassResultActivity);
    }

    /**
     * ExamOrderListActivity gets only the two base members.
     */
    @Override
    public void inject(ExamOrderListActivity examOrderListActivity) {
      injectExamOrderListActivity(examOrderListActivity);
    }

    @Override
    public void inject(ExamAppointmentDialogFragment examAppointmentDialogFragment) {
      injectExamAppointmentDialogFragment(examAppointmentDialogFragment);
    }

    @Override
    public void inject(ExamOrderListFragment examOrderListFragment) {
      injectExamOrderListFragment(examOrderListFragment);
    }

    /**
     * The fragment receives AppDataApi directly; no presenter is created.
     */
    @Override
    public void inject(InvoiceListFragment invoiceListFragment) {
      injectInvoiceListFragment(invoiceListFragment);
    }

    /**
     * AccountComponentImpl also has inject(SplashActivity), which performs the same six writes.
     * The component a caller picks decides whose AppDataApi the splash presenters read.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(ShiftCourseListActivity shiftCourseListActivity) {
      injectShiftCourseListActivity(shiftCourseListActivity);
    }

    @Override
    public void inject(ShiftTargetCourseListActivity shiftTargetCourseListActivity) {
      injectShiftTargetCourseListActivity(shiftTargetCourseListActivity);
    }

    @Override
    public void inject(ShiftCourseConfirmActivity shiftCourseConfirmActivity) {
      injectShiftCourseConfirmActivity(shiftCourseConfirmActivity);
    }

    @Override
    public void inject(ShiftCourseRecordListActivity shiftCourseRecordListActivity) {
      injectShiftCourseRecordListActivity(shiftCourseRecordListActivity);
    }

    @Override
    public void inject(ShiftCourseResultActivity shiftCourseResultActivity) {
      injectShiftCourseResultActivity(shiftCourseResultActivity);
    }

    @Override
    public void inject(ShiftCourseSetClassConditionActivity shiftCourseSetClassConditionActivity) {
      injectShiftCourseSetClassConditionActivity(shiftCourseSetClassConditionActivity);
    }

    @Override
    public void inject(ShiftCourseRecordDetailActivity shiftCourseRecordDetailActivity) {
      injectShiftCourseRecordDetailActivity(shiftCourseRecordDetailActivity);
    }

    @Override
    public void inject(
        ClassTypeProfileDialogFragment classTypeProfileDialogFragment) {
      injectClassTypeProfileDialogFragment(classTypeProfileDialogFragment);
    }

    @Override
    public void inject(UserProtocolActivity userProtocolActivity) {
      injectUserProtocolActivity(userProtocolActivity);
    }

    @Override
    public void inject(PrivacyStatementActivity privacyStatementActivity) {
      injectPrivacyStatementActivity(privacyStatementActivity);
    }

    @Override
    public void inject(ThirdPartyCommonBillActivity thirdPartyCommonBillActivity) {
      injectThirdPartyCommonBillActivity(thirdPartyCommonBillActivity);
    }

    @Override
    public void inject(PersonalCommonBillActivity personalCommonBillActivity) {
      injectPersonalCommonBillActivity(personalCommonBillActivity);
    }

    @Override
    public void inject(
        HomePageOfflineCourseFragment homePageOfflineCourseFragment) {
      injectHomePageOfflineCourseFragment(homePageOfflineCourseFragment);
    }

    @Override
    public void inject(
        HomePageOnlineCourseFragment homePageOnlineCourseFragment) {
      injectHomePageOnlineCourseFragment(homePageOnlineCourseFragment);
    }

    @Override
    public void inject(ChooseGradeDialogFragment chooseGradeDialogFragment) {
      injectChooseGradeDialogFragment(chooseGradeDialogFragment);
    }

    @Override
    public void inject(NewHomeSearchActivity newHomeSearchActivity) {
      injectNewHomeSearchActivity(newHomeSearchActivity);
    }

    @Override
    public void inject(ArticleSearchListFragment articleSearchListFragment) {
      injectArticleSearchListFragment(articleSearchListFragment);
    }

    @Override
    public void inject(OffLineSearchListFragment offLineSearchListFragment) {
      injectOffLineSearchListFragment(offLineSearchListFragment);
    }

    @Override
    public void inject(OnLineSearchListFragment onLineSearchListFragment) {
      injectOnLineSearchListFragment(onLineSearchListFragment);
    }

    @Override
    public void inject(TeacherSearchListFragment teacherSearchListFragment) {
      injectTeacherSearchListFragment(teacherSearchListFragment);
    }

    @Override
    public void inject(NewTeacherDetailActivity newTeacherDetailActivity) {
      injectNewTeacherDetailActivity(newTeacherDetailActivity);
    }

    @Override
    public void inject(CourseVideoClassifyListActivity courseVideoClassifyListActivity) {
      injectCourseVideoClassifyListActivity(courseVideoClassifyListActivity);
    }

    @Override
    public void inject(CourseVideoListActivity courseVideoListActivity) {
      injectCourseVideoListActivity(courseVideoListActivity);
    }

    @Override
    public void inject(PrivacyAgreementAffirmFragment agreementAffirmFragment) {
      injectPrivacyAgreementAffirmFragment(agreementAffirmFragment);
    }

    @Override
    public void inject(PrivacyAgreementRevocationAffirmFragment agreementRevocationAffirmFragment) {
      injectPrivacyAgreementRevocationAffirmFragment(agreementRevocationAffirmFragment);
    }

    @Override
    public void inject(CancelPrivacyAgreementAffirmFragment causeCancelPrivacyAgreementFragment) {
      injectCancelPrivacyAgreementAffirmFragment(causeCancelPrivacyAgreementFragment);
    }

    @Override
    public void inject(LogoutAffirmFragment logoutAffirmFragment) {
      injectLogoutAffirmFragment(logoutAffirmFragment);
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity(feedbackActivity);
    }

    @Override
    public void inject(
        UserUnAgreeAgreementTipsAffirmFragment userUnAgreeAgreementTipsAffirmFragment) {
      injectUserUnAgreeAgreementTipsAffirmFragment(userUnAgreeAgreementTipsAffirmFragment);
    }

    @Override
    public void inject(NotificationOpenTipsFragment notificationOpenTipsFragment) {
      injectNotificationOpenTipsFragment(notificationOpenTipsFragment);
    }

    @Override
    public void inject(ArticleImageViewFragment articleImageViewFragment) {
      injectArticleImageViewFragment(articleImageViewFragment);
    }

    /**
     * ArticleImageActivity gets only the two base members.
     */
    @Override
    public void inject(ArticleImageActivity articleImageActivity) {
      injectArticleImageActivity(articleImageActivity);
    }

    @Override
    public void inject(SignActivity signActivity) {
      injectSignActivity(signActivity);
    }

    @Override
    public void inject(UserQrCodeShowActivity userQrCodeShowActivity) {
      injectUserQrCodeShowActivity(userQrCodeShowActivity);
    }

    @Override
    public void inject(NewCourseDetailActivity newCourseDetailActivity) {
      injectNewCourseDetailActivity(newCourseDetailActivity);
    }

    @Override
    public void inject(AlbumTipsFragment albumTipsFragment) {
      injectAlbumTipsFragment(albumTipsFragment);
    }

    /**
     * CloseAppFunctionTipActivity gets only the two base members.
     */
    @Override
    public void inject(CloseAppFunctionTipActivity closeAppFunctionTipActivity) {
      injectCloseAppFunctionTipActivity(closeAppFunctionTipActivity);
    }

    @Override
    public void inject(AIServiceActivity aiServiceActivity) {
      injectAIServiceActivity(aiServiceActivity);
    }

    @Override
    public void inject(AIServiceVideoActivity aiServiceVideoActivity) {
      injectAIServiceVideoActivity(aiServiceVideoActivity);
    }

    /**
     * InvoiceDetailActivity receives AppDataApi directly instead of through a presenter.
     */
    @Override
    public void inject(InvoiceDetailActivity invoiceDetailActivity) {
      injectInvoiceDetailActivity(invoiceDetailActivity);
    }

    @Override
    public void inject(InvoicingActivity invoicingActivity) {
      injectInvoicingActivity(invoicingActivity);
    }

    /**
     * Presenter helpers like this one make a single setter call and return the same instance, so
     * each factory method can build and fill a presenter in one expression. The provider builds
     * AppDataApi from Retrofit only the first time any helper in this component asks.
     */
    private CoursePresenter injectCoursePresenter(CoursePresenter instance) {
      CoursePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetSearchTipsResultPresenter injectGetSearchTipsResultPresenter(
        GetSearchTipsResultPresenter instance) {
      GetSearchTipsResultPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets three members: a fresh CoursePresenter, SpUtils from ApplicationComponent, and a fresh
     * search-tips presenter. Each presenter is constructed when its line runs, so if a later call
     * throws, the earlier fields are already set.
     */
    private Course1V1SearchFragment injectCourse1V1SearchFragment(
        Course1V1SearchFragment instance) {
      Course1V1SearchFragment_MembersInjector.injectCoursePresenter(instance, coursePresenter());
      Course1V1SearchFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      Course1V1SearchFragment_MembersInjector.injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenter());
      return instance;
    }

    /**
     * Sets AppDataApi. Every ParentBaseActivity injection in this component reaches this through
     * dictPresenter().
     */
    private DictPresenter injectDictPresenter(DictPresenter instance) {
      DictPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Base-class wiring. The activity helpers below repeat these two calls inline instead of
     * calling this method. A change to ParentBaseActivity's members therefore has to be copied
     * into each of them.
     */
    private ParentBaseActivity injectParentBaseActivity(ParentBaseActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    /**
     * The same method in AccountComponentImpl uses that component's AppDataApi instead of this
     * one.
     */
    private SystemInitializePresenter injectSystemInitializePresenter(
        SystemInitializePresenter instance) {
      SystemInitializePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private CourseSchedule1v1Presenter injectCourseSchedule1v1Presenter(
        CourseSchedule1v1Presenter instance) {
      CourseSchedule1v1Presenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Two members, both fresh presenters. The value given to the fragment's dict setter is built
     * by systemInitializePresenter(), not dictPresenter().
     */
    private CourseSchedule1v1Fragment injectCourseSchedule1v1Fragment(
        CourseSchedule1v1Fragment instance) {
      CourseSchedule1v1Fragment_MembersInjector.injectDictPresenter(instance, systemInitializePresenter());
      CourseSchedule1v1Fragment_MembersInjector.injectCourseSchedule1v1Presenter(instance, courseSchedule1v1Presenter());
      return instance;
    }

    /**
     * The same two writes as the list fragment above, with new presenter objects, so the list and
     * calendar fragments never share presenters.
     */
    private CourseSchedule1v1CalendarFragment injectCourseSchedule1v1CalendarFragment(
        CourseSchedule1v1CalendarFragment instance) {
      CourseSchedule1v1CalendarFragment_MembersInjector.injectDictPresenter(instance, systemInitializePresenter());
      CourseSchedule1v1CalendarFragment_MembersInjector.injectCourseSchedule1v1Presenter(instance, courseSchedule1v1Presenter());
      return instance;
    }

    private AttainmentSearchPresenter injectAttainmentSearchPresenter(
        AttainmentSearchPresenter instance) {
      AttainmentSearchPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Two members. SpUtils passes through checkNotNullFromComponent, which throws
     * NullPointerException on a null from ApplicationComponent; the other is a new
     * AttainmentSearchPresenter.
     */
    private AttainmentSearchFragment injectAttainmentSearchFragment(
        AttainmentSearchFragment instance) {
      AttainmentSearchFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      AttainmentSearchFragment_MembersInjector.injectAttainmentSearchPresenter(instance, attainmentSearchPresenter());
      return instance;
    }

    private GetShareUrlPresenter injectGetShareUrlPresenter(GetShareUrlPresenter instance) {
      GetShareUrlPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private Course1V1DetailPresenter injectCourse1V1DetailPresenter(
        Course1V1DetailPresenter instance) {
      Course1V1DetailPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private Prepay1v1CourseOrderPresenter injectPrepay1v1CourseOrderPresenter(
        Prepay1v1CourseOrderPresenter instance) {
      Prepay1v1CourseOrderPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Eight writes: the two base members, then six of the activity's own. getShareUrlPresenter()
     * runs twice, for the share-URL field and the get-share-URL field, so they hold two distinct
     * presenters; sputils() is read again for the activity's own SpUtils field.
     */
    private Course1V1DetailActivity injectCourse1V1DetailActivity(
        Course1V1DetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      Course1V1DetailActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      Course1V1DetailActivity_MembersInjector.injectShareUrlPresenter(instance, getShareUrlPresenter());
      Course1V1DetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      Course1V1DetailActivity_MembersInjector.injectCourse1V1DetailPresenter(instance, course1V1DetailPresenter());
      Course1V1DetailActivity_MembersInjector.injectPrepay1v1CourseOrderPresenter(instance, prepay1v1CourseOrderPresenter());
      Course1V1DetailActivity_MembersInjector.injectGetShareUrlPresenter(instance, getShareUrlPresenter());
      return instance;
    }

    private AreaPresenter injectAreaPresenter(AreaPresenter instance) {
      AreaPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetSchoolListByAreaIdPresenter injectGetSchoolListByAreaIdPresenter(
        GetSchoolListByAreaIdPresenter instance) {
      GetSchoolListByAreaIdPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: base SpUtils and DictPresenter, then fresh area and school-list presenters. No
     * ToastUtils is set, unlike the two right-choose activities.
     */
    private Course1V1ListFilterActivity injectCourse1V1ListFilterActivity(
        Course1V1ListFilterActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      Course1V1ListFilterActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      Course1V1ListFilterActivity_MembersInjector.injectSchoolListByAreaIdPresenter(instance, getSchoolListByAreaIdPresenter());
      return instance;
    }

    private GetClassifyCodePresenter injectGetClassifyCodePresenter(
        GetClassifyCodePresenter instance) {
      GetClassifyCodePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetCourseTypeListPresenter injectGetCourseTypeListPresenter(
        GetCourseTypeListPresenter instance) {
      GetCourseTypeListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Five members. Four are fresh presenters, all reading this component's AppDataApi; the fifth
     * is SpUtils from ApplicationComponent. No ToastUtils is set.
     */
    private HomePage1V1Fragment injectHomePage1V1Fragment(HomePage1V1Fragment HomePage1V1Fragment) {
      HomePage1V1Fragment_MembersInjector.injectSpUtils(HomePage1V1Fragment, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      HomePage1V1Fragment_MembersInjector.injectCoursePresenter(HomePage1V1Fragment, coursePresenter());
      HomePage1V1Fragment_MembersInjector.injectAreaPresenter(HomePage1V1Fragment, areaPresenter());
      HomePage1V1Fragment_MembersInjector.injectClassifyCodePresenter(HomePage1V1Fragment, getClassifyCodePresenter());
      HomePage1V1Fragment_MembersInjector.injectCourseTypeListPresenter(HomePage1V1Fragment, getCourseTypeListPresenter());
      return HomePage1V1Fragment;
    }

    /**
     * AboutBuyApi-backed, unlike the other presenters the course fragments get. Its get() may be
     * the first AboutBuyApi request in this component, which then builds the service from
     * Retrofit.
     */
    private GetPaymentCartCountPresenter injectGetPaymentCartCountPresenter( GetPaymentCartCountPresenter getPaymentCartCountPresenter) {
      GetPaymentCartCountPresenter_MembersInjector.injectAboutBuyApi(getPaymentCartCountPresenter, provideAboutBuyApiServiceProvider.get());
      return getPaymentCartCountPresenter;
    }

    private GetSelectCurrentIndexMenuPresenter injectGetSelectCurrentIndexMenuPresenter( GetSelectCurrentIndexMenuPresenter getSelectCurrentIndexMenuPresenter) {
      GetSelectCurrentIndexMenuPresenter_MembersInjector.injectAppDataApi(getSelectCurrentIndexMenuPresenter, provideAppDataApiServiceProvider.get());
      return getSelectCurrentIndexMenuPresenter;
    }

    private GetDecryptClassSharingPresenter injectGetDecryptClassSharingPresenter(GetDecryptClassSharingPresenter getDecryptClassSharingPresenter) {
      GetDecryptClassSharingPresenter_MembersInjector.injectAppDataApi(getDecryptClassSharingPresenter, provideAppDataApiServiceProvider.get());
      return getDecryptClassSharingPresenter;
    }

    private HomePageBannerActivityPresenter injectHomePageBannerActivityPresenter(HomePageBannerActivityPresenter homePageBannerActivityPresenter) {
      HomePageBannerActivityPresenter_MembersInjector.injectAppDataApi(homePageBannerActivityPresenter, provideAppDataApiServiceProvider.get());
      return homePageBannerActivityPresenter;
    }

    /**
     * Eleven members: ToastUtils, SpUtils and nine fresh presenters. One CourseFragment injection
     * therefore creates nine presenter objects, but once the providers have been used no new API
     * services are built.
     */
    private CourseFragment injectCourseFragment(CourseFragment courseFragment) {
      CourseFragment_MembersInjector.injectGetClassifyCodePresenter(courseFragment, getClassifyCodePresenter());
      CourseFragment_MembersInjector.injectSpUtils(courseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      CourseFragment_MembersInjector.injectToastUtils(courseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      CourseFragment_MembersInjector.injectCoursePresenter(courseFragment , coursePresenter());
      CourseFragment_MembersInjector.injectAreaPresenter(courseFragment , areaPresenter());
      CourseFragment_MembersInjector.injectGetPaymentCartCountPresenter(courseFragment , getPaymentCartCountPresenter());
      CourseFragment_MembersInjector.injectSystemInitializePresenter(courseFragment , systemInitializePresenter());
      CourseFragment_MembersInjector.injectGetCourseTypeListPresenter(courseFragment , getCourseTypeListPresenter());
      CourseFragment_MembersInjector.injectGetSelectCurrentIndexMenuPresenter(courseFragment , getSelectCurrentIndexMenuPresenter());
      CourseFragment_MembersInjector.injectGetDecryptClassSharingPresenter(courseFragment , getDecryptClassSharingPresenter());
      CourseFragment_MembersInjector.injectHomePageBannerActivityPresenter(courseFragment , homePageBannerActivityPresenter());
      return courseFragment;
    }

    /**
     * The same eleven writes, in the same order, as injectCourseFragment. A field added to one of
     * the two fragments has to be wired in its own helper; neither helper calls the other.
     */
    private NewCourseFragment injectNewCourseFragment(NewCourseFragment newCourseFragment) {
      NewCourseFragment_MembersInjector.injectGetClassifyCodePresenter(newCourseFragment, getClassifyCodePresenter());
      NewCourseFragment_MembersInjector.injectSpUtils(newCourseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      NewCourseFragment_MembersInjector.injectToastUtils(newCourseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      NewCourseFragment_MembersInjector.injectCoursePresenter(newCourseFragment , coursePresenter());
      NewCourseFragment_MembersInjector.injectAreaPresenter(newCourseFragment , areaPresenter());
      NewCourseFragment_MembersInjector.injectGetPaymentCartCountPresenter(newCourseFragment , getPaymentCartCountPresenter());
      NewCourseFragment_MembersInjector.injectSystemInitializePresenter(newCourseFragment , systemInitializePresenter());
      NewCourseFragment_MembersInjector.injectGetCourseTypeListPresenter(newCourseFragment , getCourseTypeListPresenter());
      NewCourseFragment_MembersInjector.injectGetSelectCurrentIndexMenuPresenter(newCourseFragment , getSelectCurrentIndexMenuPresenter());
      NewCourseFragment_MembersInjector.injectGetDecryptClassSharingPresenter(newCourseFragment , getDecryptClassSharingPresenter());
      NewCourseFragment_MembersInjector.injectHomePageBannerActivityPresenter(newCourseFragment , homePageBannerActivityPresenter());

      return newCourseFragment;
    }

    private OnLineAreaPresenter injectOnLineAreaPresenter(OnLineAreaPresenter onLineAreaPresenter) {
      OnLineAreaPresenter_MembersInjector.injectAppDataApi(onLineAreaPresenter, provideAppDataApiServiceProvider.get());
      return onLineAreaPresenter;
    }

    /**
     * Ten members. Unlike the other two course fragments, it gets an OnLineAreaPresenter and no
     * AreaPresenter or current-index-menu presenter.
     */
    private OnLineCourseFragment injectOnLineCourseFragment(OnLineCourseFragment onLineCourseFragment) {
      OnLineCourseFragment_MembersInjector.injectGetDecryptClassSharingPresenter(onLineCourseFragment, getDecryptClassSharingPresenter());
      OnLineCourseFragment_MembersInjector.injectGetClassifyCodePresenter(onLineCourseFragment, getClassifyCodePresenter());
      OnLineCourseFragment_MembersInjector.injectSpUtils(onLineCourseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      OnLineCourseFragment_MembersInjector.injectToastUtils(onLineCourseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      OnLineCourseFragment_MembersInjector.injectCoursePresenter(onLineCourseFragment, coursePresenter());
      OnLineCourseFragment_MembersInjector.injectHomePageBannerActivityPresenter(onLineCourseFragment, homePageBannerActivityPresenter());
      OnLineCourseFragment_MembersInjector.injectGetPaymentCartCountPresenter(onLineCourseFragment, getPaymentCartCountPresenter());
      OnLineCourseFragment_MembersInjector.injectSystemInitializePresenter(onLineCourseFragment, systemInitializePresenter());
      OnLineCourseFragment_MembersInjector.injectGetCourseTypeListPresenter(onLineCourseFragment, getCourseTypeListPresenter());
      OnLineCourseFragment_MembersInjector.injectOnLineAreaPresenter(onLineCourseFragment, onLineAreaPresenter());
      return onLineCourseFragment;
    }

    private NearSchoolPresenter injectNearSchoolPresenter( NearSchoolPresenter nearSchoolPresenter) {
      NearSchoolPresenter_MembersInjector.injectAppDataApi(nearSchoolPresenter, provideAppDataApiServiceProvider.get());
      return nearSchoolPresenter;
    }

    /**
     * Five writes. SpUtils is read twice, once for ParentBaseActivity's field and once for the
     * activity's own.
     */
    private NearbySchoolActivity injectNearbySchoolActivity(NearbySchoolActivity nearbySchoolActivity) {
      ParentBaseActivity_MembersInjector.injectSpUtils(nearbySchoolActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(nearbySchoolActivity, dictPresenter());

      NearbySchoolActivity_MembersInjector.injectNearSchoolPresenter(nearbySchoolActivity , nearSchoolPresenter());
      NearbySchoolActivity_MembersInjector.injectToastUtils(nearbySchoolActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      NearbySchoolActivity_MembersInjector.injectSpUtils(nearbySchoolActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return nearbySchoolActivity;
    }

    private RightChoosePresenter injectRightChoosePresenter(RightChoosePresenter rightChoosePresenter) {
      RightChoosePresenter_MembersInjector.injectAppDataApi(rightChoosePresenter, provideAppDataApiServiceProvider.get());
      return rightChoosePresenter;
    }

    private GetClassKindPresenter injectGetClassKindPresenter(GetClassKindPresenter getClassKindPresenter) {
      GetClassKindPresenter_MembersInjector.injectAppDataApi(getClassKindPresenter, provideAppDataApiServiceProvider.get());
      return getClassKindPresenter;
    }

    /**
     * Eight writes: the base pair, then area, school list, ToastUtils, right-choose, SpUtils again
     * and class-kind. RightChooseActivity gets the same set plus a classify-code presenter.
     */
    private OnLineRightChooseActivity injectOnLineRightChooseActivity(OnLineRightChooseActivity onLineRightChooseActivity) {
      ParentBaseActivity_MembersInjector.injectSpUtils(onLineRightChooseActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(onLineRightChooseActivity,dictPresenter());
      OnLineRightChooseActivity_MembersInjector.injectAreaPresenter(onLineRightChooseActivity , areaPresenter());
      OnLineRightChooseActivity_MembersInjector.injectSchoolListByAreaIdPresenter(onLineRightChooseActivity , getSchoolListByAreaIdPresenter());
      OnLineRightChooseActivity_MembersInjector.injectToastUtils(onLineRightChooseActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      OnLineRightChooseActivity_MembersInjector.injectRightChoosePresenter(onLineRightChooseActivity , rightChoosePresenter());
      OnLineRightChooseActivity_MembersInjector.injectSpUtils(onLineRightChooseActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      OnLineRightChooseActivity_MembersInjector.injectGetClassKindPresenter(onLineRightChooseActivity , getClassKindPresenter());
      return onLineRightChooseActivity;
    }

    private HomePageContentPresenter injectHomePageContentPresenter(HomePageContentPresenter homePageContentPresenter) {
      HomePageContentPresenter_MembersInjector.injectAppDataApi(homePageContentPresenter, provideAppDataApiServiceProvider.get());
      return homePageContentPresenter;
    }

    private GetCityStatusPresenter injectGetCityStatusPresenter(GetCityStatusPresenter getCityStatusPresenter) {
      GetCityStatusPresenter_MembersInjector.injectAppDataApi(getCityStatusPresenter, provideAppDataApiServiceProvider.get());
      return getCityStatusPresenter;
    }

    /**
     * Nine members. This is the only view in this component given a RequestPermissionsPresenter,
     * which holds the Activity from ActivityCommonlyModule; its six other presenters hold the
     * memoized Context.
     */
    private HomePageContentFragment injectHomePageContentFragment(HomePageContentFragment homePageContentFragment) {
      HomePageContentFragment_MembersInjector.injectToastUtils(homePageContentFragment,  Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      HomePageContentFragment_MembersInjector.injectRequestPermissionsPresenter(homePageContentFragment, requestPermissionsPresenter());
      HomePageContentFragment_MembersInjector.injectHomePageContentPresenter(homePageContentFragment, homePageContentPresenter());
      HomePageContentFragment_MembersInjector.injectSpUtils(homePageContentFragment, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      HomePageContentFragment_MembersInjector.injectDictPresenter(homePageContentFragment, dictPresenter());
      HomePageContentFragment_MembersInjector.injectGetCityStatusPresenter(homePageContentFragment, getCityStatusPresenter());
      HomePageContentFragment_MembersInjector.injectSystemInitializePresenter(homePageContentFragment, systemInitializePresenter());
      HomePageContentFragment_MembersInjector.injectGetSelectCurrentIndexMenuPresenter(homePageContentFragment, getSelectCurrentIndexMenuPresenter());
      HomePageContentFragment_MembersInjector.injectHomePageBannerActivityPresenter(homePageContentFragment, homePageBannerActivityPresenter());
      return homePageContentFragment;
    }

    private HomePagePresenter injectHomePagePresenter(HomePagePresenter homePagePresenter) {
      HomePagePresenter_MembersInjector.injectAppDataApi(homePagePresenter, provideAppDataApiServiceProvider.get());
      return homePagePresenter;
    }

    /**
     * Six members. The share-URL, city-status and system-initialize presenters are the same types
     * other views receive, but they are always new objects.
     */
    private NewHomePageFragment injectNewHomePageFragment(NewHomePageFragment instance) {
      NewHomePageFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      NewHomePageFragment_MembersInjector.injectHomePagePresenter(instance, homePagePresenter());
      NewHomePageFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      NewHomePageFragment_MembersInjector.injectGetShareUrlPresenter(instance, getShareUrlPresenter());
      NewHomePageFragment_MembersInjector.injectGetCityStatusPresenter(instance, getCityStatusPresenter());
      NewHomePageFragment_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      return instance;
    }

    private SchoolDetailPresenter injectSchoolDetailPresenter(SchoolDetailPresenter   schoolDetailPresenter) {
      SchoolDetailPresenter_MembersInjector.injectAppDataApi(  schoolDetailPresenter, provideAppDataApiServiceProvider.get());
      return   schoolDetailPresenter;
    }

    /**
     * Six writes, base pair first. SpUtils is fetched twice from ApplicationComponent, once for
     * each SpUtils field.
     */
    private SchoolDetailActivity injectSchoolDetailActivity(SchoolDetailActivity   schoolDetailActivity) {
      ParentBaseActivity_MembersInjector.injectSpUtils(schoolDetailActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(schoolDetailActivity, dictPresenter());

      SchoolDetailActivity_MembersInjector.injectSchoolDetailPresenter(schoolDetailActivity, schoolDetailPresenter());
      SchoolDetailActivity_MembersInjector.injectSpUtils(  schoolDetailActivity, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SchoolDetailActivity_MembersInjector.injectGetShareUrlPresenter(  schoolDetailActivity, getShareUrlPresenter());
      SchoolDetailActivity_MembersInjector.injectToastUtils(  schoolDetailActivity, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return   schoolDetailActivity;
    }

    private QueryPresenter injectQueryPresenter(QueryPresenter instance) {
      QueryPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Five writes. The query presenter is the activity's only presenter besides the base
     * DictPresenter.
     */
    private HomeSearchActivity injectHomeSearchActivity(HomeSearchActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());

      HomeSearchActivity_MembersInjector.injectQueryPresenter(instance, queryPresenter());
      HomeSearchActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      HomeSearchActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private TeacherListPresent injectTeacherListPresent(TeacherListPresent instance) {
      TeacherListPresent_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes. This activity gets no SpUtils of its own, only the base-class one.
     */
    private TeacherListActivity injectTeacherListActivity(TeacherListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());

      TeacherListActivity_MembersInjector.injectTeacherListPresent(instance, teacherListPresent());
      TeacherListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private TeacherDetailPresenter injectTeacherDetailPresenter(TeacherDetailPresenter instance) {
      TeacherDetailPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private RelatedCourseListPresenter injectRelatedCourseListPresenter(
        RelatedCourseListPresenter instance) {
      RelatedCourseListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private CourseHistoryPresenter injectCourseHistoryPresenter(CourseHistoryPresenter instance) {
      CourseHistoryPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private CourseHistoryExplainPresenter injectCourseHistoryExplainPresenter(
        CourseHistoryExplainPresenter instance) {
      CourseHistoryExplainPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Sets AccountApi, not AppDataApi. This component's AccountApi provider builds its service on
     * the first call from any of its four AccountApi-backed presenters.
     */
    private StudentInfoPresenter injectStudentInfoPresenter(StudentInfoPresenter instance) {
      StudentInfoPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private UpgradePresenter injectUpgradePresenter(UpgradePresenter instance) {
      UpgradePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetAPKDownloadUrlPresenter injectGetAPKDownloadUrlPresenter(
        GetAPKDownloadUrlPresenter instance) {
      GetAPKDownloadUrlPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private JPushInitPresenter injectJPushInitPresenter(JPushInitPresenter instance) {
      JPushInitPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetCouponPopupInfoPresenter injectGetCouponPopupInfoPresenter(
        GetCouponPopupInfoPresenter instance) {
      GetCouponPopupInfoPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    private PersonalCenterTipPresenter injectPersonalCenterTipPresenter(
        PersonalCenterTipPresenter instance) {
      PersonalCenterTipPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Uses this component's AccountApi provider. The twin in AccountComponentImpl uses its own, so
     * a user-info presenter from each component talks through a different AccountApi object.
     */
    private GetUserInfoPresenter injectGetUserInfoPresenter(GetUserInfoPresenter instance) {
      GetUserInfoPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private InviteRegisterActivityOpenQueryPresenter injectInviteRegisterActivityOpenQueryPresenter(
        InviteRegisterActivityOpenQueryPresenter instance) {
      InviteRegisterActivityOpenQueryPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    private AboutUsPresenter injectAboutUsPresenter(AboutUsPresenter instance) {
      AboutUsPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private MessageStatisticsPresenter injectMessageStatisticsPresenter(
        MessageStatisticsPresenter instance) {
      MessageStatisticsPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private DeletePresenter injectDeletePresenter(DeletePresenter instance) {
      DeletePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private ContactsListPresenter injectContactsListPresenter(ContactsListPresenter instance) {
      ContactsListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private UpdateContactPresenter injectUpdateContactPresenter(UpdateContactPresenter instance) {
      UpdateContactPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private UploadNetEaseStatisticsInfoPresenter injectUploadNetEaseStatisticsInfoPresenter(
        UploadNetEaseStatisticsInfoPresenter instance) {
      UploadNetEaseStatisticsInfoPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private AddBuyCourseListPresent injectAddBuyCourseListPresent(AddBuyCourseListPresent instance) {
      AddBuyCourseListPresent_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    private CourseDetailPresenter injectCourseDetailPresenter(CourseDetailPresenter instance) {
      CourseDetailPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetSelectCoursePresenter injectGetSelectCoursePresenter(GetSelectCoursePresenter instance) {
      GetSelectCoursePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private CourseCollectPresenter injectCourseCollectPresenter(CourseCollectPresenter instance) {
      CourseCollectPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Six writes: the base pair, then StudentInfoPresenter on AccountApi, ToastUtils,
     * AreaPresenter on AppDataApi, and SpUtils again. Injecting this activity therefore touches
     * two API providers.
     */
    private AreaChooseActivity injectAreaChooseActivity(AreaChooseActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      AreaChooseActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      AreaChooseActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      AreaChooseActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      AreaChooseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    /**
     * Six writes. The explain presenter comes from courseHistoryExplainPresenter() and is a
     * different object from the one CourseArrangementCalenderFragment gets.
     */
    private CourseRecordActivity injectCourseRecordActivity(CourseRecordActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      CourseRecordActivity_MembersInjector.injectCourseHistoryPresenter(instance, courseHistoryPresenter());
      CourseRecordActivity_MembersInjector.injectExplainPresenter(instance, courseHistoryExplainPresenter());
      CourseRecordActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      CourseRecordActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      return instance;
    }

    /**
     * Eleven writes. The nine own members include the coupon-popup presenter on AboutBuyApi beside
     * the AppDataApi ones, so the first MainActivity injection can build two API services.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      MainActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      MainActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      MainActivity_MembersInjector.injectUpgradePresenter(instance, upgradePresenter());
      MainActivity_MembersInjector.injectGetAPKDownloadUrlPresenter(instance, getAPKDownloadUrlPresenter());
      MainActivity_MembersInjector.injectJPushInitPresenter(instance, jPushInitPresenter());
      MainActivity_MembersInjector.injectGetCouponPopupInfoPresenter(instance, getCouponPopupInfoPresenter());
      MainActivity_MembersInjector.injectGetDecryptClassSharingPresenter(instance, getDecryptClassSharingPresenter());
      MainActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      MainActivity_MembersInjector.injectPersonalCenterTipPresenter(instance, personalCenterTipPresenter());
      return instance;
    }

    /**
     * Nine writes: the eight from injectOnLineRightChooseActivity plus a classify-code presenter.
     */
    private RightChooseActivity injectRightChooseActivity(RightChooseActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      RightChooseActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      RightChooseActivity_MembersInjector.injectSchoolListByAreaIdPresenter(instance, getSchoolListByAreaIdPresenter());
      RightChooseActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      RightChooseActivity_MembersInjector.injectRightChoosePresenter(instance, rightChoosePresenter());
      RightChooseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      RightChooseActivity_MembersInjector.injectGetClassKindPresenter(instance, getClassKindPresenter());
      RightChooseActivity_MembersInjector.injectClassifyCodePresenter(instance, getClassifyCodePresenter());
      return instance;
    }

    /**
     * Seven writes. The share-URL, detail and related-course presenters are fresh, and SpUtils is
     * read again for the activity's own field.
     */
    private TeacherDetailActivity injectTeacherDetailActivity(TeacherDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      TeacherDetailActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      TeacherDetailActivity_MembersInjector.injectShareUrlPresenter(instance, getShareUrlPresenter());
      TeacherDetailActivity_MembersInjector.injectTeacherDetailPresenter(instance, teacherDetailPresenter());
      TeacherDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      TeacherDetailActivity_MembersInjector.injectRelatedCourseListPresenter(instance, relatedCourseListPresenter());
      return instance;
    }

    /**
     * Four writes: the base pair, a fresh AboutUsPresenter, and ToastUtils. UserQrCodeShowActivity
     * gets the same two own members.
     */
    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      AboutUsActivity_MembersInjector.injectAboutUsPresenter(instance, aboutUsPresenter());
      AboutUsActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Only the two ParentBaseActivity members are written.
     */
    private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    /**
     * Eight members drawn from three API providers: AppDataApi (area, system-initialize and tip
     * presenters), AccountApi (student-info and user-info), and AboutBuyApi (invite-register
     * query).
     */
    private MineFragment injectMineFragment(MineFragment instance) {
      MineFragment_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      MineFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      MineFragment_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      MineFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      MineFragment_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      MineFragment_MembersInjector.injectGetUserInfoPresenter(instance, getUserInfoPresenter());
      MineFragment_MembersInjector.injectInviteRegisterActivityOpenQueryPresenter(instance, inviteRegisterActivityOpenQueryPresenter());
      MineFragment_MembersInjector.injectPersonalCenterTipPresenter(instance, personalCenterTipPresenter());
      return instance;
    }

    /**
     * Only the two ParentBaseActivity members are written.
     */
    private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    /**
     * Four writes: the base pair, a fresh message-statistics presenter, and ToastUtils.
     */
    private MyMessageActivity injectMyMessageActivity(MyMessageActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      MyMessageActivity_MembersInjector.injectMessageStatisticsPresenter(instance, messageStatisticsPresenter());
      MyMessageActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Five writes. The three contact presenters are new objects, and this activity receives no
     * ToastUtils here.
     */
    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ContactsActivity_MembersInjector.injectDeletePresenter(instance, deletePresenter());
      ContactsActivity_MembersInjector.injectContactsListPresenter(instance, contactsListPresenter());
      ContactsActivity_MembersInjector.injectUpdateContactPresenter(instance, updateContactPresenter());
      return instance;
    }

  /**
   * A member of AppDataComponentImpl like the methods around it, reading this component's
   * AboutBuyApi provider.
   */
  private GetMoneyOffActivityBarStylePresenter injectGetMoneyOffActivityBarStylePresenter(GetMoneyOffActivityBarStylePresenter instance) {
    GetMoneyOffActivityBarStylePresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
    return instance;
  }

  /**
   * Fourteen writes, base pair first. The presenters span AppDataApi and AboutBuyApi
   * (add-buy-course-list, cart count, money-off bar style). Here the share-URL presenter is built
   * once, unlike in the 1v1 and new course detail activities.
   */
  private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    CourseDetailActivity_MembersInjector.injectGetShareUrlPresenter(instance, getShareUrlPresenter());
    CourseDetailActivity_MembersInjector.injectSchoolDetailPresenter(instance, schoolDetailPresenter());
    CourseDetailActivity_MembersInjector.injectUploadNetEaseStatisticsInfoPresenter(instance, uploadNetEaseStatisticsInfoPresenter());
    CourseDetailActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    CourseDetailActivity_MembersInjector.injectAddBuyCourseListPresent(instance, addBuyCourseListPresent());
    CourseDetailActivity_MembersInjector.injectCourseDetailPresenter(instance, courseDetailPresenter());
    CourseDetailActivity_MembersInjector.injectGetSelectCoursePresenter(instance, getSelectCoursePresenter());
    CourseDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    CourseDetailActivity_MembersInjector.injectGetPaymentCartCountPresenter(instance, getPaymentCartCountPresenter());
    CourseDetailActivity_MembersInjector.injectCourseCollectPresenter(instance, courseCollectPresenter());
    CourseDetailActivity_MembersInjector.injectGetMoneyOffActivityBarStylePresenter(instance, getMoneyOffActivityBarStylePresenter());
    CourseDetailActivity_MembersInjector.injectRelatedCourseListPresenter(instance, relatedCourseListPresenter());
    return instance;
  }

  /**
   * Three writes and no SpUtils. The select-course presenter here is a different object from the
   * one CourseDetailActivity receives.
   */
  private CourseDetailFragment injectCourseDetailFragment(CourseDetailFragment instance) {
    CourseDetailFragment_MembersInjector.injectGetSelectCoursePresenter(instance, getSelectCoursePresenter());
    CourseDetailFragment_MembersInjector.injectTeacherDetailPresenter(instance, teacherDetailPresenter());
    CourseDetailFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    return instance;
  }

  private ArticleListPresenter injectArticleListPresenter(ArticleListPresenter instance) {
    ArticleListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

  /**
   * Three writes: ToastUtils, SpUtils, and a fresh article-list presenter.
   */
  private ArticleFragment injectArticleFragment(ArticleFragment instance) {
    ArticleFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    ArticleFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ArticleFragment_MembersInjector.injectArticleListPresenter(instance, articleListPresenter());
    return instance;
  }

  private ArticleDetailPresenter injectArticleDetailPresenter(ArticleDetailPresenter instance) {
    ArticleDetailPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

  private ArticleCollectPresenter injectArticleCollectPresenter(ArticleCollectPresenter instance) {
    ArticleCollectPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

  /**
   * Seven writes. The detail, collect and share-URL presenters are each fresh, and SpUtils is read
   * again for the subclass field.
   */
  private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    ArticleDetailActivity_MembersInjector.injectArticleDetailPresenter(instance, articleDetailPresenter());
    ArticleDetailActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ArticleDetailActivity_MembersInjector.injectArticleCollectPresenter(instance, articleCollectPresenter());
    ArticleDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    ArticleDetailActivity_MembersInjector.injectGetShareUrlPresenter(instance, getShareUrlPresenter());
    return instance;
  }

  /**
   * Seven writes, mixing AppDataApi presenters (classify code, area) with the AccountApi-backed
   * student-info presenter.
   */
  private PersonalSettingActivity injectPersonalSettingActivity(PersonalSettingActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    PersonalSettingActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    PersonalSettingActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    PersonalSettingActivity_MembersInjector.injectClassifyCodePresenter(instance, getClassifyCodePresenter());
    PersonalSettingActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
    PersonalSettingActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
    return instance;
  }

  private CollectedCourseListPresenter injectCollectedCourseListPresenter(CollectedCourseListPresenter instance) {
    CollectedCourseListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

  /**
   * Three writes and no SpUtils. The collect presenter is new and separate from the one
   * CourseDetailActivity holds.
   */
  private CourseCollectionFragment injectCourseCollectionFragment(CourseCollectionFragment instance) {
    CourseCollectionFragment_MembersInjector.injectCollectedCourseListPresenter(instance, collectedCourseListPresenter());
    CourseCollectionFragment_MembersInjector.injectCourseCollectPresenter(instance, courseCollectPresenter());
    CourseCollectionFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    return instance;
  }

  private CollectedArticleListPresenter injectCollectedArticleListPresenter(CollectedArticleListPresenter instance) {
    CollectedArticleListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

  /**
   * Three writes: the same shape as the course collection fragment, but with the article list and
   * article collect presenters.
   */
  private ArticleCollectionFragment injectArticleCollectionFragment(ArticleCollectionFragment instance) {
    ArticleCollectionFragment_MembersInjector.injectCollectedArticleListPresenter(instance, collectedArticleListPresenter());
    ArticleCollectionFragment_MembersInjector.injectArticleCollectPresenter(instance, articleCollectPresenter());
    ArticleCollectionFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    return instance;
  }

  private LectureNotePresenter injectLectureNotePresenter(LectureNotePresenter instance) {
    LectureNotePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

  /**
   * Four writes: the base pair, a lecture-note presenter, and ToastUtils.
   */
  private LectureNotesActivity injectLectureNotesActivity(LectureNotesActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    LectureNotesActivity_MembersInjector.injectLectureNotePresenter(instance, lectureNotePresenter());
    LectureNotesActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    return instance;
  }

  /**
   * Three writes. Its one own member is an UpgradePresenter, a separate object from
   * MainActivity's.
   */
  private ServerDisconnectActivity injectServerDisconnectActivity(ServerDisconnectActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    ServerDisconnectActivity_MembersInjector.injectUpgradePresenter(instance, upgradePresenter());
    return instance;
  }

  private DeleteOrderPresenter injectDeleteOrderPresenter(DeleteOrderPresenter instance) {
    DeleteOrderPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
    return instance;
  }

  private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
    OrderPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
    return instance;
  }

  /**
   * Three writes. Both order presenters read AboutBuyApi, so injecting this fragment can trigger
   * creation of that service.
   */
  private OrderFragment injectOrderFragment(OrderFragment instance) {
    OrderFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    OrderFragment_MembersInjector.injectDeleteOrderPresenter(instance, deleteOrderPresenter());
    OrderFragment_MembersInjector.injectOrderPresenter(instance, orderPresenter());
    return instance;
  }

  private AddContactPresenter injectAddContactPresenter(AddContactPresenter instance) {
    AddContactPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

  /**
   * Four writes and no ToastUtils.
   */
  private AddOrUpdateContactActivity injectAddOrUpdateContactActivity(AddOrUpdateContactActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    AddOrUpdateContactActivity_MembersInjector.injectAddContactPresenter(instance, addContactPresenter());
    AddOrUpdateContactActivity_MembersInjector.injectUpdateContactPresenter(instance, updateContactPresenter());
    return instance;
  }

  private GetTimetablePresenter injectGetTimetablePresenter(GetTimetablePresenter instance) {
    GetTimetablePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

  /**
   * Two writes: a timetable presenter and ToastUtils.
   */
  private ClassTimeTableDialogFragment injectClassTimeTableDialogFragment(ClassTimeTableDialogFragment instance) {
    ClassTimeTableDialogFragment_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
    ClassTimeTableDialogFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    return instance;
  }

  private HomePageCoursePresenter injectHomePageCoursePresenter(HomePageCoursePresenter instance) {
    HomePageCoursePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

  /**
   * Seven writes. dictPresenter() runs twice, for the base field and the activity's own, so those
   * fields hold different DictPresenter objects; SpUtils is also read twice.
   */
  private PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    PaySuccessActivity_MembersInjector.injectHomePageCoursePresenter(instance, homePageCoursePresenter());
    PaySuccessActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    PaySuccessActivity_MembersInjector.injectUploadNetEaseStatisticsInfoPresenter(instance, uploadNetEaseStatisticsInfoPresenter());
    PaySuccessActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    PaySuccessActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    return instance;
  }

  /**
   * Unlike every other presenter helper here, this sets no API service, only ToastUtils.
   */
  private PayPresenter injectPayPresenter(PayPresenter instance) {
    PayPresenter_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    return instance;
  }

  private OrderPayStatusPresenter injectOrderPayStatusPresenter(OrderPayStatusPresenter instance) {
    OrderPayStatusPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
    return instance;
  }

  private ReCreatePayOrderPresent injectReCreatePayOrderPresent(ReCreatePayOrderPresent instance) {
    ReCreatePayOrderPresent_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
    return instance;
  }

  /**
   * Six writes: the base pair, ToastUtils, then three presenters. The pay presenter is built on
   * the Activity; the status and re-create presenters are built on the Context and read
   * AboutBuyApi.
   */
  private PayFailedActivity injectPayFailedActivity(PayFailedActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    PayFailedActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    PayFailedActivity_MembersInjector.injectPayPresenter(instance, payPresenter());
    PayFailedActivity_MembersInjector.injectPayQueryPresenter(instance, orderPayStatusPresenter());
    PayFailedActivity_MembersInjector.injectReCreatePayOrderPresent(instance, reCreatePayOrderPresent());
    return instance;
  }

  private MaterialPricePresenter injectMaterialPricePresenter(MaterialPricePresenter instance) {
    MaterialPricePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

  private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
    OrderDetailPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
    return instance;
  }

    /**
     * Six writes. The material-price presenter reads AppDataApi and the order-detail presenter
     * reads AboutBuyApi, so both providers may be touched.
     */
    private CanceledOrderDetailActivity injectCanceledOrderDetailActivity(
        CanceledOrderDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      CanceledOrderDetailActivity_MembersInjector.injectMaterialPricePresenter(instance, materialPricePresenter());
      CanceledOrderDetailActivity_MembersInjector.injectOrderDetailPresenter(instance, orderDetailPresenter());
      CanceledOrderDetailActivity_MembersInjector.injectCourseDetailPresenter(instance, courseDetailPresenter());
      CanceledOrderDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Eight writes, the most of the payment screens: the base pair, ToastUtils, and price,
     * order-detail, re-create, pay and pay-status presenters.
     */
    private WaitingPayActivity injectWaitingPayActivity(WaitingPayActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      WaitingPayActivity_MembersInjector.injectMaterialPricePresenter(instance, materialPricePresenter());
      WaitingPayActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      WaitingPayActivity_MembersInjector.injectOrderDetailPresenter(instance, orderDetailPresenter());
      WaitingPayActivity_MembersInjector.injectReCreatePayOrderPresent(instance, reCreatePayOrderPresent());
      WaitingPayActivity_MembersInjector.injectPayPresenter(instance, payPresenter());
      WaitingPayActivity_MembersInjector.injectPayQueryPresenter(instance, orderPayStatusPresenter());
      return instance;
    }

    /**
     * Five writes: the base pair, the pay and pay-status presenters, and ToastUtils.
     */
    private PayResultVerifyActivity injectPayResultVerifyActivity(PayResultVerifyActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      PayResultVerifyActivity_MembersInjector.injectPayPresenter(instance, payPresenter());
      PayResultVerifyActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      PayResultVerifyActivity_MembersInjector.injectPayQueryPresenter(instance, orderPayStatusPresenter());
      return instance;
    }

    /**
     * Five writes and no ToastUtils.
     */
    private PaidOrderActivity injectPaidOrderActivity(PaidOrderActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      PaidOrderActivity_MembersInjector.injectMaterialPricePresenter(instance, materialPricePresenter());
      PaidOrderActivity_MembersInjector.injectOrderDetailPresenter(instance, orderDetailPresenter());
      PaidOrderActivity_MembersInjector.injectCourseDetailPresenter(instance, courseDetailPresenter());
      return instance;
    }

    /**
     * Six writes: the base pair, the price, order-detail and course-detail presenters, and
     * ToastUtils.
     */
    private PaidOrderDetailActivity injectPaidOrderDetailActivity(PaidOrderDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      PaidOrderDetailActivity_MembersInjector.injectMaterialPricePresenter(instance, materialPricePresenter());
      PaidOrderDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      PaidOrderDetailActivity_MembersInjector.injectOrderDetailPresenter(instance, orderDetailPresenter());
      PaidOrderDetailActivity_MembersInjector.injectCourseDetailPresenter(instance, courseDetailPresenter());
      return instance;
    }

    private OrderStatePresenter injectOrderStatePresenter(OrderStatePresenter instance) {
      OrderStatePresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    /**
     * Five writes. Both own presenters read AboutBuyApi.
     */
    private OrderStateActivity injectOrderStateActivity(OrderStateActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      OrderStateActivity_MembersInjector.injectOrderDetailPresenter(instance, orderDetailPresenter());
      OrderStateActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      OrderStateActivity_MembersInjector.injectOrderStatePresenter(instance, orderStatePresenter());
      return instance;
    }

    private ActivityNotificationPresenter injectActivityNotificationPresenter(
        ActivityNotificationPresenter instance) {
      ActivityNotificationPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: the base pair, a notification presenter, and ToastUtils.
     */
    private ActivityMessageActivity injectActivityMessageActivity(ActivityMessageActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ActivityMessageActivity_MembersInjector.injectActivityNotificationPresenter(instance, activityNotificationPresenter());
      ActivityMessageActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private CourseSystemNotificationPresenter injectCourseSystemNotificationPresenter(
        CourseSystemNotificationPresenter instance) {
      CourseSystemNotificationPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: the base pair, a course-notification presenter, and ToastUtils.
     */
    private CourseNotificationActivity injectCourseNotificationActivity(
        CourseNotificationActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      CourseNotificationActivity_MembersInjector.injectCourseSystemNotificationPresenter(instance, courseSystemNotificationPresenter());
      CourseNotificationActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private DeleteMessagePresenter injectDeleteMessagePresenter(DeleteMessagePresenter instance) {
      DeleteMessagePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Five writes. The notification presenter is a separate object from the one
     * CourseNotificationActivity gets.
     */
    private SystemNotificationActivity injectSystemNotificationActivity(
        SystemNotificationActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SystemNotificationActivity_MembersInjector.injectDeleteMessagePresenter(instance, deleteMessagePresenter());
      SystemNotificationActivity_MembersInjector.injectCourseSystemNotificationPresenter(instance, courseSystemNotificationPresenter());
      SystemNotificationActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private GetBuyCourseListPresenter injectGetBuyCourseListPresenter(
        GetBuyCourseListPresenter instance) {
      GetBuyCourseListPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    private DeletePaymentPresenter injectDeletePaymentPresenter(
        DeletePaymentPresenter instance) {
      DeletePaymentPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    private VerifyPaymentCartListPresenter injectVerifyPaymentCartListPresenter(
        VerifyPaymentCartListPresenter instance) {
      VerifyPaymentCartListPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    /**
     * Seven writes. The three cart presenters all read AboutBuyApi.
     */
    private BuyCourseListActivity injectBuyCourseListActivity(BuyCourseListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      BuyCourseListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      BuyCourseListActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      BuyCourseListActivity_MembersInjector.injectGetBuyCourseListPresenter(instance, getBuyCourseListPresenter());
      BuyCourseListActivity_MembersInjector.injectDeletePaymentPresenter(instance, deletePaymentPresenter());
      BuyCourseListActivity_MembersInjector.injectVerifyPaymentCartListPresenter(instance, verifyPaymentCartListPresenter());
      return instance;
    }

    private ContactDefaultPresenter injectContactDefaultPresenter(
        ContactDefaultPresenter instance) {
      ContactDefaultPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private PurchaseNotesPresenter injectPurchaseNotesPresenter(PurchaseNotesPresenter instance) {
      PurchaseNotesPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    private CreatePayOrderPresenter injectCreatePayOrderPresenter(
        CreatePayOrderPresenter instance) {
      CreatePayOrderPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    /**
     * Eleven writes across three API providers: AppDataApi (classify code, default contact,
     * material price), AboutBuyApi (purchase notes, cart verify, create order) and AccountApi
     * (student info).
     */
    private PayForOrderActivity injectPayForOrderActivity(PayForOrderActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      PayForOrderActivity_MembersInjector.injectGetClassifyCodePresenter(instance, getClassifyCodePresenter());
      PayForOrderActivity_MembersInjector.injectContactDefaultPresenter(instance, contactDefaultPresenter());
      PayForOrderActivity_MembersInjector.injectMaterialPricePresenter(instance, materialPricePresenter());
      PayForOrderActivity_MembersInjector.injectPurchaseNotesPresenter(instance, purchaseNotesPresenter());
      PayForOrderActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      PayForOrderActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      PayForOrderActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      PayForOrderActivity_MembersInjector.injectVerifyPaymentCartListPresenter(instance, verifyPaymentCartListPresenter());
      PayForOrderActivity_MembersInjector.injectCreatePayOrderPresenter(instance, createPayOrderPresenter());
      return instance;
    }

    /**
     * Four writes. dictPresenter() runs twice, giving the base and own fields separate objects.
     */
    private CourseArrangementActivity injectCourseArrangementActivity(
        CourseArrangementActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      CourseArrangementActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      CourseArrangementActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    private CoursePlanListPresenter injectCoursePlanListPresenter(
        CoursePlanListPresenter instance) {
      CoursePlanListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetCoursePlanTimetableListPresenter injectGetCoursePlanTimetableListPresenter(
        GetCoursePlanTimetableListPresenter instance) {
      GetCoursePlanTimetableListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Three writes: ToastUtils and two fresh plan presenters.
     */
    private CourseArrangementListFragment injectCourseArrangementListFragment(
        CourseArrangementListFragment instance) {
      CourseArrangementListFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      CourseArrangementListFragment_MembersInjector.injectPlanListPresenter(instance, coursePlanListPresenter());
      CourseArrangementListFragment_MembersInjector.injectGetCoursePlanTimetableListPresenter(instance, getCoursePlanTimetableListPresenter());
      return instance;
    }

    private CourseArrangementCalenderPresenter injectCourseArrangementCalenderPresenter(
        CourseArrangementCalenderPresenter instance) {
      CourseArrangementCalenderPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: ToastUtils and three fresh presenters.
     */
    private CourseArrangementCalenderFragment injectCourseArrangementCalenderFragment(
        CourseArrangementCalenderFragment instance) {
      CourseArrangementCalenderFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      CourseArrangementCalenderFragment_MembersInjector.injectCalenderPresenter(instance, courseArrangementCalenderPresenter());
      CourseArrangementCalenderFragment_MembersInjector.injectExplainPresenter(instance, courseHistoryExplainPresenter());
      CourseArrangementCalenderFragment_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
      return instance;
    }

    /**
     * Three writes and no presenter of its own.
     */
    private ArticleClassifyActivity injectArticleClassifyActivity(
        ArticleClassifyActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ArticleClassifyActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    /**
     * Only SpUtils is written.
     */
    private HeadLineFragment injectHeadLineFragment(HeadLineFragment instance) {
      HeadLineFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    private GetGradeSelectionPresenter injectGetGradeSelectionPresenter(GetGradeSelectionPresenter instance) {
      GetGradeSelectionPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Six writes. toastUtils() is read twice, once for the ToastUtils field and once for the
     * MToast field.
     */
    private GradeSelectionActivity injectGradeSelectionActivity(GradeSelectionActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      GradeSelectionActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      GradeSelectionActivity_MembersInjector.injectGetGradeSelectionPresenter(instance, getGradeSelectionPresenter());
      GradeSelectionActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      GradeSelectionActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private GetCouponExplainPresenter injectGetCouponExplainPresenter(GetCouponExplainPresenter instance) {
      GetCouponExplainPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: the base pair, a coupon-explain presenter, and ToastUtils.
     */
    private MyCouponActivity injectMyCouponActivity(MyCouponActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      MyCouponActivity_MembersInjector.injectGetCouponExplainPresenter(instance, getCouponExplainPresenter());
      MyCouponActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private CouponPresenter injectCouponPresenter(CouponPresenter instance) {
      CouponPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    /**
     * Two writes: ToastUtils and a coupon presenter on AboutBuyApi.
     */
    private CouponFragment injectCouponFragment(CouponFragment instance) {
      CouponFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      CouponFragment_MembersInjector.injectCouponPresenter(instance, couponPresenter());
      return instance;
    }

    /**
     * Three writes and no presenter of its own.
     */
    private MyCouponNewActivity injectMyCouponNewActivity(MyCouponNewActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      MyCouponNewActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Two writes. The coupon presenter is separate from CouponFragment's.
     */
    private CouponNewFragment injectCouponNewFragment(CouponNewFragment instance) {
      CouponNewFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      CouponNewFragment_MembersInjector.injectCouponPresenter(instance, couponPresenter());
      return instance;
    }

    private CouponSelectPresenter injectCouponSelectPresenter(CouponSelectPresenter instance) {
      CouponSelectPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: the base pair, a coupon-select presenter, and ToastUtils.
     */
    private SelectCouponActivity injectSelectCouponActivity(SelectCouponActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SelectCouponActivity_MembersInjector.injectCouponSelectPresenter(instance, couponSelectPresenter());
      SelectCouponActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Three writes. The student-info presenter reads AccountApi from this component.
     */
    private SetCityDialogFragment injectSetCityDialogFragment(SetCityDialogFragment instance) {
      SetCityDialogFragment_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      SetCityDialogFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SetCityDialogFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Two writes and no presenter.
     */
    private WebViewTipsFragment injectWebViewTipsFragment(WebViewTipsFragment instance) {
      WebViewTipsFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      WebViewTipsFragment_MembersInjector.injectSPUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    private GetShiftClassListPresenter injectGetShiftClassListPresenter(GetShiftClassListPresenter instance) {
      GetShiftClassListPresenter_MembersInjector.injectShiftClassApi(instance, provideShiftClassApiServiceProvider.get());
      return instance;
    }

    /**
     * Six writes. There are two DictPresenter objects (base and own), and ToastUtils goes into the
     * MToast field.
     */
    private ShiftClassListActivity injectShiftClassListActivity(ShiftClassListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftClassListActivity_MembersInjector.injectShiftClassPresenter(instance, getShiftClassListPresenter());
      ShiftClassListActivity_MembersInjector.injectTimetablePresenter(instance, getTimetablePresenter());
      ShiftClassListActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftClassListActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private GetShiftTargetClassListPresenter injectGetShiftTargetClassListPresenter(GetShiftTargetClassListPresenter instance) {
      GetShiftTargetClassListPresenter_MembersInjector.injectShiftClassApi(instance, provideShiftClassApiServiceProvider.get());
      return instance;
    }

    /**
     * Five writes: the base pair, the target-list and timetable presenters, and ToastUtils.
     */
    private ShiftTargetClassListActivity injectShiftTargetClassListActivity(ShiftTargetClassListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftTargetClassListActivity_MembersInjector.injectShiftClassPresenter(instance, getShiftTargetClassListPresenter());
      ShiftTargetClassListActivity_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
      ShiftTargetClassListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Ten writes, eight of them the activity's own. ShiftCourseSetClassConditionActivity has the
     * same set without the classify-code and class-kind presenters.
     */
    private ShiftClassSetClassConditionActivity injectShiftClassSetClassConditionActivity(ShiftClassSetClassConditionActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftClassSetClassConditionActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ShiftClassSetClassConditionActivity_MembersInjector.injectSchoolListByAreaIdPresenter(instance, getSchoolListByAreaIdPresenter());
      ShiftClassSetClassConditionActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      ShiftClassSetClassConditionActivity_MembersInjector.injectCoursePresenter(instance, coursePresenter());
      ShiftClassSetClassConditionActivity_MembersInjector.injectRightChoosePresenter(instance, rightChoosePresenter());
      ShiftClassSetClassConditionActivity_MembersInjector.injectGetClassifyCodePresenter(instance, getClassifyCodePresenter());
      ShiftClassSetClassConditionActivity_MembersInjector.injectGetClassKindPresenter(instance, getClassKindPresenter());
      ShiftClassSetClassConditionActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      return instance;
    }

    /**
     * Four writes and no ToastUtils.
     */
    private ShiftClassConfirmActivity injectShiftClassConfirmActivity(ShiftClassConfirmActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftClassConfirmActivity_MembersInjector.injectTimetablePresenter(instance, getTimetablePresenter());
      ShiftClassConfirmActivity_MembersInjector.injectConfirmShiftClassPresenter(instance, confirmShiftClassPresenter());
      return instance;
    }

    /**
     * Only the two ParentBaseActivity members are written.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    private GetShiftClassRecordPresenter injectGetShiftClassRecordPresenter(GetShiftClassRecordPresenter instance) {
      GetShiftClassRecordPresenter_MembersInjector.injectShiftClassApi(instance, provideShiftClassApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: the base pair, ToastUtils, and a shift-class record presenter.
     */
    private ShiftClassRecordActivity injectShiftClassRecordActivity(ShiftClassRecordActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftClassRecordActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ShiftClassRecordActivity_MembersInjector.injectGetShiftClassRecordPresenter(instance, getShiftClassRecordPresenter());
      return instance;
    }

    /**
     * Four writes. The record presenter is separate from ShiftClassRecordActivity's.
     */
    private ShiftClassRecordListActivity injectShiftClassRecordListActivity(ShiftClassRecordListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftClassRecordListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ShiftClassRecordListActivity_MembersInjector.injectGetShiftClassRecordPresenter(instance, getShiftClassRecordPresenter());
      return instance;
    }

    /**
     * Only the two ParentBaseActivity members are written.
     */
    private ShiftClassDetailActivity injectShiftClassDetailActivity(ShiftClassDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    private ConfirmShiftClassPresenter injectConfirmShiftClassPresenter(ConfirmShiftClassPresenter instance) {
      ConfirmShiftClassPresenter_MembersInjector.injectShiftClassApi(instance, provideShiftClassApiServiceProvider.get());
      return instance;
    }

    private CheckOriginalClassOtherStagePresenter injectCheckOriginalClassOtherStagePresenter(CheckOriginalClassOtherStagePresenter instance) {
      CheckOriginalClassOtherStagePresenter_MembersInjector.injectShiftClassApi(instance, provideShiftClassApiServiceProvider.get());
      return instance;
    }

    /**
     * Five writes. Both own presenters read ShiftClassApi.
     */
    private ShiftClassResultActivity injectShiftClassResultActivity(ShiftClassResultActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftClassResultActivity_MembersInjector.injectConfirmShiftClassPresenter(instance, confirmShiftClassPresenter());
      ShiftClassResultActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ShiftClassResultActivity_MembersInjector.injectCheckOriginalClassOtherStagePresenter(instance, checkOriginalClassOtherStagePresenter());
      return instance;
    }

    /**
     * Only the two ParentBaseActivity members are written.
     */
    private ExamOrderListActivity injectExamOrderListActivity(ExamOrderListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    private AssessmentShowPresenter injectAssessmentShowPresenter(AssessmentShowPresenter instance) {
      AssessmentShowPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * One write and no ToastUtils.
     */
    private ExamAppointmentDialogFragment injectExamAppointmentDialogFragment(ExamAppointmentDialogFragment instance) {
      ExamAppointmentDialogFragment_MembersInjector.injectAssessmentShowPresenter(instance, assessmentShowPresenter());
      return instance;
    }

    private ExamOrderListPresenter injectExamOrderListPresenter(ExamOrderListPresenter instance) {
      ExamOrderListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Two writes: the exam-order presenter and ToastUtils.
     */
    private ExamOrderListFragment injectExamOrderListFragment(ExamOrderListFragment instance) {
      ExamOrderListFragment_MembersInjector.injectExamOrderListPresenter(instance, examOrderListPresenter());
      ExamOrderListFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Writes AppDataApi straight into the fragment with no presenter in between. The fragment
     * shares the one memoized service with every presenter in this component.
     */
    private InvoiceListFragment injectInvoiceListFragment(InvoiceListFragment instance) {
      InvoiceListFragment_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Six writes. dictPresenter() runs twice, giving two objects. AccountComponentImpl's
     * injectSplashActivity repeats this body against its own providers.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SplashActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SplashActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      SplashActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SplashActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      return instance;
    }

    private GetShiftCourseListPresenter injectGetShiftCourseListPresenter(
        GetShiftCourseListPresenter instance) {
      GetShiftCourseListPresenter_MembersInjector.injectShiftCourseApi(instance, provideShiftCourseApiServiceProvider.get());
      return instance;
    }

    /**
     * Six writes, including two separate DictPresenter objects.
     */
    private ShiftCourseListActivity injectShiftCourseListActivity(ShiftCourseListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftCourseListActivity_MembersInjector.injectGetShiftCourseListPresenter(instance, getShiftCourseListPresenter());
      ShiftCourseListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ShiftCourseListActivity_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
      ShiftCourseListActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    private GetShiftTargetCourseListPresenter injectGetShiftTargetCourseListPresenter(
        GetShiftTargetCourseListPresenter instance) {
      GetShiftTargetCourseListPresenter_MembersInjector.injectShiftCourseApi(instance, provideShiftCourseApiServiceProvider.get());
      return instance;
    }

    /**
     * Five writes: the base pair, the target-course and timetable presenters, and ToastUtils.
     */
    private ShiftTargetCourseListActivity injectShiftTargetCourseListActivity(
        ShiftTargetCourseListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftTargetCourseListActivity_MembersInjector.injectGetShiftTargetCourseListPresenter(instance, getShiftTargetCourseListPresenter());
      ShiftTargetCourseListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ShiftTargetCourseListActivity_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
      return instance;
    }

    /**
     * Three writes: the base pair and a timetable presenter. No ShiftCourseApi presenter is set
     * here.
     */
    private ShiftCourseConfirmActivity injectShiftCourseConfirmActivity(
        ShiftCourseConfirmActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftCourseConfirmActivity_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
      return instance;
    }

    private GetShiftCourseRecordPresenter injectGetShiftCourseRecordPresenter(
        GetShiftCourseRecordPresenter instance) {
      GetShiftCourseRecordPresenter_MembersInjector.injectShiftCourseApi(instance, provideShiftCourseApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: the base pair, a shift-course record presenter, and ToastUtils.
     */
    private ShiftCourseRecordListActivity injectShiftCourseRecordListActivity(
        ShiftCourseRecordListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftCourseRecordListActivity_MembersInjector.injectGetShiftCourseRecordPresenter(instance, getShiftCourseRecordPresenter());
      ShiftCourseRecordListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private ShiftCourseConfirmPresenter injectShiftCourseConfirmPresenter(
        ShiftCourseConfirmPresenter instance) {
      ShiftCourseConfirmPresenter_MembersInjector.injectShiftCourseApi(instance, provideShiftCourseApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: the base pair, ToastUtils, and a shift-course confirm presenter.
     */
    private ShiftCourseResultActivity injectShiftCourseResultActivity(
        ShiftCourseResultActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftCourseResultActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ShiftCourseResultActivity_MembersInjector.injectShiftCourseConfirmPresenter(instance, shiftCourseConfirmPresenter());
      return instance;
    }

    /**
     * Eight writes: the base pair, then ToastUtils and five presenters spanning AppDataApi and
     * AccountApi.
     */
    private ShiftCourseSetClassConditionActivity injectShiftCourseSetClassConditionActivity(
        ShiftCourseSetClassConditionActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftCourseSetClassConditionActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ShiftCourseSetClassConditionActivity_MembersInjector.injectSchoolListByAreaIdPresenter(instance, getSchoolListByAreaIdPresenter());
      ShiftCourseSetClassConditionActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      ShiftCourseSetClassConditionActivity_MembersInjector.injectCoursePresenter(instance, coursePresenter());
      ShiftCourseSetClassConditionActivity_MembersInjector.injectRightChoosePresenter(instance, rightChoosePresenter());
      ShiftCourseSetClassConditionActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      return instance;
    }

    private GetClassTransferInfoPresenter injectGetClassTransferInfoPresenter(
        GetClassTransferInfoPresenter instance) {
      GetClassTransferInfoPresenter_MembersInjector.injectShiftCourseApi(instance, provideShiftCourseApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: the base pair, a transfer-info presenter on ShiftCourseApi, and ToastUtils.
     */
    private ShiftCourseRecordDetailActivity injectShiftCourseRecordDetailActivity(
        ShiftCourseRecordDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftCourseRecordDetailActivity_MembersInjector.injectGetClassTransferInfoPresenter(instance, getClassTransferInfoPresenter());
      ShiftCourseRecordDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Two writes: a DictPresenter and ToastUtils.
     */
    private ClassTypeProfileDialogFragment injectClassTypeProfileDialogFragment(
        ClassTypeProfileDialogFragment instance) {
      ClassTypeProfileDialogFragment_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ClassTypeProfileDialogFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Three writes and no presenter of its own. The privacy-statement and third-party bill
     * activities below get the same three.
     */
    private UserProtocolActivity injectUserProtocolActivity(UserProtocolActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      UserProtocolActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private PrivacyStatementActivity injectPrivacyStatementActivity(
        PrivacyStatementActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      PrivacyStatementActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private ThirdPartyCommonBillActivity injectThirdPartyCommonBillActivity(
        ThirdPartyCommonBillActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ThirdPartyCommonBillActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Seven writes, including the student-info presenter on AccountApi and the area presenter on
     * AppDataApi.
     */
    private PersonalCommonBillActivity injectPersonalCommonBillActivity(
        PersonalCommonBillActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      PersonalCommonBillActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      PersonalCommonBillActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      PersonalCommonBillActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      PersonalCommonBillActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      return instance;
    }

    /**
     * Three writes: the home-page course presenter, SpUtils and ToastUtils.
     */
    private HomePageOfflineCourseFragment injectHomePageOfflineCourseFragment(
        HomePageOfflineCourseFragment instance) {
      HomePageOfflineCourseFragment_MembersInjector.injectHomePageCoursePresenter(instance, homePageCoursePresenter());
      HomePageOfflineCourseFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      HomePageOfflineCourseFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private HomePageOnlineCoursePresenter injectHomePageOnlineCoursePresenter(
        HomePageOnlineCoursePresenter instance) {
      HomePageOnlineCoursePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Three writes. The course-presenter field receives a HomePageOnlineCoursePresenter.
     */
    private HomePageOnlineCourseFragment injectHomePageOnlineCourseFragment(
        HomePageOnlineCourseFragment instance) {
      HomePageOnlineCourseFragment_MembersInjector.injectCoursePresenter(instance, homePageOnlineCoursePresenter());
      HomePageOnlineCourseFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      HomePageOnlineCourseFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Three writes: a classify-code presenter, ToastUtils and SpUtils.
     */
    private ChooseGradeDialogFragment injectChooseGradeDialogFragment(
        ChooseGradeDialogFragment instance) {
      ChooseGradeDialogFragment_MembersInjector.injectGetClassifyCodePresenter(instance, getClassifyCodePresenter());
      ChooseGradeDialogFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ChooseGradeDialogFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    /**
     * Four writes: the base pair, SpUtils again, and a system-initialize presenter.
     */
    private NewHomeSearchActivity injectNewHomeSearchActivity(NewHomeSearchActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      NewHomeSearchActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      NewHomeSearchActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      return instance;
    }

    private HomePageSearchPresenter injectHomePageSearchPresenter(HomePageSearchPresenter instance) {
      HomePageSearchPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Three writes: a home-page search presenter, SpUtils, and a search-tips presenter.
     */
    private ArticleSearchListFragment injectArticleSearchListFragment(
        ArticleSearchListFragment instance) {
      ArticleSearchListFragment_MembersInjector.injectHomePageSearchPresenter(instance, homePageSearchPresenter());
      ArticleSearchListFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ArticleSearchListFragment_MembersInjector.injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenter());
      return instance;
    }

    /**
     * Three writes: a course presenter, SpUtils, and a search-tips presenter.
     */
    private OffLineSearchListFragment injectOffLineSearchListFragment(
        OffLineSearchListFragment instance) {
      OffLineSearchListFragment_MembersInjector.injectCoursePresenter(instance, coursePresenter());
      OffLineSearchListFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      OffLineSearchListFragment_MembersInjector.injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenter());
      return instance;
    }

    /**
     * Three writes: the same types as the offline list, in a different order.
     */
    private OnLineSearchListFragment injectOnLineSearchListFragment(
        OnLineSearchListFragment instance) {
      OnLineSearchListFragment_MembersInjector.injectCoursePresenter(instance, coursePresenter());
      OnLineSearchListFragment_MembersInjector.injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenter());
      OnLineSearchListFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    /**
     * Three writes: a home-page search presenter, SpUtils, and a search-tips presenter.
     */
    private TeacherSearchListFragment injectTeacherSearchListFragment(
        TeacherSearchListFragment instance) {
      TeacherSearchListFragment_MembersInjector.injectHomePageSearchPresenter(instance, homePageSearchPresenter());
      TeacherSearchListFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      TeacherSearchListFragment_MembersInjector.injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenter());
      return instance;
    }

    private TeacherRelatedCourseListPresenter injectTeacherRelatedCourseListPresenter(
        TeacherRelatedCourseListPresenter instance) {
      TeacherRelatedCourseListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Seven writes. The related-course field gets a TeacherRelatedCourseListPresenter, unlike in
     * TeacherDetailActivity.
     */
    private NewTeacherDetailActivity injectNewTeacherDetailActivity(
        NewTeacherDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      NewTeacherDetailActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      NewTeacherDetailActivity_MembersInjector.injectShareUrlPresenter(instance, getShareUrlPresenter());
      NewTeacherDetailActivity_MembersInjector.injectTeacherDetailPresenter(instance, teacherDetailPresenter());
      NewTeacherDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      NewTeacherDetailActivity_MembersInjector.injectRelatedCourseListPresenter(instance, teacherRelatedCourseListPresenter());
      return instance;
    }

    private FunVideoSubjectListPresenter injectFunVideoSubjectListPresenter(
        FunVideoSubjectListPresenter instance) {
      FunVideoSubjectListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Three writes: the base pair and a video-subject presenter.
     */
    private CourseVideoClassifyListActivity injectCourseVideoClassifyListActivity(
        CourseVideoClassifyListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      CourseVideoClassifyListActivity_MembersInjector.injectFunVideoSubjectListPresenter(instance, funVideoSubjectListPresenter());
      return instance;
    }

    /**
     * Three writes. The video-subject presenter is separate from the classify-list activity's.
     */
    private CourseVideoListActivity injectCourseVideoListActivity(CourseVideoListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      CourseVideoListActivity_MembersInjector.injectFunVideoSubjectListPresenter(instance, funVideoSubjectListPresenter());
      return instance;
    }

    private PrivacyAgreementPresenter injectPrivacyAgreementPresenter(
        PrivacyAgreementPresenter instance) {
      PrivacyAgreementPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Three writes: SpUtils, ToastUtils, and a privacy-agreement presenter.
     */
    private PrivacyAgreementAffirmFragment injectPrivacyAgreementAffirmFragment(
        PrivacyAgreementAffirmFragment instance) {
      PrivacyAgreementAffirmFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      PrivacyAgreementAffirmFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      PrivacyAgreementAffirmFragment_MembersInjector.injectPrivacyAgreementPresenter(instance, privacyAgreementPresenter());
      return instance;
    }

    /**
     * Two writes and no presenter.
     */
    private PrivacyAgreementRevocationAffirmFragment injectPrivacyAgreementRevocationAffirmFragment(
        PrivacyAgreementRevocationAffirmFragment instance) {
      PrivacyAgreementRevocationAffirmFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      PrivacyAgreementRevocationAffirmFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Two writes and no presenter.
     */
    private CancelPrivacyAgreementAffirmFragment injectCancelPrivacyAgreementAffirmFragment(
        CancelPrivacyAgreementAffirmFragment instance) {
      CancelPrivacyAgreementAffirmFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      CancelPrivacyAgreementAffirmFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private LogoutPresenter injectLogoutPresenter(LogoutPresenter instance) {
      LogoutPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Three writes. The logout presenter reads AccountApi.
     */
    private LogoutAffirmFragment injectLogoutAffirmFragment(LogoutAffirmFragment instance) {
      LogoutAffirmFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      LogoutAffirmFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      LogoutAffirmFragment_MembersInjector.injectLogoutPresenter(instance, logoutPresenter());
      return instance;
    }

    private FeedBackPresenter injectFeedBackPresenter(FeedBackPresenter instance) {
      FeedBackPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: the base pair, ToastUtils, and a feedback presenter on AccountApi.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      FeedbackActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      FeedbackActivity_MembersInjector.injectFeedBackPresenter(instance, feedBackPresenter());
      return instance;
    }

    /**
     * Two writes and no presenter.
     */
    private UserUnAgreeAgreementTipsAffirmFragment injectUserUnAgreeAgreementTipsAffirmFragment(
        UserUnAgreeAgreementTipsAffirmFragment instance) {
      UserUnAgreeAgreementTipsAffirmFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      UserUnAgreeAgreementTipsAffirmFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Two writes and no presenter.
     */
    private NotificationOpenTipsFragment injectNotificationOpenTipsFragment(
        NotificationOpenTipsFragment instance) {
      NotificationOpenTipsFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      NotificationOpenTipsFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Only SpUtils is written.
     */
    private ArticleImageViewFragment injectArticleImageViewFragment(
        ArticleImageViewFragment instance) {
      ArticleImageViewFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    /**
     * Only the two ParentBaseActivity members are written.
     */
    private ArticleImageActivity injectArticleImageActivity(ArticleImageActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    /**
     * Six writes. SpUtils for the activity's own field goes through injectSPUtils, and the pay
     * presenter is built on the Activity.
     */
    private SignActivity injectSignActivity(SignActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SignActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      SignActivity_MembersInjector.injectSPUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SignActivity_MembersInjector.injectReCreatePayOrderPresent(instance, reCreatePayOrderPresent());
      SignActivity_MembersInjector.injectPayPresenter(instance, payPresenter());
      return instance;
    }

    /**
     * Four writes: the base pair, an AboutUsPresenter, and ToastUtils.
     */
    private UserQrCodeShowActivity injectUserQrCodeShowActivity(UserQrCodeShowActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      UserQrCodeShowActivity_MembersInjector.injectAboutUsPresenter(instance, aboutUsPresenter());
      UserQrCodeShowActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private CampusDistancePresenter injectCampusDistancePresenter(CampusDistancePresenter instance) {
      CampusDistancePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Seventeen writes, the most of any helper here. getShareUrlPresenter() runs twice for two
     * fields, giving two objects, and the presenters span AppDataApi and AboutBuyApi.
     */
    private NewCourseDetailActivity injectNewCourseDetailActivity(NewCourseDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      NewCourseDetailActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      NewCourseDetailActivity_MembersInjector.injectShareUrlPresenter(instance, getShareUrlPresenter());
      NewCourseDetailActivity_MembersInjector.injectTeacherDetailPresenter(instance, teacherDetailPresenter());
      NewCourseDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      NewCourseDetailActivity_MembersInjector.injectCourseDetailPresenter(instance, courseDetailPresenter());
      NewCourseDetailActivity_MembersInjector.injectRelatedCourseListPresenter(instance, teacherRelatedCourseListPresenter());
      NewCourseDetailActivity_MembersInjector.injectGetShareUrlPresenter(instance, getShareUrlPresenter());
      NewCourseDetailActivity_MembersInjector.injectSchoolDetailPresenter(instance, schoolDetailPresenter());
      NewCourseDetailActivity_MembersInjector.injectUploadNetEaseStatisticsInfoPresenter(instance, uploadNetEaseStatisticsInfoPresenter());
      NewCourseDetailActivity_MembersInjector.injectAddBuyCourseListPresent(instance, addBuyCourseListPresent());
      NewCourseDetailActivity_MembersInjector.injectGetSelectCoursePresenter(instance, getSelectCoursePresenter());
      NewCourseDetailActivity_MembersInjector.injectGetPaymentCartCountPresenter(instance, getPaymentCartCountPresenter());
      NewCourseDetailActivity_MembersInjector.injectCourseCollectPresenter(instance, courseCollectPresenter());
      NewCourseDetailActivity_MembersInjector.injectGetMoneyOffActivityBarStylePresenter(instance, getMoneyOffActivityBarStylePresenter());
      NewCourseDetailActivity_MembersInjector.injectCampusDistancePresenter(instance, campusDistancePresenter());
      return instance;
    }

    /**
     * Two writes: SpUtils and ToastUtils.
     */
    private AlbumTipsFragment injectAlbumTipsFragment(AlbumTipsFragment instance) {
      AlbumTipsFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      AlbumTipsFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    @Override
    public void inject(TeacherDetailFragment teacherDetailFragment) {
    }

    @Override
    public void inject(WXPayEntryActivity wxPayEntryActivity) {
    }

    @Override
    public void inject(PermissionsAffirmFragment permissionsAffirmFragment) {
    }

    /**
     * Unlike the other overloads, this writes its two fields inline with no private helper. Both
     * values come from ApplicationComponent and pass checkNotNullFromComponent.
     */
    @Override
    public void inject(AgreeAgreementAffirmFragment agreeAgreementAffirmFragment) {
      AgreeAgreementAffirmFragment_MembersInjector.injectSpUtils(agreeAgreementAffirmFragment, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      AgreeAgreementAffirmFragment_MembersInjector.injectToastUtils(agreeAgreementAffirmFragment, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    }

    /**
     * Three writes. AppDataApi is set on the activity itself.
     */
    private InvoiceDetailActivity injectInvoiceDetailActivity(InvoiceDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      InvoiceDetailActivity_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Three writes. AppDataApi is set on the activity itself.
     */
    private InvoicingActivity injectInvoicingActivity(InvoicingActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      InvoicingActivity_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * The only reader of the AiTalkApi provider.
     */
    private AiServicePresenter injectAiServicePresenter(AiServicePresenter instance) {
      AiServicePresenter_MembersInjector.injectAiTalkApi(instance, provideAiTalkApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: the base pair, ToastUtils, and an AI service presenter.
     */
    private AIServiceActivity injectAIServiceActivity(AIServiceActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      AIServiceActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      AIServiceActivity_MembersInjector.injectAiServicePresenter(instance, aiServicePresenter());
      return instance;
    }

    /**
     * Three writes and no ToastUtils.
     */
    private AIServiceVideoActivity injectAIServiceVideoActivity(AIServiceVideoActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      AIServiceVideoActivity_MembersInjector.injectAiServicePresenter(instance, aiServicePresenter());
      return instance;
    }

    /**
     * Only the two ParentBaseActivity members are written.
     */
    private CloseAppFunctionTipActivity injectCloseAppFunctionTipActivity(CloseAppFunctionTipActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }
  }

  /**
   * Nested component for the thirteen views named in its inject overloads. It mirrors the AppData
   * side with its own AccountModule and two memoized API providers. So a DictPresenter or
   * SplashActivity injected here uses a different AppDataApi object from one injected through
   * AppDataComponentImpl, even under the same root.
   */
  private static final class AccountComponentImpl implements AccountComponent {
    /**
     * Handle to the root, used for Context, Retrofit, ApplicationComponent and
     * ActivityCommonlyModule.
     */
    private final DaggerMainApplicationComponent mainApplicationComponent;

    /**
     * Own module instance. AccountModule supplies both API types here, independently of
     * AppDataModule.
     */
    private final AccountModule accountModule;

    private final AccountComponentImpl accountComponentImpl = this;

    /**
     * AppDataApi from AccountModule, memoized per AccountComponentImpl. The dict, area,
     * classify-code and other AppDataApi presenters built here read this one, not
     * AppDataComponentImpl's.
     */
    private Provider<AppDataApi> provideAppDataApiServiceProvider;

    /**
     * AccountApi from AccountModule, read by the register-login, user-info, student-info,
     * password, username and phone presenters.
     */
    private Provider<AccountApi> provideAccountApiServiceProvider;

    /**
     * The module is created before initialize runs, because the factories are created with it.
     */
    private AccountComponentImpl(DaggerMainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = mainApplicationComponent;
      accountModule = new AccountModule();
      initialize();
    }

    // Both API providers are scoped to this component instance.
    private void initialize() {
      provideAppDataApiServiceProvider = DoubleCheck.provider(AccountModule_ProvideAppDataApiServiceFactory.create(accountModule, mainApplicationComponent.retrofitProvider));
      provideAccountApiServiceProvider = DoubleCheck.provider(AccountModule_ProvideAccountApiServiceFactory.create(accountModule, mainApplicationComponent.retrofitProvider));
    }

    /**
     * Entry overloads only forward to private helpers.
     */
    @Override
    public void inject(RegisterAndLoginActivity activity) {
      injectRegisterAndLoginActivity(activity);
    }

    @Override
    public void inject(InitLoginActivity activity) {
      injectInitLoginActivity(activity);
    }

    @Override
    public void inject(ForgetPasswordActivity activity) {
      injectForgetPasswordActivity(activity);
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    @Override
    public void inject(SetNamePasswordActivity activity) {
      injectSetNamePasswordActivity(activity);
    }

    @Override
    public void inject(UserInfoSetActivity activity) {
      injectUserInfoSetActivity(activity);
    }

    /**
     * The same six writes as AppDataComponentImpl's SplashActivity overload, but every presenter
     * reads this component's AppDataApi.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    @Override
    public void inject(AccountSecurityActivity activity) {
      injectAccountSecurityActivity(activity);
    }

    @Override
    public void inject(VerifyOldPhoneActivity activity) {
      injectVerifyOldPhoneActivity(activity);
    }

    @Override
    public void inject(ResetPhoneActivity activity) {
      injectResetPhoneActivity(activity);
    }

    @Override
    public void inject(VerifyPhoneNumberActivity activity) {
      injectVerifyPhoneNumberActivity(activity);
    }

    @Override
    public void inject(UserPhoneMessageActivity activity) {
      injectUserPhoneMessageActivity(activity);
    }

    /**
     * Twelve writes. The phone-number field receives a RegisterLoginPresenter, and the
     * RequestPermissionsPresenter is built on the Activity. The other presenters are built on the
     * memoized Context and read this component's AccountApi or AppDataApi.
     */
    private RegisterAndLoginActivity injectRegisterAndLoginActivity(
        RegisterAndLoginActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      RegisterAndLoginActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      RegisterAndLoginActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      RegisterAndLoginActivity_MembersInjector.injectPhoneNumberPresenter(instance, registerLoginPresenter());
      RegisterAndLoginActivity_MembersInjector.injectGetUserInfoPresenter(instance, getUserInfoPresenter());
      RegisterAndLoginActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      RegisterAndLoginActivity_MembersInjector.injectLoginPageDictPresenter(instance, loginPageDictPresenter());
      RegisterAndLoginActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      RegisterAndLoginActivity_MembersInjector.injectRequestPermissionsPresenter(instance, requestPermissionsPresenter());
      RegisterAndLoginActivity_MembersInjector.injectUpgradePresenter(instance, upgradePresenter());
      RegisterAndLoginActivity_MembersInjector.injectGetAPKDownloadUrlPresenter(instance, getAPKDownloadUrlPresenter());
      return instance;
    }

    /**
     * Used by ForgetPasswordActivity, VerifyPhoneNumberActivity and UserPhoneMessageActivity, each
     * getting its own instance on AccountApi.
     */
    private ForgetPasswordPresenter forgetPasswordPresenter() {
      return injectForgetPasswordPresenter(ForgetPasswordPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ResetPasswordActivity is the only caller. It reads AccountApi.
     */
    private PasswordUpdatePresenter passwordUpdatePresenter() {
      return injectPasswordUpdatePresenter(PasswordUpdatePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * SetNamePasswordActivity is the only caller. It reads AccountApi.
     */
    private InitAccountPresenter initAccountPresenter() {
      return injectInitAccountPresenter(InitAccountPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * SetNamePasswordActivity is the only caller.
     */
    private VerifyUserNamePresenter verifyUserNamePresenter() {
      return injectVerifyUserNamePresenter(VerifyUserNamePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * UserInfoSetActivity is the only caller. It reads this component's AppDataApi.
     */
    private AreaPresenter areaPresenter() {
      return injectAreaPresenter(AreaPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * UserInfoSetActivity is the only caller.
     */
    private GetClassifyCodePresenter getClassifyCodePresenter() {
      return injectGetClassifyCodePresenter(GetClassifyCodePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * UserInfoSetActivity is the only caller.
     */
    private UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter() {
      return injectUploadNetEaseStatisticsInfoPresenter(UploadNetEaseStatisticsInfoPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * UserInfoSetActivity is the only caller.
     */
    private GetShareUrlPresenter getShareUrlPresenter() {
      return injectGetShareUrlPresenter(GetShareUrlPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * VerifyOldPhoneActivity is the only caller.
     */
    private VerifyOldPhonePresenter verifyOldPhonePresenter() {
      return injectVerifyOldPhonePresenter(VerifyOldPhonePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * ResetPhoneActivity is the only caller.
     */
    private ResetPhonePresenter resetPhonePresenter() {
      return injectResetPhonePresenter(ResetPhonePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * The same body as the AppData twin, but reading this component's provider.
     */
    private DictPresenter injectDictPresenter(DictPresenter instance) {
      DictPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Called once per activity injection for the base DictPresenter, and twice for SplashActivity.
     */
    private DictPresenter dictPresenter() {
      return injectDictPresenter(DictPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private RegisterLoginPresenter injectRegisterLoginPresenter(RegisterLoginPresenter instance) {
      RegisterLoginPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Used by RegisterAndLoginActivity and UserPhoneMessageActivity, in each case under a
     * phone-number field.
     */
    private RegisterLoginPresenter registerLoginPresenter() {
      return injectRegisterLoginPresenter(RegisterLoginPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private GetUserInfoPresenter injectGetUserInfoPresenter(GetUserInfoPresenter instance) {
      GetUserInfoPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Used by the RegisterAndLogin, InitLogin, AccountSecurity and UserPhoneMessage activities.
     */
    private GetUserInfoPresenter getUserInfoPresenter() {
      return injectGetUserInfoPresenter(GetUserInfoPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private StudentInfoPresenter injectStudentInfoPresenter(StudentInfoPresenter instance) {
      StudentInfoPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Used by the RegisterAndLogin, InitLogin, UserInfoSet and UserPhoneMessage activities.
     */
    private StudentInfoPresenter studentInfoPresenter() {
      return injectStudentInfoPresenter(StudentInfoPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private LoginPageDictPresenter injectLoginPageDictPresenter(LoginPageDictPresenter instance) {
      LoginPageDictPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Used by the RegisterAndLogin and InitLogin activities.
     */
    private LoginPageDictPresenter loginPageDictPresenter() {
      return injectLoginPageDictPresenter(LoginPageDictPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private SystemInitializePresenter injectSystemInitializePresenter(
        SystemInitializePresenter instance) {
      SystemInitializePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Used by the RegisterAndLogin, InitLogin and Splash activities.
     */
    private SystemInitializePresenter systemInitializePresenter() {
      return injectSystemInitializePresenter(SystemInitializePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Built on the Activity. Only RegisterAndLoginActivity gets one from this component.
     */
    private RequestPermissionsPresenter requestPermissionsPresenter() {
      return new RequestPermissionsPresenter(ActivityCommonlyModule_ProvideActivityFactory.provideActivity(mainApplicationComponent.activityCommonlyModule));
    }

    private UpgradePresenter injectUpgradePresenter(UpgradePresenter instance) {
      UpgradePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Used by the RegisterAndLogin and InitLogin activities.
     */
    private UpgradePresenter upgradePresenter() {
      return injectUpgradePresenter(UpgradePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private GetAPKDownloadUrlPresenter injectGetAPKDownloadUrlPresenter(
        GetAPKDownloadUrlPresenter instance) {
      GetAPKDownloadUrlPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Used by the RegisterAndLogin and InitLogin activities.
     */
    private GetAPKDownloadUrlPresenter getAPKDownloadUrlPresenter() {
      return injectGetAPKDownloadUrlPresenter(GetAPKDownloadUrlPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Ten writes: the same presenters as RegisterAndLoginActivity, without the register-login and
     * permissions presenters.
     */
    private InitLoginActivity injectInitLoginActivity(InitLoginActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      InitLoginActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      InitLoginActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      InitLoginActivity_MembersInjector.injectGetUserInfoPresenter(instance, getUserInfoPresenter());
      InitLoginActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      InitLoginActivity_MembersInjector.injectLoginPageDictPresenter(instance, loginPageDictPresenter());
      InitLoginActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      InitLoginActivity_MembersInjector.injectUpgradePresenter(instance, upgradePresenter());
      InitLoginActivity_MembersInjector.injectGetAPKDownloadUrlPresenter(instance, getAPKDownloadUrlPresenter());
      return instance;
    }

    private ForgetPasswordPresenter injectForgetPasswordPresenter(
    ForgetPasswordPresenter instance) {
      ForgetPasswordPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Four writes: the base pair, a forget-password presenter, and ToastUtils.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ForgetPasswordActivity_MembersInjector.injectForgetPasswordPresenter(instance, forgetPasswordPresenter());
      ForgetPasswordActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private PasswordUpdatePresenter injectPasswordUpdatePresenter(
    PasswordUpdatePresenter instance) {
      PasswordUpdatePresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Five writes: the base pair, ToastUtils, SpUtils, and a password-update presenter.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ResetPasswordActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ResetPasswordActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ResetPasswordActivity_MembersInjector.injectPasswordUpdatePresenter(instance, passwordUpdatePresenter());
      return instance;
    }

    private VerifyUserNamePresenter injectVerifyUserNamePresenter(
    VerifyUserNamePresenter instance) {
      VerifyUserNamePresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private InitAccountPresenter injectInitAccountPresenter(InitAccountPresenter instance) {
      InitAccountPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Six writes, including two AccountApi presenters.
     */
    private SetNamePasswordActivity injectSetNamePasswordActivity(
    SetNamePasswordActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SetNamePasswordActivity_MembersInjector.injectVerifyUserNamePresenter(instance, verifyUserNamePresenter());
      SetNamePasswordActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      SetNamePasswordActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SetNamePasswordActivity_MembersInjector.injectInitAccountPresenter(instance, initAccountPresenter());
      return instance;
    }

    private AreaPresenter injectAreaPresenter(AreaPresenter instance) {
      AreaPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetClassifyCodePresenter injectGetClassifyCodePresenter(
    GetClassifyCodePresenter instance) {
      GetClassifyCodePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private UploadNetEaseStatisticsInfoPresenter injectUploadNetEaseStatisticsInfoPresenter(
    UploadNetEaseStatisticsInfoPresenter instance) {
      UploadNetEaseStatisticsInfoPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetShareUrlPresenter injectGetShareUrlPresenter(GetShareUrlPresenter instance) {
      GetShareUrlPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Nine writes: four AppDataApi presenters and the AccountApi student-info presenter.
     */
    private UserInfoSetActivity injectUserInfoSetActivity(UserInfoSetActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      UserInfoSetActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      UserInfoSetActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      UserInfoSetActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      UserInfoSetActivity_MembersInjector.injectGetClassifyCodePresenter(instance, getClassifyCodePresenter());
      UserInfoSetActivity_MembersInjector.injectUploadNetEaseStatisticsInfoPresenter(instance, uploadNetEaseStatisticsInfoPresenter());
      UserInfoSetActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      UserInfoSetActivity_MembersInjector.injectGetShareUrlPresenter(instance, getShareUrlPresenter());
      return instance;
    }

    /**
     * Twin of AppDataComponentImpl's helper, against this component's providers.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SplashActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SplashActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      SplashActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SplashActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      return instance;
    }

    /**
     * Four writes and no presenter of its own.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SettingActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SettingActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Five writes: the base pair, a user-info presenter, ToastUtils, and SpUtils.
     */
    private AccountSecurityActivity injectAccountSecurityActivity(
    AccountSecurityActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      AccountSecurityActivity_MembersInjector.injectGetUserInfoPresenter(instance, getUserInfoPresenter());
      AccountSecurityActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      AccountSecurityActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    private VerifyOldPhonePresenter injectVerifyOldPhonePresenter(
    VerifyOldPhonePresenter instance) {
      VerifyOldPhonePresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Five writes: the base pair, ToastUtils, SpUtils, and a verify-old-phone presenter.
     */
    private VerifyOldPhoneActivity injectVerifyOldPhoneActivity(VerifyOldPhoneActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      VerifyOldPhoneActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      VerifyOldPhoneActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      VerifyOldPhoneActivity_MembersInjector.injectVerifyOldPhonePresenter(instance, verifyOldPhonePresenter());
      return instance;
    }

    private ResetPhonePresenter injectResetPhonePresenter(ResetPhonePresenter instance) {
      ResetPhonePresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Five writes: the base pair, a reset-phone presenter, ToastUtils, and SpUtils.
     */
    private ResetPhoneActivity injectResetPhoneActivity(ResetPhoneActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ResetPhoneActivity_MembersInjector.injectResetPhonePresenter(instance, resetPhonePresenter());
      ResetPhoneActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ResetPhoneActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    /**
     * Four writes. It uses the forget-password presenter type, as a new object.
     */
    private VerifyPhoneNumberActivity injectVerifyPhoneNumberActivity(
    VerifyPhoneNumberActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      VerifyPhoneNumberActivity_MembersInjector.injectForgetPasswordPresenter(instance, forgetPasswordPresenter());
      VerifyPhoneNumberActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * Eight writes, including four AccountApi presenters.
     */
    private UserPhoneMessageActivity injectUserPhoneMessageActivity(
    UserPhoneMessageActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      UserPhoneMessageActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      UserPhoneMessageActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      UserPhoneMessageActivity_MembersInjector.injectPhoneNumberPresenter(instance, registerLoginPresenter());
      UserPhoneMessageActivity_MembersInjector.injectGetUserInfoPresenter(instance, getUserInfoPresenter());
      UserPhoneMessageActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      UserPhoneMessageActivity_MembersInjector.injectForgetPasswordPresenter(instance, forgetPasswordPresenter());
      return instance;
    }
  }

  /**
   * Adapts ApplicationComponent.retrofit() to a Provider so the API factories can take it. It
   * stores only the component and calls retrofit() on every get(), leaving caching to the
   * DoubleCheck wrappers around the API factories.
   */
  private static final class com_lorlerex_di_component_ApplicationComponent_retrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    com_lorlerex_di_component_ApplicationComponent_retrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * If ApplicationComponent returns null, checkNotNullFromComponent throws NullPointerException.
     * That happens on the first get() of an API provider, not when the root is built.
     */
    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.retrofit());
    }
  }

  /**
   * Collects the two required inputs. Calling build is the only way to create
   * DaggerMainApplicationComponent.
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs; build checks it.
     */
    private ActivityCommonlyModule activityCommonlyModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException. If called twice, the last value is
     * kept.
     */
    public Builder activityCommonlyModule(ActivityCommonlyModule activityCommonlyModule) {
      this.activityCommonlyModule = Preconditions.checkNotNull(activityCommonlyModule);
      return this;
    }

    /**
     * Rejects null immediately with a NullPointerException. If called twice, the last value is
     * kept.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was skipped, so a half-configured component is never created.
     */
    public MainApplicationComponent build() {
      Preconditions.checkBuilderRequirement(activityCommonlyModule, ActivityCommonlyModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMainApplicationComponent(activityCommonlyModule, applicationComponent);
    }
  }}
