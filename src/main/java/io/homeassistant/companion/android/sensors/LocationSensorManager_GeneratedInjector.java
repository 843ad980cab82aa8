/*
 * Declares the hook that injects a LocationSensorManager's dependency fields.
 */
package io.homeassistant.companion.android.sensors;

public interface LocationSensorManager_GeneratedInjector {
  void injectLocationSensorManager(LocationSensorManager locationSensorManager);
}
