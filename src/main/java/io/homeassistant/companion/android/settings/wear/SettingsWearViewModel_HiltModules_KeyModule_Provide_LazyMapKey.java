/*
 * Holds the class-name string that keys KeyModule's map entry for SettingsWearViewModel;
 * keepFieldType keeps the type referenced.
 */
package io.homeassistant.companion.android.settings.wear;

public final class SettingsWearViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingsWearViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.wear.SettingsWearViewModel";
}
