/*
 * Declares the hook a component implements to inject dependencies into a
 * ConnectionSecurityLevelFragment.
 */
package io.homeassistant.companion.android.settings;

public interface ConnectionSecurityLevelFragment_GeneratedInjector {
  void injectConnectionSecurityLevelFragment(
      ConnectionSecurityLevelFragment connectionSecurityLevelFragment);
}
