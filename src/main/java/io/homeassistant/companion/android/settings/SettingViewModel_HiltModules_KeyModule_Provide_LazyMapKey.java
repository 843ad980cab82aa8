/*
 * Pairs the SettingViewModel class name, used as a lazy map key, with a static field of that type.
 */
package io.homeassistant.companion.android.settings;

public final class SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.SettingViewModel";
}
