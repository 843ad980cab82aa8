/*
 * Declares the vehicle sensors, offered only on devices that report the automotive feature. The
 * manager never pulls values itself.
 */
package io.homeassistant.companion.android.sensors

import android.content.Context
import android.content.pm.PackageManager
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import io.homeassistant.companion.android.common.sensors.SensorRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CarSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    /**
     * All nine companion sensors are offered, in this order.
     */
    override fun getAvailableSensors(context: Context) = listOf(
        carBattery, carChargingStatusSensor, carEvConnector, carFuel, carFuelType, carNameSensor, carOdometer, carRangeRemaining, carSpeedSensor,
    )

    /**
     * hasSensor gates the whole list, so devices without FEATURE_AUTOMOTIVE get none of these
     * sensors.
     */
    override fun hasSensor(context: Context) = context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)

    // The car reports its values while the app runs on its screen.
    override suspend fun requestSensorUpdate(context: Context) = Unit

    companion object {
        /**
         * A percentage with the battery device class.
         */
        val carBattery = BasicSensor("car_battery", "sensor", R.string.basic_sensor_name_car_battery, "%", "battery", "mdi:car-battery")
        /**
         * A binary sensor with the plug class, so charging is reported as on or off.
         */
        val carChargingStatusSensor = BasicSensor("car_charging_status", "binary_sensor", R.string.basic_sensor_name_car_charging_status, deviceClass = "plug", statelessIcon = "mdi:ev-station")
        val carEvConnector = BasicSensor("car_ev_connector", "sensor", R.string.basic_sensor_name_car_ev_connector_type, statelessIcon = "mdi:ev-plug-type2")
        val carFuel = BasicSensor("car_fuel", "sensor", R.string.basic_sensor_name_car_fuel, "%", statelessIcon = "mdi:barrel")
        val carFuelType = BasicSensor("car_fuel_type", "sensor", R.string.basic_sensor_name_car_fuel_type, statelessIcon = "mdi:gas-station")
        val carNameSensor = BasicSensor("car_name", "sensor", R.string.basic_sensor_name_car_name, statelessIcon = "mdi:car-info")
        /**
         * Odometer and remaining range are both in metres with the distance class, so 12.5 km
         * reads as 12500.
         */
        val carOdometer = BasicSensor("car_odometer", "sensor", R.string.basic_sensor_name_car_odometer, "m", "distance", "mdi:map-marker-distance")
        val carRangeRemaining = BasicSensor("car_range_remaining", "sensor", R.string.basic_sensor_name_car_range_remaining, "m", "distance", "mdi:gas-station")
        /**
         * Speed is in metres per second, so 72 km/h reads as 20.
         */
        val carSpeedSensor = BasicSensor("car_speed", "sensor", R.string.basic_sensor_name_car_speed, "m/s", "speed", "mdi:speedometer")
    }
}
