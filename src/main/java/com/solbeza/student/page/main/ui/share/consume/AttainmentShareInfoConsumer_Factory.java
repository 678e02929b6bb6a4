/*
 * Supplies AttainmentShareInfoConsumer objects through Dagger's Factory interface. The consumer
 * takes no dependencies, so get builds a new one on each call.
 */
package com.solbeza.student.page.main.ui.share.consume;

import dagger.internal.Factory;

public final class AttainmentShareInfoConsumer_Factory implements Factory<AttainmentShareInfoConsumer> {
  @Override
  public AttainmentShareInfoConsumer get() {
    return newInstance();
  }

  public static AttainmentShareInfoConsumer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttainmentShareInfoConsumer newInstance() {
    return new AttainmentShareInfoConsumer();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE. Java
   * class initialisation ensures that happens only once.
   */
  private static final class InstanceHolder {
    private static final AttainmentShareInfoConsumer_Factory INSTANCE = new AttainmentShareInfoConsumer_Factory();
  }
}
