/*
 * Builds ManageShortcutsViewModel instances for Dagger from a ServerManager and the Application.
 * get takes one value from each provider and passes both to newInstance, which calls the
 * constructor with the server manager first and the application second. Every get therefore yields
 * a new view model.
 */
package io.homeassistant.companion.android.settings.shortcuts;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class ManageShortcutsViewModel_Factory implements Factory<ManageShortcutsViewModel> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<Application> applicationProvider;

  private ManageShortcutsViewModel_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<Application> applicationProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManageShortcutsViewModel get() {
    return newInstance(serverManagerProvider.get(), applicationProvider.get());
  }

  public static ManageShortcutsViewModel_Factory create(
      Provider<ServerManager> serverManagerProvider, Provider<Application> applicationProvider) {
    return new ManageShortcutsViewModel_Factory(serverManagerProvider, applicationProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static ManageShortcutsViewModel newInstance(ServerManager serverManager,
      Application application) {
    return new ManageShortcutsViewModel(serverManager, application);
  }
}
