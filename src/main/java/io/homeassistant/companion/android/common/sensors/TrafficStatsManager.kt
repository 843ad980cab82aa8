/*
 * Reports mobile and total received and transmitted traffic in gigabytes, read from TrafficStats
 * on every update. All four sensors are written on each call, each as text with three decimals.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.net.TrafficStats

@Singleton
class TrafficStatsManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(rxBytesMobile, rxBytesTotal, txBytesMobile, txBytesTotal)

    override suspend fun requestSensorUpdate(context: Context) {
        onSensorUpdated(context, sensorRepository, rxBytesMobile, gb(TrafficStats.getMobileRxBytes()))
        onSensorUpdated(context, sensorRepository, rxBytesTotal, gb(TrafficStats.getTotalRxBytes()))
        onSensorUpdated(context, sensorRepository, txBytesMobile, gb(TrafficStats.getMobileTxBytes()))
        onSensorUpdated(context, sensorRepository, txBytesTotal, gb(TrafficStats.getTotalTxBytes()))
    }

    /**
     * Negative counts become 0. The ROOT locale always gives a dot as the decimal separator; for
     * example, 1234567890 bytes become "1.235", which stateType then tags as "float".
     */
    private fun gb(bytes: Long) = "%.3f".format(java.util.Locale.ROOT, bytes.coerceAtLeast(0) / 1e9)

    companion object {
        val rxBytesMobile = BasicSensor("mobile_rx_gb", "sensor", R.string.basic_sensor_name_mobile_rx_gb, "GB", "data_size", "mdi:radio-tower")
        val rxBytesTotal = BasicSensor("total_rx_gb", "sensor", R.string.basic_sensor_name_total_rx_gb, "GB", "data_size", "mdi:radio-tower")
        val txBytesMobile = BasicSensor("mobile_tx_gb", "sensor", R.string.basic_sensor_name_mobile_tx_gb, "GB", "data_size", "mdi:radio-tower")
        val txBytesTotal = BasicSensor("total_tx_gb", "sensor", R.string.basic_sensor_name_total_tx_gb, "GB", "data_size", "mdi:radio-tower")
    }
}
