/*
 * Creates CollegeEntranceFilterViewModel, which takes no dependencies, so the factory holds no
 * state and get() simply calls newInstance.
 */
package com.solbeza.student.page.college.ui.entrance;

import dagger.internal.Factory;

public final class CollegeEntranceFilterViewModel_Factory implements Factory<CollegeEntranceFilterViewModel> {
  @Override
  public CollegeEntranceFilterViewModel get() {
    return newInstance();
  }

  public static CollegeEntranceFilterViewModel_Factory create() {
    // Returns one shared factory held by the nested holder class. The JVM creates it lazily, when
    // InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static CollegeEntranceFilterViewModel newInstance() {
    return new CollegeEntranceFilterViewModel();
  }

  private static final class InstanceHolder {
    private static final CollegeEntranceFilterViewModel_Factory INSTANCE = new CollegeEntranceFilterViewModel_Factory();
  }
}
