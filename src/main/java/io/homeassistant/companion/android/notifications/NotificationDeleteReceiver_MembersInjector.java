/*
 * Sets the serverManager and notificationDao fields of a NotificationDeleteReceiver from two
 * Providers, following Dagger's MembersInjector contract. injectMembers takes one value from each
 * provider and passes it to the matching static setter. The static setters can also be called
 * directly with values already in hand.
 */
package io.homeassistant.companion.android.notifications;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.notification.NotificationDao;

import javax.inject.Provider;

public final class NotificationDeleteReceiver_MembersInjector implements MembersInjector<NotificationDeleteReceiver> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  public NotificationDeleteReceiver_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  public static MembersInjector<NotificationDeleteReceiver> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationDeleteReceiver_MembersInjector(serverManagerProvider, notificationDaoProvider);
  }

  @Override
  public void injectMembers(NotificationDeleteReceiver instance) {
    injectServerManager(instance, serverManagerProvider.get());
    // Fields are filled in a fixed order: serverManager, then notificationDao. If a provider's
    // get() throws, the fields after it stay unset.
    injectNotificationDao(instance, notificationDaoProvider.get());
  }

  public static void injectServerManager(NotificationDeleteReceiver instance,
      ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectNotificationDao(NotificationDeleteReceiver instance,
      NotificationDao notificationDao) {
    // Plain assignment with no null check, so a null DAO is stored as given.
    instance.notificationDao = notificationDao;
  }
}
