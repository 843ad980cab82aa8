package io.homeassistant.companion.android.onboarding.locationforsecureconnection;

public final class LocationForSecureConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the key class so it is not stripped.
  @SuppressWarnings("unused")
  static LocationForSecureConnectionViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified name, because the lazy map is keyed by this string.
   */
  public static String lazyClassKeyName = "io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModel";
}
