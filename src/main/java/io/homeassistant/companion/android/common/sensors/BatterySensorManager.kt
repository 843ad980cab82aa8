/*
 * Reports battery level, status, charging, plug type, health, temperature, cycle count, power and
 * remaining charge time as sensors. requestSensorUpdate reads most values from the sticky
 * battery-changed broadcast and reads the instantaneous current and charge-time estimate from
 * BatteryManager. Every value is passed to onSensorUpdated as soon as it is derived. If the
 * broadcast is not available, nothing is reported. No state is kept between calls.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

@Singleton
class BatterySensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(
        batteryCycles, batteryHealthState, batteryLevel, batteryPower, batteryState,
        batteryTemperature, chargerTypeState, isChargingState, remainingChargeTime,
    )

    override suspend fun requestSensorUpdate(context: Context) {
        // A null receiver only fetches the last sticky broadcast without registering anything;
        // without it there is no data, so the whole update returns early.
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        val bm = context.getSystemService(BatteryManager::class.java)!!
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // The level is skipped unless both extras are present and the scale is positive, which
        // also prevents division by zero. Integer division truncates: level 45 on scale 50 gives
        // 90, and 2 on scale 3 gives 66.
        if (level >= 0 && scale > 0) onSensorUpdated(context, sensorRepository, batteryLevel, level * 100 / scale)
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val state = when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "discharging"
            BatteryManager.BATTERY_STATUS_FULL -> "full"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "not_charging"
            else -> "unknown"
        }
        onSensorUpdated(context, sensorRepository, batteryState, state)
        // A full battery counts as charging, because it stays on the charger.
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        onSensorUpdated(context, sensorRepository, isChargingState, charging)
        // Values not listed, including combined or dock plug codes, are reported as "none".
        val plug = when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
            BatteryManager.BATTERY_PLUGGED_AC -> "ac"
            BatteryManager.BATTERY_PLUGGED_USB -> "usb"
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> "wireless"
            else -> "none"
        }
        onSensorUpdated(context, sensorRepository, chargerTypeState, plug)
        val health = when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "good"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "overheated"
            BatteryManager.BATTERY_HEALTH_DEAD -> "dead"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "over_voltage"
            BatteryManager.BATTERY_HEALTH_COLD -> "cold"
            else -> "unknown"
        }
        onSensorUpdated(context, sensorRepository, batteryHealthState, health)
        // The extra is in tenths of a degree, so 315 becomes 31.5; a missing extra reports 0.0.
        onSensorUpdated(context, sensorRepository, batteryTemperature, intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f)
        // A missing cycle count comes back as the default -1 and is reported as "unavailable"
        // instead of a number.
        onSensorUpdated(context, sensorRepository, batteryCycles, intent.getIntExtra(BatteryManager.EXTRA_CYCLE_COUNT, -1).takeIf { it >= 0 } ?: "unavailable")
        // Current is in microamperes, and its sign and accuracy depend on the device.
        val microAmps = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
        val volts = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f
        // Watts equal amperes times volts: -500_000 µA at 4_000 mV gives -0.5 × 4.0 = "-2.00".
        onSensorUpdated(context, sensorRepository, batteryPower, "%.2f".format(java.util.Locale.ROOT, microAmps / 1_000_000f * volts))
        // The estimate exists only from Android P on and is asked for only while charging;
        // otherwise -1 marks it unknown.
        val remaining = if (charging && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) bm.computeChargeTimeRemaining() else -1L
        // The platform returns milliseconds, so 5_400_000 becomes 90 minutes; a negative result,
        // meaning no estimate, is reported as "unavailable".
        onSensorUpdated(context, sensorRepository, remainingChargeTime, if (remaining >= 0) remaining / 60_000 else "unavailable")
    }

    /**
     * Sensor descriptors for this manager; only batteryLevel and batteryState set extra flags.
     */
    companion object {
        val batteryCycles = BasicSensor("battery_cycles", "sensor", R.string.basic_sensor_name_battery_cycles, statelessIcon = "mdi:battery-sync")
        val batteryHealthState = BasicSensor("battery_health", "sensor", R.string.basic_sensor_name_battery_health, deviceClass = "enum", statelessIcon = "mdi:battery-heart-variant")
        val batteryLevel = BasicSensor("battery_level", "sensor", R.string.basic_sensor_name_battery_level, "%", "battery", "mdi:battery", true, stateClass = "measurement")
        val batteryPower = BasicSensor("battery_power", "sensor", R.string.basic_sensor_name_battery_power, "W", "power", "mdi:battery-plus")
        val batteryState = BasicSensor("battery_state", "sensor", R.string.basic_sensor_name_battery_state, deviceClass = "enum", statelessIcon = "mdi:battery-charging", enabledByDefault = true)
        val batteryTemperature = BasicSensor("battery_temperature", "sensor", R.string.basic_sensor_name_battery_temperature, "°C", "temperature", "mdi:battery")
        val chargerTypeState = BasicSensor("charger_type", "sensor", R.string.basic_sensor_name_charger_type, deviceClass = "enum", statelessIcon = "mdi:power-plug")
        val isChargingState = BasicSensor("is_charging", "binary_sensor", R.string.basic_sensor_name_charging, deviceClass = "plug", statelessIcon = "mdi:power-plug")
        val remainingChargeTime = BasicSensor("remaining_charge_time", "sensor", R.string.basic_sensor_name_remaining_charge_time, "min", "duration", "mdi:battery-clock")
    }
}
