/*
 * Stores the view model's class name as the lazy key string for the KeyModule map entry.
 */
package io.homeassistant.companion.android.onboarding.serverdiscovery;

public final class ServerDiscoveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.onboarding.serverdiscovery.ServerDiscoveryViewModel";

  static ServerDiscoveryViewModel keepFieldType;
}
