/*
 * Builds ServerSessionManager instances for Dagger from a single ServerManager provider. The
 * provider is resolved only when get is called, and construction is delegated to newInstance.
 */
package io.homeassistant.companion.android.frontend.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class ServerSessionManager_Factory implements Factory<ServerSessionManager> {
  private final Provider<ServerManager> serverManagerProvider;

  private ServerSessionManager_Factory(Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public ServerSessionManager get() {
    // The provider is asked on every call, so the ServerManager used is whatever its binding
    // returns at that moment.
    return newInstance(serverManagerProvider.get());
  }

  public static ServerSessionManager_Factory create(Provider<ServerManager> serverManagerProvider) {
    return new ServerSessionManager_Factory(serverManagerProvider);
  }

  public static ServerSessionManager newInstance(ServerManager serverManager) {
    return new ServerSessionManager(serverManager);
  }
}
