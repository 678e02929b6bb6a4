/*
 * Builds a UserInfoRepository around a PersonalRemoteApi. The api is fetched from its provider
 * each time get is called and handed to the constructor through newInstance.
 */
package com.solbeza.student.page.personal.source;

import com.solbeza.student.model.api.PersonalRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<PersonalRemoteApi> apiProvider;

  public UserInfoRepository_Factory(Provider<PersonalRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Nothing is kept between calls, so every get returns a separate repository object.
    return newInstance(apiProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<PersonalRemoteApi> apiProvider) {
    return new UserInfoRepository_Factory(apiProvider);
  }

  public static UserInfoRepository newInstance(PersonalRemoteApi api) {
    return new UserInfoRepository(api);
  }
}
