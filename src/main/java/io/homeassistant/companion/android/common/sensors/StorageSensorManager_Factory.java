/*
 * Constructs StorageSensorManager objects on request from three providers: the application
 * Context, the SensorRepository and the ServerManager. create() wraps the providers in a factory,
 * and get() resolves them and calls newInstance(). newInstance() is the only place here that runs
 * the manager's constructor.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class StorageSensorManager_Factory implements Factory<StorageSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private StorageSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public StorageSensorManager get() {
    // Returns a distinct manager on every call, since no result is stored. Dependencies are
    // requested in the order context, repository, server manager.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static StorageSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new StorageSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * Usable without providers when the three values are already at hand.
   */
  public static StorageSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new StorageSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
