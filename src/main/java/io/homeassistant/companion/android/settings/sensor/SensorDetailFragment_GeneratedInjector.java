/*
 * Declares the hook through which a SensorDetailFragment receives its injected dependencies.
 */
package io.homeassistant.companion.android.settings.sensor;

public interface SensorDetailFragment_GeneratedInjector {
  void injectSensorDetailFragment(SensorDetailFragment sensorDetailFragment);
}
