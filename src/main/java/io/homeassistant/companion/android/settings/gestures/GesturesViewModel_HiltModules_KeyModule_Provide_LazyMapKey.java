/*
 * String key for KeyModule's lazy class-keyed entry; the typed field keeps the class referenced.
 */
package io.homeassistant.companion.android.settings.gestures;

public final class GesturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GesturesViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.gestures.GesturesViewModel";
}
