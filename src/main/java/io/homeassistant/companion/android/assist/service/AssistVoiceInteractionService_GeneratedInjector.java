/*
 * Declares the single method that fills an AssistVoiceInteractionService's dependencies.
 */
package io.homeassistant.companion.android.assist.service;

public interface AssistVoiceInteractionService_GeneratedInjector {
  void injectAssistVoiceInteractionService(
      AssistVoiceInteractionService assistVoiceInteractionService);
}
