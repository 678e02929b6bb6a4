/*
 * Builds a SchoolDetailPresenter for Dagger in two steps: constructor injection with the Context,
 * then field injection of AppDataApi through SchoolDetailPresenter_MembersInjector. Each get()
 * call draws fresh values from both providers and returns a new presenter. Keeping
 * construct-then-inject inside one method keeps that order fixed.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SchoolDetailPresenter_Factory implements Factory<SchoolDetailPresenter> {
   private final Provider<Context> contextProvider;

   private final Provider<AppDataApi> appDataApiProvider;

   public SchoolDetailPresenter_Factory(Provider<Context> contextProvider,
                                        Provider<AppDataApi> appDataApiProvider) {
      this.contextProvider = contextProvider;
      this.appDataApiProvider = appDataApiProvider;
   }

   @Override
   public SchoolDetailPresenter get() {
     // The field is assigned only after the constructor returns, so appDataApi is still null while
     // the constructor runs.
     SchoolDetailPresenter instance = newInstance(contextProvider.get());
     SchoolDetailPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
     return instance;
   }

   public static SchoolDetailPresenter_Factory create(Provider<Context> contextProvider,
                                                      Provider<AppDataApi> appDataApiProvider) {
      return new SchoolDetailPresenter_Factory(contextProvider, appDataApiProvider);
   }

   public static SchoolDetailPresenter newInstance(Context context) {
      return new SchoolDetailPresenter(context);
   }
}
