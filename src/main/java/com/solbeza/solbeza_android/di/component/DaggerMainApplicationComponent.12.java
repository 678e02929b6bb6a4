package com.solbeza.solbeza_android.di.component;

import android.content.Context;
import com.lorlerex.presenter.RequestPermissionsPresenter;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.di.module.AccountModule;
import com.solbeza.solbeza_android.di.module.AccountModule_ProvideAccountApiServiceFactory;
import com.solbeza.solbeza_android.di.module.AccountModule_ProvideAppDataApiServiceFactory;
import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule_ProvideActivityFactory;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.api.AiTalkApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.presenter.AiServicePresenter;
import com.solbeza.solbeza_android.mvp.presenter.AiServicePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.InitAccountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.InitAccountPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.PasswordUpdatePresenter;
import com.solbeza.solbeza_android.mvp.presenter.PasswordUpdatePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.RegisterLoginPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RegisterLoginPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.RegisterLoginPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ResetPhonePresenter;
import com.solbeza.solbeza_android.mvp.presenter.ResetPhonePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.VerifyOldPhonePresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyOldPhonePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.VerifyUserNamePresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyUserNamePresenter_Factory;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.TeacherDetailFragment;
import com.solbeza.solbeza_android.mvp.view.main.activity.CloseAppFunctionTipActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceVideoActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceVideoActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AccountSecurityActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoiceDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoiceDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoicingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoicingActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.SettingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AgreeAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.PermissionsAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ForgetPasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ResetPasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ResetPhoneActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.SetNamePasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserInfoSetActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserPhoneMessageActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.VerifyOldPhoneActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.VerifyPhoneNumberActivity;
import com.solbeza.solbeza_android.wxapi.WXPayEntryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Nested implementations receive this object and read its Retrofit, context and
 * application component bindings from it.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Self-reference handed to nested implementations so they all read the same shared root
   * bindings.
   */
  private final DaggerMainApplicationComponent mainApplicationComponent = this;

  /**
   * App-data implementation: fills invoice, AI service and tip activities from the root
   * component's utilities plus its own AppDataApi and AiTalkApi providers.
   */
  private static final class AppDataComponentImpl implements AppDataComponent {
    private final DaggerMainApplicationComponent mainApplicationComponent;

    private Provider<AppDataApi> provideAppDataApiServiceProvider;

    private Provider<AiTalkApi> provideAiTalkApiServiceProvider;

    @Override
    public void inject(TeacherDetailFragment teacherDetailFragment) {
    }

    @Override
    public void inject(WXPayEntryActivity wxPayEntryActivity) {
    }

    @Override
    public void inject(PermissionsAffirmFragment permissionsAffirmFragment) {
    }

    @Override
    public void inject(AgreeAgreementAffirmFragment agreeAgreementAffirmFragment) {
    }

    /**
     * Base-class utilities and dictionary presenter come first, then the activity's own AppDataApi
     * from this component's provider.
     */
    private InvoiceDetailActivity injectInvoiceDetailActivity(InvoiceDetailActivity instance) {
      // checkNotNullFromComponent throws as soon as the application component hands back null, so
      // the activity fails during injection instead of later at first use of the field.
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      InvoiceDetailActivity_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private InvoicingActivity injectInvoicingActivity(InvoicingActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      InvoicingActivity_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Only the AiTalkApi field is set here; the presenter's constructor arguments are supplied by
     * whoever calls this.
     */
    private AiServicePresenter injectAiServicePresenter(AiServicePresenter instance) {
      AiServicePresenter_MembersInjector.injectAiTalkApi(instance, provideAiTalkApiServiceProvider.get());
      return instance;
    }

    private AIServiceActivity injectAIServiceActivity(AIServiceActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // Toast utilities are null-checked the same way as sputils, so a null from the application
      // component stops injection here.
      AIServiceActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // The AI presenter is obtained per injection; AIServiceVideoActivity obtains its own the
      // same way.
      AIServiceActivity_MembersInjector.injectAiServicePresenter(instance, aiServicePresenter());
      return instance;
    }

    private AIServiceVideoActivity injectAIServiceVideoActivity(AIServiceVideoActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      AIServiceVideoActivity_MembersInjector.injectAiServicePresenter(instance, aiServicePresenter());
      return instance;
    }

    /**
     * Only the base-class members are needed; this activity declares no injected fields of its
     * own.
     */
    private CloseAppFunctionTipActivity injectCloseAppFunctionTipActivity(CloseAppFunctionTipActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }
  }

  /**
   * Account-flow implementation: owns its own AccountModule and scoped API providers, and takes
   * application-wide utilities, the context and Retrofit from the outer component.
   */
  private static final class AccountComponentImpl implements AccountComponent {
    private final DaggerMainApplicationComponent mainApplicationComponent;

    private final AccountModule accountModule;

    private final AccountComponentImpl accountComponentImpl = this;

    private Provider<AppDataApi> provideAppDataApiServiceProvider;

    private Provider<AccountApi> provideAccountApiServiceProvider;

    private AccountComponentImpl(DaggerMainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = mainApplicationComponent;
      // A fresh module per component instance, so module state is never shared between two
      // AccountComponentImpl objects.
      accountModule = new AccountModule();
      // Must run after the outer component reference and the module are assigned, because the
      // factories created inside capture both; reordering would hand them nulls.
      initialize();
    }

    // Both API providers are scoped to this component instance.
    private void initialize() {
      // DoubleCheck wraps each factory so the first get() builds the API and later calls return
      // that same object, with thread-safe lazy creation. The scope is this AccountComponentImpl:
      // every presenter built here shares one AppDataApi, while a second AccountComponentImpl
      // would build its own. Both factories read the Retrofit provider held by the outer
      // component.
      provideAppDataApiServiceProvider = DoubleCheck.provider(AccountModule_ProvideAppDataApiServiceFactory.create(accountModule, mainApplicationComponent.retrofitProvider));
      provideAccountApiServiceProvider = DoubleCheck.provider(AccountModule_ProvideAccountApiServiceFactory.create(accountModule, mainApplicationComponent.retrofitProvider));
    }

    /**
     * Each inject overload fills fields on the passed instance in place; the builder's return
     * value is discarded because the caller already holds the object.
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

    private RegisterAndLoginActivity injectRegisterAndLoginActivity(
        RegisterAndLoginActivity instance) {
      // Base-class members are injected first, then subclass members; every inject method in this
      // file keeps that order.
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      RegisterAndLoginActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // The same utility is written a second time through the subclass injector, so both the
      // ParentBaseActivity field and the RegisterAndLoginActivity field are filled. Each comes
      // from its own sputils() call.
      RegisterAndLoginActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      RegisterAndLoginActivity_MembersInjector.injectPhoneNumberPresenter(instance, registerLoginPresenter());
      RegisterAndLoginActivity_MembersInjector.injectGetUserInfoPresenter(instance, getUserInfoPresenter());
      RegisterAndLoginActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      RegisterAndLoginActivity_MembersInjector.injectLoginPageDictPresenter(instance, loginPageDictPresenter());
      // System initialization, upgrade and APK download presenters all read the same scoped
      // AppDataApi instance.
      RegisterAndLoginActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      // Unlike the other presenters, this one is tied to an activity rather than to the
      // application context.
      RegisterAndLoginActivity_MembersInjector.injectRequestPermissionsPresenter(instance, requestPermissionsPresenter());
      RegisterAndLoginActivity_MembersInjector.injectUpgradePresenter(instance, upgradePresenter());
      RegisterAndLoginActivity_MembersInjector.injectGetAPKDownloadUrlPresenter(instance, getAPKDownloadUrlPresenter());
      return instance;
    }

    private ForgetPasswordPresenter forgetPasswordPresenter() {
      // The context provider's value is cast to the Context the factory takes; a non-Context
      // binding would fail here with ClassCastException. Like the other presenter builders, this
      // returns a new instance on every call.
      return injectForgetPasswordPresenter(ForgetPasswordPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private PasswordUpdatePresenter passwordUpdatePresenter() {
      return injectPasswordUpdatePresenter(PasswordUpdatePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private InitAccountPresenter initAccountPresenter() {
      return injectInitAccountPresenter(InitAccountPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private VerifyUserNamePresenter verifyUserNamePresenter() {
      return injectVerifyUserNamePresenter(VerifyUserNamePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private AreaPresenter areaPresenter() {
      return injectAreaPresenter(AreaPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private GetClassifyCodePresenter getClassifyCodePresenter() {
      return injectGetClassifyCodePresenter(GetClassifyCodePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter() {
      return injectUploadNetEaseStatisticsInfoPresenter(UploadNetEaseStatisticsInfoPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private GetShareUrlPresenter getShareUrlPresenter() {
      return injectGetShareUrlPresenter(GetShareUrlPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private VerifyOldPhonePresenter verifyOldPhonePresenter() {
      return injectVerifyOldPhonePresenter(VerifyOldPhonePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private ResetPhonePresenter resetPhonePresenter() {
      return injectResetPhonePresenter(ResetPhonePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * The API is set by field injection after the constructor returns, so it is still null while
     * the DictPresenter constructor runs.
     */
    private DictPresenter injectDictPresenter(DictPresenter instance) {
      DictPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Not scoped: each call builds a new DictPresenter. Injecting two activities yields two
     * presenters that still share the single AppDataApi memoized in initialize().
     */
    private DictPresenter dictPresenter() {
      return injectDictPresenter(DictPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    /**
     * RegisterLoginPresenter, GetUserInfoPresenter and StudentInfoPresenter receive the scoped
     * AccountApi; the dictionary, initialization and upgrade presenters receive AppDataApi.
     */
    private RegisterLoginPresenter injectRegisterLoginPresenter(RegisterLoginPresenter instance) {
      RegisterLoginPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private RegisterLoginPresenter registerLoginPresenter() {
      return injectRegisterLoginPresenter(RegisterLoginPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private GetUserInfoPresenter injectGetUserInfoPresenter(GetUserInfoPresenter instance) {
      GetUserInfoPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private GetUserInfoPresenter getUserInfoPresenter() {
      return injectGetUserInfoPresenter(GetUserInfoPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private StudentInfoPresenter injectStudentInfoPresenter(StudentInfoPresenter instance) {
      StudentInfoPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private StudentInfoPresenter studentInfoPresenter() {
      return injectStudentInfoPresenter(StudentInfoPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private LoginPageDictPresenter injectLoginPageDictPresenter(LoginPageDictPresenter instance) {
      LoginPageDictPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private LoginPageDictPresenter loginPageDictPresenter() {
      return injectLoginPageDictPresenter(LoginPageDictPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private SystemInitializePresenter injectSystemInitializePresenter(
        SystemInitializePresenter instance) {
      SystemInitializePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private SystemInitializePresenter systemInitializePresenter() {
      return injectSystemInitializePresenter(SystemInitializePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private RequestPermissionsPresenter requestPermissionsPresenter() {
      // Built directly from the activity held by the outer component's ActivityCommonlyModule
      // rather than from the shared Context provider, so it always gets that activity.
      return new RequestPermissionsPresenter(ActivityCommonlyModule_ProvideActivityFactory.provideActivity(mainApplicationComponent.activityCommonlyModule));
    }

    private UpgradePresenter injectUpgradePresenter(UpgradePresenter instance) {
      UpgradePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private UpgradePresenter upgradePresenter() {
      return injectUpgradePresenter(UpgradePresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }

    private GetAPKDownloadUrlPresenter injectGetAPKDownloadUrlPresenter(
        GetAPKDownloadUrlPresenter instance) {
      GetAPKDownloadUrlPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetAPKDownloadUrlPresenter getAPKDownloadUrlPresenter() {
      return injectGetAPKDownloadUrlPresenter(GetAPKDownloadUrlPresenter_Factory.newInstance((Context) mainApplicationComponent.provideContextProvider.get()));
    }
  }
}
