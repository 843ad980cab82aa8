/*
 * Gives Dagger a TemplateWidgetDao: create() wraps an AppDatabase provider, and each get()
 * resolves that provider and calls DatabaseModule.INSTANCE.provideTemplateWidgetDao.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;

public final class DatabaseModule_ProvideTemplateWidgetDaoFactory implements Factory<TemplateWidgetDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideTemplateWidgetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TemplateWidgetDao get() {
    // The static helper below does the work, so callers that already hold a database can skip the
    // factory.
    return provideTemplateWidgetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideTemplateWidgetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTemplateWidgetDaoFactory(databaseProvider);
  }

  public static TemplateWidgetDao provideTemplateWidgetDao(AppDatabase database) {
    // A null DAO from the module makes this throw instead of being returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTemplateWidgetDao(database));
  }
}
