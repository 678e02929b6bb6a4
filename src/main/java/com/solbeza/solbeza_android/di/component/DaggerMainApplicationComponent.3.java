package com.solbeza.solbeza_android.di.component;

import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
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
import com.solbeza.solbeza_android.mvp.presenter.AiServicePresenter;
import com.solbeza.solbeza_android.mvp.presenter.AiServicePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CampusDistancePresenter;
import com.solbeza.solbeza_android.mvp.presenter.CampusDistancePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.FeedBackPresenter;
import com.solbeza.solbeza_android.mvp.presenter.FeedBackPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.FunVideoSubjectListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.FunVideoSubjectListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.LogoutPresenter;
import com.solbeza.solbeza_android.mvp.presenter.LogoutPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.PrivacyAgreementPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PrivacyAgreementPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.TeacherRelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherRelatedCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1DetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1ListFilterActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.CourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.OnLineRightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseDetailFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ExamAppointmentDialogFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.HomePage1V1Fragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.NewCourseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.OnLineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.HomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NearbySchoolActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.SchoolDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.WebActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.AttainmentSearchFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.Course1V1SearchFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageContentFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.NewHomePageFragment;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.ServerDisconnectActivity;
import com.solbeza.solbeza_android.mvp.view.main.fragment.SetCityDialogFragment;
import com.solbeza.solbeza_android.mvp.view.message.activity.ActivityMessageActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.CourseNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.SystemNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AddOrUpdateContactActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CollectionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ContactsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseArrangementActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseRecordActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ExamOrderListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.LectureNotesActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.MyMessageActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.PersonalSettingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.BuyCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.CanceledOrderDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponNewActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.OrderStateActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaidOrderDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayFailedActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayForOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayResultVerifyActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaySuccessActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.SelectCouponActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.WaitingPayActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.AboutUsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassConfirmActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassRecordListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassResultActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassSetClassConditionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftTargetClassListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ArticleCollectionFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ClassTimeTableDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponNewFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementCalenderFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseCollectionFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1CalendarFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1Fragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.OrderFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.WebViewTipsFragment;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleClassifyActivity;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleDetailActivity;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleFragment;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.HeadLineFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.GradeSelectionActivity;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root Dagger component for the application. It owns the application-wide providers, such as
 * provideContextProvider and retrofitProvider, that AppDataComponentImpl reads through its
 * mainApplicationComponent field.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Points at this same instance. Nested component implementations are handed this reference so
   * they can reach the parent's providers by the same field name.
   */
  private final DaggerMainApplicationComponent mainApplicationComponent = this;


  /**
   * Child component that serves the AppDataModule bindings and performs member injection for the
   * listed screens. It reads the application Context and the Retrofit provider from the parent
   * instead of holding its own copies, so it is only usable together with the
   * DaggerMainApplicationComponent it was given.
   */
  private static final class AppDataComponentImpl implements AppDataComponent {
    private final AppDataModule appDataModule;

    private final DaggerMainApplicationComponent mainApplicationComponent;

    /**
     * The six API providers are null until initialize() runs. Any lookup that goes through them
     * before then fails with a NullPointerException.
     */
    private Provider<AppDataApi> provideAppDataApiServiceProvider;

    private Provider<AboutBuyApi> provideAboutBuyApiServiceProvider;

    private Provider<AccountApi> provideAccountApiServiceProvider;

    private Provider<ShiftClassApi> provideShiftClassApiServiceProvider;

    private Provider<ShiftCourseApi> provideShiftCourseApiServiceProvider;

    private Provider<AiTalkApi> provideAiTalkApiServiceProvider;

    /**
     * Each presenter method builds a new presenter on every call because nothing here caches the
     * result. Two screens injected from this component therefore never share a presenter, and
     * presenter state does not outlive the screen it was injected into. The presenter is
     * constructed with the parent's Context and then passed through its inject method, so its
     * member fields are filled before it is returned.
     */
    private TeacherRelatedCourseListPresenter teacherRelatedCourseListPresenter() {
      return injectTeacherRelatedCourseListPresenter(TeacherRelatedCourseListPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Same pattern as above: a new instance per call, with the Context coming from the parent
     * component.
     */
    private FunVideoSubjectListPresenter funVideoSubjectListPresenter() {
      return injectFunVideoSubjectListPresenter(FunVideoSubjectListPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private PrivacyAgreementPresenter privacyAgreementPresenter() {
      return injectPrivacyAgreementPresenter(PrivacyAgreementPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private LogoutPresenter logoutPresenter() {
      return injectLogoutPresenter(LogoutPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private FeedBackPresenter feedBackPresenter() {
      return injectFeedBackPresenter(FeedBackPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private CampusDistancePresenter campusDistancePresenter() {
      return injectCampusDistancePresenter(CampusDistancePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Same pattern as above: a new instance per call, with members injected before the presenter
     * is handed out.
     */
    private AiServicePresenter aiServicePresenter() {
      return injectAiServicePresenter(AiServicePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * Suppresses the raw-type warnings from assigning the DoubleCheck results to the typed
     * Provider fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck.provider makes the wrapped factory run at most once, using a thread-safe lazy
      // check. Every later get() on this component returns the same API service, so one Retrofit
      // proxy is shared by every screen that asks for it. parentRetrofitProvider is read from the
      // parent at this moment, which means the parent must have assigned its retrofitProvider
      // before initialize() runs. appDataModule must also be set by then.
      this.provideAppDataApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideAppDataApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
      // None of the six service providers depends on another, so the order of these assignments
      // does not matter. They only need appDataModule and the parent's retrofitProvider. If one of
      // these DoubleCheck wrappers is removed, each get() returns a new service instance.
      this.provideAboutBuyApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideAboutBuyApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
      this.provideAccountApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideAccountApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
      this.provideShiftClassApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideShiftClassApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
      this.provideShiftCourseApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideShiftCourseApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
      this.provideAiTalkApiServiceProvider = DoubleCheck.provider(AppDataModule_ProvideAiTalkApiServiceFactory.create(appDataModule, mainApplicationComponent.retrofitProvider));
    }

    /**
     * Each inject overload hands the instance straight to its matching injectX method, which fills
     * that type's injected members.
     */
    @Override
    public void inject(Course1V1SearchFragment course1v1SearchFragment) {
      injectCourse1V1SearchFragment(course1v1SearchFragment);
    }

    /**
     * Java picks the overload from the static type at the call site. An object that is declared as
     * ParentBaseActivity receives only this injection, even when a more specific overload exists
     * for its runtime class. Callers must pass the most specific declared type they need.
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
     * MainActivity goes through its own injectMainActivity path. If MainActivity extends
     * ParentBaseActivity, calling inject with a MainActivity-typed argument selects this overload
     * and not the ParentBaseActivity one.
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

    @Override
    public void inject(MyOrderActivity myOrderActivity) {
      injectMyOrderActivity(myOrderActivity);
    }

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

    /**
     * Fragments are injected through the same component as their host activities. Any API service
     * they reach through the DoubleCheck providers above is therefore the same instance the
     * activity sees.
     */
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

    /**
     * Dialog fragments use the same delegation as the full-screen fragments. Injection here does
     * not depend on whether the dialog has been shown yet.
     */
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

    @Override
    public void inject(WebActivity webActivity) {
      injectWebActivity(webActivity);
    }

    @Override
    public void inject(ShiftClassRecordListActivity shiftClassRecordListActivity) {
      injectShiftClassRecordListActivity(shiftClassRecordListActivity);
    }

    @Override
    public void inject(ShiftClassDetailActivity shiftClassDetailActivity) {
      injectShiftClassDetailActivity(shiftClassDetailActivity);
    }

    @Override
    public void inject(ShiftClassResultActivity shiftClassResultActivity) {
      injectShiftClassResultActivity(shiftClassResultActivity);
    }

    @Override
    public void inject(ExamOrderListActivity examOrderListActivity) {
      injectExamOrderListActivity(examOrderListActivity);
    }

    /**
     * When a new screen is added to AppDataComponent, it needs an overload here and a matching
     * injectX method. Otherwise this class no longer implements the interface and will not
     * compile.
     */
    @Override
    public void inject(ExamAppointmentDialogFragment examAppointmentDialogFragment) {
      injectExamAppointmentDialogFragment(examAppointmentDialogFragment);
    }
  }
}
