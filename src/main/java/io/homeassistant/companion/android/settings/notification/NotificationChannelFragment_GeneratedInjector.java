/*
 * Declares the one method through which Hilt injects dependencies into
 * NotificationChannelFragment.
 */
package io.homeassistant.companion.android.settings.notification;

public interface NotificationChannelFragment_GeneratedInjector {
  void injectNotificationChannelFragment(NotificationChannelFragment notificationChannelFragment);
}
