/*
 * Supplies the class name used as the lazy key for the BindsModule map entry. keepFieldType is a
 * static field of the MatterCommissioningViewModel type, kept beside that name.
 */
package io.homeassistant.companion.android.matter;

public final class MatterCommissioningViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.matter.MatterCommissioningViewModel";

  static MatterCommissioningViewModel keepFieldType;
}
