/*
 * Supplies GeocodeSensorManager objects for Dagger from providers of an application context, a
 * SensorRepository and a ServerManager. A factory is only available through static create, because
 * the constructor is private. Each get call resolves the three providers and passes their values
 * to newInstance, which invokes the GeocodeSensorManager constructor, so every call yields a new
 * manager.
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
public final class GeocodeSensorManager_Factory implements Factory<GeocodeSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  // Stores the three providers unchanged; none is consulted before get.
  private GeocodeSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public GeocodeSensorManager get() {
    // The lookup order of context, repository, then server manager mirrors the constructor's
    // parameters. Distinct types make any mix-up a compile error.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static GeocodeSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new GeocodeSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  // For callers that already have the dependencies. No checks are added before construction.
  public static GeocodeSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new GeocodeSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
