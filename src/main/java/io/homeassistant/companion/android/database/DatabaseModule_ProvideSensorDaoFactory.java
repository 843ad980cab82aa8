/*
 * Supplies a SensorDao by passing the AppDatabase from the stored provider to
 * DatabaseModule.INSTANCE.provideSensorDao every time get() runs.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.sensor.SensorDao;

public final class DatabaseModule_ProvideSensorDaoFactory implements Factory<SensorDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideSensorDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SensorDao get() {
    return provideSensorDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideSensorDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSensorDaoFactory(databaseProvider);
  }

  public static SensorDao provideSensorDao(AppDatabase database) {
    // Null from the module is rejected with a NullPointerException, so consumers always get a DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSensorDao(database));
  }
}
