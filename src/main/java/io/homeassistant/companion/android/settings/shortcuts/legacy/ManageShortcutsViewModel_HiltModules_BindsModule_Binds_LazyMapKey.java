/*
 * Pairs the class-name key string for the BindsModule entry with a field referencing
 * ManageShortcutsViewModel.
 */
package io.homeassistant.companion.android.settings.shortcuts.legacy;

public final class ManageShortcutsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ManageShortcutsViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.shortcuts.legacy.ManageShortcutsViewModel";
}
