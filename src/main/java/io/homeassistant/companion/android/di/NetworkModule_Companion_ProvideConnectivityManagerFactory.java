/*
 * Supplies the ConnectivityManager from the application Context via
 * NetworkModule.Companion.provideConnectivityManager. The Context provider stored at creation is
 * resolved on each get(), and the module's result goes through a null check.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> appContextProvider;

  private NetworkModule_Companion_ProvideConnectivityManagerFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(appContextProvider.get());
  }

  public static NetworkModule_Companion_ProvideConnectivityManagerFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkModule_Companion_ProvideConnectivityManagerFactory(appContextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context appContext) {
    // NullPointerException is thrown if the module returns null, so injection sites never receive
    // a null ConnectivityManager through this factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideConnectivityManager(appContext));
  }
}
