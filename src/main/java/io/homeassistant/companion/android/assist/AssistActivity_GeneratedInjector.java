/*
 * Declares the single method that fills an AssistActivity's dependencies.
 */
package io.homeassistant.companion.android.assist;

public interface AssistActivity_GeneratedInjector {
  void injectAssistActivity(AssistActivity assistActivity);
}
