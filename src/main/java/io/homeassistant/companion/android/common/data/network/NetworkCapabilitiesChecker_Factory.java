/*
 * Supplies NetworkCapabilitiesChecker objects built around a ConnectivityManager. create stores
 * the provider, get resolves it per call and forwards to newInstance, which only calls the
 * constructor.
 */
package io.homeassistant.companion.android.common.data.network;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkCapabilitiesChecker_Factory implements Factory<NetworkCapabilitiesChecker> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private NetworkCapabilitiesChecker_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkCapabilitiesChecker get() {
    // A new checker is built on every get; the ConnectivityManager itself is whatever the provider
    // returns, which may be one shared object.
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkCapabilitiesChecker_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkCapabilitiesChecker_Factory(connectivityManagerProvider);
  }

  public static NetworkCapabilitiesChecker newInstance(ConnectivityManager connectivityManager) {
    return new NetworkCapabilitiesChecker(connectivityManager);
  }
}
