/*
 * Supplies NetworkStatusMonitorImpl objects that combine a NetworkChangeObserver with a
 * NetworkHelper. create stores both providers; get resolves them in that order and passes the two
 * results to newInstance, which calls the constructor. Both dependencies are typed as interfaces,
 * so which implementations arrive is decided by the bindings behind the providers.
 */
package io.homeassistant.companion.android.common.data.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkStatusMonitorImpl_Factory implements Factory<NetworkStatusMonitorImpl> {
  private final Provider<NetworkChangeObserver> networkChangeObserverProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private NetworkStatusMonitorImpl_Factory(
      Provider<NetworkChangeObserver> networkChangeObserverProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.networkChangeObserverProvider = networkChangeObserverProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public NetworkStatusMonitorImpl get() {
    // Both providers are queried on every call; no monitor is kept between calls.
    return newInstance(networkChangeObserverProvider.get(), networkHelperProvider.get());
  }

  public static NetworkStatusMonitorImpl_Factory create(
      Provider<NetworkChangeObserver> networkChangeObserverProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new NetworkStatusMonitorImpl_Factory(networkChangeObserverProvider, networkHelperProvider);
  }

  public static NetworkStatusMonitorImpl newInstance(NetworkChangeObserver networkChangeObserver,
      NetworkHelper networkHelper) {
    return new NetworkStatusMonitorImpl(networkChangeObserver, networkHelper);
  }
}
