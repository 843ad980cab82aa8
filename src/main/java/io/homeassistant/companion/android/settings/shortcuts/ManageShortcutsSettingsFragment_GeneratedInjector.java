/*
 * Declares the single hook through which a ManageShortcutsSettingsFragment receives its injected
 * dependencies.
 */
package io.homeassistant.companion.android.settings.shortcuts;

public interface ManageShortcutsSettingsFragment_GeneratedInjector {
  void injectManageShortcutsSettingsFragment(
      ManageShortcutsSettingsFragment manageShortcutsSettingsFragment);
}
