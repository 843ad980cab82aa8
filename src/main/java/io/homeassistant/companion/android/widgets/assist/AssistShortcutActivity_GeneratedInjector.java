/*
 * Interface through which the dependency graph injects the fields of an AssistShortcutActivity.
 */
package io.homeassistant.companion.android.widgets.assist;

public interface AssistShortcutActivity_GeneratedInjector {
  void injectAssistShortcutActivity(AssistShortcutActivity assistShortcutActivity);
}
