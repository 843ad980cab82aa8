/*
 * Holds the fully qualified class name that stands for ManageShortcutsViewModel's key in the binds
 * map.
 */
package io.homeassistant.companion.android.settings.shortcuts;

public final class ManageShortcutsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ManageShortcutsViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsViewModel";
}
