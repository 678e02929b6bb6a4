package com.solbeza.solbeza_android.di.component;

import com.solbeza.solbeza_android.di.module.AccountModule;
import com.solbeza.solbeza_android.di.scope.ActivityScope;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AccountSecurityActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.SettingActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ForgetPasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ResetPasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ResetPhoneActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.SetNamePasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserInfoSetActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserPhoneMessageActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.VerifyOldPhoneActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.VerifyPhoneNumberActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = AccountModule.class)
public interface AccountComponent {
    void inject(RegisterAndLoginActivity activity);

    void inject(InitLoginActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(ResetPasswordActivity activity);

    void inject(SetNamePasswordActivity activity);

    void inject(UserInfoSetActivity activity);

    void inject(SplashActivity activity);

    void inject(SettingActivity activity);

    void inject(AccountSecurityActivity activity);

    void inject(VerifyOldPhoneActivity activity);

    void inject(ResetPhoneActivity activity);

    void inject(VerifyPhoneNumberActivity activity);

    void inject(UserPhoneMessageActivity activity);
}
