/*
 * Reports the device's last boot time as a timestamp sensor, derived afresh on each update rather
 * than stored.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.os.SystemClock
import java.time.Instant

@Singleton
class LastRebootSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(lastRebootSensor)

    override suspend fun requestSensorUpdate(context: Context) {
        // Boot time is wall-clock now minus time since boot: with now at 1,700,000,000,000 ms and
        // 3,600,000 ms elapsed, boot was 1,699,996,400,000 ms, one hour earlier; changing the
        // system clock shifts the result, since elapsedRealtime does not follow it.
        val bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        onSensorUpdated(context, sensorRepository, lastRebootSensor, Instant.ofEpochMilli(bootTime))
    }

    companion object {
        val lastRebootSensor = BasicSensor("last_reboot", "sensor", R.string.basic_sensor_name_last_reboot, deviceClass = "timestamp", statelessIcon = "mdi:restart")
    }
}
