/*
 * Creates BatterySensorManager objects on demand for Dagger. Providers for the application
 * context, sensor repository and server manager are captured once by create. They are read again
 * on every get, and newInstance turns the three values into a manager.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class BatterySensorManager_Factory implements Factory<BatterySensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * The providers are kept as given. None of them is called until get runs, so building the
   * factory triggers no dependency creation.
   */
  private BatterySensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public BatterySensorManager get() {
    // Three provider reads happen per call, and each call produces a distinct manager instance.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static BatterySensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new BatterySensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * Direct construction path shared by get and by any caller that has the values ready.
   */
  public static BatterySensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new BatterySensorManager(applicationContext, sensorRepository, serverManager);
  }
}
