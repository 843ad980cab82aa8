/*
 * Hands out the LocationHistoryDao from DatabaseModule.INSTANCE, using the AppDatabase resolved
 * from the stored provider on each get() call, with nothing kept between calls.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.location.LocationHistoryDao;

public final class DatabaseModule_ProvideLocationHistoryDaoFactory implements Factory<LocationHistoryDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideLocationHistoryDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationHistoryDao get() {
    return provideLocationHistoryDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideLocationHistoryDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLocationHistoryDaoFactory(databaseProvider);
  }

  public static LocationHistoryDao provideLocationHistoryDao(AppDatabase database) {
    // The null check means a module returning null fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocationHistoryDao(database));
  }
}
