/*
 * Creates ShiftCourseConfirmPresenter instances for Dagger. get() constructs the presenter with
 * the Context from contextProvider, then assigns shiftCourseApi through
 * ShiftCourseConfirmPresenter_MembersInjector.injectShiftCourseApi. Every get() returns a new
 * presenter. The static create and newInstance let callers build the factory, or the bare
 * presenter, without calling get.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShiftCourseConfirmPresenter_Factory implements Factory<ShiftCourseConfirmPresenter> {
   private final Provider<Context> contextProvider;

   private final Provider<ShiftCourseApi> shiftCourseApiProvider;

   public ShiftCourseConfirmPresenter_Factory(Provider<Context> contextProvider,
                                              Provider<ShiftCourseApi> shiftCourseApiProvider) {
      this.contextProvider = contextProvider;
      this.shiftCourseApiProvider = shiftCourseApiProvider;
   }

   @Override
   public ShiftCourseConfirmPresenter get() {
     // The instance must exist before its field can be set, and shiftCourseApi stays null until
     // the next line runs.
     ShiftCourseConfirmPresenter instance = newInstance(contextProvider.get());
     ShiftCourseConfirmPresenter_MembersInjector.injectShiftCourseApi(instance, shiftCourseApiProvider.get());
     return instance;
   }

   public static ShiftCourseConfirmPresenter_Factory create(Provider<Context> contextProvider,
                                                            Provider<ShiftCourseApi> shiftCourseApiProvider) {
      return new ShiftCourseConfirmPresenter_Factory(contextProvider, shiftCourseApiProvider);
   }

   public static ShiftCourseConfirmPresenter newInstance(Context context) {
      return new ShiftCourseConfirmPresenter(context);
   }
}
