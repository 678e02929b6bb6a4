/*
 * Sets the @Inject field appDataApi on an existing LectureNotePresenter, either from the stored
 * provider through injectMembers or from an explicit value through injectAppDataApi.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureNotePresenter_MembersInjector implements MembersInjector<LectureNotePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public LectureNotePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<LectureNotePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new LectureNotePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(LectureNotePresenter instance) {
    // Pulls one value from the provider per call.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      LectureNotePresenter instance, AppDataApi appDataApi) {
    // Writes the field directly, so appDataApi has to stay package-visible and in this package.
    instance.appDataApi = appDataApi;
  }
}
