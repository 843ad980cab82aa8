/*
 * Pairs the string key of the factory binding, which is the view model's full class name, with a
 * field of that class's type.
 */
package io.homeassistant.companion.android.widgets.todo;

public final class TodoWidgetConfigureViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureViewModel";

  static TodoWidgetConfigureViewModel keepFieldType;
}
