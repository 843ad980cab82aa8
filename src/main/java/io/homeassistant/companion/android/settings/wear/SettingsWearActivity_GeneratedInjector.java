/*
 * Declares the one method through which Dagger injects dependencies into a SettingsWearActivity.
 */
package io.homeassistant.companion.android.settings.wear;

public interface SettingsWearActivity_GeneratedInjector {
  void injectSettingsWearActivity(SettingsWearActivity settingsWearActivity);
}
