/*
 * Fills the serverManager and messagingManager fields of an existing
 * FirebaseCloudMessagingService. The injector keeps one provider per field. Each injectMembers
 * call asks both providers for a value at that moment and passes it to the matching static setter.
 * Callers that already hold the values can use the static setters on their own.
 */
package io.homeassistant.companion.android.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class FirebaseCloudMessagingService_MembersInjector implements MembersInjector<FirebaseCloudMessagingService> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  private FirebaseCloudMessagingService_MembersInjector(
      Provider<ServerManager> serverManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  @Override
  public void injectMembers(FirebaseCloudMessagingService instance) {
    // The server manager is set before the messaging manager; if the second provider throws, the
    // first field keeps its new value and the second stays as it was.
    injectServerManager(instance, serverManagerProvider.get());
    injectMessagingManager(instance, messagingManagerProvider.get());
  }

  public static MembersInjector<FirebaseCloudMessagingService> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new FirebaseCloudMessagingService_MembersInjector(serverManagerProvider, messagingManagerProvider);
  }

  /**
   * Assigns the field directly with no null check, replacing any earlier value; the field must
   * stay visible to this package for this to compile.
   */
  public static void injectServerManager(FirebaseCloudMessagingService instance,
      ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectMessagingManager(FirebaseCloudMessagingService instance,
      MessagingManager messagingManager) {
    instance.messagingManager = messagingManager;
  }
}
