package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LastUpdateManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(lastUpdate)

    // The state is the action of the last broadcast that triggered an update, see sendLastUpdate.
    override suspend fun requestSensorUpdate(context: Context) = Unit

    suspend fun sendLastUpdate(context: Context, intentAction: String?) {
        if (intentAction.isNullOrEmpty()) return
        onSensorUpdated(context, sensorRepository, lastUpdate, intentAction)
    }

    companion object {
        val lastUpdate = SensorManager.BasicSensor("last_update", "sensor", R.string.basic_sensor_name_last_update, statelessIcon = "mdi:update")
    }
}
