/*
 * Ties the shared app sensors to this build by supplying the version the base class reports;
 * getCurrentVersion is the only override.
 */
package io.homeassistant.companion.android.sensors

import android.content.Context
import io.homeassistant.companion.android.ApplicationModule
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

    // The manifest carries no version: the build's own is the one the server registration names.
    override fun getCurrentVersion(): String = ApplicationModule.providesAppVersion().value
}
