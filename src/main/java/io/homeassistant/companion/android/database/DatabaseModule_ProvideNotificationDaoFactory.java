/*
 * Supplies NotificationDao through Dagger's Factory interface. get() pulls an AppDatabase from the
 * provider passed to create() and hands it to DatabaseModule.INSTANCE.provideNotificationDao
 * through the static method, which other code may call without a factory instance.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.notification.NotificationDao;

public final class DatabaseModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideNotificationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    // The database provider is asked on every get(), and the DAO is not cached here.
    return provideNotificationDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideNotificationDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideNotificationDaoFactory(databaseProvider);
  }

  public static NotificationDao provideNotificationDao(AppDatabase database) {
    // A null from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNotificationDao(database));
  }
}
