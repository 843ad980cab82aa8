/*
 * Sets the notificationListenerSensorManager field of a NotificationSensorManager after it is
 * constructed, as a Dagger MembersInjector. create wraps a Provider, and injectMembers asks that
 * Provider for a value on each call and hands it to the static setter.
 */
package io.homeassistant.companion.android.sensors;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSensorManager_MembersInjector implements MembersInjector<NotificationSensorManager> {
  private final Provider<NotificationListenerSensorManager> notificationListenerSensorManagerProvider;

  private NotificationSensorManager_MembersInjector(
      Provider<NotificationListenerSensorManager> notificationListenerSensorManagerProvider) {
    this.notificationListenerSensorManagerProvider = notificationListenerSensorManagerProvider;
  }

  @Override
  public void injectMembers(NotificationSensorManager instance) {
    // The Provider is read on every call and nothing is cached here, so whether instances are
    // shared depends only on what the Provider returns.
    injectNotificationListenerSensorManager(instance, notificationListenerSensorManagerProvider.get());
  }

  public static MembersInjector<NotificationSensorManager> create(
      Provider<NotificationListenerSensorManager> notificationListenerSensorManagerProvider) {
    return new NotificationSensorManager_MembersInjector(notificationListenerSensorManagerProvider);
  }

  // Public and static, so the field can be set without an injector instance; it assigns the value
  // directly with no null check.
  public static void injectNotificationListenerSensorManager(
      NotificationSensorManager instance,
      NotificationListenerSensorManager notificationListenerSensorManager) {
    instance.notificationListenerSensorManager = notificationListenerSensorManager;
  }
}
