/*
 * Produces LastAppSensorManager objects for Dagger from providers of an application context, a
 * SensorRepository and a ServerManager. create is the only way to build the factory, since its
 * constructor is private. get resolves the three providers on every call and passes them to
 * newInstance, which calls the LastAppSensorManager constructor, giving a new manager each time.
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
public final class LastAppSensorManager_Factory implements Factory<LastAppSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  // Keeps provider references only, and defers all dependency creation to get.
  private LastAppSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public LastAppSensorManager get() {
    // Context, repository and server manager are read in that order. Because the types differ, an
    // argument in the wrong position fails at compile time.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static LastAppSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new LastAppSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  // Usable without providers when the caller already has the three values. Arguments pass straight
  // to the constructor.
  public static LastAppSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new LastAppSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
