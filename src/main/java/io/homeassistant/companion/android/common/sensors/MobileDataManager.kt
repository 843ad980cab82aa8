/*
 * Reports whether mobile data and data roaming are on, offered only on devices with the telephony
 * feature. Roaming is read from a global setting and the data-enabled flag from TelephonyManager;
 * requiredPermissions asks READ_PHONE_STATE for both, so neither is stored without it.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import android.content.pm.PackageManager
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.Manifest
import android.provider.Settings
import android.telephony.TelephonyManager

@Singleton
class MobileDataManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(mobileDataRoaming, mobileDataState)

    override fun hasSensor(context: Context) = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    override fun requiredPermissions(context: Context, sensorId: String) = arrayOf(Manifest.permission.READ_PHONE_STATE)

    override suspend fun requestSensorUpdate(context: Context) {
        val resolver = context.contentResolver
        // DATA_ROAMING is stored as an int; only 1 counts as on, and a missing setting falls back
        // to 0, which reports false.
        onSensorUpdated(context, sensorRepository, mobileDataRoaming, Settings.Global.getInt(resolver, Settings.Global.DATA_ROAMING, 0) == 1)
        @Suppress("MissingPermission")
        val enabled = checkPermission(context, mobileDataState.id) && context.getSystemService(TelephonyManager::class.java)!!.isDataEnabled
        onSensorUpdated(context, sensorRepository, mobileDataState, enabled)
    }

    companion object {
        val mobileDataRoaming = BasicSensor("mobile_data_roaming", "binary_sensor", R.string.basic_sensor_name_mobile_data_roaming, statelessIcon = "mdi:toggle-switch")
        val mobileDataState = BasicSensor("mobile_data", "binary_sensor", R.string.basic_sensor_name_mobile_data, statelessIcon = "mdi:toggle-switch")
    }
}
