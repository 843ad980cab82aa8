/*
 * Keeps the last_update sensor set to the action of the most recent broadcast that triggered a
 * sensor refresh, and listens for extra actions the user lists in the sensor's settings.
 * requestSensorUpdate keeps one dynamically registered receiver in step with those settings; the
 * receiver records the action and then asks for a full refresh. intentActions mirrors what the
 * receiver is currently registered for.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.sensor.SensorSettingType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LastUpdateManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    private var intentActions = emptySet<String>()

    /** Receives the broadcasts the user added in the sensor's settings. */
    private val userIntentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            launchAsync {
                sendLastUpdate(context, intent.action)
                // The refresh broadcast carries ACTION_UPDATE_SENSORS, which SensorReceiverBase
                // does not record as a last update, so the user's action recorded just above is
                // kept.
                context.sendBroadcast(Intent(SensorReceiverBase.ACTION_UPDATE_SENSORS).setPackage(context.packageName))
            }
        }
    }

    override fun getAvailableSensors(context: Context) = listOf(lastUpdate)

    /**
     * The state is the action of the last broadcast that triggered an update, see sendLastUpdate. Here the
     * user's own actions are read from the settings ("add new" makes a new empty one) and listened for.
     */
    override suspend fun requestSensorUpdate(context: Context) {
        if (!sensorRepository.isEnabled(lastUpdate.id)) {
            // Unregistering only when the set is non-empty matches when the receiver was
            // registered; unregistering a receiver that is not registered throws.
            if (intentActions.isNotEmpty()) applicationContext.unregisterReceiver(userIntentReceiver)
            intentActions = emptySet()
            return
        }
        val addNew = sensorRepository.getSetting(lastUpdate.id, SETTING_ADD_NEW, SensorSettingType.TOGGLE, "false")
        val settings = sensorRepository.getSettings(lastUpdate.id).filter { it.name.startsWith(SETTING_INTENT) }
        if (addNew == "true") {
            // Reading a setting that does not exist yet creates it empty; with two intent settings
            // stored, this creates lastupdate_intent_var3. The new one is not in settings, so it
            // only shows up on the next update.
            sensorRepository.getSetting(lastUpdate.id, "$SETTING_INTENT${settings.size + 1}", SensorSettingType.STRING, "")
            sensorRepository.updateSettingValue(lastUpdate.id, SETTING_ADD_NEW, "false")
        }
        val actions = settings.map { it.value.trim() }.filter { it.isNotEmpty() }.toSet()
        // Equal sets mean the registration is already correct, so ordering, blanks or duplicate
        // entries never cause re-registration.
        if (actions == intentActions) return
        if (intentActions.isNotEmpty()) applicationContext.unregisterReceiver(userIntentReceiver)
        intentActions = actions
        if (actions.isNotEmpty()) {
            val filter = IntentFilter().apply { actions.forEach(::addAction) }
            ContextCompat.registerReceiver(applicationContext, userIntentReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
        }
    }

    suspend fun sendLastUpdate(context: Context, intentAction: String?) {
        if (intentAction.isNullOrEmpty()) return
        onSensorUpdated(context, sensorRepository, lastUpdate, intentAction)
    }

    companion object {
        private const val SETTING_ADD_NEW = "lastupdate_add_new_intent"
        private const val SETTING_INTENT = "lastupdate_intent_var"
        val lastUpdate = SensorManager.BasicSensor("last_update", "sensor", R.string.basic_sensor_name_last_update, statelessIcon = "mdi:update")
    }
}
