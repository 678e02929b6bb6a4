/*
 * Produces VolunteerListViewModel objects, which need no dependencies, so one shared factory
 * serves all callers.
 */
package com.solbeza.student.page.college.ui.volunteer;

import dagger.internal.Factory;

public final class VolunteerListViewModel_Factory implements Factory<VolunteerListViewModel> {
  @Override
  public VolunteerListViewModel get() {
    return newInstance();
  }

  public static VolunteerListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VolunteerListViewModel newInstance() {
    return new VolunteerListViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested class so the single instance is created lazily on the first create() call,
     * with class initialization making sure it is built once.
     */
    private static final VolunteerListViewModel_Factory INSTANCE = new VolunteerListViewModel_Factory();
  }
}
