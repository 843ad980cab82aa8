/*
 * Supplies SsidViewModel instances for injection. create stores providers for a SavedStateHandle,
 * the server manager, a WifiHelper and the Application. get draws one value from each and passes
 * them to newInstance, which calls the constructor. Because state comes through a provider, each
 * view model gets whatever SavedStateHandle that provider returns at creation time.
 */
package io.homeassistant.companion.android.settings.ssid;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.network.WifiHelper;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class SsidViewModel_Factory implements Factory<SsidViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<WifiHelper> wifiHelperProvider;

  private final Provider<Application> applicationProvider;

  private SsidViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<ServerManager> serverManagerProvider, Provider<WifiHelper> wifiHelperProvider,
      Provider<Application> applicationProvider) {
    this.stateProvider = stateProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.wifiHelperProvider = wifiHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SsidViewModel get() {
    // Arguments are fetched in constructor order, state first, and each call builds a new
    // SsidViewModel; an exception from any provider stops construction.
    return newInstance(stateProvider.get(), serverManagerProvider.get(), wifiHelperProvider.get(), applicationProvider.get());
  }

  public static SsidViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<ServerManager> serverManagerProvider, Provider<WifiHelper> wifiHelperProvider,
      Provider<Application> applicationProvider) {
    return new SsidViewModel_Factory(stateProvider, serverManagerProvider, wifiHelperProvider, applicationProvider);
  }

  /**
   * Usable without providers when all four values already exist.
   */
  public static SsidViewModel newInstance(SavedStateHandle state, ServerManager serverManager,
      WifiHelper wifiHelper, Application application) {
    return new SsidViewModel(state, serverManager, wifiHelper, application);
  }
}
