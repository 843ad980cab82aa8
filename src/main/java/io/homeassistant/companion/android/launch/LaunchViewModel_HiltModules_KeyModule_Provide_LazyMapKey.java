/*
 * Holds the LaunchViewModel class name as a string, used as the lazy map key for the KeyModule
 * entry.
 */
package io.homeassistant.companion.android.launch;

public final class LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LaunchViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.launch.LaunchViewModel";
}
