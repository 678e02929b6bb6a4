/*
 * Turns AppDataModule's ShiftClassApi binding into a Dagger Factory. get fetches Retrofit from the
 * stored provider and hands it, along with the module, to the static helper, which can also be
 * called directly with explicit arguments.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppDataModule_ProvideShiftClassApiServiceFactory implements Factory<ShiftClassApi> {
  private final AppDataModule module;

  /**
   * Resolved only when get runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppDataModule_ProvideShiftClassApiServiceFactory(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShiftClassApi get() {
    return provideShiftClassApiService(module, retrofitProvider.get());
  }

  public static AppDataModule_ProvideShiftClassApiServiceFactory create(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppDataModule_ProvideShiftClassApiServiceFactory(module, retrofitProvider);
  }

  public static ShiftClassApi provideShiftClassApiService(AppDataModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShiftClassApiService(retrofit));
  }
}
