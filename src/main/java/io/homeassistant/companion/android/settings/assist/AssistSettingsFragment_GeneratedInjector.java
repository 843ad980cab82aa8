/*
 * Declares the single method through which Hilt's component injects dependencies into an
 * AssistSettingsFragment.
 */
package io.homeassistant.companion.android.settings.assist;

public interface AssistSettingsFragment_GeneratedInjector {
  void injectAssistSettingsFragment(AssistSettingsFragment assistSettingsFragment);
}
