/*
 * Builds LocationTrackingViewModel instances from four Providers that create captures once. Each
 * get() call asks every provider for a value and passes the four results to newInstance, which
 * only runs the constructor. newInstance is static, so callers that already hold the DAO,
 * preferences, server manager and application can skip the providers entirely.
 */
package io.homeassistant.companion.android.settings.developer.location;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.location.LocationHistoryDao;

public final class LocationTrackingViewModel_Factory implements Factory<LocationTrackingViewModel> {
  private final Provider<LocationHistoryDao> locationHistoryDaoProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Private, so instances come only from create.
   */
  private LocationTrackingViewModel_Factory(
      Provider<LocationHistoryDao> locationHistoryDaoProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<ServerManager> serverManagerProvider, Provider<Application> applicationProvider) {
    this.locationHistoryDaoProvider = locationHistoryDaoProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationTrackingViewModel get() {
    // The argument order must match the constructor parameters used in newInstance. Java evaluates
    // these get() calls left to right, so an exception from an earlier provider means the later
    // ones are never queried.
    return newInstance(locationHistoryDaoProvider.get(), prefsRepositoryProvider.get(), serverManagerProvider.get(), applicationProvider.get());
  }

  public static LocationTrackingViewModel_Factory create(
      Provider<LocationHistoryDao> locationHistoryDaoProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<ServerManager> serverManagerProvider, Provider<Application> applicationProvider) {
    return new LocationTrackingViewModel_Factory(locationHistoryDaoProvider, prefsRepositoryProvider, serverManagerProvider, applicationProvider);
  }

  public static LocationTrackingViewModel newInstance(LocationHistoryDao locationHistoryDao,
      PrefsRepository prefsRepository, ServerManager serverManager, Application application) {
    return new LocationTrackingViewModel(locationHistoryDao, prefsRepository, serverManager, application);
  }
}
