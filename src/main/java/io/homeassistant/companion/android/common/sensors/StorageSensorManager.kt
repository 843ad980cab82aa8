/*
 * Reports free space as a whole percentage for internal storage and for the first removable
 * external volume. Both values come from StatFs. Internal storage is skipped when it cannot be
 * read, while the external sensor reports "unavailable" when there is no such volume.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.os.Environment
import android.os.StatFs

@Singleton
class StorageSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(externalStorage, storageSensor)

    override suspend fun requestSensorUpdate(context: Context) {
        // If StatFs fails or reports zero total bytes, the internal sensor keeps its previous
        // state.
        freePercent(Environment.getDataDirectory().path)?.let { onSensorUpdated(context, sensorRepository, storageSensor, it) }
        // drop(1) skips the primary external directory, which comes first in the list. Null
        // entries, for volumes that are not mounted, are skipped.
        val external = context.getExternalFilesDirs(null).drop(1).firstOrNull { it != null && Environment.isExternalStorageRemovable(it) }
        onSensorUpdated(context, sensorRepository, externalStorage, external?.let { freePercent(it.path) } ?: "unavailable")
    }

    private fun freePercent(path: String): Int? = try {
        val stat = StatFs(path)
        // Integer division rounds down; for example, 25 GB free of 64 GB gives 39.
        if (stat.totalBytes > 0) (stat.availableBytes * 100 / stat.totalBytes).toInt() else null
    } catch (e: IllegalArgumentException) {
        null
    }

    companion object {
        val externalStorage = BasicSensor("external_storage", "sensor", R.string.basic_sensor_name_external_storage, "%", statelessIcon = "mdi:micro-sd")
        val storageSensor = BasicSensor("storage_sensor", "sensor", R.string.basic_sensor_name_internal_storage, "%", statelessIcon = "mdi:harddisk")
    }
}
