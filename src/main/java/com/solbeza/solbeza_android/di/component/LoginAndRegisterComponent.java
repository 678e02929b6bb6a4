package com.solbeza.solbeza_android.di.component;

import com.solbeza.solbeza_android.di.module.LoginAndRegisterModule;
import com.solbeza.solbeza_android.di.scope.ActivityScope;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ForgetPasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ResetPasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserInfoSetActivity;

import dagger.Subcomponent;

/**
 * Subcomponent scoped to one activity; each call to this component's injection methods shares the
 * same AccountApi and AppDataApi instances, while a new component instance yields new ones.
 */
@ActivityScope
@Subcomponent(modules = LoginAndRegisterModule.class)
public interface LoginAndRegisterComponent {
    void inject(RegisterAndLoginActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(UserInfoSetActivity activity);

    void inject(ResetPasswordActivity activity);
    
    /**
     * The splash screen is injected here too, so it gets the same account and app-data services as
     * the login screens.
     */
    void inject(SplashActivity activity);
    
}
