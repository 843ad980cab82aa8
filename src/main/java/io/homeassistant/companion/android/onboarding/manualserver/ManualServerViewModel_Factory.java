/*
 * Dagger factory for ManualServerViewModel, which takes no dependencies, so get and newInstance
 * both just call the no-argument constructor. The create method returns one shared factory kept in
 * a nested holder class.
 */
package io.homeassistant.companion.android.onboarding.manualserver;

import dagger.internal.Factory;

public final class ManualServerViewModel_Factory implements Factory<ManualServerViewModel> {
  @Override
  public ManualServerViewModel get() {
    return newInstance();
  }

  public static ManualServerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManualServerViewModel newInstance() {
    return new ManualServerViewModel();
  }

  private static final class InstanceHolder {
    static final ManualServerViewModel_Factory INSTANCE = new ManualServerViewModel_Factory();
  }
}
