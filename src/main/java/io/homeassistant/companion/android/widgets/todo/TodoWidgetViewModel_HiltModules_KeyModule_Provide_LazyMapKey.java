/*
 * Holds the class-key name of the KeyModule map entry, the same string the BindsModule entry uses.
 */
package io.homeassistant.companion.android.widgets.todo;

public final class TodoWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TodoWidgetViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.widgets.todo.TodoWidgetViewModel";
}
