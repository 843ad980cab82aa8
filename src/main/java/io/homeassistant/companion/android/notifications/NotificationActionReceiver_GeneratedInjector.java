/*
 * Declares one callback that injects dependencies into a NotificationActionReceiver.
 */
package io.homeassistant.companion.android.notifications;

public interface NotificationActionReceiver_GeneratedInjector {
  void injectNotificationActionReceiver(
      NotificationActionReceiver notificationActionReceiver);
}
