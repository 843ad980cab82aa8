/*
 * Supplies a StaticWidgetDao to Dagger: get() pulls the AppDatabase from the stored provider and
 * passes it to DatabaseModule.INSTANCE.provideStaticWidgetDao.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.widget.StaticWidgetDao;

public final class DatabaseModule_ProvideStaticWidgetDaoFactory implements Factory<StaticWidgetDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideStaticWidgetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StaticWidgetDao get() {
    // Asks the provider for the database on every call, and this factory caches nothing itself.
    return provideStaticWidgetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideStaticWidgetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStaticWidgetDaoFactory(databaseProvider);
  }

  public static StaticWidgetDao provideStaticWidgetDao(AppDatabase database) {
    // checkNotNullFromProvides throws rather than letting a null DAO from the module reach
    // callers.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStaticWidgetDao(database));
  }
}
