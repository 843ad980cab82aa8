/*
 * Builds IntegrationRepositoryImpl objects in which one argument, the server id, comes from the
 * caller and the other seven come from stored providers. The class does not implement Factory
 * because get() needs an int. Callers obtain this factory through create() and then call
 * get(serverId) once per server. Every get() resolves all seven providers again and constructs a
 * new repository.
 */
package io.homeassistant.companion.android.common.data.integration.impl;

import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class IntegrationRepositoryImpl_Factory {
  private final Provider<IntegrationService> integrationServiceProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<String> manufacturerProvider;

  private final Provider<String> modelProvider;

  private final Provider<String> osVersionProvider;

  private final Provider<String> deviceIdProvider;

  private IntegrationRepositoryImpl_Factory(
      Provider<IntegrationService> integrationServiceProvider,
      Provider<ServerManager> serverManagerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<String> manufacturerProvider, Provider<String> modelProvider,
      Provider<String> osVersionProvider, Provider<String> deviceIdProvider) {
    this.integrationServiceProvider = integrationServiceProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.localStorageProvider = localStorageProvider;
    this.manufacturerProvider = manufacturerProvider;
    this.modelProvider = modelProvider;
    this.osVersionProvider = osVersionProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public IntegrationRepositoryImpl get(int serverId) {
    // ServerManager is resolved right away with get() here, unlike in
    // IntegrationRepositoryFactory_Factory. serverId goes in third place, between serverManager
    // and localStorage, to match the constructor order. For example, get(2) yields a repository
    // built with id 2 and fresh values from each provider.
    return newInstance(integrationServiceProvider.get(), serverManagerProvider.get(), serverId, localStorageProvider.get(), manufacturerProvider.get(), modelProvider.get(), osVersionProvider.get(), deviceIdProvider.get());
  }

  public static IntegrationRepositoryImpl_Factory create(
      Provider<IntegrationService> integrationServiceProvider,
      Provider<ServerManager> serverManagerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<String> manufacturerProvider, Provider<String> modelProvider,
      Provider<String> osVersionProvider, Provider<String> deviceIdProvider) {
    return new IntegrationRepositoryImpl_Factory(integrationServiceProvider, serverManagerProvider, localStorageProvider, manufacturerProvider, modelProvider, osVersionProvider, deviceIdProvider);
  }

  /**
   * Arguments follow the constructor order. The four trailing Strings share one type, so swapping
   * manufacturer, model, osVersion or deviceId would still compile but would pass the wrong value.
   */
  public static IntegrationRepositoryImpl newInstance(IntegrationService integrationService,
      ServerManager serverManager, int serverId, LocalStorage localStorage, String manufacturer,
      String model, String osVersion, String deviceId) {
    return new IntegrationRepositoryImpl(integrationService, serverManager, serverId, localStorage, manufacturer, model, osVersion, deviceId);
  }
}
