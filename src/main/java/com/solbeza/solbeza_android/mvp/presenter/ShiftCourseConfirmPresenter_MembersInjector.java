/*
 * Fills the shiftCourseApi field of a ShiftCourseConfirmPresenter that already exists.
 * injectMembers asks the stored provider for a value on each call and passes it to
 * injectShiftCourseApi. injectShiftCourseApi is the one place that writes the field, and the
 * matching factory also calls it right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShiftCourseConfirmPresenter_MembersInjector implements MembersInjector<ShiftCourseConfirmPresenter> {
   /**
    * Kept so that each injection can request its own value; whether values are shared depends on
    * the provider's scoping.
    */
   private final Provider<ShiftCourseApi> shiftCourseApiProvider;

   public ShiftCourseConfirmPresenter_MembersInjector(
           Provider<ShiftCourseApi> shiftCourseApiProvider) {
      this.shiftCourseApiProvider = shiftCourseApiProvider;
   }

   public static MembersInjector<ShiftCourseConfirmPresenter> create(
           Provider<ShiftCourseApi> shiftCourseApiProvider) {
      return new ShiftCourseConfirmPresenter_MembersInjector(shiftCourseApiProvider);
   }

   @Override
   public void injectMembers(ShiftCourseConfirmPresenter instance) {
     injectShiftCourseApi(instance, shiftCourseApiProvider.get());
   }

   public static void injectShiftCourseApi(ShiftCourseConfirmPresenter instance,
                                           ShiftCourseApi shiftCourseApi) {
     instance.shiftCourseApi = shiftCourseApi;
   }
}
