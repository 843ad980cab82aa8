/*
 * Builds ServerConnectionStateProviderImpl objects that combine injected dependencies with a
 * server id known only at call time. The six providers are stored when the factory is created and
 * are resolved afresh inside get(serverId), which passes their values plus the id through
 * newInstance to the constructor. It implements no Factory interface because a no-argument get()
 * could not carry the id; ServerConnectionStateProviderFactory_Impl wraps it to expose
 * create(serverId).
 */
package io.homeassistant.companion.android.common.data.servers;

import android.content.Context;

import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.network.NetworkChangeObserver;
import io.homeassistant.companion.android.common.data.network.NetworkHelper;
import io.homeassistant.companion.android.common.data.network.WifiHelper;
import io.homeassistant.companion.android.database.server.ServerDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerConnectionStateProviderImpl_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<ServerDao> serverDaoProvider;

  private final Provider<WifiHelper> wifiHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<NetworkChangeObserver> networkChangeObserverProvider;

  // Only stores the providers; none is resolved until get(serverId) runs.
  private ServerConnectionStateProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider, Provider<ServerDao> serverDaoProvider,
      Provider<WifiHelper> wifiHelperProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<NetworkChangeObserver> networkChangeObserverProvider) {
    this.contextProvider = contextProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.serverDaoProvider = serverDaoProvider;
    this.wifiHelperProvider = wifiHelperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.networkChangeObserverProvider = networkChangeObserverProvider;
  }

  // Each call resolves all six dependencies before constructing, so whether two state providers
  // share a ServerDao or NetworkChangeObserver depends on those bindings' scopes. For example,
  // calling get(3) twice yields two separate objects, both tied to server 3.
  public ServerConnectionStateProviderImpl get(int serverId) {
    return newInstance(contextProvider.get(), serverManagerProvider.get(), serverDaoProvider.get(), wifiHelperProvider.get(), networkHelperProvider.get(), networkChangeObserverProvider.get(), serverId);
  }

  public static ServerConnectionStateProviderImpl_Factory create(
      Provider<Context> contextProvider, Provider<ServerManager> serverManagerProvider,
      Provider<ServerDao> serverDaoProvider, Provider<WifiHelper> wifiHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NetworkChangeObserver> networkChangeObserverProvider) {
    return new ServerConnectionStateProviderImpl_Factory(contextProvider, serverManagerProvider, serverDaoProvider, wifiHelperProvider, networkHelperProvider, networkChangeObserverProvider);
  }

  // The id comes last, after the six dependencies, and is passed through untouched with no range
  // check here.
  public static ServerConnectionStateProviderImpl newInstance(Context context,
      ServerManager serverManager, ServerDao serverDao, WifiHelper wifiHelper,
      NetworkHelper networkHelper, NetworkChangeObserver networkChangeObserver, int serverId) {
    return new ServerConnectionStateProviderImpl(context, serverManager, serverDao, wifiHelper, networkHelper, networkChangeObserver, serverId);
  }
}
