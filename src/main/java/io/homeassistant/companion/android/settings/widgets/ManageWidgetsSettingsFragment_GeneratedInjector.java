package io.homeassistant.companion.android.settings.widgets;

/**
 * Generated entry point interface for Hilt.
 */
public interface ManageWidgetsSettingsFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields before it is used.
   */
  void injectManageWidgetsSettingsFragment(
      ManageWidgetsSettingsFragment manageWidgetsSettingsFragment);
}
