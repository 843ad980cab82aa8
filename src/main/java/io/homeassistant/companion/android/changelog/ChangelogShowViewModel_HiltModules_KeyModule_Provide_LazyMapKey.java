package io.homeassistant.companion.android.changelog;

/**
 * A class to allow dagger generated code to get the string key which can be used to access
 * MapKey for @ChangelogShowViewModel without needing that generated code to be available.
 */
public final class ChangelogShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangelogShowViewModel keepFieldType;

  /**
   * Must stay identical to the class's qualified name, since lookups compare this string rather
   * than the Class.
   */
  public static String lazyClassKeyName= "io.homeassistant.companion.android.changelog.ChangelogShowViewModel";
}
