/*
 * Declares the single method that injects dependencies into an existing NotificationSensorManager
 * object.
 */
package io.homeassistant.companion.android.sensors;

public interface NotificationSensorManager_GeneratedInjector {
  void injectNotificationSensorManager(NotificationSensorManager notificationSensorManager);
}
