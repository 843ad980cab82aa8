/*
 * Builds AppLockStateManager objects from a ServerManager supplier: create wraps the supplier, and
 * each get call fetches a ServerManager from it and passes it to newInstance, which constructs a
 * fresh manager.
 */
package io.homeassistant.companion.android.applock;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class AppLockStateManager_Factory implements Factory<AppLockStateManager> {
  private final Provider<ServerManager> serverManagerProvider;

  private AppLockStateManager_Factory(Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public AppLockStateManager get() {
    return newInstance(serverManagerProvider.get());
  }

  public static AppLockStateManager_Factory create(Provider<ServerManager> serverManagerProvider) {
    return new AppLockStateManager_Factory(serverManagerProvider);
  }

  /**
   * Callers that already hold a ServerManager can construct the manager here directly, without a
   * supplier.
   */
  public static AppLockStateManager newInstance(ServerManager serverManager) {
    return new AppLockStateManager(serverManager);
  }
}
