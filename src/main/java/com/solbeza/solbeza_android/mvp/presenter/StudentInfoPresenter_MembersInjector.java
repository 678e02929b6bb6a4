/*
 * Sets the accountApi field of an already built StudentInfoPresenter, so Dagger can finish field
 * injection after the constructor has run. injectMembers asks the stored Provider for an
 * AccountApi on each call, while the static injectAccountApi assigns whatever value it is given.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentInfoPresenter_MembersInjector implements MembersInjector<StudentInfoPresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public StudentInfoPresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<StudentInfoPresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new StudentInfoPresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(StudentInfoPresenter instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  /**
   * Plain field assignment that does no null check, so a null accountApi is stored as is.
   */
  public static void injectAccountApi(StudentInfoPresenter instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }
}
