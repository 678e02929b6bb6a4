package com.solbeza.solbeza_android.di.component;

import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.presenter.ActivityNotificationPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ActivityNotificationPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefaultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefaultPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseArrangementCalenderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseArrangementCalenderPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CoursePlanListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePlanListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseSystemNotificationPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseSystemNotificationPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CreatePayOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CreatePayOrderPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DeleteMessagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeleteMessagePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DeletePaymentPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeletePaymentPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetBuyCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetBuyCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetCoursePlanTimetableListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCoursePlanTimetableListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.OrderStatePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderStatePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.message.activity.ActivityMessageActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.ActivityMessageActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.message.activity.CourseNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.CourseNotificationActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.message.activity.SystemNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.SystemNotificationActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseArrangementActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseArrangementActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.BuyCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.BuyCourseListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.CanceledOrderDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.CanceledOrderDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.OrderStateActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.OrderStateActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaidOrderDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaidOrderDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayForOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayForOrderActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayResultVerifyActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayResultVerifyActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.WaitingPayActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.WaitingPayActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementCalenderFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementCalenderFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleClassifyActivity;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleClassifyActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its nested subcomponent reaches shared utilities through `applicationComponent`.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Alias for this instance, so nested classes can reach the parent component through one named
   * field.
   */
  private final DaggerMainApplicationComponent mainApplicationComponent = this;

  private static final class AppDataComponentImpl implements AppDataComponent {
    /**
     * Must be assigned before any inject method runs. Each presenter injector calls `get()` on it,
     * and calling `get()` on a null provider throws NullPointerException.
     */
    private Provider<AppDataApi> provideAppDataApiServiceProvider;

    /**
     * Same rule as the `AppDataApi` provider. Only the order, purchase and payment presenters read
     * this one, never the notification or course-plan presenters.
     */
    private Provider<AboutBuyApi> provideAboutBuyApiServiceProvider;

    /**
     * Parent component this subcomponent reads shared utilities from, through its
     * `applicationComponent` field.
     */
    private final DaggerMainApplicationComponent mainApplicationComponent;

    /**
     * Base-class members (`spUtils`, `dictPresenter`) are set before the subclass members. Every
     * activity injector in this class follows that order. A subclass injector that writes the same
     * field therefore leaves its own value in place.
     */
    private CanceledOrderDetailActivity injectCanceledOrderDetailActivity(
        CanceledOrderDetailActivity instance) {
      // Every member comes from one of two sources: the parent component (`sputils`, `toastUtils`)
      // or factory methods of this class. `checkNotNullFromComponent` throws NullPointerException
      // if the parent hands back null, so a null fails here rather than later inside the activity.
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // Each presenter factory is called once per injection. Two activities injected separately
      // each get whatever that factory returns on its own call.
      CanceledOrderDetailActivity_MembersInjector.injectMaterialPricePresenter(instance, materialPricePresenter());
      CanceledOrderDetailActivity_MembersInjector.injectOrderDetailPresenter(instance, orderDetailPresenter());
      CanceledOrderDetailActivity_MembersInjector.injectCourseDetailPresenter(instance, courseDetailPresenter());
      CanceledOrderDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * The pay presenter and the pay-status query presenter are injected together. The waiting
     * screen needs both to start a payment and to poll its result.
     */
    private WaitingPayActivity injectWaitingPayActivity(WaitingPayActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      WaitingPayActivity_MembersInjector.injectMaterialPricePresenter(instance, materialPricePresenter());
      WaitingPayActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      WaitingPayActivity_MembersInjector.injectOrderDetailPresenter(instance, orderDetailPresenter());
      // Injects a separate presenter for recreating the pay order, alongside the order-detail
      // presenter. The two must not be merged into one field.
      WaitingPayActivity_MembersInjector.injectReCreatePayOrderPresent(instance, reCreatePayOrderPresent());
      WaitingPayActivity_MembersInjector.injectPayPresenter(instance, payPresenter());
      WaitingPayActivity_MembersInjector.injectPayQueryPresenter(instance, orderPayStatusPresenter());
      return instance;
    }

    /**
     * Needs only the pay and pay-status presenters plus the base members. It does not receive the
     * order-detail or material-price presenters that the other order screens get.
     */
    private PayResultVerifyActivity injectPayResultVerifyActivity(PayResultVerifyActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      PayResultVerifyActivity_MembersInjector.injectPayPresenter(instance, payPresenter());
      PayResultVerifyActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      PayResultVerifyActivity_MembersInjector.injectPayQueryPresenter(instance, orderPayStatusPresenter());
      return instance;
    }

    private PaidOrderDetailActivity injectPaidOrderDetailActivity(PaidOrderDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      PaidOrderDetailActivity_MembersInjector.injectMaterialPricePresenter(instance, materialPricePresenter());
      PaidOrderDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      PaidOrderDetailActivity_MembersInjector.injectOrderDetailPresenter(instance, orderDetailPresenter());
      PaidOrderDetailActivity_MembersInjector.injectCourseDetailPresenter(instance, courseDetailPresenter());
      return instance;
    }

    /**
     * Presenters receive only an API service, pulled fresh from the provider on each injection.
     * Whether that returns a shared service depends on how the provider is built.
     */
    private OrderStatePresenter injectOrderStatePresenter(OrderStatePresenter instance) {
      // `OrderStatePresenter` talks to `AboutBuyApi`. Swapping in `AppDataApi` would not compile,
      // because the injector is typed to the API it expects.
      OrderStatePresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    private OrderStateActivity injectOrderStateActivity(OrderStateActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      OrderStateActivity_MembersInjector.injectOrderDetailPresenter(instance, orderDetailPresenter());
      OrderStateActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      OrderStateActivity_MembersInjector.injectOrderStatePresenter(instance, orderStatePresenter());
      return instance;
    }

    /**
     * Notification, message-deletion, contact and course-plan presenters all read `AppDataApi`.
     * Keep that grouping in mind when changing which provider backs each service.
     */
    private ActivityNotificationPresenter injectActivityNotificationPresenter(
        ActivityNotificationPresenter instance) {
      ActivityNotificationPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Base members first, then the screen's own notification presenter and toast utility.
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
     * The list screen also receives the delete and cart-verify presenters, so a purchase entry can
     * be removed or re-checked without leaving the list.
     */
    private BuyCourseListActivity injectBuyCourseListActivity(BuyCourseListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      BuyCourseListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // Runs after the base-class `spUtils` injection, so if both target one field, this value is
      // the one that remains.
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
     * Has the largest member set of any screen here. Every presenter listed must be resolvable, or
     * injection of this activity fails at the first one that cannot be built.
     */
    private PayForOrderActivity injectPayForOrderActivity(PayForOrderActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      PayForOrderActivity_MembersInjector.injectGetClassifyCodePresenter(instance, getClassifyCodePresenter());
      PayForOrderActivity_MembersInjector.injectContactDefaultPresenter(instance, contactDefaultPresenter());
      PayForOrderActivity_MembersInjector.injectMaterialPricePresenter(instance, materialPricePresenter());
      PayForOrderActivity_MembersInjector.injectPurchaseNotesPresenter(instance, purchaseNotesPresenter());
      PayForOrderActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      // Written after the base-class `spUtils` at the top of this method, so this assignment is
      // the last one for that member.
      PayForOrderActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      PayForOrderActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      PayForOrderActivity_MembersInjector.injectVerifyPaymentCartListPresenter(instance, verifyPaymentCartListPresenter());
      PayForOrderActivity_MembersInjector.injectCreatePayOrderPresenter(instance, createPayOrderPresenter());
      return instance;
    }

    /**
     * Sets only base members and the toast utility. Course data is handled by the two fragments
     * injected separately below.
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
     * Fragments do not extend the base activity, so no `spUtils` or base `dictPresenter` is
     * injected. Only the fragment's own members are set.
     */
    private CourseArrangementListFragment injectCourseArrangementListFragment(
        CourseArrangementListFragment instance) {
      // The toast utility comes from the parent component and is null-checked, as in the activity
      // injectors.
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
     * Combines the calendar, history-explain and timetable presenters. All three are fetched on
     * every injection of this fragment.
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
     * Besides the base members, this screen receives only `spUtils` and no presenter of its own.
     */
    private ArticleClassifyActivity injectArticleClassifyActivity(
        ArticleClassifyActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // Follows the base-class `spUtils` write, so any field shared by the two ends up holding
      // this value.
      ArticleClassifyActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }
  }
}
