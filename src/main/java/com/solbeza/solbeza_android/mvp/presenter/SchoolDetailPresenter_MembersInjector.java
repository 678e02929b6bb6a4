/*
 * Sets the appDataApi field of an existing SchoolDetailPresenter. injectMembers takes a value from
 * the stored provider on each call. The static injectAppDataApi does the assignment, and
 * SchoolDetailPresenter_Factory.get also uses it right after constructing the presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SchoolDetailPresenter_MembersInjector implements MembersInjector<SchoolDetailPresenter> {
   private final Provider<AppDataApi> appDataApiProvider;

   public SchoolDetailPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
      this.appDataApiProvider = appDataApiProvider;
   }

   public static MembersInjector<SchoolDetailPresenter> create(
           Provider<AppDataApi> appDataApiProvider) {
      return new SchoolDetailPresenter_MembersInjector(appDataApiProvider);
   }

   @Override
   public void injectMembers(SchoolDetailPresenter instance) {
     injectAppDataApi(instance, appDataApiProvider.get());
   }

   /**
    * Overwrites whatever the field already holds, and the value is assigned without a null check.
    */
   public static void injectAppDataApi(SchoolDetailPresenter instance, AppDataApi appDataApi) {
     instance.appDataApi = appDataApi;
   }
}
