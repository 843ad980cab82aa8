/*
 * Supplies the WifiManager from the application Context, resolving the Context provider on each
 * get() and calling the module method.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkModule_Companion_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final Provider<Context> appContextProvider;

  private NetworkModule_Companion_ProvideWifiManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(appContextProvider.get());
  }

  public static NetworkModule_Companion_ProvideWifiManagerFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkModule_Companion_ProvideWifiManagerFactory(appContextProvider);
  }

  public static WifiManager provideWifiManager(Context appContext) {
    // Unlike the other factories here, no checkNotNullFromProvides wraps this call, so whatever
    // the module returns, null included, goes straight to the caller.
    return NetworkModule.Companion.provideWifiManager(appContext);
  }
}
