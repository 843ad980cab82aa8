/*
 * Holds the view model's fully qualified class name as the lazy key for KeyModule's map entry.
 */
package io.homeassistant.companion.android.settings.mediacontrols;

public final class MediaControlsSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MediaControlsSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.mediacontrols.MediaControlsSettingsViewModel";
}
