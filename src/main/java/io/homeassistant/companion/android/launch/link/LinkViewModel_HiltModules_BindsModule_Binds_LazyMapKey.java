/*
 * Supplies the class name used as the lazy key for the BindsModule map entry. keepFieldType is a
 * static field of the LinkViewModel type, kept beside that name.
 */
package io.homeassistant.companion.android.launch.link;

public final class LinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.launch.link.LinkViewModel";

  static LinkViewModel keepFieldType;
}
