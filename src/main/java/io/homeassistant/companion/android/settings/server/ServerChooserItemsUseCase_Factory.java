/*
 * Builds ServerChooserItemsUseCase from a ServerManager and a ServerUserAvatarUseCase. create
 * stores both providers. Each get() reads them once and passes the values to the static
 * newInstance, which calls the constructor.
 */
package io.homeassistant.companion.android.settings.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.util.ServerUserAvatarUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerChooserItemsUseCase_Factory implements Factory<ServerChooserItemsUseCase> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<ServerUserAvatarUseCase> serverUserAvatarUseCaseProvider;

  // Private, so the factory comes only from create. Both providers are kept as given, without null
  // checks.
  private ServerChooserItemsUseCase_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<ServerUserAvatarUseCase> serverUserAvatarUseCaseProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.serverUserAvatarUseCaseProvider = serverUserAvatarUseCaseProvider;
  }

  @Override
  public ServerChooserItemsUseCase get() {
    // The server manager is read before the avatar use case, matching the constructor's parameter
    // order.
    return newInstance(serverManagerProvider.get(), serverUserAvatarUseCaseProvider.get());
  }

  public static ServerChooserItemsUseCase_Factory create(
      Provider<ServerManager> serverManagerProvider,
      Provider<ServerUserAvatarUseCase> serverUserAvatarUseCaseProvider) {
    return new ServerChooserItemsUseCase_Factory(serverManagerProvider, serverUserAvatarUseCaseProvider);
  }

  // Builds the use case from values already in hand, bypassing the providers.
  public static ServerChooserItemsUseCase newInstance(ServerManager serverManager,
      ServerUserAvatarUseCase serverUserAvatarUseCase) {
    return new ServerChooserItemsUseCase(serverManager, serverUserAvatarUseCase);
  }
}
