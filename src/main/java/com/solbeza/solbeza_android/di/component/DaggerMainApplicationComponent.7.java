package com.solbeza.solbeza_android.di.component;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.presenter.AddContactPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AddContactPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ArticleCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ArticleCollectPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ArticleDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ArticleDetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ArticleListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ArticleListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CollectedArticleListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CollectedArticleListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CollectedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CollectedCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DeleteOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeleteOrderPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetMoneyOffActivityBarStylePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetMoneyOffActivityBarStylePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePageCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageCoursePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.LectureNotePresenter;
import com.solbeza.solbeza_android.mvp.presenter.LectureNotePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.OrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.CourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.CourseDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseDetailFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseDetailFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.main.activity.ServerDisconnectActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.ServerDisconnectActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AddOrUpdateContactActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AddOrUpdateContactActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.LectureNotesActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.LectureNotesActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.PersonalSettingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.PersonalSettingActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayFailedActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayFailedActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaySuccessActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaySuccessActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ArticleCollectionFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ArticleCollectionFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ClassTimeTableDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ClassTimeTableDialogFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseCollectionFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseCollectionFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.OrderFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.OrderFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleDetailActivity;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleFragment;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * The component keeps a reference to itself so that nested code reaches application-wide objects
   * through the same path as any other holder of the component.
   */
  private final DaggerMainApplicationComponent mainApplicationComponent = this;

  // Sub-component whose helpers fill presenters and views with their dependencies.
  private static final class AppDataComponentImpl implements AppDataComponent {
  /**
   * Purchase-side presenters read this field: order, order detail, pay status, re-created pay
   * order, delete order and the money-off bar style. get() is called once per injected instance,
   * at injection time. Whether the API object is shared depends on how the provider was bound.
   */
  private Provider<AboutBuyApi> provideAboutBuyApiServiceProvider;

  /**
   * Content-side presenters read this field: articles, collections, lecture notes, timetable,
   * contacts, home-page courses and material price. Calling get() again later does not update
   * presenters that were already injected.
   */
  private Provider<AppDataApi> provideAppDataApiServiceProvider;

  /**
   * This is the outer component, which holds applicationComponent. Every toastUtils() and
   * sputils() lookup below goes through it, so it must be set before any inject method runs.
   */
  private final DaggerMainApplicationComponent mainApplicationComponent;

  /**
   * Each presenter helper sets its API field on the instance it is given and returns that same
   * instance. This lets the caller build a presenter and inject it in one expression.
   */
  private GetMoneyOffActivityBarStylePresenter injectGetMoneyOffActivityBarStylePresenter(GetMoneyOffActivityBarStylePresenter instance) {
    GetMoneyOffActivityBarStylePresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
    return instance;
  }

  /**
   * The order is base class first, then subclass fields. A presenter accessor such as
   * getMoneyOffActivityBarStylePresenter() builds its presenter and injects its API before the
   * activity stores it.
   */
  private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
    // The base-class injector runs before the subclass injector, so the subclass's own fields are
    // filled after the inherited ones. checkNotNullFromComponent throws NullPointerException if
    // sputils() returns null, so a screen never starts with an empty utility field.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    CourseDetailActivity_MembersInjector.injectGetShareUrlPresenter(instance, getShareUrlPresenter());
    CourseDetailActivity_MembersInjector.injectSchoolDetailPresenter(instance, schoolDetailPresenter());
    CourseDetailActivity_MembersInjector.injectUploadNetEaseStatisticsInfoPresenter(instance, uploadNetEaseStatisticsInfoPresenter());
    // CourseDetailActivity receives sputils() twice, once through the ParentBaseActivity injector
    // and once through its own. Each call asks the upstream component again, so both fields get
    // whatever sputils() returns at that moment.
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
   * Fragments here have no base-class injector step. Only the presenters and toast utility listed
   * are set. Any other injectable field on the fragment stays untouched.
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
   * The toast and sp utilities are checked for null before the presenter is built. A null from the
   * upstream component fails before any presenter is created.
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
   * Two presenters, the detail presenter and the collect presenter, are injected separately. Each
   * one receives its own get() from the AppDataApi provider.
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

  private PersonalSettingActivity injectPersonalSettingActivity(PersonalSettingActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    PersonalSettingActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    PersonalSettingActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    // The classify-code field is filled from getClassifyCodePresenter(), not from a method with
    // the field's own name.
    PersonalSettingActivity_MembersInjector.injectClassifyCodePresenter(instance, getClassifyCodePresenter());
    PersonalSettingActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
    PersonalSettingActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
    return instance;
  }

  private CollectedCourseListPresenter injectCollectedCourseListPresenter(CollectedCourseListPresenter instance) {
    CollectedCourseListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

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
   * The list presenter and the collect presenter both come from AppDataApi-backed helpers. The
   * toast utility comes from the application component.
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

  private LectureNotesActivity injectLectureNotesActivity(LectureNotesActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    LectureNotesActivity_MembersInjector.injectLectureNotePresenter(instance, lectureNotePresenter());
    LectureNotesActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    return instance;
  }

  /**
   * Only the upgrade presenter is added beyond the base-class fields. No toast utility is injected
   * here.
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
   * The delete presenter is injected before the order presenter. Both read the AboutBuyApi
   * provider, one call each.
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
   * The add and update presenters are both injected up front, whichever mode the screen is opened
   * in.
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

  private ClassTimeTableDialogFragment injectClassTimeTableDialogFragment(ClassTimeTableDialogFragment instance) {
    ClassTimeTableDialogFragment_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
    ClassTimeTableDialogFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    return instance;
  }

  private HomePageCoursePresenter injectHomePageCoursePresenter(HomePageCoursePresenter instance) {
    HomePageCoursePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
    return instance;
  }

  private PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    PaySuccessActivity_MembersInjector.injectHomePageCoursePresenter(instance, homePageCoursePresenter());
    PaySuccessActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    PaySuccessActivity_MembersInjector.injectUploadNetEaseStatisticsInfoPresenter(instance, uploadNetEaseStatisticsInfoPresenter());
    // The spUtils and dictPresenter values are set a second time here, through the
    // PaySuccessActivity injector, after the base-class injector has already set them. Calls to
    // dictPresenter() are separate, so the two fields may hold different objects.
    PaySuccessActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    PaySuccessActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    return instance;
  }

  /**
   * PayPresenter gets only the toast utility and no API provider, unlike the other presenters in
   * this component.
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
   * Four dependencies are injected beyond the base class: toast, pay, pay-status query and
   * pay-order re-creation. Each presenter is built on its own call.
   */
  private PayFailedActivity injectPayFailedActivity(PayFailedActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
    PayFailedActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
    PayFailedActivity_MembersInjector.injectPayPresenter(instance, payPresenter());
    // The field named PayQueryPresenter is filled with an OrderPayStatusPresenter. The injector
    // name and the presenter name differ, so search by the presenter type when tracing where
    // payment status queries go.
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
  }
}
