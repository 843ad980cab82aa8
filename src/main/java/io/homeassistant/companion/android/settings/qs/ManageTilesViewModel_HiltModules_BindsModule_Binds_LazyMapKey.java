/*
 * Holds ManageTilesViewModel's fully qualified class name as the lazy key for BindsModule's map
 * entry.
 */
package io.homeassistant.companion.android.settings.qs;

public final class ManageTilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ManageTilesViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.qs.ManageTilesViewModel";
}
