/*
 * Declares the method through which a NotificationDeleteReceiver receives its injected fields.
 */
package io.homeassistant.companion.android.notifications;

public interface NotificationDeleteReceiver_GeneratedInjector {
  void injectNotificationDeleteReceiver(NotificationDeleteReceiver notificationDeleteReceiver);
}
