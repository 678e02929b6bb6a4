/*
 * Creates a new StudentInfoPresenter on each get(). It constructs the presenter with the Context
 * from contextProvider, then sets accountApi through
 * StudentInfoPresenter_MembersInjector.injectAccountApi. create builds the factory from the two
 * providers. newInstance performs only the constructor step, leaving accountApi null.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StudentInfoPresenter_Factory implements Factory<StudentInfoPresenter> {
   private final Provider<Context> contextProvider;

   private final Provider<AccountApi> accountApiProvider;

   public StudentInfoPresenter_Factory(Provider<Context> contextProvider,
                                       Provider<AccountApi> accountApiProvider) {
      this.contextProvider = contextProvider;
      this.accountApiProvider = accountApiProvider;
   }

   @Override
   public StudentInfoPresenter get() {
     StudentInfoPresenter instance = newInstance(contextProvider.get());
     // This must follow construction, since every request method of the presenter dereferences
     // accountApi and would throw without it.
     StudentInfoPresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
     return instance;
   }

   public static StudentInfoPresenter_Factory create(Provider<Context> contextProvider,
                                                     Provider<AccountApi> accountApiProvider) {
      return new StudentInfoPresenter_Factory(contextProvider, accountApiProvider);
   }

   public static StudentInfoPresenter newInstance(Context context) {
      return new StudentInfoPresenter(context);
   }
}
