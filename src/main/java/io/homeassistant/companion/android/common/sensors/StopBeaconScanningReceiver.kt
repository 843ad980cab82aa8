package io.homeassistant.companion.android.common.sensors

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Turns the beacon monitor off, e.g. from the action of its notification. */
@AndroidEntryPoint
class StopBeaconScanningReceiver : Hilt_StopBeaconScanningReceiver() {

    @Inject
    lateinit var bluetoothSensorManager: BluetoothSensorManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        bluetoothSensorManager.stopBeaconMonitor(context)
    }
}
