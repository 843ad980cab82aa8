/*
 * Dagger factory that builds a new LinkHandlerImpl on each get() call, using the ServerManager its
 * provider returns at that moment.
 */
package io.homeassistant.companion.android.launch.link;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class LinkHandlerImpl_Factory implements Factory<LinkHandlerImpl> {
  private final Provider<ServerManager> serverManagerProvider;

  private LinkHandlerImpl_Factory(Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public LinkHandlerImpl get() {
    // The provider is asked on every call, so whether the ServerManager is shared depends on the
    // provider's binding.
    return newInstance(serverManagerProvider.get());
  }

  public static LinkHandlerImpl_Factory create(Provider<ServerManager> serverManagerProvider) {
    return new LinkHandlerImpl_Factory(serverManagerProvider);
  }

  /**
   * Builds the handler directly, for callers that already hold a ServerManager.
   */
  public static LinkHandlerImpl newInstance(ServerManager serverManager) {
    return new LinkHandlerImpl(serverManager);
  }
}
