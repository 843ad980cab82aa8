/*
 * Produces a TileDao for Dagger by resolving an AppDatabase from its provider on each get() and
 * delegating to DatabaseModule.INSTANCE.provideTileDao.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.qs.TileDao;

public final class DatabaseModule_ProvideTileDaoFactory implements Factory<TileDao> {
  /**
   * The factory's only state, read once per get() call.
   */
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideTileDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TileDao get() {
    return provideTileDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideTileDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTileDaoFactory(databaseProvider);
  }

  public static TileDao provideTileDao(AppDatabase database) {
    // Throws if the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTileDao(database));
  }
}
