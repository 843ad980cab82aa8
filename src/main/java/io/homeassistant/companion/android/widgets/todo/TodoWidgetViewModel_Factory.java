package io.homeassistant.companion.android.widgets.todo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.TodoWidgetDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TodoWidgetViewModel_Factory implements Factory<TodoWidgetViewModel> {
  private final Provider<TodoWidgetDao> todoWidgetDaoProvider;

  private final Provider<ServerManager> serverManagerProvider;

  public TodoWidgetViewModel_Factory(Provider<TodoWidgetDao> todoWidgetDaoProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.todoWidgetDaoProvider = todoWidgetDaoProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public TodoWidgetViewModel get() {
    // The providers are read on every call rather than in the constructor, so building the factory
    // does not create either dependency.
    return newInstance(todoWidgetDaoProvider.get(), serverManagerProvider.get());
  }

  public static TodoWidgetViewModel_Factory create(Provider<TodoWidgetDao> todoWidgetDaoProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new TodoWidgetViewModel_Factory(todoWidgetDaoProvider, serverManagerProvider);
  }

  // Static, so a view model can be built without a factory instance when both dependencies are
  // already at hand.
  public static TodoWidgetViewModel newInstance(TodoWidgetDao todoWidgetDao,
      ServerManager serverManager) {
    return new TodoWidgetViewModel(todoWidgetDao, serverManager);
  }
}
