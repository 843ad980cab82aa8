package io.homeassistant.companion.android.onboarding.manualserver;

public final class ManualServerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the key class so it is not stripped.
  @SuppressWarnings("unused")
  static ManualServerViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified name, which keys the lazy map.
   */
  public static String lazyClassKeyName = "io.homeassistant.companion.android.onboarding.manualserver.ManualServerViewModel";
}
