/*
 * Declares the single hook through which a component fills a HaControlsProviderService's
 * dependencies.
 */
package io.homeassistant.companion.android.controls;

public interface HaControlsProviderService_GeneratedInjector {
  void injectHaControlsProviderService(HaControlsProviderService haControlsProviderService);
}
