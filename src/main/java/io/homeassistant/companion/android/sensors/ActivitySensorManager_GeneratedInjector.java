/*
 * Declares the hook that injects an ActivitySensorManager's dependency fields.
 */
package io.homeassistant.companion.android.sensors;

public interface ActivitySensorManager_GeneratedInjector {
  void injectActivitySensorManager(ActivitySensorManager activitySensorManager);
}
