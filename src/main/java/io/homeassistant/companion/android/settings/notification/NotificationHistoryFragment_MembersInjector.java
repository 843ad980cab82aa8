/*
 * Fills the notificationDao field of NotificationHistoryFragment after the fragment has been
 * created. The create method wraps a Provider. injectMembers resolves that provider and assigns
 * the result through the static injectNotificationDao.
 */
package io.homeassistant.companion.android.settings.notification;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.notification.NotificationDao;

public final class NotificationHistoryFragment_MembersInjector implements MembersInjector<NotificationHistoryFragment> {
  private final Provider<NotificationDao> notificationDaoProvider;

  private NotificationHistoryFragment_MembersInjector(
      Provider<NotificationDao> notificationDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public void injectMembers(NotificationHistoryFragment instance) {
    // The provider is resolved on every call, so a second injection may assign a different DAO if
    // the binding is not scoped.
    injectNotificationDao(instance, notificationDaoProvider.get());
  }

  public static MembersInjector<NotificationHistoryFragment> create(
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationHistoryFragment_MembersInjector(notificationDaoProvider);
  }

  /**
   * This method assigns the field directly, so notificationDao must not be private and must be
   * visible within this package.
   */
  public static void injectNotificationDao(NotificationHistoryFragment instance,
      NotificationDao notificationDao) {
    instance.notificationDao = notificationDao;
  }
}
