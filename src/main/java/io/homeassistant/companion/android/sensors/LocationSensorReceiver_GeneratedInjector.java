/*
 * Declares the single method that injects dependencies into an existing LocationSensorReceiver.
 */
package io.homeassistant.companion.android.sensors;

public interface LocationSensorReceiver_GeneratedInjector {
  void injectLocationSensorReceiver(LocationSensorReceiver locationSensorReceiver);
}
