/*
 * Declares the single method through which Hilt's component injects dependencies into a
 * ManageControlsSettingsFragment.
 */
package io.homeassistant.companion.android.settings.controls;

public interface ManageControlsSettingsFragment_GeneratedInjector {
  void injectManageControlsSettingsFragment(
      ManageControlsSettingsFragment manageControlsSettingsFragment);
}
