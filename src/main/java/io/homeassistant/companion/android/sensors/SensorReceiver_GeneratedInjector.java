/*
 * Declares the injection hook through which a SensorReceiver gets its dependencies.
 */
package io.homeassistant.companion.android.sensors;

public interface SensorReceiver_GeneratedInjector {
  void injectSensorReceiver(SensorReceiver sensorReceiver);
}
