/*
 * Reports facts about the running app as sensor values: the version supplied by a subclass, the
 * bytes this app's UID has received and sent, the memory in use, the process importance, and the
 * standby state. requestSensorUpdate reads each value from the platform and passes it to
 * onSensorUpdated together with the shared sensorRepository. The reads happen one after another in
 * a fixed order, and no state is kept between calls. The companion object defines the sensor
 * descriptors that getAvailableSensors lists.
 */
package io.homeassistant.companion.android.common.sensors

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.net.TrafficStats
import android.os.Process
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor

/** The sensors about the app itself; the app says its version. */
abstract class AppSensorManagerBase(private val sensorRepository: SensorRepository) : SensorManager {

    /**
     * Supplied by the concrete subclass; requestSensorUpdate publishes the string as is under the
     * currentVersion sensor.
     */
    abstract fun getCurrentVersion(): String

    override fun getAvailableSensors(context: Context) =
        listOf(app_importance, app_inactive, app_memory, app_rx_gb, app_standby_bucket, app_tx_gb, currentVersion)

    override suspend fun requestSensorUpdate(context: Context) {
        onSensorUpdated(context, sensorRepository, currentVersion, getCurrentVersion())
        val uid = Process.myUid()
        // TrafficStats returns a negative value when per-UID counting is unsupported, so the count
        // is clamped to 0 first. Dividing by 1e9 gives decimal gigabytes, so 1_234_567_890 bytes
        // becomes "1.235". Locale.ROOT keeps the decimal separator a dot whatever the device
        // language is.
        onSensorUpdated(context, sensorRepository, app_rx_gb, "%.3f".format(java.util.Locale.ROOT, TrafficStats.getUidRxBytes(uid).coerceAtLeast(0) / 1e9))
        onSensorUpdated(context, sensorRepository, app_tx_gb, "%.3f".format(java.util.Locale.ROOT, TrafficStats.getUidTxBytes(uid).coerceAtLeast(0) / 1e9))
        val runtime = Runtime.getRuntime()
        // Counts only the heap the runtime has claimed minus its free part, not the whole process
        // footprint. For example, 300_000_000 total and 100_000_000 free gives "0.200".
        onSensorUpdated(context, sensorRepository, app_memory, "%.3f".format(java.util.Locale.ROOT, (runtime.totalMemory() - runtime.freeMemory()) / 1e9))
        // getMyMemoryState fills the freshly created info object in place, so importance is read
        // from it afterwards.
        val info = ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }
        // Any importance code not listed here, including codes between the listed ones, is
        // reported as "not_running".
        val importance = when (info.importance) {
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND -> "foreground"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE -> "foreground_service"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE -> "visible"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE -> "service"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED -> "cached"
            else -> "not_running"
        }
        onSensorUpdated(context, sensorRepository, app_importance, importance)
        // The !! throws if the usage stats service is not available, which aborts the rest of this
        // update.
        val usage = context.getSystemService(UsageStatsManager::class.java)!!
        onSensorUpdated(context, sensorRepository, app_inactive, usage.isAppInactive(context.packageName))
        // Any bucket value other than these five is reported as "never".
        val bucket = when (usage.appStandbyBucket) {
            UsageStatsManager.STANDBY_BUCKET_ACTIVE -> "active"
            UsageStatsManager.STANDBY_BUCKET_WORKING_SET -> "working_set"
            UsageStatsManager.STANDBY_BUCKET_FREQUENT -> "frequent"
            UsageStatsManager.STANDBY_BUCKET_RARE -> "rare"
            UsageStatsManager.STANDBY_BUCKET_RESTRICTED -> "restricted"
            else -> "never"
        }
        onSensorUpdated(context, sensorRepository, app_standby_bucket, bucket)
    }

    /**
     * Sensor descriptors shared by every subclass; the "GB" entries match the divisions by 1e9
     * above.
     */
    companion object {
        val app_importance = BasicSensor("app_importance", "sensor", R.string.basic_sensor_name_app_importance, deviceClass = "enum", statelessIcon = "mdi:android")
        val app_inactive = BasicSensor("app_inactive", "binary_sensor", R.string.basic_sensor_name_app_inactive, statelessIcon = "mdi:timer-outline")
        val app_memory = BasicSensor("app_memory", "sensor", R.string.basic_sensor_name_app_memory, "GB", "data_size", "mdi:memory")
        val app_rx_gb = BasicSensor("app_rx_gb", "sensor", R.string.basic_sensor_name_app_rx_gb, "GB", "data_size", "mdi:radio-tower")
        val app_standby_bucket = BasicSensor("app_standby_bucket", "sensor", R.string.basic_sensor_name_app_standby, deviceClass = "enum", statelessIcon = "mdi:android")
        val app_tx_gb = BasicSensor("app_tx_gb", "sensor", R.string.basic_sensor_name_app_tx_gb, "GB", "data_size", "mdi:radio-tower")
        val currentVersion = BasicSensor("current_version", "sensor", R.string.basic_sensor_name_current_version, statelessIcon = "mdi:android")
    }
}
