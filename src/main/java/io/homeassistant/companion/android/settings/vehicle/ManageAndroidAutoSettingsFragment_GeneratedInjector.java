/*
 * Declares the one method through which Dagger injects dependencies into a
 * ManageAndroidAutoSettingsFragment.
 */
package io.homeassistant.companion.android.settings.vehicle;

public interface ManageAndroidAutoSettingsFragment_GeneratedInjector {
  void injectManageAndroidAutoSettingsFragment(
      ManageAndroidAutoSettingsFragment manageAndroidAutoSettingsFragment);
}
