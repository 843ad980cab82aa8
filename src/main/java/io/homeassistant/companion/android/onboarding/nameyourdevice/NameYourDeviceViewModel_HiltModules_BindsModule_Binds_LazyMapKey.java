/*
 * Stores the view model's class name as the lazy key string for the BindsModule map entry.
 */
package io.homeassistant.companion.android.onboarding.nameyourdevice;

public final class NameYourDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.onboarding.nameyourdevice.NameYourDeviceViewModel";

  static NameYourDeviceViewModel keepFieldType;
}
