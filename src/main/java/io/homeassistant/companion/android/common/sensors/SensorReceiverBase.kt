package io.homeassistant.companion.android.common.sensors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.settings.SettingsDao
import javax.inject.Inject

/** Updates the sensors when one of the broadcasts its subclass is registered for arrives. */
abstract class SensorReceiverBase : BroadcastReceiver() {

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var sensorRepository: SensorRepository

    @Inject
    lateinit var lastUpdateManager: LastUpdateManager

    @Inject
    lateinit var settingsDao: SettingsDao

    @Inject
    lateinit var sensorUpdater: SensorUpdater

    override fun onReceive(context: Context, intent: Intent) {
        launchAsync {
            // The app's own request to update is no outside event: it leaves the last update as it is.
            if (intent.action != ACTION_UPDATE_SENSORS) lastUpdateManager.sendLastUpdate(context, intent.action)
            sensorUpdater.updateSensors(context)
        }
    }

    companion object {
        const val ACTION_UPDATE_SENSORS = "io.homeassistant.companion.android.UPDATE_SENSORS"
    }
}
