/*
 * Declares the single method that injects dependencies into an existing ActivitySensorReceiver.
 */
package io.homeassistant.companion.android.sensors;

public interface ActivitySensorReceiver_GeneratedInjector {
  void injectActivitySensorReceiver(ActivitySensorReceiver activitySensorReceiver);
}
