package io.homeassistant.companion.android.frontend;

// Class name used as the lazy map key for the view model key entry
@SuppressWarnings("unused")
public final class FrontendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FrontendViewModel keepFieldType;

  /**
   * The string key stays valid only while it matches FrontendViewModel's full class name.
   */
  public static String lazyClassKeyName = "io.homeassistant.companion.android.frontend.FrontendViewModel";
}
