/*
 * Holds TagReaderViewModel's class name as the string key for the BindsModule map entry;
 * keepFieldType refers to the class type.
 */
package io.homeassistant.companion.android.nfc;

public final class TagReaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.nfc.TagReaderViewModel";

  static TagReaderViewModel keepFieldType;
}
