/*
 * Builds LastUpdateManager instances for Dagger, each from an application context, a sensor
 * repository and a server manager. The create method saves the providers. The get method resolves
 * all three and passes them to newInstance, the single place the manager is constructed.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class LastUpdateManager_Factory implements Factory<LastUpdateManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Stores the providers without calling them, so creating the factory has no side effects on the
   * dependencies.
   */
  private LastUpdateManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public LastUpdateManager get() {
    // Every call produces a separate LastUpdateManager from newly resolved values.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static LastUpdateManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new LastUpdateManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * Static, so a manager can be built directly from values already in hand.
   */
  public static LastUpdateManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new LastUpdateManager(applicationContext, sensorRepository, serverManager);
  }
}
