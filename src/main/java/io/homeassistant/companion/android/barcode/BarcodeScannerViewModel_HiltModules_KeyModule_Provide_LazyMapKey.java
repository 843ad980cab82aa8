/*
 * Holds the same class-name key as the BindsModule holder, here paired with KeyModule's provide
 * binding and a field referencing the type.
 */
package io.homeassistant.companion.android.barcode;

public final class BarcodeScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BarcodeScannerViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.barcode.BarcodeScannerViewModel";
}
