/*
 * Holds the class name used as the lazy map key for the KeyModule binding. It matches the string
 * used for the BindsModule key.
 */
package io.homeassistant.companion.android.widgets.mediaplayer;

public final class MediaPlayerControlsWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureViewModel";

  static MediaPlayerControlsWidgetConfigureViewModel keepFieldType;
}
