/*
 * Builds FrontendUrlManager instances for Dagger from a ServerManager provider and a
 * ServerSessionManager provider. get resolves both, the server manager first, and newInstance
 * passes them to the constructor in that same order.
 */
package io.homeassistant.companion.android.frontend.url;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.frontend.session.ServerSessionManager;

public final class FrontendUrlManager_Factory implements Factory<FrontendUrlManager> {
  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Held as a provider rather than as an instance, so the session manager is obtained only when
   * get runs, and each call may see a different one depending on its binding.
   */
  private final Provider<ServerSessionManager> sessionManagerProvider;

  private FrontendUrlManager_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<ServerSessionManager> sessionManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FrontendUrlManager get() {
    return newInstance(serverManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FrontendUrlManager_Factory create(
      Provider<ServerManager> serverManagerProvider,
      Provider<ServerSessionManager> sessionManagerProvider) {
    return new FrontendUrlManager_Factory(serverManagerProvider, sessionManagerProvider);
  }

  public static FrontendUrlManager newInstance(ServerManager serverManager,
      ServerSessionManager sessionManager) {
    return new FrontendUrlManager(serverManager, sessionManager);
  }
}
