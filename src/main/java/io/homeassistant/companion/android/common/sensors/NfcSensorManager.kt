/*
 * Reports whether NFC is switched on, offered only on devices with an NFC adapter.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.nfc.NfcAdapter

@Singleton
class NfcSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(nfcStateSensor)

    /**
     * getDefaultAdapter returns null when the device has no NFC hardware, which hides the sensor.
     */
    override fun hasSensor(context: Context) = NfcAdapter.getDefaultAdapter(context) != null

    override suspend fun requestSensorUpdate(context: Context) {
        // The adapter is fetched again on each update; a null adapter compares unequal to true and
        // reports off rather than failing.
        onSensorUpdated(context, sensorRepository, nfcStateSensor, NfcAdapter.getDefaultAdapter(context)?.isEnabled == true)
    }

    companion object {
        val nfcStateSensor = BasicSensor("nfc_state", "binary_sensor", R.string.basic_sensor_name_nfc_state, statelessIcon = "mdi:nfc-variant")
    }
}
