/*
 * Declares the injection hook for the legacy ManageShortcutsSettingsFragment, a distinct class
 * from its same-named counterpart.
 */
package io.homeassistant.companion.android.settings.shortcuts.legacy;

public interface ManageShortcutsSettingsFragment_GeneratedInjector {
  void injectManageShortcutsSettingsFragment(
      ManageShortcutsSettingsFragment manageShortcutsSettingsFragment);
}
