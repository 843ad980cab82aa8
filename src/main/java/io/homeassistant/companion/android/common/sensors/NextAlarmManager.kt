/*
 * Reports the next alarm clock the system knows of as a timestamp sensor, read from AlarmManager
 * on each update.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.app.AlarmManager
import java.time.Instant

@Singleton
class NextAlarmManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(nextAlarm)

    override suspend fun requestSensorUpdate(context: Context) {
        val next = context.getSystemService(AlarmManager::class.java)!!.nextAlarmClock
        // nextAlarmClock is null when no alarm is set, and the state becomes the text
        // "unavailable"; otherwise triggerTime, in epoch milliseconds, becomes an Instant, whose
        // toString gives ISO-8601 UTC text.
        onSensorUpdated(context, sensorRepository, nextAlarm, next?.let { Instant.ofEpochMilli(it.triggerTime) } ?: "unavailable")
    }

    companion object {
        val nextAlarm = BasicSensor("next_alarm", "sensor", R.string.basic_sensor_name_alarm, deviceClass = "timestamp", statelessIcon = "mdi:alarm")
    }
}
