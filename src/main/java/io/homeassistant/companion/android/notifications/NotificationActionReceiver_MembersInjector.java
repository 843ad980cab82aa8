/*
 * Fills the serverManager, messagingManager and notificationDao fields of an existing
 * NotificationActionReceiver. The injector keeps three providers. injectMembers asks each provider
 * for a value at call time and passes it to the matching static setter, which writes the field
 * directly. The setters can also be called alone when a value is already at hand, for instance to
 * set only the DAO.
 */
package io.homeassistant.companion.android.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.notification.NotificationDao;

public final class NotificationActionReceiver_MembersInjector implements MembersInjector<NotificationActionReceiver> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private NotificationActionReceiver_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public void injectMembers(NotificationActionReceiver instance) {
    // Fields are set in a fixed order: server manager, then messaging manager, then notification
    // DAO. If a provider throws, the fields after it stay unset while the earlier ones keep their
    // new values.
    injectServerManager(instance, serverManagerProvider.get());
    injectMessagingManager(instance, messagingManagerProvider.get());
    injectNotificationDao(instance, notificationDaoProvider.get());
  }

  public static MembersInjector<NotificationActionReceiver> create(
      Provider<ServerManager> serverManagerProvider, Provider<MessagingManager> messagingManagerProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationActionReceiver_MembersInjector(serverManagerProvider, messagingManagerProvider, notificationDaoProvider);
  }

  public static void injectServerManager(NotificationActionReceiver instance,
      ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectMessagingManager(NotificationActionReceiver instance,
      MessagingManager messagingManager) {
    instance.messagingManager = messagingManager;
  }

  /**
   * Like the other two setters, this assigns without a null check and overwrites whatever the
   * field held before.
   */
  public static void injectNotificationDao(NotificationActionReceiver instance,
      NotificationDao notificationDao) {
    instance.notificationDao = notificationDao;
  }
}
