/*
 * Supplies ExternalBusRepositoryImpl objects, which need no dependencies, so one shared factory
 * serves every caller while each get() still builds a new repository.
 */
package io.homeassistant.companion.android.webview.externalbus;

import dagger.internal.Factory;

public final class ExternalBusRepositoryImpl_Factory implements Factory<ExternalBusRepositoryImpl> {
  @Override
  public ExternalBusRepositoryImpl get() {
    return newInstance();
  }

  public static ExternalBusRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalBusRepositoryImpl newInstance() {
    return new ExternalBusRepositoryImpl();
  }

  /**
   * Holder class, initialised on the first create() call through Java's lazy class initialisation.
   */
  private static final class InstanceHolder {
    static final ExternalBusRepositoryImpl_Factory INSTANCE = new ExternalBusRepositoryImpl_Factory();
  }
}
