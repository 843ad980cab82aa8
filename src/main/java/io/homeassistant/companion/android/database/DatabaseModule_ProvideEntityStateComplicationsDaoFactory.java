/*
 * Supplies an EntityStateComplicationsDao by resolving the AppDatabase from the provider given to
 * create and delegating to DatabaseModule.INSTANCE. The lookup is repeated on every get(), and the
 * factory keeps only the provider.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.wear.EntityStateComplicationsDao;

public final class DatabaseModule_ProvideEntityStateComplicationsDaoFactory implements Factory<EntityStateComplicationsDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideEntityStateComplicationsDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EntityStateComplicationsDao get() {
    return provideEntityStateComplicationsDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideEntityStateComplicationsDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideEntityStateComplicationsDaoFactory(databaseProvider);
  }

  public static EntityStateComplicationsDao provideEntityStateComplicationsDao(
      AppDatabase database) {
    // Rejects a null DAO with a NullPointerException, so no injection site receives null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideEntityStateComplicationsDao(database));
  }
}
