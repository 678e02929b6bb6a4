/*
 * Builds LectureNotePresenter instances for Dagger. get creates the presenter from the context
 * provider, then sets appDataApi through LectureNotePresenter_MembersInjector, so the returned
 * object has both dependencies.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LectureNotePresenter_Factory implements Factory<LectureNotePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public LectureNotePresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public LectureNotePresenter get() {
    // Construction comes first, and appDataApi is still null here until the injector call below.
    LectureNotePresenter instance = newInstance(contextProvider.get());
    LectureNotePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static LectureNotePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new LectureNotePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Constructor only: a presenter obtained this way has no appDataApi, and getLectureNote would
   * fail until the field is set.
   */
  public static LectureNotePresenter newInstance(Context context) {
    return new LectureNotePresenter(context);
  }
}
