/*
 * Builds SetHomeNetworkViewModel instances for Dagger from four providers kept in final fields.
 * create wraps the providers once. Each get() call then asks every provider for a value, in the
 * order network helper, saved state handle, server manager, Wi-Fi helper, and passes them to
 * newInstance, which calls the constructor directly. Because newInstance is public and static,
 * code that already holds the four dependencies can build the view model without a factory or any
 * providers.
 */
package io.homeassistant.companion.android.onboarding.sethomenetwork;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.network.NetworkHelper;
import io.homeassistant.companion.android.common.data.network.WifiHelper;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetHomeNetworkViewModel_Factory implements Factory<SetHomeNetworkViewModel> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<WifiHelper> wifiHelperProvider;

  private SetHomeNetworkViewModel_Factory(Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServerManager> serverManagerProvider, Provider<WifiHelper> wifiHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.wifiHelperProvider = wifiHelperProvider;
  }

  @Override
  public SetHomeNetworkViewModel get() {
    // Each call builds a new view model. Whether the four dependencies are also new, or shared,
    // depends on how each provider was bound.
    return newInstance(networkHelperProvider.get(), savedStateHandleProvider.get(), serverManagerProvider.get(), wifiHelperProvider.get());
  }

  // The constructor is private, so this is the only way to get a factory. The providers are stored
  // as given, and nothing is fetched from them until get() runs.
  public static SetHomeNetworkViewModel_Factory create(
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServerManager> serverManagerProvider, Provider<WifiHelper> wifiHelperProvider) {
    return new SetHomeNetworkViewModel_Factory(networkHelperProvider, savedStateHandleProvider, serverManagerProvider, wifiHelperProvider);
  }

  // Arguments are passed to the constructor in the same order as its parameters.
  public static SetHomeNetworkViewModel newInstance(NetworkHelper networkHelper,
      SavedStateHandle savedStateHandle, ServerManager serverManager, WifiHelper wifiHelper) {
    return new SetHomeNetworkViewModel(networkHelper, savedStateHandle, serverManager, wifiHelper);
  }
}
