/*
 * Supplies KeyguardSensorManager objects to Dagger. The create method captures providers for the
 * application context, sensor repository and server manager. Each get resolves them once and
 * passes them to newInstance, which calls the constructor.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class KeyguardSensorManager_Factory implements Factory<KeyguardSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Fields are final, so the providers a factory uses are fixed for its lifetime.
   */
  private KeyguardSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public KeyguardSensorManager get() {
    // Resolution order is context, repository, then server manager. Each call builds a new
    // KeyguardSensorManager.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static KeyguardSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new KeyguardSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * Usable without a factory when the caller already holds the three dependencies.
   */
  public static KeyguardSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new KeyguardSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
