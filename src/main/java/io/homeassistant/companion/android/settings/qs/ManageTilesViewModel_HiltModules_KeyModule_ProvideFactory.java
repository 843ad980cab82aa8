/*
 * Supplies KeyModule's true value to Dagger as a Boolean. The factory holds no state, so one
 * shared instance serves every caller.
 */
package io.homeassistant.companion.android.settings.qs;

import dagger.internal.Factory;

public final class ManageTilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageTilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is built only when create first touches the holder class, because the
    // JVM initializes that class lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageTilesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageTilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageTilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
