/*
 * Supplies the class name used as the lazy key for the KeyModule map entry. keepFieldType is a
 * static field of the LinkViewModel type.
 */
package io.homeassistant.companion.android.launch.link;

public final class LinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.launch.link.LinkViewModel";

  static LinkViewModel keepFieldType;
}
