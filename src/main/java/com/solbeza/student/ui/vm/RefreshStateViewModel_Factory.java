/*
 * RefreshStateViewModel takes no dependencies, so create() returns a single factory that is built
 * on first use through the holder class. Each get() returns a new view model.
 */
package com.solbeza.student.ui.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshStateViewModel_Factory implements Factory<RefreshStateViewModel> {
  @Override
  public RefreshStateViewModel get() {
    return newInstance();
  }

  public static RefreshStateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshStateViewModel newInstance() {
    return new RefreshStateViewModel();
  }

  private static final class InstanceHolder {
    private static final RefreshStateViewModel_Factory INSTANCE = new RefreshStateViewModel_Factory();
  }
}
