package com.solbeza.solbeza_android.di.component;

import android.content.Context;

import com.lorlerex.di.component.ApplicationComponent;
import com.lorlerex.presenter.RequestPermissionsPresenter;
import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule;
import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule_ProvideActivityFactory;
import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule_ProvideContextFactory;
import com.solbeza.solbeza_android.di.module.AppDataModule;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.api.AiTalkApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;
import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AttainmentSearchPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AttainmentSearchPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ContactsListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ContactsListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.Course1V1DetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.Course1V1DetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseSchedule1v1Presenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseSchedule1v1Presenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DeletePresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeletePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponPopupInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponPopupInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCurrentIndexMenuPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCurrentIndexMenuPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePageContentPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageContentPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePagePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.InviteRegisterActivityOpenQueryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.InviteRegisterActivityOpenQueryPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.JPushInitPresenter;
import com.solbeza.solbeza_android.mvp.presenter.JPushInitPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.MessageStatisticsPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MessageStatisticsPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.NearSchoolPresenter;
import com.solbeza.solbeza_android.mvp.presenter.NearSchoolPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.OnLineAreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OnLineAreaPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.PersonalCenterTipPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PersonalCenterTipPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.Prepay1v1CourseOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.Prepay1v1CourseOrderPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.QueryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.QueryPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.TeacherListPresent;
import com.solbeza.solbeza_android.mvp.presenter.TeacherListPresent_Factory;
import com.solbeza.solbeza_android.mvp.presenter.UpdateContactPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpdateContactPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component built from an ActivityCommonlyModule and a parent ApplicationComponent. It keeps
 * one cached Context and hands out AccountComponent and AppDataComponent instances that reach that
 * Context and the module through a back-reference.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * This self-reference is passed to each subcomponent. Nested classes can read this class's
   * private fields, so subcomponents use it to reach provideContextProvider and
   * activityCommonlyModule.
   */
  private final DaggerMainApplicationComponent mainApplicationComponent = this;

  /**
   * Wrapped in DoubleCheck, so only the first get() calls the module. Every later get() returns
   * that same Context, for all subcomponents built from this instance.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing in this class caches the Retrofit it returns.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Parent component. Retrofit comes from here, not from activityCommonlyModule.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Kept as a field because requestPermissionsPresenter() asks the module for an Activity on every
   * call, instead of going through a cached provider.
   */
  private final ActivityCommonlyModule activityCommonlyModule;

  /**
   * Private, so instances come only through builder(). The final fields are set before
   * initialize() runs, although initialize() reads its parameters rather than these fields.
   */
  private DaggerMainApplicationComponent(ActivityCommonlyModule activityCommonlyModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityCommonlyModule = activityCommonlyModuleParam;
    initialize(activityCommonlyModuleParam, applicationComponentParam);
  }

  /**
   * Each call returns a fresh Builder. Separate builds give separate components, each with its own
   * cached Context.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. provideContextProvider must be set here before any presenter
   * method calls get() on it, or that call throws NullPointerException.
   */
  private void initialize(final ActivityCommonlyModule activityCommonlyModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.provideContextProvider = DoubleCheck.provider(ActivityCommonlyModule_ProvideContextFactory.create(activityCommonlyModuleParam));
    // Reads retrofit from the parent component passed in.
    this.retrofitProvider = new com_lorlerex_di_component_ApplicationComponent_retrofit(applicationComponentParam);
  }

  @Override
  public AccountComponent accountComponent() {
    // Returns a new AccountComponentImpl on every call. Callers that need one shared instance must
    // keep the returned object themselves.
    return new AccountComponentImpl(mainApplicationComponent);
  }

  @Override
  public AppDataComponent appDataComponent() {
    // Like accountComponent(), returns a new AppDataComponentImpl on every call. Each one has its
    // own AppDataModule and its own set of API providers.
    return new AppDataComponentImpl(mainApplicationComponent);
  }

  /**
   * Subcomponent that builds presenters. Every presenter method returns a new presenter; only the
   * Context given to it is shared, because it comes from the parent's cached provider.
   */
  private static final class AppDataComponentImpl implements AppDataComponent {
    private final AppDataComponentImpl appDataComponentImpl = this;

    /**
     * These API providers belong to this subcomponent instance, so two AppDataComponentImpl
     * objects never share them.
     */
    private Provider<ShiftCourseApi> provideShiftCourseApiServiceProvider;

    private Provider<AiTalkApi> provideAiTalkApiServiceProvider;

    private Provider<AboutBuyApi> provideAboutBuyApiServiceProvider;

    private Provider<ShiftClassApi> provideShiftClassApiServiceProvider;

    private Provider<AppDataApi> provideAppDataApiServiceProvider;

    private Provider<AccountApi> provideAccountApiServiceProvider;

    /**
     * Back-reference to the parent. It is this subcomponent's only route to the parent's Context
     * provider and module.
     */
    private final DaggerMainApplicationComponent mainApplicationComponent;

    private final AppDataModule appDataModule;

    private AppDataComponentImpl(DaggerMainApplicationComponent mainApplicationComponentParam) {
      this.mainApplicationComponent = mainApplicationComponentParam;
      // A fresh module for each subcomponent, created here rather than taken from the parent or
      // the Builder.
      this.appDataModule = new AppDataModule();
      // Must stay last. It runs only after both final fields are assigned, so anything it sets up
      // can read mainApplicationComponent and appDataModule.
      initialize();
    }

    /**
     * Pattern for the presenter methods below: build the presenter with the shared Context, then
     * pass it through the matching inject method before returning it. Calling the factory alone
     * would skip that second step.
     */
    private CoursePresenter coursePresenter() {
      // Whichever presenter method first calls get() on the parent's provider fixes the Context
      // that all later presenters from the same root component receive.
      return injectCoursePresenter(CoursePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetSearchTipsResultPresenter getSearchTipsResultPresenter() {
      return injectGetSearchTipsResultPresenter(GetSearchTipsResultPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private DictPresenter dictPresenter() {
      return injectDictPresenter(DictPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private SystemInitializePresenter systemInitializePresenter() {
      return injectSystemInitializePresenter(SystemInitializePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private CourseSchedule1v1Presenter courseSchedule1v1Presenter() {
      return injectCourseSchedule1v1Presenter(CourseSchedule1v1Presenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private AttainmentSearchPresenter attainmentSearchPresenter() {
      return injectAttainmentSearchPresenter(AttainmentSearchPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetShareUrlPresenter getShareUrlPresenter() {
      return injectGetShareUrlPresenter(GetShareUrlPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private Course1V1DetailPresenter course1V1DetailPresenter() {
      return injectCourse1V1DetailPresenter(Course1V1DetailPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private Prepay1v1CourseOrderPresenter prepay1v1CourseOrderPresenter() {
      return injectPrepay1v1CourseOrderPresenter(Prepay1v1CourseOrderPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private AreaPresenter areaPresenter() {
      return injectAreaPresenter(AreaPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetSchoolListByAreaIdPresenter getSchoolListByAreaIdPresenter() {
      return injectGetSchoolListByAreaIdPresenter(GetSchoolListByAreaIdPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetClassifyCodePresenter getClassifyCodePresenter() {
      return injectGetClassifyCodePresenter(GetClassifyCodePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetCourseTypeListPresenter getCourseTypeListPresenter() {
      return injectGetCourseTypeListPresenter(GetCourseTypeListPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetPaymentCartCountPresenter getPaymentCartCountPresenter() {
      return injectGetPaymentCartCountPresenter(GetPaymentCartCountPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetSelectCurrentIndexMenuPresenter getSelectCurrentIndexMenuPresenter() {
      return injectGetSelectCurrentIndexMenuPresenter(GetSelectCurrentIndexMenuPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetDecryptClassSharingPresenter getDecryptClassSharingPresenter() {
      return injectGetDecryptClassSharingPresenter(GetDecryptClassSharingPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private HomePageBannerActivityPresenter homePageBannerActivityPresenter() {
      return injectHomePageBannerActivityPresenter(HomePageBannerActivityPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private OnLineAreaPresenter onLineAreaPresenter() {
      return injectOnLineAreaPresenter(OnLineAreaPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private NearSchoolPresenter nearSchoolPresenter() {
      return injectNearSchoolPresenter(NearSchoolPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private RightChoosePresenter rightChoosePresenter() {
      return injectRightChoosePresenter(RightChoosePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetClassKindPresenter getClassKindPresenter() {
      return injectGetClassKindPresenter(GetClassKindPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * The only presenter here built with an Activity instead of the shared Context, and the only
     * one returned without an inject step. provideActivity is called on the module each time, so
     * this component never caches the Activity.
     */
    private RequestPermissionsPresenter requestPermissionsPresenter() {
      return new RequestPermissionsPresenter(ActivityCommonlyModule_ProvideActivityFactory.provideActivity(mainApplicationComponent.activityCommonlyModule));
    }

    private HomePageContentPresenter homePageContentPresenter() {
      return injectHomePageContentPresenter(HomePageContentPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetCityStatusPresenter getCityStatusPresenter() {
      return injectGetCityStatusPresenter(GetCityStatusPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private HomePagePresenter homePagePresenter() {
      return injectHomePagePresenter(HomePagePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private SchoolDetailPresenter schoolDetailPresenter() {
      return injectSchoolDetailPresenter(SchoolDetailPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private QueryPresenter queryPresenter() {
      return injectQueryPresenter(QueryPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private TeacherListPresent teacherListPresent() {
      return injectTeacherListPresent(TeacherListPresent_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private TeacherDetailPresenter teacherDetailPresenter() {
      return injectTeacherDetailPresenter(TeacherDetailPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private RelatedCourseListPresenter relatedCourseListPresenter() {
      return injectRelatedCourseListPresenter(RelatedCourseListPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private CourseHistoryPresenter courseHistoryPresenter() {
      return injectCourseHistoryPresenter(CourseHistoryPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private CourseHistoryExplainPresenter courseHistoryExplainPresenter() {
      return injectCourseHistoryExplainPresenter(CourseHistoryExplainPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private StudentInfoPresenter studentInfoPresenter() {
      return injectStudentInfoPresenter(StudentInfoPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private UpgradePresenter upgradePresenter() {
      return injectUpgradePresenter(UpgradePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetAPKDownloadUrlPresenter getAPKDownloadUrlPresenter() {
      return injectGetAPKDownloadUrlPresenter(GetAPKDownloadUrlPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private JPushInitPresenter jPushInitPresenter() {
      return injectJPushInitPresenter(JPushInitPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetCouponPopupInfoPresenter getCouponPopupInfoPresenter() {
      return injectGetCouponPopupInfoPresenter(GetCouponPopupInfoPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private PersonalCenterTipPresenter personalCenterTipPresenter() {
      return injectPersonalCenterTipPresenter(PersonalCenterTipPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private GetUserInfoPresenter getUserInfoPresenter() {
      return injectGetUserInfoPresenter(GetUserInfoPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private InviteRegisterActivityOpenQueryPresenter inviteRegisterActivityOpenQueryPresenter() {
      return injectInviteRegisterActivityOpenQueryPresenter(InviteRegisterActivityOpenQueryPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private AboutUsPresenter aboutUsPresenter() {
      return injectAboutUsPresenter(AboutUsPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private MessageStatisticsPresenter messageStatisticsPresenter() {
      return injectMessageStatisticsPresenter(MessageStatisticsPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private DeletePresenter deletePresenter() {
      return injectDeletePresenter(DeletePresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private ContactsListPresenter contactsListPresenter() {
      return injectContactsListPresenter(ContactsListPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private UpdateContactPresenter updateContactPresenter() {
      return injectUpdateContactPresenter(UpdateContactPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }

    private UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter() {
      return injectUploadNetEaseStatisticsInfoPresenter(UploadNetEaseStatisticsInfoPresenter_Factory.newInstance(mainApplicationComponent.provideContextProvider.get()));
    }
  }
}
