package io.homeassistant.companion.android.common.sensors

import android.content.Context
import android.util.Log
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.AppVersion
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class SensorUpdater @Inject constructor(
    private val context: Context,
    private val serverManager: ServerManager,
    private val sensorRepository: SensorRepository,
    private val appVersion: AppVersion,
    private val managers: Set<@JvmSuppressWildcards SensorManager>,
    private val sensorSettingsIntentProvider: SensorSettingsIntentProvider,
) {
    private val mutex = Mutex()

    /** Asks every manager whose sensors the device has to store their current values. */
    suspend fun updateSensors(context: Context = this.context) = mutex.withLock {
        managers.filter { it.hasSensor(context) }.forEach { manager ->
            try {
                manager.requestSensorUpdate(context)
            } catch (e: Exception) {
                Log.e(TAG, "Sensor update failed for ${manager::class.simpleName}", e)
            }
        }
    }

    companion object {
        private const val TAG = "SensorUpdater"
    }
}
