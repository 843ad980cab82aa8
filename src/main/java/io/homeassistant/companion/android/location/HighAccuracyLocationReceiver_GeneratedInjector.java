/*
 * Component contract that injects the members of a HighAccuracyLocationReceiver.
 */
package io.homeassistant.companion.android.location;

public interface HighAccuracyLocationReceiver_GeneratedInjector {
  void injectHighAccuracyLocationReceiver(HighAccuracyLocationReceiver highAccuracyLocationReceiver);
}
