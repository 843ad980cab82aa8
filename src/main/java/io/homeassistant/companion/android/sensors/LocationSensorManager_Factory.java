/*
 * Builds LocationSensorManager objects for Dagger from five providers. Besides the context,
 * repository and server manager taken by most sensor managers in this package, it also needs a
 * PrefsRepository and a LocationHistoryDao. The constructor is private, so static create supplies
 * the factory. get resolves all five providers per call and forwards them in constructor order to
 * newInstance, so each get yields a separate manager.
 */
package io.homeassistant.companion.android.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.sensors.SensorRepository;
import io.homeassistant.companion.android.database.location.LocationHistoryDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationSensorManager_Factory implements Factory<LocationSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  // Source of the PrefsRepository passed fourth to the manager constructor.
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  // Source of the LocationHistoryDao passed last to the manager constructor.
  private final Provider<LocationHistoryDao> locationHistoryDaoProvider;

  // Stores all five providers without calling them, so no preferences store or DAO is opened
  // merely by creating the factory.
  private LocationSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<LocationHistoryDao> locationHistoryDaoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.locationHistoryDaoProvider = locationHistoryDaoProvider;
  }

  @Override
  public LocationSensorManager get() {
    // Providers are called left to right: context, sensor repository, server manager, prefs
    // repository, location history DAO. If one throws, the providers after it are never called and
    // no manager is built.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get(), prefsRepositoryProvider.get(), locationHistoryDaoProvider.get());
  }

  // Parameter order here must match the private constructor. All five types are distinct, so a
  // reordering mistake would not compile.
  public static LocationSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<LocationHistoryDao> locationHistoryDaoProvider) {
    return new LocationSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider, prefsRepositoryProvider, locationHistoryDaoProvider);
  }

  // Static route for callers holding all five dependencies. Nothing is null-checked before the
  // constructor runs.
  public static LocationSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager,
      PrefsRepository prefsRepository, LocationHistoryDao locationHistoryDao) {
    return new LocationSensorManager(applicationContext, sensorRepository, serverManager, prefsRepository, locationHistoryDao);
  }
}
