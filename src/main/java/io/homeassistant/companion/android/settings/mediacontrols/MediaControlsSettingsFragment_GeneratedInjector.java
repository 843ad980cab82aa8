/*
 * Declares the one method through which Hilt injects dependencies into
 * MediaControlsSettingsFragment.
 */
package io.homeassistant.companion.android.settings.mediacontrols;

public interface MediaControlsSettingsFragment_GeneratedInjector {
  void injectMediaControlsSettingsFragment(
      MediaControlsSettingsFragment mediaControlsSettingsFragment);
}
