/*
 * Creates VolunteerDetailViewModel objects with no arguments: create() hands out one shared
 * factory, while get() and newInstance build a new view model on every call.
 */
package com.solbeza.student.page.college.ui.volunteer.detail;

import dagger.internal.Factory;

public final class VolunteerDetailViewModel_Factory implements Factory<VolunteerDetailViewModel> {
  @Override
  public VolunteerDetailViewModel get() {
    return newInstance();
  }

  public static VolunteerDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VolunteerDetailViewModel newInstance() {
    return new VolunteerDetailViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first loads InstanceHolder.
     */
    private static final VolunteerDetailViewModel_Factory INSTANCE = new VolunteerDetailViewModel_Factory();
  }
}
