package io.homeassistant.companion.android.assist;

/**
 * Names the key for the key-module entry. It must track AssistViewModel if that class is renamed
 * or moved.
 */
public final class AssistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a typed reference to the key class.
  static AssistViewModel keepFieldType;

  // Fully qualified name of the lazy map key class.
  public static String lazyClassKeyName = "io.homeassistant.companion.android.assist.AssistViewModel";
}
