/*
 * Exposes KeyModule.provide for LocationSharingViewModel as a Dagger Factory of Boolean, so get
 * always returns true, boxed. The create method hands back one shared instance held in a nested
 * holder class and built on first use.
 */
package io.homeassistant.companion.android.onboarding.locationsharing;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationSharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationSharingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LocationSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
