/*
 * Supplies CameraWidgetDao instances from DatabaseModule.INSTANCE, using the AppDatabase the
 * stored provider returns each time get() runs.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.widget.CameraWidgetDao;

public final class DatabaseModule_ProvideCameraWidgetDaoFactory implements Factory<CameraWidgetDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideCameraWidgetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CameraWidgetDao get() {
    return provideCameraWidgetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCameraWidgetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCameraWidgetDaoFactory(databaseProvider);
  }

  public static CameraWidgetDao provideCameraWidgetDao(AppDatabase database) {
    // Lets callers with an AppDatabase already in hand get the DAO directly. A null result is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCameraWidgetDao(database));
  }
}
