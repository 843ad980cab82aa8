package io.homeassistant.companion.android.changelog;

/**
 * A class to allow dagger generated code to get the string key which can be used to access
 * MapKey for @ChangelogShowViewModel without needing that generated code to be available.
 */
public final class ChangelogShowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangelogShowViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because map lookups use this string
   * instead of the Class.
   */
  public static String lazyClassKeyName= "io.homeassistant.companion.android.changelog.ChangelogShowViewModel";
}
