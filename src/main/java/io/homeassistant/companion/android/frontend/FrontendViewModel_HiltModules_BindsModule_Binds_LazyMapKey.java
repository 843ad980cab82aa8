package io.homeassistant.companion.android.frontend;

// Class name used as the lazy map key for the view model binding
@SuppressWarnings("unused")
public final class FrontendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FrontendViewModel keepFieldType;

  /**
   * Must equal FrontendViewModel's fully qualified name; renaming or moving the class changes it.
   */
  public static String lazyClassKeyName = "io.homeassistant.companion.android.frontend.FrontendViewModel";
}
