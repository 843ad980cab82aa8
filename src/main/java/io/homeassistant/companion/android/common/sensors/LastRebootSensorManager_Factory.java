/*
 * Creates LastRebootSensorManager objects for Dagger from an application context, a sensor
 * repository and a server manager. The providers are stored by create and are not resolved until
 * get. The get method then reads each once and delegates to newInstance to run the constructor.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class LastRebootSensorManager_Factory implements Factory<LastRebootSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Private, so every factory instance comes from create.
   */
  private LastRebootSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public LastRebootSensorManager get() {
    // No instance is kept between calls. Each get yields a fresh manager built from freshly
    // resolved values.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static LastRebootSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new LastRebootSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * Argument order mirrors the LastRebootSensorManager constructor: context, repository, server
   * manager.
   */
  public static LastRebootSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new LastRebootSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
