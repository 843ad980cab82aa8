/*
 * Sets the serverManager field of a LocationSensorManagerBase from a Provider, following Dagger's
 * MembersInjector contract.
 */
package io.homeassistant.companion.android.common.sensors;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

import javax.inject.Provider;

public final class LocationSensorManagerBase_MembersInjector implements MembersInjector<LocationSensorManagerBase> {
  private final Provider<ServerManager> serverManagerProvider;

  public LocationSensorManagerBase_MembersInjector(Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  public static MembersInjector<LocationSensorManagerBase> create(
      Provider<ServerManager> serverManagerProvider) {
    return new LocationSensorManagerBase_MembersInjector(serverManagerProvider);
  }

  @Override
  public void injectMembers(LocationSensorManagerBase instance) {
    // get() is called on every injection, so whether instances share one ServerManager depends on
    // how the provider is bound.
    injectServerManager(instance, serverManagerProvider.get());
  }

  public static void injectServerManager(LocationSensorManagerBase instance,
      ServerManager serverManager) {
    // Assigns the field directly with no null check, so the field must be visible in this package.
    instance.serverManager = serverManager;
  }
}
