/*
 * Sets the serverManager field of a LocationTrackingFragment. create stores a Provider, and
 * injectMembers takes one ServerManager from it and passes it to the static injectServerManager.
 * injectServerManager does the plain field write and can also be called without a provider.
 */
package io.homeassistant.companion.android.settings.developer.location;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class LocationTrackingFragment_MembersInjector implements MembersInjector<LocationTrackingFragment> {
  private final Provider<ServerManager> serverManagerProvider;

  private LocationTrackingFragment_MembersInjector(Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public void injectMembers(LocationTrackingFragment instance) {
    // get() runs again on every injection, so any sharing of one ServerManager across fragments
    // comes from the provider.
    injectServerManager(instance, serverManagerProvider.get());
  }

  public static MembersInjector<LocationTrackingFragment> create(
      Provider<ServerManager> serverManagerProvider) {
    return new LocationTrackingFragment_MembersInjector(serverManagerProvider);
  }

  public static void injectServerManager(LocationTrackingFragment instance,
      ServerManager serverManager) {
    instance.serverManager = serverManager;
  }
}
