/*
 * Declares the detected activity sensor and two sleep sensors, and stores their values when
 * activity broadcasts arrive; the receiver in this package hands each broadcast to
 * onActivityUpdate. requestSensorUpdate fetches nothing. It only checks whether any of these
 * sensors is enabled and logs a warning the first time. All three sensors share the activity
 * recognition permission.
 */
package io.homeassistant.companion.android.sensors

import android.Manifest
import android.content.Context
import android.content.Intent
import android.util.Log
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.database.settings.SettingsDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivitySensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
    private val settingsDao: SettingsDao,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(activity, sleepConfidence, sleepSegment)

    /**
     * The same single permission holds for every sensor id.
     */
    override fun requiredPermissions(context: Context, sensorId: String) = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)

    /**
     * The values come from the activity recognition broadcasts, see ActivitySensorReceiver. Those updates
     * are requested from Google Play services location, which this build does not have: while a sensor is
     * enabled the request can only be logged as failed.
     */
    override suspend fun requestSensorUpdate(context: Context) {
        // Each sensor's permission result is passed into the repository's enabled check.
        val enabled = getAvailableSensors(context).filter { sensorRepository.isEnabled(it.id, checkPermission(context, it.id)) }
        // The flag limits the warning to the first call that finds an enabled sensor, so it
        // appears at most once for the lifetime of this singleton.
        if (enabled.isNotEmpty() && !requestLogged) {
            requestLogged = true
            Log.w(TAG, "Cannot request activity and sleep updates for ${enabled.map { it.id }}: Google Play services location is not available")
        }
    }

    /**
     * Set on the first warning and never reset.
     */
    private var requestLogged = false

    /** Stores the detected activity, or the sleep values, that the broadcast carries as extras. */
    suspend fun onActivityUpdate(context: Context, intent: Intent) {
        // The activity is stored as its string, and a broadcast without it leaves that sensor
        // unchanged.
        intent.getStringExtra(EXTRA_ACTIVITY)?.let { onSensorUpdated(context, sensorRepository, activity, it) }
        // hasExtra guards these reads because getIntExtra and getLongExtra return the default 0
        // when the extra is missing. Without the guard, that 0 would be stored as a real reading.
        if (intent.hasExtra(EXTRA_SLEEP_CONFIDENCE)) {
            onSensorUpdated(context, sensorRepository, sleepConfidence, intent.getIntExtra(EXTRA_SLEEP_CONFIDENCE, 0))
        }
        if (intent.hasExtra(EXTRA_SLEEP_SEGMENT)) {
            onSensorUpdated(context, sensorRepository, sleepSegment, intent.getLongExtra(EXTRA_SLEEP_SEGMENT, 0))
        }
    }

    companion object {
        private const val TAG = "ActivitySensor"
        const val EXTRA_ACTIVITY = "activity"
        const val EXTRA_SLEEP_CONFIDENCE = "sleep_confidence"
        const val EXTRA_SLEEP_SEGMENT = "sleep_segment"

        val activity = BasicSensor("detected_activity", "sensor", R.string.basic_sensor_name_activity, statelessIcon = "mdi:walk")
        /**
         * Carries "%" in the unit position.
         */
        val sleepConfidence = BasicSensor("sleep_confidence", "sensor", R.string.basic_sensor_name_sleep_confidence, "%", statelessIcon = "mdi:sleep")
        /**
         * Carries "ms" and the duration class, so a 90-minute segment arrives as 5400000.
         */
        val sleepSegment = BasicSensor("sleep_segment", "sensor", R.string.basic_sensor_name_sleep_segment, "ms", "duration", "mdi:sleep")
    }
}
