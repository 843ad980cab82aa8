/*
 * Supplies ImprovRepositoryImpl for Dagger, with get building a new repository on every call
 * through newInstance.
 */
package io.homeassistant.companion.android.improv;

import dagger.internal.Factory;

public final class ImprovRepositoryImpl_Factory implements Factory<ImprovRepositoryImpl> {
  @Override
  public ImprovRepositoryImpl get() {
    return newInstance();
  }

  public static ImprovRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImprovRepositoryImpl newInstance() {
    return new ImprovRepositoryImpl();
  }

  /**
   * The holder class loads on first use of create, so the single shared factory is made lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final ImprovRepositoryImpl_Factory INSTANCE = new ImprovRepositoryImpl_Factory();
  }
}
