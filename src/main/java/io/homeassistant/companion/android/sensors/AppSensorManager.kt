package io.homeassistant.companion.android.sensors

import android.content.Context
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.AppSensorManagerBase
import io.homeassistant.companion.android.common.sensors.SensorRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppSensorManager @Inject constructor(
    private val applicationContext: Context,
    sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : AppSensorManagerBase(sensorRepository) {

    @Suppress("DEPRECATION")
    override fun getCurrentVersion(): String =
        applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).let { "${it.versionName} (${it.versionCode})" }
}
