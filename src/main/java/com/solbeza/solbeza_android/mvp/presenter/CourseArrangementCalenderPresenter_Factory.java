/*
 * Builds CourseArrangementCalenderPresenter instances for Dagger. get pulls a Context from one
 * provider to run the constructor through newInstance. It then pulls an AppDataApi from the other
 * provider and sets it through the members injector, so that field is filled only after
 * construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseArrangementCalenderPresenter_Factory implements Factory<CourseArrangementCalenderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CourseArrangementCalenderPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CourseArrangementCalenderPresenter get() {
    CourseArrangementCalenderPresenter instance = newInstance(contextProvider.get());
    // The field can only be set once the object exists, so this factory leaves appDataApi unset
    // for the whole constructor run.
    CourseArrangementCalenderPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CourseArrangementCalenderPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new CourseArrangementCalenderPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static CourseArrangementCalenderPresenter newInstance(Context context) {
    return new CourseArrangementCalenderPresenter(context);
  }
}
