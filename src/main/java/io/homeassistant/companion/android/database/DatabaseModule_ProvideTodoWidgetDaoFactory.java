package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.widget.TodoWidgetDao;

public final class DatabaseModule_ProvideTodoWidgetDaoFactory implements Factory<TodoWidgetDao> {
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideTodoWidgetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TodoWidgetDao get() {
    // A new provider lookup happens on each call, so whether the same database comes back depends
    // on that provider.
    return provideTodoWidgetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideTodoWidgetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTodoWidgetDaoFactory(databaseProvider);
  }

  public static TodoWidgetDao provideTodoWidgetDao(AppDatabase database) {
    // A null from the module triggers an exception here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTodoWidgetDao(database));
  }
}
