package io.homeassistant.companion.android.common.sensors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.settings.SettingsDao
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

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

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onReceive(context: Context, intent: Intent) {
        val pendingResult: PendingResult? = goAsync()
        scope.launch {
            try {
                lastUpdateManager.sendLastUpdate(context, intent.action)
                sensorUpdater.updateSensors(context)
            } finally {
                pendingResult?.finish()
            }
        }
    }
}
