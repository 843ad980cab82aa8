/*
 * Declares the Health Connect sensors: a fixed list of 36, offered only when the package checked
 * in hasSensor is installed. requestSensorUpdate stores nothing, so this manager declares the
 * sensors but gives them no values. Each sensor is built by hc, which prefixes the id and fixes
 * the type.
 */
package io.homeassistant.companion.android.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import io.homeassistant.companion.android.common.sensors.SensorRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HealthConnectSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    /**
     * Returns the same list built in the companion every time.
     */
    override fun getAvailableSensors(context: Context) = sensors

    /**
     * A presence test: getPackageInfo throws NameNotFoundException for a package that isn't
     * installed, and that maps to false.
     */
    override fun hasSensor(context: Context) = try {
        context.packageManager.getPackageInfo("com.google.android.apps.healthdata", 0)
        true
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
        false
    }

    // Health Connect has no client library in this build; there is nothing to read.
    override suspend fun requestSensorUpdate(context: Context) = Unit

    companion object {
        /**
         * Builds a "sensor"-type entry whose id gets the prefix "health_connect_"; for example,
         * hc("steps", ...) gives the id "health_connect_steps". The unit must be given, with null
         * for none, while the device class defaults to null and the icon to mdi:heart-pulse.
         */
        private fun hc(id: String, name: Int, unit: String?, deviceClass: String? = null, icon: String = "mdi:heart-pulse") =
            BasicSensor("health_connect_$id", "sensor", name, unit, deviceClass, icon)

        /**
         * Energy sensors use kcal with the energy class. The basal rate below is in kcal/day and
         * has no device class.
         */
        val activeCaloriesBurned = hc("active_calories_burned", R.string.basic_sensor_name_active_calories_burned, "kcal", "energy", "mdi:fire")
        /**
         * Temperatures are in degrees Celsius with the temperature class.
         */
        val basalBodyTemperature = hc("basal_body_temperature", R.string.basic_sensor_name_basal_body_temperature, "°C", "temperature")
        val basalMetabolicRate = hc("basal_metabolic_rate", R.string.basic_sensor_name_basal_metabolic_rate, "kcal/day", icon = "mdi:fire")
        /**
         * Has no device class, so only the unit describes the value, and the default heart icon is
         * used.
         */
        val bloodGlucose = hc("blood_glucose", R.string.basic_sensor_name_blood_glucose, "mg/dL")
        val bodyFat = hc("body_fat", R.string.basic_sensor_name_body_fat, "%")
        val bodyTemperature = hc("body_temperature", R.string.basic_sensor_name_body_temperature, "°C", "temperature")
        /**
         * Masses are in grams with the weight class, so 2.5 kg is stored as 2500.
         */
        val bodyWaterMass = hc("body_water_mass", R.string.basic_sensor_name_body_water_mass, "g", "weight")
        val boneMass = hc("bone_mass", R.string.basic_sensor_name_bone_mass, "g", "weight")
        /**
         * The blood pressure pair, diastolic here and systolic below, shares mmHg and the pressure
         * class.
         */
        val diastolicBloodPressure = hc("diastolic_blood_pressure", R.string.basic_sensor_name_diastolic_blood_pressure, "mmHg", "pressure")
        /**
         * Distance, elevation and height are in metres with the distance class; for example, a
         * height of 1.80 m reads as 1.8.
         */
        val distance = hc("distance", R.string.sensor_name_daily_distance, "m", "distance", "mdi:map-marker-distance")
        val elevationGained = hc("elevation_gained", R.string.basic_sensor_name_daily_elevation_gained, "m", "distance", "mdi:elevation-rise")
        /**
         * Counts such as floors and steps carry a plain word as their unit and no device class.
         */
        val floorsClimbed = hc("floors_climbed", R.string.sensor_name_daily_floors, "floors", icon = "mdi:stairs")
        val heartRate = hc("heart_rate", R.string.sensor_name_heart_rate, "bpm")
        val heartRateVariability = hc("heart_rate_variability", R.string.basic_sensor_name_heart_rate_variability, "ms")
        val height = hc("height", R.string.basic_sensor_name_height, "m", "distance", "mdi:human-male-height")
        /**
         * Volume in millilitres.
         */
        val hydration = hc("hydration", R.string.basic_sensor_name_hydration, "mL", "volume", "mdi:cup-water")
        val leanBodyMass = hc("lean_body_mass", R.string.basic_sensor_name_lean_body_mass, "g", "weight")
        val oxygenSaturation = hc("oxygen_saturation", R.string.basic_sensor_name_oxygen_saturation, "%")
        val respiratoryRate = hc("respiratory_rate", R.string.basic_sensor_name_respiratory_rate, "breaths/min")
        val restingHeartRate = hc("resting_heart_rate", R.string.basic_sensor_name_resting_heart_rate, "bpm")
        /**
         * Sleep stage durations are in minutes with the duration class, so 7.5 h of sleep reads as
         * 450.
         */
        val sleepAwakeDuration = hc("sleep_awake_duration", R.string.basic_sensor_name_sleep_awake_duration, "min", "duration", "mdi:sleep")
        val sleepAwakeInBedDuration = hc("sleep_awake_in_bed_duration", R.string.basic_sensor_name_sleep_awake_in_bed_duration, "min", "duration", "mdi:sleep")
        val sleepDeepDuration = hc("sleep_deep_duration", R.string.basic_sensor_name_sleep_deep_duration, "min", "duration", "mdi:sleep")
        val sleepDuration = hc("sleep_duration", R.string.basic_sensor_name_sleep_duration, "min", "duration", "mdi:sleep")
        /**
         * Start and end carry no unit, and the timestamp class marks them as points in time.
         */
        val sleepEnd = hc("sleep_end", R.string.basic_sensor_name_sleep_end, null, "timestamp", "mdi:sleep")
        val sleepLightDuration = hc("sleep_light_duration", R.string.basic_sensor_name_sleep_light_duration, "min", "duration", "mdi:sleep")
        val sleepOutOfBedDuration = hc("sleep_out_of_bed_duration", R.string.basic_sensor_name_sleep_out_of_bed_duration, "min", "duration", "mdi:sleep")
        val sleepRemDuration = hc("sleep_rem_duration", R.string.basic_sensor_name_sleep_rem_duration, "min", "duration", "mdi:sleep")
        val sleepStart = hc("sleep_start", R.string.basic_sensor_name_sleep_start, null, "timestamp", "mdi:sleep")
        val sleepUnknownDuration = hc("sleep_unknown_duration", R.string.basic_sensor_name_sleep_unknown_duration, "min", "duration", "mdi:sleep")
        val sleepUnspecifiedDuration = hc("sleep_unspecified_duration", R.string.basic_sensor_name_sleep_unspecified_duration, "min", "duration", "mdi:sleep")
        val steps = hc("steps", R.string.sensor_name_daily_steps, "steps", icon = "mdi:walk")
        val systolicBloodPressure = hc("systolic_blood_pressure", R.string.basic_sensor_name_systolic_blood_pressure, "mmHg", "pressure")
        val totalCaloriesBurned = hc("total_calories_burned", R.string.basic_sensor_name_total_calories_burned, "kcal", "energy", "mdi:fire")
        /**
         * VO2 max is in mL/kg/min with no device class.
         */
        val vo2Max = hc("vo2_max", R.string.basic_sensor_name_vo2_max, "mL/kg/min")
        val weight = hc("weight", R.string.basic_sensor_name_weight, "g", "weight", "mdi:weight")

        /**
         * Declared after every sensor above because companion properties initialize in order, and
         * placed earlier it would capture nulls. It holds all 36 vals, and this order is the order
         * getAvailableSensors returns.
         */
        private val sensors = listOf(
            activeCaloriesBurned, basalBodyTemperature, basalMetabolicRate, bloodGlucose, bodyFat, bodyTemperature, bodyWaterMass,
            boneMass, diastolicBloodPressure, distance, elevationGained, floorsClimbed, heartRate, heartRateVariability, height,
            hydration, leanBodyMass, oxygenSaturation, respiratoryRate, restingHeartRate, sleepAwakeDuration, sleepAwakeInBedDuration,
            sleepDeepDuration, sleepDuration, sleepEnd, sleepLightDuration, sleepOutOfBedDuration, sleepRemDuration, sleepStart,
            sleepUnknownDuration, sleepUnspecifiedDuration, steps, systolicBloodPressure, totalCaloriesBurned, vo2Max, weight,
        )
    }
}
