/*
 * Injects AboutBuyApi into the package-private aboutBuyApi field of an existing
 * AddBuyCourseListPresent. The value is taken from the stored provider in injectMembers, or passed
 * directly as an argument to the static injectAboutBuyApi.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBuyCourseListPresent_MembersInjector implements MembersInjector<AddBuyCourseListPresent> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public AddBuyCourseListPresent_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<AddBuyCourseListPresent> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new AddBuyCourseListPresent_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(AddBuyCourseListPresent instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  public static void injectAboutBuyApi(AddBuyCourseListPresent instance,
      AboutBuyApi aboutBuyApi) {
    // The assignment compiles only while the field is non-private and this class sits in the
    // presenter's package.
    instance.aboutBuyApi = aboutBuyApi;
  }
}
