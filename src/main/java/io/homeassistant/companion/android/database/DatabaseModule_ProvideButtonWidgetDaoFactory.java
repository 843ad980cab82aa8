/*
 * Provides a ButtonWidgetDao, obtaining it from DatabaseModule.INSTANCE with the AppDatabase that
 * the stored provider supplies. Each get() repeats the lookup.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;

public final class DatabaseModule_ProvideButtonWidgetDaoFactory implements Factory<ButtonWidgetDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideButtonWidgetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ButtonWidgetDao get() {
    return provideButtonWidgetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideButtonWidgetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideButtonWidgetDaoFactory(databaseProvider);
  }

  public static ButtonWidgetDao provideButtonWidgetDao(AppDatabase database) {
    // Throws a NullPointerException instead of returning null if the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideButtonWidgetDao(database));
  }
}
