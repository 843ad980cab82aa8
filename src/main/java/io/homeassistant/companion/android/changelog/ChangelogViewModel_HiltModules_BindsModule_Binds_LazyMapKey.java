package io.homeassistant.companion.android.changelog;

/**
 * A class to allow dagger generated code to get the string key which can be used to access
 * MapKey for @ChangelogViewModel without needing that generated code to be available.
 */
public final class ChangelogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangelogViewModel keepFieldType;

  /**
   * Must match the fully qualified class name exactly, because map access uses this string key.
   */
  public static String lazyClassKeyName= "io.homeassistant.companion.android.changelog.ChangelogViewModel";
}
