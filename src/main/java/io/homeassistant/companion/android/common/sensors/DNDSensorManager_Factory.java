/*
 * Builds DNDSensorManager instances for Dagger from an application context, a sensor repository
 * and a server manager. The create method records the providers. The get method resolves them in
 * order and delegates to newInstance for construction.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class DNDSensorManager_Factory implements Factory<DNDSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Private constructor: create is the only way to get a factory.
   */
  private DNDSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public DNDSensorManager get() {
    // Every invocation resolves fresh values from the providers and returns a new
    // DNDSensorManager. Any sharing comes from the provider bindings.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static DNDSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new DNDSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * Parameters follow the constructor's order: context, repository, server manager.
   */
  public static DNDSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new DNDSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
