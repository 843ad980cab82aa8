/*
 * Declares one method that takes a LocationTrackingFragment to be injected.
 */
package io.homeassistant.companion.android.settings.developer.location;

public interface LocationTrackingFragment_GeneratedInjector {
  void injectLocationTrackingFragment(LocationTrackingFragment locationTrackingFragment);
}
