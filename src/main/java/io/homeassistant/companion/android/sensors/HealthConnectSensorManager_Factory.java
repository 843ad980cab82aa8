/*
 * Constructs HealthConnectSensorManager objects for Dagger using three providers: application
 * context, sensor repository and server manager. The private constructor means factories come only
 * from static create. get resolves every provider on each call and forwards the values to
 * newInstance, which calls the manager constructor, so repeated get calls return distinct
 * managers.
 */
package io.homeassistant.companion.android.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.sensors.SensorRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HealthConnectSensorManager_Factory implements Factory<HealthConnectSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  // Holds the providers without resolving them, so building the factory does not touch the
  // repository or server manager.
  private HealthConnectSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public HealthConnectSensorManager get() {
    // Each provider is queried once per call, in the constructor's order of context, repository,
    // server manager.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static HealthConnectSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new HealthConnectSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  // Direct construction from supplied values. Nothing here validates them, so nulls reach the
  // constructor as given.
  public static HealthConnectSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new HealthConnectSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
