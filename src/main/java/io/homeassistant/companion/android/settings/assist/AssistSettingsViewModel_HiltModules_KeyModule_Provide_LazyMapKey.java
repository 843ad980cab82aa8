/*
 * Holds the view model's fully qualified name as the string key for the KeyModule map entry, plus
 * a field of that type so the class stays referenced.
 */
package io.homeassistant.companion.android.settings.assist;

public final class AssistSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.assist.AssistSettingsViewModel";

  static AssistSettingsViewModel keepFieldType;
}
