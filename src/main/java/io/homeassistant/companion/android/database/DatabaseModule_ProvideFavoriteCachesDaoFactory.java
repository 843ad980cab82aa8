/*
 * Provides a FavoriteCachesDao by feeding the AppDatabase from the stored provider into
 * DatabaseModule.INSTANCE.provideFavoriteCachesDao each time get() is called.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.wear.FavoriteCachesDao;

public final class DatabaseModule_ProvideFavoriteCachesDaoFactory implements Factory<FavoriteCachesDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideFavoriteCachesDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteCachesDao get() {
    return provideFavoriteCachesDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteCachesDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteCachesDaoFactory(databaseProvider);
  }

  public static FavoriteCachesDao provideFavoriteCachesDao(AppDatabase database) {
    // Callable directly with a database instance. It throws a NullPointerException if the module
    // hands back null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFavoriteCachesDao(database));
  }
}
