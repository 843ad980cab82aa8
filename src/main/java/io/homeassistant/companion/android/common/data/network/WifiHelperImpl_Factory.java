/*
 * Supplies WifiHelperImpl objects built from a ConnectivityManager and a WifiManager. create
 * captures the two providers; each get call resolves both, connectivity first, and passes them to
 * newInstance, which calls the constructor.
 */
package io.homeassistant.companion.android.common.data.network;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiHelperImpl_Factory implements Factory<WifiHelperImpl> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private WifiHelperImpl_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public WifiHelperImpl get() {
    return newInstance(connectivityManagerProvider.get(), wifiManagerProvider.get());
  }

  public static WifiHelperImpl_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    return new WifiHelperImpl_Factory(connectivityManagerProvider, wifiManagerProvider);
  }

  /**
   * Argument order matches the constructor, ConnectivityManager first and WifiManager second;
   * swapping the providers in create would not compile because their types differ.
   */
  public static WifiHelperImpl newInstance(ConnectivityManager connectivityManager,
      WifiManager wifiManager) {
    return new WifiHelperImpl(connectivityManager, wifiManager);
  }
}
