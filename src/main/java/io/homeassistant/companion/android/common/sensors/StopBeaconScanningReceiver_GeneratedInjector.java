/*
 * Declares one method that injects the dependencies of a StopBeaconScanningReceiver.
 */
package io.homeassistant.companion.android.common.sensors;

public interface StopBeaconScanningReceiver_GeneratedInjector {
  void injectStopBeaconScanningReceiver(StopBeaconScanningReceiver stopBeaconScanningReceiver);
}
