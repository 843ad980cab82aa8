/*
 * Declares the single method through which Hilt's component injects dependencies into a
 * DeveloperSettingsFragment.
 */
package io.homeassistant.companion.android.settings.developer;

public interface DeveloperSettingsFragment_GeneratedInjector {
  void injectDeveloperSettingsFragment(DeveloperSettingsFragment developerSettingsFragment);
}
