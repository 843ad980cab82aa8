/*
 * Injects the BluetoothSensorManager into an already created StopBeaconScanningReceiver.
 * injectMembers() takes one value from the provider held since create() and assigns it through
 * injectBluetoothSensorManager().
 */
package io.homeassistant.companion.android.common.sensors;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StopBeaconScanningReceiver_MembersInjector implements MembersInjector<StopBeaconScanningReceiver> {
  private final Provider<BluetoothSensorManager> bluetoothSensorManagerProvider;

  private StopBeaconScanningReceiver_MembersInjector(
      Provider<BluetoothSensorManager> bluetoothSensorManagerProvider) {
    this.bluetoothSensorManagerProvider = bluetoothSensorManagerProvider;
  }

  public static MembersInjector<StopBeaconScanningReceiver> create(
      Provider<BluetoothSensorManager> bluetoothSensorManagerProvider) {
    return new StopBeaconScanningReceiver_MembersInjector(bluetoothSensorManagerProvider);
  }

  @Override
  public void injectMembers(StopBeaconScanningReceiver instance) {
    // Fetches a new value from the provider on every call, so injecting the same receiver again
    // overwrites the field.
    injectBluetoothSensorManager(instance, bluetoothSensorManagerProvider.get());
  }

  public static void injectBluetoothSensorManager(StopBeaconScanningReceiver instance,
      BluetoothSensorManager bluetoothSensorManager) {
    // Direct assignment, so the field must be visible in this package.
    instance.bluetoothSensorManager = bluetoothSensorManager;
  }
}
