/*
 * Declares the injection call that the to-do receiver's base class makes on its component.
 */
package io.homeassistant.companion.android.widgets.todo;

public interface TodoWidget_GeneratedInjector {
  void injectTodoWidget(TodoWidget todoWidget);
}
