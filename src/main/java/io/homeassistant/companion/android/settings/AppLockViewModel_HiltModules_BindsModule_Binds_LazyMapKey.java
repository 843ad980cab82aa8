/*
 * Holds the class-name string that serves as the lazy map key for AppLockViewModel's ViewModel
 * binding.
 */
package io.homeassistant.companion.android.settings;

public final class AppLockViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AppLockViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.AppLockViewModel";
}
