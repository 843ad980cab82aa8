/*
 * Declares the one method through which Hilt injects dependencies into NotificationDetailFragment.
 */
package io.homeassistant.companion.android.settings.notification;

public interface NotificationDetailFragment_GeneratedInjector {
  void injectNotificationDetailFragment(
      NotificationDetailFragment notificationDetailFragment);
}
