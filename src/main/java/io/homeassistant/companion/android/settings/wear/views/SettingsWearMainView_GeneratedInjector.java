/*
 * Declares the one method through which Dagger injects dependencies into a SettingsWearMainView.
 */
package io.homeassistant.companion.android.settings.wear.views;

public interface SettingsWearMainView_GeneratedInjector {
  void injectSettingsWearMainView(SettingsWearMainView settingsWearMainView);
}
