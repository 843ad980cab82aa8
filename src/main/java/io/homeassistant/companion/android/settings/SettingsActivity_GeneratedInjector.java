/*
 * Declares the hook that injects dependencies into a SettingsActivity.
 */
package io.homeassistant.companion.android.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
