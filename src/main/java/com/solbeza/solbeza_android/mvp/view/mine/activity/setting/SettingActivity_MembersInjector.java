/*
 * Assigns the SPUtils and ToastUtils fields of a SettingActivity. Each injectMembers call takes
 * one value from each stored provider and routes it through a static setter that writes the field
 * directly.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<SPUtils> spUtilsProvider;
    private final Provider<ToastUtils> toastUtilsProvider;

    public SettingActivity_MembersInjector(Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
        this.spUtilsProvider = spUtilsProvider;
        this.toastUtilsProvider = toastUtilsProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
        return new SettingActivity_MembersInjector(spUtilsProvider,toastUtilsProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // SPUtils is fetched and assigned before ToastUtils. If the first get() throws, toastUtils
        // stays unset.
        injectSpUtils(instance, spUtilsProvider.get());
        injectToastUtils(instance,toastUtilsProvider.get());
    }

    /**
     * Plain field assignments with no null check. They can be called alone to replace one field.
     */
    public static void injectSpUtils(SettingActivity instance, SPUtils spUtils) {
        instance.spUtils = spUtils;
    }
    public static void injectToastUtils(SettingActivity instance, ToastUtils toastUtils) {
        instance.toastUtils = toastUtils;
    }
}
