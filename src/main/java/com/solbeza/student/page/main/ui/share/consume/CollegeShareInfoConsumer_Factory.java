/*
 * Supplies CollegeShareInfoConsumer objects for Dagger. The get method calls newInstance, so each
 * call yields a new consumer that takes no dependencies.
 */
package com.solbeza.student.page.main.ui.share.consume;

import dagger.internal.Factory;

public final class CollegeShareInfoConsumer_Factory implements Factory<CollegeShareInfoConsumer> {
  @Override
  public CollegeShareInfoConsumer get() {
    return newInstance();
  }

  /**
   * Returns one shared factory. The holder is initialised once when its class loads, so every
   * create call returns the same object.
   */
  public static CollegeShareInfoConsumer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollegeShareInfoConsumer newInstance() {
    return new CollegeShareInfoConsumer();
  }

  private static final class InstanceHolder {
    private static final CollegeShareInfoConsumer_Factory INSTANCE = new CollegeShareInfoConsumer_Factory();
  }
}
