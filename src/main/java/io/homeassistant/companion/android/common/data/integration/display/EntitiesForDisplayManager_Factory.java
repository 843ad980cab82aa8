/*
 * Supplies EntitiesForDisplayManager instances to Dagger, building each one from the ServerManager
 * that the stored provider returns.
 */
package io.homeassistant.companion.android.common.data.integration.display;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class EntitiesForDisplayManager_Factory implements Factory<EntitiesForDisplayManager> {
  private final Provider<ServerManager> serverManagerProvider;

  private EntitiesForDisplayManager_Factory(Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public EntitiesForDisplayManager get() {
    // Each call constructs a new EntitiesForDisplayManager from whatever ServerManager the
    // provider returns at that time.
    return newInstance(serverManagerProvider.get());
  }

  public static EntitiesForDisplayManager_Factory create(
      Provider<ServerManager> serverManagerProvider) {
    return new EntitiesForDisplayManager_Factory(serverManagerProvider);
  }

  /**
   * Direct construction path that needs no providers, given a ServerManager.
   */
  public static EntitiesForDisplayManager newInstance(ServerManager serverManager) {
    return new EntitiesForDisplayManager(serverManager);
  }
}
