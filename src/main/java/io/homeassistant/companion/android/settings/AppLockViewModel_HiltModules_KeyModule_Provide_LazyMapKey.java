/*
 * Holds the class-name string that keys AppLockViewModel's marker entry in the lazy map.
 */
package io.homeassistant.companion.android.settings;

public final class AppLockViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppLockViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.AppLockViewModel";
}
