/*
 * Supplies the string key for KeyModule's lazy class-keyed map entry; the typed field keeps the
 * class referenced.
 */
package io.homeassistant.companion.android.settings.developer.location;

public final class LocationTrackingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LocationTrackingViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.developer.location.LocationTrackingViewModel";
}
