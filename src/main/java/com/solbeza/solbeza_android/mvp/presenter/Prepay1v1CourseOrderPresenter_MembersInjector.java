/*
 * Assigns the appDataApi field of an existing Prepay1v1CourseOrderPresenter. injectMembers pulls a
 * value from the stored provider and passes it to the static injectAppDataApi, which the
 * presenter's factory also calls directly right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Prepay1v1CourseOrderPresenter_MembersInjector implements MembersInjector<Prepay1v1CourseOrderPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public Prepay1v1CourseOrderPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<Prepay1v1CourseOrderPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new Prepay1v1CourseOrderPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(Prepay1v1CourseOrderPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(Prepay1v1CourseOrderPresenter instance,
      AppDataApi appDataApi) {
    // The field is package-visible, so this direct write only compiles from the presenter's own
    // package; the argument is stored as given.
    instance.appDataApi = appDataApi;
  }
}
