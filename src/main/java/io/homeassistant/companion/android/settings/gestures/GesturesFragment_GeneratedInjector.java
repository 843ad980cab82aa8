/*
 * Declares one method that takes a GesturesFragment to be injected.
 */
package io.homeassistant.companion.android.settings.gestures;

public interface GesturesFragment_GeneratedInjector {
  void injectGesturesFragment(GesturesFragment gesturesFragment);
}
