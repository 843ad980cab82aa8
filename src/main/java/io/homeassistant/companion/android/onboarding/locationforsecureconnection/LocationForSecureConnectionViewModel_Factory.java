/*
 * Builds LocationForSecureConnectionViewModel instances from a webhook ID passed in at call time
 * plus a ServerManager taken from a stored provider. The get method asks the provider again on
 * each call and passes both values to newInstance, which calls the constructor directly.
 */
package io.homeassistant.companion.android.onboarding.locationforsecureconnection;

import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class LocationForSecureConnectionViewModel_Factory {
  private final Provider<ServerManager> serverManagerProvider;

  private LocationForSecureConnectionViewModel_Factory(
      Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  public LocationForSecureConnectionViewModel get(int webhookID) {
    // Whether successive view models share one server manager depends on how the provider's
    // binding is scoped.
    return newInstance(webhookID, serverManagerProvider.get());
  }

  public static LocationForSecureConnectionViewModel_Factory create(
      Provider<ServerManager> serverManagerProvider) {
    return new LocationForSecureConnectionViewModel_Factory(serverManagerProvider);
  }

  public static LocationForSecureConnectionViewModel newInstance(int webhookID,
      ServerManager serverManager) {
    return new LocationForSecureConnectionViewModel(webhookID, serverManager);
  }
}
