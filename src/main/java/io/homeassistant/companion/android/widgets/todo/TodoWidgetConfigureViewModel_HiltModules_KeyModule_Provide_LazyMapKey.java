/*
 * Holds the same key string and typed field as the factory binding, for the key module's entry.
 */
package io.homeassistant.companion.android.widgets.todo;

public final class TodoWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureViewModel";

  static TodoWidgetConfigureViewModel keepFieldType;
}
