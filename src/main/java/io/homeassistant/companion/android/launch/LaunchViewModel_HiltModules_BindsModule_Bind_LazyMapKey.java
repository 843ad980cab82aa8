/*
 * Holds the LaunchViewModel class name as a string, used as the lazy map key for the BindsModule
 * entry.
 */
package io.homeassistant.companion.android.launch;

public final class LaunchViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static LaunchViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.launch.LaunchViewModel";
}
