/*
 * Supplies the class name used as the lazy key for the KeyModule map entry. keepFieldType is a
 * static field of the MatterCommissioningViewModel type.
 */
package io.homeassistant.companion.android.matter;

public final class MatterCommissioningViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.matter.MatterCommissioningViewModel";

  static MatterCommissioningViewModel keepFieldType;
}
