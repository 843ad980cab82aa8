/*
 * Supplies WebSocketRepositoryFactory to Dagger from a WebSocketCoreFactory, which is resolved on
 * each get(), and a ServerManager provider, which is forwarded without being resolved.
 */
package io.homeassistant.companion.android.common.data.websocket;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebSocketRepositoryFactory_Factory implements Factory<WebSocketRepositoryFactory> {
  private final Provider<WebSocketCoreFactory> coreFactoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private WebSocketRepositoryFactory_Factory(Provider<WebSocketCoreFactory> coreFactoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.coreFactoryProvider = coreFactoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public WebSocketRepositoryFactory get() {
    // ServerManagerImpl's constructor takes a WebSocketRepositoryFactory, so resolving a
    // ServerManager here could require building the very manager that is waiting on this factory.
    // Forwarding the provider defers that lookup until the repository factory asks for it.
    return newInstance(coreFactoryProvider.get(), serverManagerProvider);
  }

  public static WebSocketRepositoryFactory_Factory create(
      Provider<WebSocketCoreFactory> coreFactoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new WebSocketRepositoryFactory_Factory(coreFactoryProvider, serverManagerProvider);
  }

  public static WebSocketRepositoryFactory newInstance(WebSocketCoreFactory coreFactory,
      javax.inject.Provider<ServerManager> serverManagerProvider) {
    return new WebSocketRepositoryFactory(coreFactory, serverManagerProvider);
  }
}
