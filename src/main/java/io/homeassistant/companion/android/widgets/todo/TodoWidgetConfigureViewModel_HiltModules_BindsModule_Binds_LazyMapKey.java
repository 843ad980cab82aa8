package io.homeassistant.companion.android.widgets.todo;

public final class TodoWidgetConfigureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified name exactly; it is the map key.
   */
  public static String lazyClassKeyName = "io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureViewModel";

  static TodoWidgetConfigureViewModel keepFieldType;
}
