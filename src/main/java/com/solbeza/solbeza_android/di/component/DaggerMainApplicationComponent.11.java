package com.solbeza.solbeza_android.di.component;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.presenter.CampusDistancePresenter;
import com.solbeza.solbeza_android.mvp.presenter.CampusDistancePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.FeedBackPresenter;
import com.solbeza.solbeza_android.mvp.presenter.FeedBackPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.FunVideoSubjectListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.FunVideoSubjectListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.LogoutPresenter;
import com.solbeza.solbeza_android.mvp.presenter.LogoutPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.PrivacyAgreementPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PrivacyAgreementPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.TeacherRelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherRelatedCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.NewCourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.NewCourseDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewTeacherDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewTeacherDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoClassifyListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoClassifyListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.ArticleSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.ArticleSearchListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OffLineSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OffLineSearchListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OnLineSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OnLineSearchListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.TeacherSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.TeacherSearchListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.FeedbackActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.FeedbackActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode.UserQrCodeShowActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode.UserQrCodeShowActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.SignActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.SignActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AlbumTipsFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AlbumTipsFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CancelPrivacyAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CancelPrivacyAgreementAffirmFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.LogoutAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.LogoutAffirmFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.NotificationOpenTipsFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.NotificationOpenTipsFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleImageActivity;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleImageViewFragment;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleImageViewFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementAffirmFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementRevocationAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementRevocationAffirmFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.UserUnAgreeAgreementTipsAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.UserUnAgreeAgreementTipsAffirmFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Holds this instance under the same name the nested component uses. Code in both can then reach
   * applicationComponent through mainApplicationComponent.
   */
  private final DaggerMainApplicationComponent mainApplicationComponent = this;

  // Injects dependencies into activities, fragments and presenters of the app data component.
  private static final class AppDataComponentImpl implements AppDataComponent {
    /**
     * Parent component whose applicationComponent supplies every SpUtils and toast utilities value
     * injected below. Those values are not held in fields here but fetched again on each
     * injection.
     */
    private final DaggerMainApplicationComponent mainApplicationComponent;

    /**
     * Each presenter injection reads this provider through get() with no null check. It must be
     * assigned before any inject method runs, or injection throws a NullPointerException.
     */
    private Provider<AppDataApi> provideAppDataApiServiceProvider;

    /**
     * Same rule as the AppDataApi provider. Only LogoutPresenter and FeedBackPresenter read it.
     */
    private Provider<AccountApi> provideAccountApiServiceProvider;

    /**
     * Members injection fills an instance that already exists. The fragment's injected fields stay
     * null until this returns, so it has to run before the fragment uses its presenters or
     * SpUtils. The argument is returned so a caller can inject and use it in one expression.
     */
    private ArticleSearchListFragment injectArticleSearchListFragment(
        ArticleSearchListFragment instance) {
      ArticleSearchListFragment_MembersInjector.injectHomePageSearchPresenter(instance, homePageSearchPresenter());
      // checkNotNullFromComponent throws a NullPointerException as soon as the application
      // component's sputils() returns null. A missing binding therefore stops injection here
      // instead of failing later inside the fragment.
      ArticleSearchListFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ArticleSearchListFragment_MembersInjector.injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenter());
      return instance;
    }

    private OffLineSearchListFragment injectOffLineSearchListFragment(
        OffLineSearchListFragment instance) {
      OffLineSearchListFragment_MembersInjector.injectCoursePresenter(instance, coursePresenter());
      OffLineSearchListFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      OffLineSearchListFragment_MembersInjector.injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenter());
      return instance;
    }

    private OnLineSearchListFragment injectOnLineSearchListFragment(
        OnLineSearchListFragment instance) {
      OnLineSearchListFragment_MembersInjector.injectCoursePresenter(instance, coursePresenter());
      OnLineSearchListFragment_MembersInjector.injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenter());
      OnLineSearchListFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    private TeacherSearchListFragment injectTeacherSearchListFragment(
        TeacherSearchListFragment instance) {
      TeacherSearchListFragment_MembersInjector.injectHomePageSearchPresenter(instance, homePageSearchPresenter());
      TeacherSearchListFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      TeacherSearchListFragment_MembersInjector.injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenter());
      return instance;
    }

    private TeacherRelatedCourseListPresenter injectTeacherRelatedCourseListPresenter(
        TeacherRelatedCourseListPresenter instance) {
      // The presenter already exists when this runs. Its appDataApi is still null in its
      // constructor and can only be used once this method returns.
      TeacherRelatedCourseListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private NewTeacherDetailActivity injectNewTeacherDetailActivity(
        NewTeacherDetailActivity instance) {
      // The ParentBaseActivity members are set before this activity's own members, as in every
      // activity here, so the base-class SpUtils and dictPresenter are already in place when the
      // subclass fields are filled. The SpUtils set two lines below is this activity's own field
      // and gets its own sputils() call.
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
      // FunVideoSubjectListPresenter is shared by both course video activities below. Each of them
      // obtains it through funVideoSubjectListPresenter(), which ends up here.
      FunVideoSubjectListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private CourseVideoClassifyListActivity injectCourseVideoClassifyListActivity(
        CourseVideoClassifyListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // Base-class members are set first. Only the video subject presenter is added on top of
      // them.
      CourseVideoClassifyListActivity_MembersInjector.injectFunVideoSubjectListPresenter(instance, funVideoSubjectListPresenter());
      return instance;
    }

    private CourseVideoListActivity injectCourseVideoListActivity(CourseVideoListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      CourseVideoListActivity_MembersInjector.injectFunVideoSubjectListPresenter(instance, funVideoSubjectListPresenter());
      return instance;
    }

    private PrivacyAgreementPresenter injectPrivacyAgreementPresenter(
        PrivacyAgreementPresenter instance) {
      // Filled here before PrivacyAgreementAffirmFragment receives the presenter through
      // privacyAgreementPresenter().
      PrivacyAgreementPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private PrivacyAgreementAffirmFragment injectPrivacyAgreementAffirmFragment(
        PrivacyAgreementAffirmFragment instance) {
      PrivacyAgreementAffirmFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      PrivacyAgreementAffirmFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // The presenter is set last, after SpUtils and toast utilities. If an earlier call throws,
      // the fragment is left without its presenter.
      PrivacyAgreementAffirmFragment_MembersInjector.injectPrivacyAgreementPresenter(instance, privacyAgreementPresenter());
      return instance;
    }

    private PrivacyAgreementRevocationAffirmFragment injectPrivacyAgreementRevocationAffirmFragment(
        PrivacyAgreementRevocationAffirmFragment instance) {
      // This fragment gets only SpUtils and toast utilities. No presenter is injected into it by
      // this component.
      PrivacyAgreementRevocationAffirmFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      PrivacyAgreementRevocationAffirmFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private CancelPrivacyAgreementAffirmFragment injectCancelPrivacyAgreementAffirmFragment(
        CancelPrivacyAgreementAffirmFragment instance) {
      CancelPrivacyAgreementAffirmFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      CancelPrivacyAgreementAffirmFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private LogoutPresenter injectLogoutPresenter(LogoutPresenter instance) {
      // Logout and feedback go through AccountApi. Every other presenter in this component uses
      // AppDataApi.
      LogoutPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private LogoutAffirmFragment injectLogoutAffirmFragment(LogoutAffirmFragment instance) {
      LogoutAffirmFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      LogoutAffirmFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // logoutPresenter() is expected to return a LogoutPresenter whose AccountApi is already set.
      // That holds only if it passes through injectLogoutPresenter.
      LogoutAffirmFragment_MembersInjector.injectLogoutPresenter(instance, logoutPresenter());
      return instance;
    }

    private FeedBackPresenter injectFeedBackPresenter(FeedBackPresenter instance) {
      FeedBackPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      FeedbackActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // The activity's toast utilities are set before its feedback presenter. The base-class
      // members come before both.
      FeedbackActivity_MembersInjector.injectFeedBackPresenter(instance, feedBackPresenter());
      return instance;
    }

    private UserUnAgreeAgreementTipsAffirmFragment injectUserUnAgreeAgreementTipsAffirmFragment(
        UserUnAgreeAgreementTipsAffirmFragment instance) {
      UserUnAgreeAgreementTipsAffirmFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      UserUnAgreeAgreementTipsAffirmFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private NotificationOpenTipsFragment injectNotificationOpenTipsFragment(
        NotificationOpenTipsFragment instance) {
      NotificationOpenTipsFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      NotificationOpenTipsFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private ArticleImageViewFragment injectArticleImageViewFragment(
        ArticleImageViewFragment instance) {
      ArticleImageViewFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      // Only SpUtils is injected. This fragment receives no toast utilities and no presenter.
      return instance;
    }

    private ArticleImageActivity injectArticleImageActivity(ArticleImageActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      // ArticleImageActivity adds no members of its own. Only the base-class SpUtils and
      // dictPresenter are set.
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    private SignActivity injectSignActivity(SignActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SignActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // SignActivity keeps a second SpUtils member next to the one in ParentBaseActivity. Each is
      // filled by a separate sputils() call, and the null check applies to both.
      SignActivity_MembersInjector.injectSPUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SignActivity_MembersInjector.injectReCreatePayOrderPresent(instance, reCreatePayOrderPresent());
      SignActivity_MembersInjector.injectPayPresenter(instance, payPresenter());
      return instance;
    }

    private UserQrCodeShowActivity injectUserQrCodeShowActivity(UserQrCodeShowActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // aboutUsPresenter() is set before the toast utilities. Both follow the base-class members.
      UserQrCodeShowActivity_MembersInjector.injectAboutUsPresenter(instance, aboutUsPresenter());
      UserQrCodeShowActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private CampusDistancePresenter injectCampusDistancePresenter(CampusDistancePresenter instance) {
      // The API is read from the provider at injection time. A presenter injected before the
      // provider is assigned would fail here, not on first use.
      CampusDistancePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * This is the longest injection here: fields are set in the listed order, with base-class
     * members first. If any call throws, the activity keeps the fields assigned so far and the
     * rest stay null.
     */
    private NewCourseDetailActivity injectNewCourseDetailActivity(NewCourseDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      NewCourseDetailActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      NewCourseDetailActivity_MembersInjector.injectShareUrlPresenter(instance, getShareUrlPresenter());
      NewCourseDetailActivity_MembersInjector.injectTeacherDetailPresenter(instance, teacherDetailPresenter());
      NewCourseDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      NewCourseDetailActivity_MembersInjector.injectCourseDetailPresenter(instance, courseDetailPresenter());
      // This is the same presenter type that NewTeacherDetailActivity receives as its related
      // course list presenter. Its AppDataApi comes from injectTeacherRelatedCourseListPresenter.
      NewCourseDetailActivity_MembersInjector.injectRelatedCourseListPresenter(instance, teacherRelatedCourseListPresenter());
      // getShareUrlPresenter() is called a second time for a different member. Whether the share
      // URL members hold one presenter or two is decided inside getShareUrlPresenter, not here.
      NewCourseDetailActivity_MembersInjector.injectGetShareUrlPresenter(instance, getShareUrlPresenter());
      NewCourseDetailActivity_MembersInjector.injectSchoolDetailPresenter(instance, schoolDetailPresenter());
      NewCourseDetailActivity_MembersInjector.injectUploadNetEaseStatisticsInfoPresenter(instance, uploadNetEaseStatisticsInfoPresenter());
      NewCourseDetailActivity_MembersInjector.injectAddBuyCourseListPresent(instance, addBuyCourseListPresent());
      NewCourseDetailActivity_MembersInjector.injectGetSelectCoursePresenter(instance, getSelectCoursePresenter());
      NewCourseDetailActivity_MembersInjector.injectGetPaymentCartCountPresenter(instance, getPaymentCartCountPresenter());
      NewCourseDetailActivity_MembersInjector.injectCourseCollectPresenter(instance, courseCollectPresenter());
      NewCourseDetailActivity_MembersInjector.injectGetMoneyOffActivityBarStylePresenter(instance, getMoneyOffActivityBarStylePresenter());
      // campusDistancePresenter() supplies a presenter whose AppDataApi is set by
      // injectCampusDistancePresenter.
      NewCourseDetailActivity_MembersInjector.injectCampusDistancePresenter(instance, campusDistancePresenter());
      return instance;
    }

    private AlbumTipsFragment injectAlbumTipsFragment(AlbumTipsFragment instance) {
      AlbumTipsFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      // Sets the same pair of members as the other tips fragments, SpUtils first and then toast
      // utilities.
      AlbumTipsFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }
  }
}
