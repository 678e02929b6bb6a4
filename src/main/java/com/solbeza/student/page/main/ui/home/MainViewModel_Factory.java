/*
 * Dagger Factory that returns a new MainViewModel from its no-argument constructor on each get.
 * The static create and newInstance give a factory or a view model without needing an instance.
 */
package com.solbeza.student.page.main.ui.home;

import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public MainViewModel_Factory() {
  }

  @Override
  public MainViewModel get() {
    return newInstance();
  }

  public static MainViewModel_Factory create() {
    return new MainViewModel_Factory();
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
