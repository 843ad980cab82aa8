package io.homeassistant.companion.android.onboarding.locationsharing;

public final class LocationSharingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the key class so it is not stripped.
  @SuppressWarnings("unused")
  static LocationSharingViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.onboarding.locationsharing.LocationSharingViewModel";
}
