/*
 * Dagger subcomponent in activity scope whose overloaded inject methods fill the @Inject members
 * of many activities, fragments and dialog fragments. The bindings come from AppDataModule plus
 * everything MainApplicationComponent and its ApplicationComponent dependency expose. A caller
 * gets an instance through MainApplicationComponent.appDataComponent() and passes itself to the
 * overload for its own type. Dagger generates one injector per declared type at build time, and
 * the build fails if any @Inject member of these types has no binding. Scoped objects are cached
 * per component instance.
 */
package com.solbeza.solbeza_android.di.component;

import com.solbeza.solbeza_android.di.module.AppDataModule;
import com.solbeza.solbeza_android.di.scope.ActivityScope;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1DetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1ListFilterActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.CourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.NewCourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.OnLineRightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseDetailFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ExamAppointmentDialogFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.HomePage1V1Fragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.NewCourseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.OnLineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.HomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NearbySchoolActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewTeacherDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.SchoolDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.WebActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoClassifyListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.ArticleSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.AttainmentSearchFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.Course1V1SearchFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageContentFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOfflineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOnlineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.NewHomePageFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OffLineSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OnLineSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.TeacherDetailFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.TeacherSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.main.activity.CloseAppFunctionTipActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.ServerDisconnectActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment;
import com.solbeza.solbeza_android.mvp.view.main.fragment.SetCityDialogFragment;
import com.solbeza.solbeza_android.mvp.view.message.activity.ActivityMessageActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.CourseNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.SystemNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceVideoActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AddOrUpdateContactActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CollectionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ContactsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseArrangementActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseRecordActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ExamOrderListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.FeedbackActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.LectureNotesActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.MyMessageActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.PersonalSettingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoiceDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoicingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.BuyCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.CanceledOrderDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponNewActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.OrderStateActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaidOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaidOrderDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayFailedActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayForOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayResultVerifyActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaySuccessActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.SelectCouponActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.WaitingPayActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode.UserQrCodeShowActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.AboutUsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PersonalCommonBillActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PrivacyStatementActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.ThirdPartyCommonBillActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.UserProtocolActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassConfirmActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassRecordActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassRecordListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassResultActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassSetClassConditionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftTargetClassListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseConfirmActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseResultActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseSetClassConditionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftTargetCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.SignActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AgreeAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AlbumTipsFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ArticleCollectionFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CancelPrivacyAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ClassTimeTableDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponNewFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementCalenderFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseCollectionFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1CalendarFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1Fragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ExamOrderListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.InvoiceListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.LogoutAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.NotificationOpenTipsFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.OrderFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.WebViewTipsFragment;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleClassifyActivity;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleDetailActivity;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleImageActivity;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleFragment;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleImageViewFragment;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.HeadLineFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.PermissionsAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.GradeSelectionActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.PrivacyAgreementRevocationAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.UserUnAgreeAgreementTipsAffirmFragment;
import com.solbeza.solbeza_android.wxapi.WXPayEntryActivity;

import dagger.Subcomponent;

/**
 * Every scoped binding in AppDataModule must carry this same scope or none, because Dagger rejects
 * a binding with another scope here. AccountComponent uses the same scope, which is allowed
 * because the two are siblings under MainApplicationComponent rather than nested.
 */
@ActivityScope
@Subcomponent(modules = AppDataModule.class)
public interface AppDataComponent {
    void inject(Course1V1SearchFragment course1v1SearchFragment);

    void inject(ParentBaseActivity parentBaseActivity);

    /**
     * An unscoped binding is built anew for every member that needs it, so two fragments injected
     * here each get their own instance of such an object.
     */
    void inject(CourseSchedule1v1Fragment courseSchedule1v1Fragment);

    void inject(CourseSchedule1v1CalendarFragment courseSchedule1v1CalendarFragment);

    void inject(AttainmentSearchFragment attainmentSearchFragment);

    void inject(Course1V1DetailActivity course1v1DetailActivity);

    void inject(Course1V1ListFilterActivity course1v1ListFilterActivity);

    void inject(HomePage1V1Fragment homePage1V1Fragment);

    /**
     * These three course fragments each have their own overload. Removing one while its class
     * still calls inject makes that call either fall back to a supertype overload, if one exists,
     * or fail to compile.
     */
    void inject(CourseFragment courseFragment);

    void inject(NewCourseFragment newCourseFragment);

    void inject(OnLineCourseFragment onLineCourseFragment);

    void inject(NearbySchoolActivity nearbySchoolActivity);

    void inject(OnLineRightChooseActivity onLineRightChooseActivity);

    void inject(HomePageContentFragment homePageContentFragment);

    void inject(NewHomePageFragment newHomePageFragment);

    void inject(SchoolDetailActivity schoolDetailActivity);

    void inject(HomeSearchActivity homeSearchActivity);

    void inject(TeacherListActivity teacherListActivity);

    void inject(TeacherDetailActivity teacherDetailActivity);

    void inject(CourseRecordActivity courseRecordActivity);

    void inject(AreaChooseActivity areaChooseActivity);

    void inject(RightChooseActivity rightChooseActivity);

    void inject(MainActivity mainActivity);

    void inject(MineFragment mineFragment);

    void inject(AboutUsActivity aboutUsActivity);

    void inject(MyOrderActivity myOrderActivity);

    void inject(CollectionActivity collectionActivity);

    void inject(MyMessageActivity myMessageActivity);

    void inject(ContactsActivity contactsActivity);

    void inject(CourseDetailActivity courseDetailActivity);

    void inject(CourseDetailFragment courseDetailFragment);

    void inject(ArticleFragment articleFragment);

    void inject(ArticleDetailActivity articleDetailActivity);

    void inject(PersonalSettingActivity personalSettingActivity);

    void inject(CourseCollectionFragment courseCollectionFragment);

    void inject(ArticleCollectionFragment articleCollectionFragment);

    void inject(LectureNotesActivity lectureNotesActivity);

    void inject(ServerDisconnectActivity serverDisconnectActivity);

    void inject(OrderFragment orderFragment);

    void inject(AddOrUpdateContactActivity addOrUpdateContactActivity);

    void inject(ClassTimeTableDialogFragment classTimeTableDialogFragment);

    /**
     * The pay result, order detail and payment targets from here on draw from the same graph. A
     * change to what AppDataModule provides for them is rechecked against every one of these types
     * at build time.
     */
    void inject(PaySuccessActivity paySuccessActivity);

    void inject(PayFailedActivity payFailedActivity);

    void inject(CanceledOrderDetailActivity canceledOrderDetailActivity);

    void inject(WaitingPayActivity waitingPayActivity);

    void inject(PayResultVerifyActivity payResultVerifyActivity);

    void inject(PaidOrderDetailActivity paidOrderDetailActivity);

    void inject(PaidOrderActivity paidOrderActivity);

    void inject(OrderStateActivity orderStateActivity);

    void inject(ActivityMessageActivity activityMessageActivity);

    void inject(CourseNotificationActivity courseNotificationActivity);

    void inject(SystemNotificationActivity systemNotificationActivity);

    void inject(BuyCourseListActivity buyCourseListActivity);

    void inject(PayForOrderActivity payForOrderActivity);

    void inject(CourseArrangementActivity courseArrangementActivity);

    void inject(CourseArrangementListFragment courseArrangementListFragment);

    void inject(CourseArrangementCalenderFragment courseArrangementCalenderFragment);

    void inject(ArticleClassifyActivity articleClassifyActivity);

    void inject(HeadLineFragment headLineFragment);

    void inject(GradeSelectionActivity gradeSelectionActivity);

    /**
     * Both coupon activities and both coupon fragments keep separate overloads. Deleting one of
     * those classes means deleting its line too, or the signature no longer compiles.
     */
    void inject(MyCouponActivity myCouponActivity);

    void inject(CouponFragment couponFragment);

    void inject(MyCouponNewActivity myCouponNewActivity);

    void inject(CouponNewFragment couponNewFragment);

    void inject(SelectCouponActivity selectCouponActivity);

    void inject(SetCityDialogFragment setCityDialogFragment);

    void inject(WebViewTipsFragment webViewTipsFragment);

    /**
     * Each shift-class screen has its own line, eight in all across this block, so any new screen
     * in that flow needs another overload.
     */
    void inject(ShiftClassListActivity shiftClassListActivity);

    void inject(ShiftTargetClassListActivity shiftTargetClassListActivity);

    void inject(ShiftClassSetClassConditionActivity shiftClassSetClassConditionActivity);

    void inject(ShiftClassConfirmActivity shiftClassConfirmActivity);

    void inject(WebActivity webActivity);

    void inject(ShiftClassRecordListActivity shiftClassRecordListActivity);

    void inject(ShiftClassRecordActivity shiftClassRecordActivity);

    void inject(ShiftClassDetailActivity shiftClassDetailActivity);

    void inject(ShiftClassResultActivity shiftClassResultActivity);

    void inject(ExamOrderListActivity examOrderListActivity);

    void inject(ExamAppointmentDialogFragment examAppointmentDialogFragment);

    void inject(ExamOrderListFragment examOrderListFragment);

    void inject(InvoiceListFragment invoiceListFragment);

    /**
     * Also declared in AccountComponent. If the activity calls both components, any member that
     * both graphs can satisfy is assigned twice, and the later call wins.
     */
    void inject(SplashActivity splashActivity);

    /**
     * The shift-course flow has seven targets of its own, each with a separate overload.
     */
    void inject(ShiftCourseListActivity shiftCourseListActivity);

    void inject(ShiftTargetCourseListActivity shiftTargetCourseListActivity);

    void inject(ShiftCourseConfirmActivity shiftCourseConfirmActivity);

    void inject(ShiftCourseRecordListActivity shiftCourseRecordListActivity);

    void inject(ShiftCourseResultActivity shiftCourseResultActivity);

    void inject(ShiftCourseSetClassConditionActivity shiftCourseSetClassConditionActivity);

    void inject(ShiftCourseRecordDetailActivity shiftCourseRecordDetailActivity);

    void inject(ClassTypeProfileDialogFragment classTypeProfileDialogFragment);

    void inject(UserProtocolActivity userProtocolActivity);

    void inject(PrivacyStatementActivity privacyStatementActivity);

    void inject(ThirdPartyCommonBillActivity thirdPartyCommonBillActivity);

    void inject(PersonalCommonBillActivity personalCommonBillActivity);

    void inject(HomePageOfflineCourseFragment homePageOfflineCourseFragment);

    void inject(HomePageOnlineCourseFragment homePageOnlineCourseFragment);

    void inject(ChooseGradeDialogFragment chooseGradeDialogFragment);

    void inject(NewHomeSearchActivity newHomeSearchActivity);

    void inject(ArticleSearchListFragment articleSearchListFragment);

    void inject(OffLineSearchListFragment offLineSearchListFragment);

    void inject(OnLineSearchListFragment onLineSearchListFragment);

    void inject(TeacherSearchListFragment teacherSearchListFragment);

    void inject(NewTeacherDetailActivity newTeacherDetailActivity);

    void inject(CourseVideoClassifyListActivity courseVideoClassifyListActivity);

    void inject(CourseVideoListActivity courseVideoListActivity);

    /**
     * Dialog fragments such as these receive the same activity-scoped graph as full screens, since
     * this component declares no scope of its own for fragments.
     */
    void inject(PrivacyAgreementAffirmFragment agreementAffirmFragment);

    void inject(PrivacyAgreementRevocationAffirmFragment agreementRevocationAffirmFragment);

    /**
     * The parameter name does not match its type, which Dagger ignores; only the type
     * CancelPrivacyAgreementAffirmFragment selects this overload.
     */
    void inject(CancelPrivacyAgreementAffirmFragment causeCancelPrivacyAgreementFragment);

    void inject(LogoutAffirmFragment logoutAffirmFragment);

    void inject(FeedbackActivity feedbackActivity);

    void inject(UserUnAgreeAgreementTipsAffirmFragment userUnAgreeAgreementTipsAffirmFragment);

    void inject(NotificationOpenTipsFragment notificationOpenTipsFragment);

    void inject(ArticleImageViewFragment articleImageViewFragment);

    void inject(ArticleImageActivity articleImageActivity);

    void inject(SignActivity signActivity);

    void inject(UserQrCodeShowActivity userQrCodeShowActivity);

    void inject(NewCourseDetailActivity newCourseDetailActivity);

    void inject(AlbumTipsFragment albumTipsFragment);

    void inject(CloseAppFunctionTipActivity closeAppFunctionTipActivity);

    void inject(AIServiceActivity aiServiceActivity);

    void inject(AIServiceVideoActivity aiServiceVideoActivity);

    void inject(InvoiceDetailActivity invoiceDetailActivity);

    void inject(InvoicingActivity invoicingActivity);

    void inject(TeacherDetailFragment teacherDetailFragment);

    void inject(WXPayEntryActivity wxPayEntryActivity);

    void inject(PermissionsAffirmFragment permissionsAffirmFragment);

    /**
     * Members stay unset until the matching inject call returns, so a target must call it before
     * it first reads any injected member.
     */
    void inject(AgreeAgreementAffirmFragment agreeAgreementAffirmFragment);
}
