package io.homeassistant.companion.android.onboarding.connection;

/**
 * Holds ConnectionViewModel's fully qualified name as a string, for the lazy class key on
 * BindsModule.binds.
 */
public final class ConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the key class referenced.
  static ConnectionViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.onboarding.connection.ConnectionViewModel";
}
