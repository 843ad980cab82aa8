/*
 * Supplies NetworkChangeObserverImpl objects around a ConnectivityManager, following the same
 * create, get, newInstance path: the provider given to create is resolved on each get call and its
 * result passed straight to the constructor.
 */
package io.homeassistant.companion.android.common.data.network;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkChangeObserverImpl_Factory implements Factory<NetworkChangeObserverImpl> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private NetworkChangeObserverImpl_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkChangeObserverImpl get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkChangeObserverImpl_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkChangeObserverImpl_Factory(connectivityManagerProvider);
  }

  /**
   * Static entry that skips providers entirely; get delegates here so construction lives in one
   * place.
   */
  public static NetworkChangeObserverImpl newInstance(ConnectivityManager connectivityManager) {
    return new NetworkChangeObserverImpl(connectivityManager);
  }
}
