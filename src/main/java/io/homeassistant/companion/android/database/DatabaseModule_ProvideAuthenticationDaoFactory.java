/*
 * Hands out the AuthenticationDao by resolving the AppDatabase from the stored provider and asking
 * DatabaseModule.INSTANCE for the DAO on every get() call.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.authentication.AuthenticationDao;

public final class DatabaseModule_ProvideAuthenticationDaoFactory implements Factory<AuthenticationDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideAuthenticationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthenticationDao get() {
    return provideAuthenticationDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideAuthenticationDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAuthenticationDaoFactory(databaseProvider);
  }

  public static AuthenticationDao provideAuthenticationDao(AppDatabase database) {
    // A null DAO from the module triggers a NullPointerException, so injection fails at provision
    // time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAuthenticationDao(database));
  }
}
