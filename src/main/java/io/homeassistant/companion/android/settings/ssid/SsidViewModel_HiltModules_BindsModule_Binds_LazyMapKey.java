/*
 * Pairs SsidViewModel's BindsModule key name with a field of that type.
 */
package io.homeassistant.companion.android.settings.ssid;

public final class SsidViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SsidViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.ssid.SsidViewModel";
}
