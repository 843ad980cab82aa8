/*
 * Supplies the string key for BindsModule's lazy class-keyed map entry; the typed field keeps the
 * class referenced.
 */
package io.homeassistant.companion.android.settings.developer.location;

public final class LocationTrackingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LocationTrackingViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.developer.location.LocationTrackingViewModel";
}
