/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so get always returns true, boxed. The
 * create method returns one shared instance through the nested holder class.
 */
package io.homeassistant.companion.android.onboarding.locationforsecureconnection;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationForSecureConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationForSecureConnectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationForSecureConnectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, the first time InstanceHolder is accessed, under JVM class initialization rules.
     */
    static final LocationForSecureConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationForSecureConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
