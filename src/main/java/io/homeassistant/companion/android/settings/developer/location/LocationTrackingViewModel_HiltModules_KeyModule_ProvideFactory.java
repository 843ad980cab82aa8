/*
 * Exposes KeyModule's constant true as a Dagger Factory. create always returns one shared
 * instance, and both get and the static provide delegate to KeyModule.provide.
 */
package io.homeassistant.companion.android.settings.developer.location;

import dagger.internal.Factory;

public final class LocationTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationTrackingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built once, the first time create reads it.
   */
  private static final class InstanceHolder {
    static final LocationTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
