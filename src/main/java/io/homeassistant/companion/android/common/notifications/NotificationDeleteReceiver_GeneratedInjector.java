/*
 * Declares the one method a Dagger component uses to fill NotificationDeleteReceiver's fields.
 */
package io.homeassistant.companion.android.common.notifications;

public interface NotificationDeleteReceiver_GeneratedInjector {
  void injectNotificationDeleteReceiver(NotificationDeleteReceiver notificationDeleteReceiver);
}
