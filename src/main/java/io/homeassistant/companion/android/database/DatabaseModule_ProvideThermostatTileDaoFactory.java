/*
 * Builds a ThermostatTileDao for Dagger: the constructor stores an AppDatabase provider, and get()
 * fetches the database and delegates to DatabaseModule.INSTANCE.provideThermostatTileDao.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.wear.ThermostatTileDao;

public final class DatabaseModule_ProvideThermostatTileDaoFactory implements Factory<ThermostatTileDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideThermostatTileDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ThermostatTileDao get() {
    return provideThermostatTileDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideThermostatTileDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    // The constructor is private, so create() is the only way to obtain this factory.
    return new DatabaseModule_ProvideThermostatTileDaoFactory(databaseProvider);
  }

  public static ThermostatTileDao provideThermostatTileDao(AppDatabase database) {
    // Rejects a null return from the module method with an exception, so injected code can rely on
    // a non-null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideThermostatTileDao(database));
  }
}
