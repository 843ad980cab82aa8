/*
 * Holds the view model's fully qualified class name as a string map key, and the static field
 * keeps a reference to its type.
 */
package io.homeassistant.companion.android.barcode;

public final class BarcodeScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BarcodeScannerViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.barcode.BarcodeScannerViewModel";
}
