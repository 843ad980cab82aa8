/*
 * Declares the method a Hilt component calls to set the injected fields of an
 * HaMediaSessionService.
 */
package io.homeassistant.companion.android.mediacontrols;

public interface HaMediaSessionService_GeneratedInjector {
  void injectHaMediaSessionService(HaMediaSessionService haMediaSessionService);
}
