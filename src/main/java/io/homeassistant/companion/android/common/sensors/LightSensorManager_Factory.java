/*
 * Dagger factory for LightSensorManager. Providers for the application context, sensor repository
 * and server manager are captured by create. On each get they are resolved and handed to
 * newInstance, which constructs the manager.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class LightSensorManager_Factory implements Factory<LightSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Private, with final fields, so the factory's providers cannot change after create.
   */
  private LightSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public LightSensorManager get() {
    // Resolves context, repository and server manager in that order. Each invocation returns a
    // distinct LightSensorManager.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static LightSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new LightSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * The shared construction step, also callable directly when the three values are already
   * resolved.
   */
  public static LightSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new LightSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
