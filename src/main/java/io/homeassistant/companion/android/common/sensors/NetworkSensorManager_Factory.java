/*
 * Builds NetworkSensorManager instances for Dagger. It keeps providers for the application
 * context, sensor repository and server manager, which create stores without resolving. Each get
 * reads them and delegates to newInstance to construct the manager.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class NetworkSensorManager_Factory implements Factory<NetworkSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * The providers are kept as given and are first called in get.
   */
  private NetworkSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public NetworkSensorManager get() {
    // Three provider reads per call. Repeated calls yield separate NetworkSensorManager objects.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static NetworkSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new NetworkSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * Static path to a manager for callers that already have the three values.
   */
  public static NetworkSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new NetworkSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
