/*
 * BottomNavigationViewModel needs no dependencies, so the factory holds no state and create()
 * hands out one shared factory instance. get() still builds a fresh view model on every call.
 */
package com.solbeza.student.ui.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  @Override
  public BottomNavigationViewModel get() {
    return newInstance();
  }

  public static BottomNavigationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomNavigationViewModel newInstance() {
    return new BottomNavigationViewModel();
  }

  private static final class InstanceHolder {
    private static final BottomNavigationViewModel_Factory INSTANCE = new BottomNavigationViewModel_Factory();
  }
}
