/*
 * Holds the string key for the BindsModule map entry. It must equal ManageWidgetsViewModel's fully
 * qualified name, and keepFieldType keeps that class referenced by type.
 */
package io.homeassistant.companion.android.settings.widgets;

public final class ManageWidgetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel";

  static ManageWidgetsViewModel keepFieldType;
}
