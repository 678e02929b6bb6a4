package com.solbeza.solbeza_android.di.component;

import com.lorlerex.di.component.ApplicationComponent;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.InitAccountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.InitAccountPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.PasswordUpdatePresenter;
import com.solbeza.solbeza_android.mvp.presenter.PasswordUpdatePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ResetPhonePresenter;
import com.solbeza.solbeza_android.mvp.presenter.ResetPhonePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.VerifyOldPhonePresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyOldPhonePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.VerifyUserNamePresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyUserNamePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AccountSecurityActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AccountSecurityActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.SettingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.SettingActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ForgetPasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ForgetPasswordActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity_MembersInjector;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Object graph for the main application. It combines a required ActivityCommonlyModule with a
 * required upstream ApplicationComponent, and both are fixed once the object is constructed.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Self reference handed to nested component implementations so they can reach this graph's
   * fields and presenter factories explicitly. The nested classes are static and hold no implicit
   * outer instance.
   */
  private final DaggerMainApplicationComponent mainApplicationComponent = this;

  private final ActivityCommonlyModule activityCommonlyModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Subcomponent that fills in the account, registration and settings screens and their
   * presenters. It keeps no screen state of its own, so one instance can inject any number of
   * targets.
   */
  private static final class AccountComponentImpl implements AccountComponent {
    /**
     * Parent graph. Every shared utility and every screen-level presenter is fetched through it,
     * never created here.
     */
    private final DaggerMainApplicationComponent mainApplicationComponent;

    /**
     * The AccountApi-backed presenters below (forget password, password update, user name, init
     * account, old phone, reset phone) all read from this provider. AppDataApi-backed presenters
     * read from the one after it.
     */
    private Provider<AccountApi> provideAccountApiServiceProvider;

    private Provider<AppDataApi> provideAppDataApiServiceProvider;

    /**
     * Only stores the parent. The provider fields are not set by this constructor.
     */
    AccountComponentImpl(DaggerMainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = mainApplicationComponent;
    }

    /**
     * Field injection for the initial login screen. The ParentBaseActivity fields are set first
     * and the screen's own fields after, matching the class hierarchy from base to subclass. Each
     * method returns the instance it was given so the call can be chained.
     */
    private InitLoginActivity injectInitLoginActivity(InitLoginActivity instance) {
      // checkNotNullFromComponent throws NullPointerException if the upstream component returns
      // null. A missing utility therefore fails during injection, not later inside the screen.
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      InitLoginActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // The subclass keeps its own spUtils field besides the base one. Each field gets its own
      // sputils() call, so whether both see the same object depends on the upstream component.
      InitLoginActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      InitLoginActivity_MembersInjector.injectGetUserInfoPresenter(instance, mainApplicationComponent.getUserInfoPresenter());
      InitLoginActivity_MembersInjector.injectStudentInfoPresenter(instance, mainApplicationComponent.studentInfoPresenter());
      InitLoginActivity_MembersInjector.injectLoginPageDictPresenter(instance, mainApplicationComponent.loginPageDictPresenter());
      InitLoginActivity_MembersInjector.injectSystemInitializePresenter(instance, mainApplicationComponent.systemInitializePresenter());
      InitLoginActivity_MembersInjector.injectUpgradePresenter(instance, mainApplicationComponent.upgradePresenter());
      InitLoginActivity_MembersInjector.injectGetAPKDownloadUrlPresenter(instance, mainApplicationComponent.getAPKDownloadUrlPresenter());
      return instance;
    }

    /**
     * Presenter injection gets its AccountApi at call time through provider.get(). Each injection
     * asks the provider again instead of reusing an earlier result.
     */
    private ForgetPasswordPresenter injectForgetPasswordPresenter(
    ForgetPasswordPresenter instance) {
      ForgetPasswordPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Unlike most screens in this subcomponent, this one gets spUtils only through the base class
     * and has no subclass copy.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      ForgetPasswordActivity_MembersInjector.injectForgetPasswordPresenter(instance, mainApplicationComponent.forgetPasswordPresenter());
      ForgetPasswordActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private PasswordUpdatePresenter injectPasswordUpdatePresenter(
    PasswordUpdatePresenter instance) {
      PasswordUpdatePresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      ResetPasswordActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ResetPasswordActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ResetPasswordActivity_MembersInjector.injectPasswordUpdatePresenter(instance, mainApplicationComponent.passwordUpdatePresenter());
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

    private SetNamePasswordActivity injectSetNamePasswordActivity(
    SetNamePasswordActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      SetNamePasswordActivity_MembersInjector.injectVerifyUserNamePresenter(instance, mainApplicationComponent.verifyUserNamePresenter());
      SetNamePasswordActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      SetNamePasswordActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SetNamePasswordActivity_MembersInjector.injectInitAccountPresenter(instance, mainApplicationComponent.initAccountPresenter());
      return instance;
    }

    /**
     * The four AppDataApi presenters (area, classify code, statistics upload, share URL) feed the
     * user info setup screen below.
     */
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

    private UserInfoSetActivity injectUserInfoSetActivity(UserInfoSetActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      UserInfoSetActivity_MembersInjector.injectAreaPresenter(instance, mainApplicationComponent.areaPresenter());
      UserInfoSetActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      UserInfoSetActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      UserInfoSetActivity_MembersInjector.injectGetClassifyCodePresenter(instance, mainApplicationComponent.getClassifyCodePresenter());
      UserInfoSetActivity_MembersInjector.injectUploadNetEaseStatisticsInfoPresenter(instance, mainApplicationComponent.uploadNetEaseStatisticsInfoPresenter());
      UserInfoSetActivity_MembersInjector.injectStudentInfoPresenter(instance, mainApplicationComponent.studentInfoPresenter());
      UserInfoSetActivity_MembersInjector.injectGetShareUrlPresenter(instance, mainApplicationComponent.getShareUrlPresenter());
      return instance;
    }

    /**
     * The splash screen receives dictPresenter twice: once into the base-class field and once into
     * its own field. They come from two separate dictPresenter() calls, so whether they share an
     * instance depends on that factory.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      SplashActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SplashActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // Runs after the base-class assignment. Reordering these lines does not change which object
      // either field ends up holding.
      SplashActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      SplashActivity_MembersInjector.injectSystemInitializePresenter(instance, mainApplicationComponent.systemInitializePresenter());
      return instance;
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      SettingActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SettingActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      SettingActivity_MembersInjector.injectLoginPageDictPresenter(instance, mainApplicationComponent.loginPageDictPresenter());
      SettingActivity_MembersInjector.injectSystemInitializePresenter(instance, mainApplicationComponent.systemInitializePresenter());
      return instance;
    }

    private AccountSecurityActivity injectAccountSecurityActivity(
    AccountSecurityActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      AccountSecurityActivity_MembersInjector.injectGetUserInfoPresenter(instance, mainApplicationComponent.getUserInfoPresenter());
      AccountSecurityActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      AccountSecurityActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    private VerifyOldPhonePresenter injectVerifyOldPhonePresenter(
    VerifyOldPhonePresenter instance) {
      VerifyOldPhonePresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private VerifyOldPhoneActivity injectVerifyOldPhoneActivity(VerifyOldPhoneActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      VerifyOldPhoneActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      VerifyOldPhoneActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      VerifyOldPhoneActivity_MembersInjector.injectVerifyOldPhonePresenter(instance, mainApplicationComponent.verifyOldPhonePresenter());
      return instance;
    }

    private ResetPhonePresenter injectResetPhonePresenter(ResetPhonePresenter instance) {
      ResetPhonePresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private ResetPhoneActivity injectResetPhoneActivity(ResetPhoneActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      ResetPhoneActivity_MembersInjector.injectResetPhonePresenter(instance, mainApplicationComponent.resetPhonePresenter());
      ResetPhoneActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ResetPhoneActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    /**
     * Shares the forget-password presenter type with ForgetPasswordActivity, but each injection
     * makes its own forgetPasswordPresenter() call.
     */
    private VerifyPhoneNumberActivity injectVerifyPhoneNumberActivity(
    VerifyPhoneNumberActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      VerifyPhoneNumberActivity_MembersInjector.injectForgetPasswordPresenter(instance, mainApplicationComponent.forgetPasswordPresenter());
      VerifyPhoneNumberActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * This screen takes the widest set of presenters in the subcomponent: registration or login,
     * user info, student info and forget password.
     */
    private UserPhoneMessageActivity injectUserPhoneMessageActivity(
    UserPhoneMessageActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, mainApplicationComponent.dictPresenter());
      UserPhoneMessageActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      UserPhoneMessageActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      // The subclass slot named for a phone number presenter is filled from
      // registerLoginPresenter(). Renaming either side needs the other kept in step.
      UserPhoneMessageActivity_MembersInjector.injectPhoneNumberPresenter(instance, mainApplicationComponent.registerLoginPresenter());
      UserPhoneMessageActivity_MembersInjector.injectGetUserInfoPresenter(instance, mainApplicationComponent.getUserInfoPresenter());
      UserPhoneMessageActivity_MembersInjector.injectStudentInfoPresenter(instance, mainApplicationComponent.studentInfoPresenter());
      UserPhoneMessageActivity_MembersInjector.injectForgetPasswordPresenter(instance, mainApplicationComponent.forgetPasswordPresenter());
      return instance;
    }
  }

  /**
   * Adapts the upstream component's retrofit() accessor to a Provider so it can be passed where a
   * Provider<Retrofit> is expected.
   */
  private static final class com_lorlerex_di_component_ApplicationComponent_retrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    com_lorlerex_di_component_ApplicationComponent_retrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Calls retrofit() again on every get() with no caching here. A null result throws
     * NullPointerException instead of reaching the caller.
     */
    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.retrofit());
    }
  }

  /**
   * Collects the two required dependencies before construction. There are no defaults, so both
   * setters must be called before build().
   */
  public static final class Builder {
    private ActivityCommonlyModule activityCommonlyModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private so instances come only from inside this class.
     */
    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so a bad argument surfaces at the setter
     * rather than at build().
     */
    public Builder activityCommonlyModule(ActivityCommonlyModule activityCommonlyModule) {
      this.activityCommonlyModule = Preconditions.checkNotNull(activityCommonlyModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Builds a new graph each time it is called. The builder does not reset after build(), so a
     * second call reuses the same module and upstream component.
     */
    public MainApplicationComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was never called. The
      // module is checked before the upstream component, so that error is reported first when both
      // are missing.
      Preconditions.checkBuilderRequirement(activityCommonlyModule, ActivityCommonlyModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMainApplicationComponent(activityCommonlyModule, applicationComponent);
    }
  }
}
