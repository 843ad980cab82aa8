/*
 * Builds ServerDiscoveryViewModel from a SavedStateHandle, a HomeAssistantSearcher and a
 * ServerManager, each pulled from its Dagger provider when get runs. The searcher is requested
 * through the HomeAssistantSearcher type, not HomeAssistantSearcherImpl, so whatever the graph
 * binds to that type is used. create only stores the providers, and newInstance calls the
 * constructor with values that are already resolved.
 */
package io.homeassistant.companion.android.onboarding.serverdiscovery;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class ServerDiscoveryViewModel_Factory implements Factory<ServerDiscoveryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HomeAssistantSearcher> searcherProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private ServerDiscoveryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeAssistantSearcher> searcherProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searcherProvider = searcherProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public ServerDiscoveryViewModel get() {
    // Providers are resolved in constructor order on every call, and newInstance always calls new,
    // so each get returns a new view model.
    return newInstance(savedStateHandleProvider.get(), searcherProvider.get(), serverManagerProvider.get());
  }

  public static ServerDiscoveryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeAssistantSearcher> searcherProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new ServerDiscoveryViewModel_Factory(savedStateHandleProvider, searcherProvider, serverManagerProvider);
  }

  public static ServerDiscoveryViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeAssistantSearcher searcher, ServerManager serverManager) {
    return new ServerDiscoveryViewModel(savedStateHandle, searcher, serverManager);
  }
}
