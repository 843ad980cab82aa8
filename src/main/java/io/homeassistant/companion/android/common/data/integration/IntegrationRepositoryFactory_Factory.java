/*
 * Builds IntegrationRepositoryFactory objects for Dagger from seven stored providers. On each
 * get(), six of the providers are resolved to values. The ServerManager provider is handed over
 * unresolved, so the created object decides when to obtain a ServerManager. The four String
 * providers are separate fields and must be passed in the constructor's order, because they share
 * one type and a swap would still compile.
 */
package io.homeassistant.companion.android.common.data.integration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;

public final class IntegrationRepositoryFactory_Factory implements Factory<IntegrationRepositoryFactory> {
  private final Provider<SuspendProvider<IntegrationService>> integrationServiceProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * manufacturer, model, osVersion and deviceId are all Provider<String>; only their position in
   * create() and newInstance() tells them apart.
   */
  private final Provider<String> manufacturerProvider;

  private final Provider<String> modelProvider;

  private final Provider<String> osVersionProvider;

  private final Provider<String> deviceIdProvider;

  private IntegrationRepositoryFactory_Factory(
      Provider<SuspendProvider<IntegrationService>> integrationServiceProvider,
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

  @Override
  public IntegrationRepositoryFactory get() {
    // serverManagerProvider is passed as the provider itself rather than through get(), which
    // matches the javax.inject.Provider parameter of newInstance(). As a result, no ServerManager
    // is obtained while this factory's get() runs.
    return newInstance(integrationServiceProvider.get(), serverManagerProvider, localStorageProvider.get(), manufacturerProvider.get(), modelProvider.get(), osVersionProvider.get(), deviceIdProvider.get());
  }

  public static IntegrationRepositoryFactory_Factory create(
      Provider<SuspendProvider<IntegrationService>> integrationServiceProvider,
      Provider<ServerManager> serverManagerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<String> manufacturerProvider, Provider<String> modelProvider,
      Provider<String> osVersionProvider, Provider<String> deviceIdProvider) {
    return new IntegrationRepositoryFactory_Factory(integrationServiceProvider, serverManagerProvider, localStorageProvider, manufacturerProvider, modelProvider, osVersionProvider, deviceIdProvider);
  }

  /**
   * Takes the ServerManager as a javax.inject.Provider rather than as a value, unlike the other
   * six arguments.
   */
  public static IntegrationRepositoryFactory newInstance(
      SuspendProvider<IntegrationService> integrationService,
      javax.inject.Provider<ServerManager> serverManager, LocalStorage localStorage,
      String manufacturer, String model, String osVersion, String deviceId) {
    return new IntegrationRepositoryFactory(integrationService, serverManager, localStorage, manufacturer, model, osVersion, deviceId);
  }
}
