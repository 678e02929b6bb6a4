/*
 * Exposes AppDataModule's ShiftCourseApi binding as a Dagger Factory whose get couples the stored
 * module with a Retrofit drawn from its provider at call time.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppDataModule_ProvideShiftCourseApiServiceFactory implements Factory<ShiftCourseApi> {
  private final AppDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppDataModule_ProvideShiftCourseApiServiceFactory(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShiftCourseApi get() {
    // Each call can yield a distinct service object, since nothing is memoized in this class.
    return provideShiftCourseApiService(module, retrofitProvider.get());
  }

  public static AppDataModule_ProvideShiftCourseApiServiceFactory create(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppDataModule_ProvideShiftCourseApiServiceFactory(module, retrofitProvider);
  }

  public static ShiftCourseApi provideShiftCourseApiService(AppDataModule instance,
      Retrofit retrofit) {
    // Null results from the module are rejected with a NullPointerException rather than returned
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideShiftCourseApiService(retrofit));
  }
}
