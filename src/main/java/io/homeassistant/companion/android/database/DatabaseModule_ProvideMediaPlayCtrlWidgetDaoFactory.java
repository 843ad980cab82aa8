/*
 * Provides the MediaPlayerControlsWidgetDao by resolving the AppDatabase from the stored provider
 * and delegating to DatabaseModule.INSTANCE.provideMediaPlayCtrlWidgetDao on each get(). The
 * factory keeps no DAO between calls.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;

public final class DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory implements Factory<MediaPlayerControlsWidgetDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MediaPlayerControlsWidgetDao get() {
    return provideMediaPlayCtrlWidgetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory(databaseProvider);
  }

  public static MediaPlayerControlsWidgetDao provideMediaPlayCtrlWidgetDao(AppDatabase database) {
    // Usable without the provider when a database is already available. A null DAO causes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMediaPlayCtrlWidgetDao(database));
  }
}
