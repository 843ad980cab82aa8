/*
 * Declares the hook through which an SsidFragment receives injected dependencies.
 */
package io.homeassistant.companion.android.settings.ssid;

public interface SsidFragment_GeneratedInjector {
  void injectSsidFragment(SsidFragment ssidFragment);
}
