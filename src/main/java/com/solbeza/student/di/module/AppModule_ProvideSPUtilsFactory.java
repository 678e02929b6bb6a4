/*
 * Supplies SPUtils to Dagger by taking a Context from its provider and handing it to
 * AppModule.INSTANCE.provideSPUtils.
 */
package com.solbeza.student.di.module;

import android.content.Context;

import com.lorlerex.util.SPUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSPUtilsFactory implements Factory<SPUtils> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSPUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SPUtils get() {
    return provideSPUtils(contextProvider.get());
  }

  public static AppModule_ProvideSPUtilsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSPUtilsFactory(contextProvider);
  }

  /**
   * Wraps the module's result in checkNotNullFromProvides, so a null from the module raises a
   * NullPointerException here instead of reaching the class that asked for SPUtils.
   */
  public static SPUtils provideSPUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSPUtils(context));
  }
}
