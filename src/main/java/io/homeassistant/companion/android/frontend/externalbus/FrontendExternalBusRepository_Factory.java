/*
 * Supplies FrontendExternalBusRepository instances. The repository has no dependencies, so get()
 * returns a newly constructed one on each call, and the factory itself holds no state.
 */
package io.homeassistant.companion.android.frontend.externalbus;

import dagger.internal.Factory;

public final class FrontendExternalBusRepository_Factory implements Factory<FrontendExternalBusRepository> {
  @Override
  public FrontendExternalBusRepository get() {
    return newInstance();
  }

  public static FrontendExternalBusRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrontendExternalBusRepository newInstance() {
    return new FrontendExternalBusRepository();
  }

  /**
   * This is a single shared factory object. The JVM initializes it on first access from create.
   */
  private static final class InstanceHolder {
    static final FrontendExternalBusRepository_Factory INSTANCE = new FrontendExternalBusRepository_Factory();
  }
}
