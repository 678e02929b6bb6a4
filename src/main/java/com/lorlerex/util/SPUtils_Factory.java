package com.lorlerex.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SPUtils. Each get call takes a Context from the provider and hands it to
 * newInstance, so every call builds a new SPUtils. The static create wraps a provider in a new
 * factory.
 */
public final class SPUtils_Factory implements Factory<SPUtils> {
  private final Provider<Context> contextProvider;

  public SPUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SPUtils get() {
    return newInstance(contextProvider.get());
  }

  public static SPUtils_Factory create(Provider<Context> contextProvider) {
    return new SPUtils_Factory(contextProvider);
  }

  public static SPUtils newInstance(Context context) {
    return new SPUtils(context);
  }
}
