/*
 * Creates CarSensorManager objects for Dagger from providers of an application context, a
 * SensorRepository and a ServerManager. Callers obtain the factory only through static create,
 * since the constructor is private. get resolves the three providers per call and hands the
 * results to newInstance, which calls the CarSensorManager constructor, so each get produces a
 * separate manager.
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
public final class CarSensorManager_Factory implements Factory<CarSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  // Stores the providers without calling them; dependency lookup is deferred until get.
  private CarSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public CarSensorManager get() {
    // Providers are called in constructor order: context, repository, server manager. Their
    // distinct types mean a misplaced argument will not compile.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static CarSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new CarSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  // Bypasses the providers for callers that already hold the three values. Arguments are forwarded
  // without any null check.
  public static CarSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new CarSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
