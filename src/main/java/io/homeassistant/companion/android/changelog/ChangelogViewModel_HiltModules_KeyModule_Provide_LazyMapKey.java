package io.homeassistant.companion.android.changelog;

/**
 * A class to allow dagger generated code to get the string key which can be used to access
 * MapKey for @ChangelogViewModel without needing that generated code to be available.
 */
public final class ChangelogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangelogViewModel keepFieldType;

  /**
   * Must stay equal to the class's qualified name, since lookups use this string rather than the
   * Class.
   */
  public static String lazyClassKeyName= "io.homeassistant.companion.android.changelog.ChangelogViewModel";
}
