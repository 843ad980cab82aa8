/*
 * Holds the class-name string that keys KeyModule's map entry for the view model; keepFieldType
 * keeps that type referenced.
 */
package io.homeassistant.companion.android.settings.vehicle;

public final class ManageAndroidAutoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ManageAndroidAutoViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.vehicle.ManageAndroidAutoViewModel";
}
