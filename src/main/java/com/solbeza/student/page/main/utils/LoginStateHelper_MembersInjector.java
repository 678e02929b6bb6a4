/*
 * Fills two fields of an existing LoginStateHelper for Dagger: a PersonalDBHelper and a
 * CoroutineScope. Both providers are kept from construction and read only inside injectMembers,
 * the database helper first and the scope second. The static inject methods assign the fields
 * directly, so those fields must be reachable from this package.
 */
package com.solbeza.student.page.main.utils;

import com.solbeza.student.di.qualifier.IoCoroutineScope;
import com.solbeza.student.util.db.PersonalDBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoginStateHelper_MembersInjector implements MembersInjector<LoginStateHelper> {
  private final Provider<PersonalDBHelper> personalDBHelperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public LoginStateHelper_MembersInjector(Provider<PersonalDBHelper> personalDBHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.personalDBHelperProvider = personalDBHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static MembersInjector<LoginStateHelper> create(
      Provider<PersonalDBHelper> personalDBHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LoginStateHelper_MembersInjector(personalDBHelperProvider, coroutineScopeProvider);
  }

  @Override
  public void injectMembers(LoginStateHelper instance) {
    injectPersonalDBHelper(instance, personalDBHelperProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  public static void injectPersonalDBHelper(LoginStateHelper instance,
      PersonalDBHelper personalDBHelper) {
    instance.personalDBHelper = personalDBHelper;
  }

  /**
   * The IoCoroutineScope qualifier records which CoroutineScope binding this field takes. The
   * scope provider passed to create must therefore supply the scope bound under that qualifier,
   * not just any unqualified scope.
   */
  @IoCoroutineScope
  public static void injectCoroutineScope(LoginStateHelper instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
