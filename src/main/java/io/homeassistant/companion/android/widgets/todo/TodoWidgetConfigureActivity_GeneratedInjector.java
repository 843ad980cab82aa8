/*
 * Declares the injection call that the settings activity's base class makes on its component.
 */
package io.homeassistant.companion.android.widgets.todo;

public interface TodoWidgetConfigureActivity_GeneratedInjector {
  void injectTodoWidgetConfigureActivity(TodoWidgetConfigureActivity todoWidgetConfigureActivity);
}
