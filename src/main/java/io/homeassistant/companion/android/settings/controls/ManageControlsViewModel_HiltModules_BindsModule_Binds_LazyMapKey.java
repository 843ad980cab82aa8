/*
 * Keeps the controls view model's fully qualified name as the string key of the binds map entry,
 * plus a typed field so the class stays referenced.
 */
package io.homeassistant.companion.android.settings.controls;

public final class ManageControlsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.controls.ManageControlsViewModel";

  static ManageControlsViewModel keepFieldType;
}
