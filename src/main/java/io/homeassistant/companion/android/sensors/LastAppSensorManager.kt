/*
 * Reports the package of the app used most recently as the last_used_app sensor. Reading usage
 * stats needs the usage-access app-op, which checkPermission tests, and requestSensorUpdate
 * queries the last day of daily usage stats and sends the package with the latest use.
 */
package io.homeassistant.companion.android.sensors

import android.content.Context
import android.text.format.DateUtils
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import io.homeassistant.companion.android.common.sensors.SensorRepository
import javax.inject.Inject
import javax.inject.Singleton
import android.Manifest
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.os.Process

@Singleton
class LastAppSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(last_used)

    override fun requiredPermissions(context: Context, sensorId: String) = arrayOf(Manifest.permission.PACKAGE_USAGE_STATS)

    // Usage access is an app-op the user grants in the system settings, not a runtime permission.
    override fun checkPermission(context: Context, sensorId: String): Boolean {
        // A missing AppOpsManager counts as not granted.
        val appOps = context.getSystemService(AppOpsManager::class.java) ?: return false
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all read as not
        // granted.
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }

    override suspend fun requestSensorUpdate(context: Context) {
        val now = System.currentTimeMillis()
        // The query window is the 24 hours ending now.
        val stats = context.getSystemService(UsageStatsManager::class.java)!!.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - DateUtils.DAY_IN_MILLIS, now)
        // Picks the entry with the greatest lastTimeUsed, e.g. one package last used at 10:00 and
        // another at 10:05 gives the second; a null or empty result returns without updating the
        // sensor.
        val last = stats.orEmpty().maxByOrNull { it.lastTimeUsed }?.packageName ?: return
        onSensorUpdated(context, sensorRepository, last_used, last)
    }

    companion object {
        val last_used = BasicSensor("last_used_app", "sensor", R.string.basic_sensor_name_last_used_app, statelessIcon = "mdi:android")
    }
}
