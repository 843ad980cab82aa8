/*
 * Declares the hook through which an ExternalUrlFragment receives injected dependencies.
 */
package io.homeassistant.companion.android.settings.url;

public interface ExternalUrlFragment_GeneratedInjector {
  void injectExternalUrlFragment(ExternalUrlFragment externalUrlFragment);
}
