/*
 * Declares the hook through which a ServerSettingsFragment receives its injected dependencies.
 */
package io.homeassistant.companion.android.settings.server;

public interface ServerSettingsFragment_GeneratedInjector {
  void injectServerSettingsFragment(ServerSettingsFragment serverSettingsFragment);
}
