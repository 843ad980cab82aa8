/*
 * Reports one binary sensor that tells whether the app runs in a managed (work) profile, read from
 * UserManager on each update request.
 */
package io.homeassistant.companion.android.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import io.homeassistant.companion.android.common.sensors.SensorRepository
import javax.inject.Inject
import javax.inject.Singleton
import android.os.UserManager

@Singleton
class DevicePolicyManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(isWorkProfile)

    override suspend fun requestSensorUpdate(context: Context) {
        // True inside a work profile and false in the personal profile. A missing UserManager
        // throws.
        val managed = context.getSystemService(UserManager::class.java)!!.isManagedProfile
        onSensorUpdated(context, sensorRepository, isWorkProfile, managed)
    }

    companion object {
        /**
         * A binary sensor, so the boolean above is its state.
         */
        val isWorkProfile = BasicSensor("is_work_profile", "binary_sensor", R.string.sensor_name_work_profile, statelessIcon = "mdi:briefcase")
    }
}
