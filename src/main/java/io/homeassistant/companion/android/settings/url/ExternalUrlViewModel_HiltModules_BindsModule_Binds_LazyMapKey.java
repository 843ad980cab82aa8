/*
 * Pairs ExternalUrlViewModel's BindsModule key name with a field of that type, keeping the class
 * referenced.
 */
package io.homeassistant.companion.android.settings.url;

public final class ExternalUrlViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExternalUrlViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.url.ExternalUrlViewModel";
}
