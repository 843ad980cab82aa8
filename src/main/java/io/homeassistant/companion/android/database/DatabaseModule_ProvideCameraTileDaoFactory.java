/*
 * Produces a CameraTileDao on request by resolving the AppDatabase and passing it to
 * DatabaseModule.INSTANCE.provideCameraTileDao. The factory itself holds no DAO.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.wear.CameraTileDao;

public final class DatabaseModule_ProvideCameraTileDaoFactory implements Factory<CameraTileDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideCameraTileDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CameraTileDao get() {
    return provideCameraTileDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCameraTileDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCameraTileDaoFactory(databaseProvider);
  }

  public static CameraTileDao provideCameraTileDao(AppDatabase database) {
    // The module's result is null-checked, so a missing DAO stops injection with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCameraTileDao(database));
  }
}
