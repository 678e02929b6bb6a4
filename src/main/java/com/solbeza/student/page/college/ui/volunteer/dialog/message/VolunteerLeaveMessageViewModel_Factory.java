/*
 * Builds VolunteerLeaveMessageViewModel instances for Dagger; because the view model takes no
 * dependencies, one shared factory object serves every request.
 */
package com.solbeza.student.page.college.ui.volunteer.dialog.message;

import dagger.internal.Factory;

public final class VolunteerLeaveMessageViewModel_Factory implements Factory<VolunteerLeaveMessageViewModel> {
  @Override
  public VolunteerLeaveMessageViewModel get() {
    // Only the factory is shared; get() still constructs a new view model on every call.
    return newInstance();
  }

  public static VolunteerLeaveMessageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VolunteerLeaveMessageViewModel newInstance() {
    return new VolunteerLeaveMessageViewModel();
  }

  /**
   * INSTANCE is created on the first call to create(), and JVM class initialization guarantees it
   * is created once even across threads.
   */
  private static final class InstanceHolder {
    private static final VolunteerLeaveMessageViewModel_Factory INSTANCE = new VolunteerLeaveMessageViewModel_Factory();
  }
}
