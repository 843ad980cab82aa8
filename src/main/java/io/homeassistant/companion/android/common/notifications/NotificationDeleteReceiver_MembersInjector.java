/*
 * Sets the serverManager and notificationDao fields of a NotificationDeleteReceiver that already
 * exists, using two Dagger providers. The create method only stores the providers. Each
 * injectMembers call reads one value from each provider and passes it to a static setter, which
 * assigns the field directly. Either setter can also be called alone to set just one field.
 */
package io.homeassistant.companion.android.common.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.notification.NotificationDao;

public final class NotificationDeleteReceiver_MembersInjector implements MembersInjector<NotificationDeleteReceiver> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private NotificationDeleteReceiver_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public void injectMembers(NotificationDeleteReceiver instance) {
    // The providers are asked again on every call, so the provider bindings decide whether two
    // receivers share an instance or each get their own.
    injectServerManager(instance, serverManagerProvider.get());
    injectNotificationDao(instance, notificationDaoProvider.get());
  }

  public static MembersInjector<NotificationDeleteReceiver> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationDeleteReceiver_MembersInjector(serverManagerProvider, notificationDaoProvider);}

  public static void injectServerManager(NotificationDeleteReceiver instance,
      ServerManager serverManager) {
    // This is a plain field write, so the receiver's field must be reachable from this package and
    // cannot be private.
    instance.serverManager = serverManager;
  }

  public static void injectNotificationDao(NotificationDeleteReceiver instance,
      NotificationDao notificationDao) {
    instance.notificationDao = notificationDao;
  }
}
