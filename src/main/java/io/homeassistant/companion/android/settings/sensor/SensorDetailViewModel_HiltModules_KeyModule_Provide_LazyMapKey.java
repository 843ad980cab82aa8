/*
 * Records the fully qualified class name used as the lazy map key for SensorDetailViewModel's
 * Boolean flag entry.
 */
package io.homeassistant.companion.android.settings.sensor;

public final class SensorDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel";

  static SensorDetailViewModel keepFieldType;
}
