/*
 * Returns a new AttainmentShareInfoConsumer on every get(), built with no arguments.
 */
package com.solbeza.student.page.main.share.consume;

import dagger.internal.Factory;

public final class AttainmentShareInfoConsumer_Factory implements Factory<AttainmentShareInfoConsumer> {
  @Override
  public AttainmentShareInfoConsumer get() {
    return newInstance();
  }

  public static AttainmentShareInfoConsumer_Factory create() {
    // Every call returns the same factory object, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static AttainmentShareInfoConsumer newInstance() {
    return new AttainmentShareInfoConsumer();
  }

  /**
   * The JVM initialises this holder class only on first use, which makes the single factory lazy.
   */
  private static final class InstanceHolder {
    private static final AttainmentShareInfoConsumer_Factory INSTANCE = new AttainmentShareInfoConsumer_Factory();
  }
}
