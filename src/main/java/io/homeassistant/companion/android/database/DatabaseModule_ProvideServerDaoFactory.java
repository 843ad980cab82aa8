/*
 * Supplies ServerDao through Dagger's Factory interface. create() stores the AppDatabase provider,
 * and get() reads it and passes the database to DatabaseModule.INSTANCE.provideServerDao by way of
 * the static method.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.server.ServerDao;

public final class DatabaseModule_ProvideServerDaoFactory implements Factory<ServerDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideServerDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ServerDao get() {
    return provideServerDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideServerDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideServerDaoFactory(databaseProvider);
  }

  public static ServerDao provideServerDao(AppDatabase database) {
    // checkNotNullFromProvides turns a null from the module into an exception, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideServerDao(database));
  }
}
