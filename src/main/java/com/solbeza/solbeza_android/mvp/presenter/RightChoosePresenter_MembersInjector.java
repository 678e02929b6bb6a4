/*
 * Sets the package-visible appDataApi field of an existing RightChoosePresenter from a Dagger
 * Provider. injectMembers takes one value from the provider on each call and passes it to the
 * static injectAppDataApi. Other code can also call injectAppDataApi directly with an AppDataApi
 * it already holds.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RightChoosePresenter_MembersInjector implements MembersInjector<RightChoosePresenter> {
   /**
    * The provider is queried again on every injectMembers call, so whether presenters share one
    * AppDataApi depends on how the provider is scoped.
    */
   private final Provider<AppDataApi> appDataApiProvider;

   public RightChoosePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
      this.appDataApiProvider = appDataApiProvider;
   }

   public static MembersInjector<RightChoosePresenter> create(
           Provider<AppDataApi> appDataApiProvider) {
      return new RightChoosePresenter_MembersInjector(appDataApiProvider);
   }

   @Override
   public void injectMembers(RightChoosePresenter instance) {
     injectAppDataApi(instance, appDataApiProvider.get());
   }

   public static void injectAppDataApi(RightChoosePresenter instance, AppDataApi appDataApi) {
     instance.appDataApi = appDataApi;
   }
}
