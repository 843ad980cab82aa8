/*
 * Factory for DisplaySensorManager under Dagger. It keeps providers for the application context,
 * sensor repository and server manager. The create method only stores them. The get method reads
 * each one and forwards the results to newInstance, where the manager is constructed.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class DisplaySensorManager_Factory implements Factory<DisplaySensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Assigns the providers without calling them, so no dependency is built until get.
   */
  private DisplaySensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public DisplaySensorManager get() {
    // One read per provider per call. Repeated calls yield separate managers, never a cached one.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static DisplaySensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new DisplaySensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * Static entry point that constructs a manager from values already resolved.
   */
  public static DisplaySensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new DisplaySensorManager(applicationContext, sensorRepository, serverManager);
  }
}
