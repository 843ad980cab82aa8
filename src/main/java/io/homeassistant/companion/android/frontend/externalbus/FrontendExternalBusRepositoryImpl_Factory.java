/*
 * Gives Dagger a Factory for FrontendExternalBusRepositoryImpl. create returns one shared factory,
 * and each call to get builds a fresh repository through newInstance.
 */
package io.homeassistant.companion.android.frontend.externalbus;

import dagger.internal.Factory;

public final class FrontendExternalBusRepositoryImpl_Factory implements Factory<FrontendExternalBusRepositoryImpl> {
  @Override
  public FrontendExternalBusRepositoryImpl get() {
    return newInstance();
  }

  public static FrontendExternalBusRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrontendExternalBusRepositoryImpl newInstance() {
    return new FrontendExternalBusRepositoryImpl();
  }

  private static final class InstanceHolder {
    /**
     * Being a nested holder, this instance is created on the first call to create, and the JVM's
     * class initialization guarantees it is made only once.
     */
    static final FrontendExternalBusRepositoryImpl_Factory INSTANCE = new FrontendExternalBusRepositoryImpl_Factory();
  }
}
