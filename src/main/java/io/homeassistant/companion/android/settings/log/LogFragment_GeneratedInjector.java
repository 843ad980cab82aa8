/*
 * Declares one method that takes a LogFragment to be injected.
 */
package io.homeassistant.companion.android.settings.log;

public interface LogFragment_GeneratedInjector {
  void injectLogFragment(LogFragment logFragment);
}
