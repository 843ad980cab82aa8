package io.homeassistant.companion.android.onboarding.locationsharing;

public final class LocationSharingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the key class so it is not stripped.
  @SuppressWarnings("unused")
  static LocationSharingViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified name, which keys the lazy map.
   */
  public static String lazyClassKeyName = "io.homeassistant.companion.android.onboarding.locationsharing.LocationSharingViewModel";
}
