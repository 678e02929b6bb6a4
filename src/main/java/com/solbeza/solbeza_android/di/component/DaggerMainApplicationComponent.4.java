package com.solbeza.solbeza_android.di.component;

import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AttainmentSearchPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AttainmentSearchPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.Course1V1DetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.Course1V1DetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseSchedule1v1Presenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseSchedule1v1Presenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.Prepay1v1CourseOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.Prepay1v1CourseOrderPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1DetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1DetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1ListFilterActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1ListFilterActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.NewCourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewTeacherDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoClassifyListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.ArticleSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.AttainmentSearchFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.AttainmentSearchFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.Course1V1SearchFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.Course1V1SearchFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOfflineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOnlineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OffLineSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OnLineSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.TeacherSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.main.activity.CloseAppFunctionTipActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceVideoActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.FeedbackActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoiceDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoicingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode.UserQrCodeShowActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PersonalCommonBillActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PrivacyStatementActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.ThirdPartyCommonBillActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.UserProtocolActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseConfirmActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseResultActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseSetClassConditionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftTargetCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.SignActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AlbumTipsFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CancelPrivacyAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1CalendarFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1CalendarFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1Fragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1Fragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ExamOrderListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.InvoiceListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.LogoutAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.NotificationOpenTipsFragment;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleImageActivity;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleImageViewFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementRevocationAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.UserUnAgreeAgreementTipsAffirmFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level component. Nested scopes below reach application-wide objects such as sputils() and
 * toastUtils() through it, and fail fast if any of them returns null.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Self-reference handed to nested scopes so they can reach applicationComponent. It points at
   * this same object, so no second root is ever created.
   */
  private final DaggerMainApplicationComponent mainApplicationComponent = this;

  // Injection scope whose presenters are backed by the app data API.
  private static final class AppDataComponentImpl implements AppDataComponent {
    /**
     * Every presenter in this scope gets its AppDataApi from this provider at the moment it is
     * injected. It is never assigned in the code here, so it must be set before the first inject
     * call, or that call throws NullPointerException.
     */
    private Provider<AppDataApi> provideAppDataApiServiceProvider;
    /**
     * Parent link used for application-wide dependencies. Nothing in this scope stores those
     * objects itself; each injection asks the parent again.
     */
    private final DaggerMainApplicationComponent mainApplicationComponent;

    /**
     * Each inject overload only delegates to its private injector. Java picks the overload by the
     * argument's static type, so an object passed as a supertype gets only that supertype's fields
     * filled.
     */
    @Override
    public void inject(ExamOrderListFragment examOrderListFragment) {
      injectExamOrderListFragment(examOrderListFragment);
    }

    @Override
    public void inject(InvoiceListFragment invoiceListFragment) {
      injectInvoiceListFragment(invoiceListFragment);
    }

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

    @Override
    public void inject(InvoiceDetailActivity invoiceDetailActivity) {
      injectInvoiceDetailActivity(invoiceDetailActivity);
    }

    @Override
    public void inject(InvoicingActivity invoicingActivity) {
      injectInvoicingActivity(invoicingActivity);
    }

    /**
     * Presenter injectors fill the API field on an instance that already exists, and return that
     * same instance so a caller can build and inject in one expression.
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
     * The fragment needs two presenters plus sputils. Each presenter is obtained through its own
     * factory method on every injection, not cached in a field of this scope.
     */
    private Course1V1SearchFragment injectCourse1V1SearchFragment(
        Course1V1SearchFragment instance) {
      Course1V1SearchFragment_MembersInjector.injectCoursePresenter(instance, coursePresenter());
      // checkNotNullFromComponent throws NullPointerException when the parent returns null. A
      // missing sputils therefore fails here during injection, not later inside the fragment.
      Course1V1SearchFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      Course1V1SearchFragment_MembersInjector.injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenter());
      return instance;
    }

    private DictPresenter injectDictPresenter(DictPresenter instance) {
      DictPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Base screen wiring: spUtils first, then dictPresenter. Every subclass injector below repeats
     * these two calls before setting its own fields, so base members are always populated first.
     */
    private ParentBaseActivity injectParentBaseActivity(ParentBaseActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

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

    private CourseSchedule1v1Fragment injectCourseSchedule1v1Fragment(
        CourseSchedule1v1Fragment instance) {
      // The field named dictPresenter receives a SystemInitializePresenter, not dictPresenter().
      // The field's declared type must therefore accept a SystemInitializePresenter. Switching
      // this to dictPresenter() would change which API calls the fragment makes.
      CourseSchedule1v1Fragment_MembersInjector.injectDictPresenter(instance, systemInitializePresenter());
      // Schedule data comes from a separate presenter obtained on each injection. The list and
      // calendar fragments below are wired the same way but do not share one presenter object
      // through this scope.
      CourseSchedule1v1Fragment_MembersInjector.injectCourseSchedule1v1Presenter(instance, courseSchedule1v1Presenter());
      return instance;
    }

    private CourseSchedule1v1CalendarFragment injectCourseSchedule1v1CalendarFragment(
        CourseSchedule1v1CalendarFragment instance) {
      // Same substitution as the list fragment: a SystemInitializePresenter fills the
      // dictPresenter field. Keep the two fragments in step if either changes.
      CourseSchedule1v1CalendarFragment_MembersInjector.injectDictPresenter(instance, systemInitializePresenter());
      CourseSchedule1v1CalendarFragment_MembersInjector.injectCourseSchedule1v1Presenter(instance, courseSchedule1v1Presenter());
      return instance;
    }

    private AttainmentSearchPresenter injectAttainmentSearchPresenter(
        AttainmentSearchPresenter instance) {
      AttainmentSearchPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private AttainmentSearchFragment injectAttainmentSearchFragment(
        AttainmentSearchFragment instance) {
      // sputils is pulled from the parent on each injection rather than held here. Any caching of
      // it is decided by the parent component.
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
     * The activity is a ParentBaseActivity, so the base injector's calls run first. Those are
     * followed by the activity's own fields; reordering would let subclass setters run against an
     * unfilled base.
     */
    private Course1V1DetailActivity injectCourse1V1DetailActivity(
        Course1V1DetailActivity instance) {
      // Base-class spUtils. The activity's own injector sets a separate spUtils field, so
      // sputils() is requested twice for one injection.
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // Second sputils request, for the field declared on the activity itself. It is null-checked
      // independently of the base-class one.
      Course1V1DetailActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      // getShareUrlPresenter() is called here and again for injectGetShareUrlPresenter below. The
      // two fields are filled by two separate calls.
      Course1V1DetailActivity_MembersInjector.injectShareUrlPresenter(instance, getShareUrlPresenter());
      // toastUtils comes from the parent, like sputils, and fails with NullPointerException if the
      // parent yields null.
      Course1V1DetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      Course1V1DetailActivity_MembersInjector.injectCourse1V1DetailPresenter(instance, course1V1DetailPresenter());
      // Order presenter, used alongside the detail presenter. Each is fetched separately for every
      // injection of this activity.
      Course1V1DetailActivity_MembersInjector.injectPrepay1v1CourseOrderPresenter(instance, prepay1v1CourseOrderPresenter());
      Course1V1DetailActivity_MembersInjector.injectGetShareUrlPresenter(instance, getShareUrlPresenter());
      return instance;
    }

    /**
     * Like the other presenter injectors here, this sets only the API field. Any other state the
     * presenter needs is not provided by this scope.
     */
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
     * Also a ParentBaseActivity. The base spUtils and dictPresenter are set before the area and
     * school presenters.
     */
    private Course1V1ListFilterActivity injectCourse1V1ListFilterActivity(
        Course1V1ListFilterActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // The area presenter and the school-by-area presenter are distinct objects, each backed by
      // whatever the API provider returns at injection time.
      Course1V1ListFilterActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      Course1V1ListFilterActivity_MembersInjector.injectSchoolListByAreaIdPresenter(instance, getSchoolListByAreaIdPresenter());
      return instance;
    }

    /**
     * Classify-code presenter injector. It reads the shared API provider and nothing from the
     * parent component.
     */
    private GetClassifyCodePresenter injectGetClassifyCodePresenter(
        GetClassifyCodePresenter instance) {
      GetClassifyCodePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Course-type presenter injector. It uses the same single-field pattern, so changing the
     * provider affects every presenter in this scope at once.
     */
    private GetCourseTypeListPresenter injectGetCourseTypeListPresenter(
        GetCourseTypeListPresenter instance) {
      GetCourseTypeListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }
  }
}
