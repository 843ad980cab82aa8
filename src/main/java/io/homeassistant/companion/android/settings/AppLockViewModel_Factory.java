/*
 * Supplies AppLockViewModel objects to Dagger: create wraps a ServerManager provider, and each get
 * reads that provider and builds a new view model through newInstance.
 */
package io.homeassistant.companion.android.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class AppLockViewModel_Factory implements Factory<AppLockViewModel> {
  private final Provider<ServerManager> serverManagerProvider;

  private AppLockViewModel_Factory(Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public AppLockViewModel get() {
    return newInstance(serverManagerProvider.get());
  }

  public static AppLockViewModel_Factory create(Provider<ServerManager> serverManagerProvider) {
    return new AppLockViewModel_Factory(serverManagerProvider);
  }

  /**
   * Builds the view model directly from an already resolved ServerManager, with no provider
   * involved.
   */
  public static AppLockViewModel newInstance(ServerManager serverManager) {
    return new AppLockViewModel(serverManager);
  }
}
