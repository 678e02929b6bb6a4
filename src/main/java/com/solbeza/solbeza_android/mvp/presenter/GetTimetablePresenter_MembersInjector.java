/*
 * Sets the field-injected AppDataApi on an existing GetTimetablePresenter. injectMembers pulls a
 * value from the provider each time it runs. The factory calls the static injectAppDataApi
 * directly, so both paths share one assignment.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTimetablePresenter_MembersInjector implements MembersInjector<GetTimetablePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public GetTimetablePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<GetTimetablePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new GetTimetablePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(GetTimetablePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(GetTimetablePresenter instance, AppDataApi appDataApi) {
    // Direct write to the package-private field, which works only from within the presenter's
    // package.
    instance.appDataApi = appDataApi;
  }
}
