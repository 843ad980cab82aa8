/*
 * Holds NfcViewModel's class name as the string key for the KeyModule map entry; keepFieldType
 * refers to the class type.
 */
package io.homeassistant.companion.android.nfc;

public final class NfcViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.nfc.NfcViewModel";

  static NfcViewModel keepFieldType;
}
