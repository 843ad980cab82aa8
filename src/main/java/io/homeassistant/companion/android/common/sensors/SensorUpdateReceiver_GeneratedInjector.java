/*
 * Declares the one method that injects dependencies into a SensorUpdateReceiver.
 */
package io.homeassistant.companion.android.common.sensors;

public interface SensorUpdateReceiver_GeneratedInjector {
  void injectSensorUpdateReceiver(SensorUpdateReceiver sensorUpdateReceiver);
}
