package com.solbeza.student.ui.di;

import android.content.Context;

import com.solbeza.student.util.db.internal.PersonalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PersonalDatabase to Dagger by taking a Context from the stored provider and passing
 * it to providePersonalDatabase on the CommonProvideModule singleton instance.
 */
public final class CommonProvideModule_ProvidePersonalDatabaseFactory implements Factory<PersonalDatabase> {
  private final Provider<Context> contextProvider;

  public CommonProvideModule_ProvidePersonalDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalDatabase get() {
    // This class keeps no cached database, so each get resolves a Context and calls the module
    // method again.
    return providePersonalDatabase(contextProvider.get());
  }

  public static CommonProvideModule_ProvidePersonalDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new CommonProvideModule_ProvidePersonalDatabaseFactory(contextProvider);
  }

  public static PersonalDatabase providePersonalDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing database fails here and not at some later use.
    return Preconditions.checkNotNullFromProvides(CommonProvideModule.INSTANCE.providePersonalDatabase(context));
  }
}
