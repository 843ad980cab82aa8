/*
 * Builds ServerSettingsPresenterImpl from a ServerManager and a WifiHelper. create stores both
 * providers. Each get() reads them once and hands the values to the static newInstance, which
 * calls the constructor.
 */
package io.homeassistant.companion.android.settings.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.network.WifiHelper;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerSettingsPresenterImpl_Factory implements Factory<ServerSettingsPresenterImpl> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<WifiHelper> wifiHelperProvider;

  // Private, so the factory comes only from create. Both providers are kept without null checks.
  private ServerSettingsPresenterImpl_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<WifiHelper> wifiHelperProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.wifiHelperProvider = wifiHelperProvider;
  }

  @Override
  public ServerSettingsPresenterImpl get() {
    // The server manager is read before the wifi helper, matching the constructor's parameter
    // order.
    return newInstance(serverManagerProvider.get(), wifiHelperProvider.get());
  }

  public static ServerSettingsPresenterImpl_Factory create(
      Provider<ServerManager> serverManagerProvider, Provider<WifiHelper> wifiHelperProvider) {
    return new ServerSettingsPresenterImpl_Factory(serverManagerProvider, wifiHelperProvider);
  }

  // Builds the presenter from ready values, so the providers are not needed on this path.
  public static ServerSettingsPresenterImpl newInstance(ServerManager serverManager,
      WifiHelper wifiHelper) {
    return new ServerSettingsPresenterImpl(serverManager, wifiHelper);
  }
}
