/*
 * Supplies a MediaControlsDao by resolving the AppDatabase and calling
 * DatabaseModule.INSTANCE.provideMediaControlDao. The method name uses the singular Control while
 * the type is MediaControlsDao.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.mediacontrol.MediaControlsDao;

public final class DatabaseModule_ProvideMediaControlDaoFactory implements Factory<MediaControlsDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideMediaControlDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MediaControlsDao get() {
    return provideMediaControlDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideMediaControlDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMediaControlDaoFactory(databaseProvider);
  }

  public static MediaControlsDao provideMediaControlDao(AppDatabase database) {
    // A null result from the module is turned into a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMediaControlDao(database));
  }
}
