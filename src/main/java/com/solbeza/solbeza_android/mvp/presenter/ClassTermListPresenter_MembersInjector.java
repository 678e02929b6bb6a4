/*
 * Sets the class-term-list presenter's API field. injectMembers draws a fresh value from the
 * provider for each instance, and the static setter serves the factory, which already holds a
 * value.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTermListPresenter_MembersInjector
    implements MembersInjector<ClassTermListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public ClassTermListPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ClassTermListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new ClassTermListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ClassTermListPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Assigns the package-private field directly, replacing whatever value it held.
   */
  public static void injectAppDataApi(ClassTermListPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
