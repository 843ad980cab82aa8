package io.homeassistant.companion.android.widgets.todo;

public final class TodoWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TodoWidgetViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "io.homeassistant.companion.android.widgets.todo.TodoWidgetViewModel";
}
