package io.homeassistant.companion.android.widgets.todo;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.TodoWidgetDao;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TodoWidget_MembersInjector implements MembersInjector<TodoWidget> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<TodoWidgetDao> todoWidgetDaoProvider;

  // The order here is server manager, then dao, which is the reverse of the view-model factory.
  // Callers of create must pass the providers in this order.
  public TodoWidget_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<TodoWidgetDao> todoWidgetDaoProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.todoWidgetDaoProvider = todoWidgetDaoProvider;
  }

  public static MembersInjector<TodoWidget> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<TodoWidgetDao> todoWidgetDaoProvider) {
    return new TodoWidget_MembersInjector(serverManagerProvider, todoWidgetDaoProvider);
  }

  @Override
  public void injectMembers(TodoWidget instance) {
    // The server manager is set through the base widget provider's injector, because that field is
    // handled there.
    BaseWidgetProvider_MembersInjector.injectServerManager(instance, serverManagerProvider.get());
    injectTodoWidgetDao(instance, todoWidgetDaoProvider.get());
  }

  public static void injectTodoWidgetDao(TodoWidget instance, TodoWidgetDao todoWidgetDao) {
    instance.todoWidgetDao = todoWidgetDao;
  }
}
