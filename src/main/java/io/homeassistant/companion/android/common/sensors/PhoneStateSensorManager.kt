/*
 * Reports the call state plus carrier name, data network type and signal level for up to two SIM
 * slots. All of it requires READ_PHONE_STATE; without it requestSensorUpdate returns before
 * reading anything, so no sensor is stored. Per-SIM values come from a TelephonyManager scoped to
 * the subscription found in each slot.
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
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

@Singleton
class PhoneStateSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(
        phoneState, sim1DataNetworkType, sim1SignalStrength, sim2DataNetworkType, sim2SignalStrength, sim_1, sim_2,
    )

    override fun hasSensor(context: Context) = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    override fun requiredPermissions(context: Context, sensorId: String) = arrayOf(Manifest.permission.READ_PHONE_STATE)

    @Suppress("MissingPermission", "DEPRECATION")
    override suspend fun requestSensorUpdate(context: Context) {
        // Checked once through phoneState's permissions, which are the same for every sensor here,
        // so this early return covers all seven.
        if (!checkPermission(context, phoneState.id)) return
        val tm = context.getSystemService(TelephonyManager::class.java)!!
        // Any state other than ringing or off-hook, including unknown values, is reported as idle.
        val call = when (tm.callState) {
            TelephonyManager.CALL_STATE_RINGING -> "ringing"
            TelephonyManager.CALL_STATE_OFFHOOK -> "offhook"
            else -> "idle"
        }
        onSensorUpdated(context, sensorRepository, phoneState, call)
        // A null list, meaning no active subscriptions, becomes empty, so both slots report
        // "unavailable".
        val subscriptions = context.getSystemService(SubscriptionManager::class.java)!!.activeSubscriptionInfoList.orEmpty()
        // The list index is the SIM slot: index 0 pairs with simSlotIndex 0 for sim_1 and index 1
        // with slot 1 for sim_2; a third slot is never read.
        listOf(Triple(sim_1, sim1DataNetworkType, sim1SignalStrength), Triple(sim_2, sim2DataNetworkType, sim2SignalStrength))
            .forEachIndexed { slot, (carrier, dataType, signal) ->
                val info = subscriptions.firstOrNull { it.simSlotIndex == slot }
                val simTm = info?.let { tm.createForSubscriptionId(it.subscriptionId) }
                onSensorUpdated(context, sensorRepository, carrier, info?.carrierName ?: "unavailable")
                // dataNetworkType is the platform's integer network type constant, stored as its
                // number; signalStrength can be null, and level uses the platform's 0 to 4 scale.
                onSensorUpdated(context, sensorRepository, dataType, simTm?.dataNetworkType ?: "unavailable")
                onSensorUpdated(context, sensorRepository, signal, simTm?.signalStrength?.level ?: "unavailable")
            }
    }

    companion object {
        val phoneState = BasicSensor("phone_state", "sensor", R.string.basic_sensor_name_phone, deviceClass = "enum", statelessIcon = "mdi:phone")
        val sim1DataNetworkType = BasicSensor("sim_1_data_network_type", "sensor", R.string.basic_sensor_name_sim_1_data_network_type, statelessIcon = "mdi:signal")
        val sim1SignalStrength = BasicSensor("sim_1_signal_strength", "sensor", R.string.basic_sensor_name_sim_1_signal_strength, statelessIcon = "mdi:signal")
        val sim2DataNetworkType = BasicSensor("sim_2_data_network_type", "sensor", R.string.basic_sensor_name_sim_2_data_network_type, statelessIcon = "mdi:signal")
        val sim2SignalStrength = BasicSensor("sim_2_signal_strength", "sensor", R.string.basic_sensor_name_sim_2_signal_strength, statelessIcon = "mdi:signal")
        val sim_1 = BasicSensor("sim_1", "sensor", R.string.basic_sensor_name_sim1, statelessIcon = "mdi:sim")
        val sim_2 = BasicSensor("sim_2", "sensor", R.string.basic_sensor_name_sim2, statelessIcon = "mdi:sim")
    }
}
