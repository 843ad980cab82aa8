/*
 * Declares the one method through which Hilt injects dependencies into
 * NotificationHistoryFragment.
 */
package io.homeassistant.companion.android.settings.notification;

public interface NotificationHistoryFragment_GeneratedInjector {
  void injectNotificationHistoryFragment(
      NotificationHistoryFragment notificationHistoryFragment);
}
