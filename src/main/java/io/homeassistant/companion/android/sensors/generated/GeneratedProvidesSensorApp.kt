/*
 * Collects the sensor descriptors declared on the app-package sensor managers into one read-only
 * set that callers can iterate or test membership against. The object holds no mutable state. The
 * set is built once, when the object is first touched. Building it reads each listed manager
 * property, so those managers' holders are initialised as a side effect.
 * GeneratedProvidesSensorCommon, in this same package, does the same for the managers imported
 * from the common sensors package.
 */
package io.homeassistant.companion.android.sensors.generated

import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.sensors.ActivitySensorManager
import io.homeassistant.companion.android.sensors.AndroidAutoSensorManager
import io.homeassistant.companion.android.sensors.CarSensorManager
import io.homeassistant.companion.android.sensors.DevicePolicyManager
import io.homeassistant.companion.android.sensors.DynamicColorSensorManager
import io.homeassistant.companion.android.sensors.GeocodeSensorManager
import io.homeassistant.companion.android.sensors.HealthConnectSensorManager
import io.homeassistant.companion.android.sensors.LastAppSensorManager
import io.homeassistant.companion.android.sensors.LocationSensorManager
import io.homeassistant.companion.android.sensors.NotificationListenerSensorManager
import io.homeassistant.companion.android.sensors.QuestSensorManager

/**
 * As a Kotlin object there is exactly one instance, created by the JVM on first access, and class
 * initialisation is serialised, so every thread sees the same fully built set. DevicePolicyManager
 * here is the project's own type from the sensors package, not the Android framework class of the
 * same name.
 */
public object GeneratedProvidesSensorApp {
  /**
   * setOf returns a read-only Set that keeps insertion order, so iteration follows the listing
   * below, which is sorted by manager name and then by property name. Elements equal under equals
   * collapse into one entry at the first position, so the set can be smaller than the number of
   * lines. A descriptor not listed here is absent from this set, whatever its manager declares, so
   * a new app sensor must be added to this listing.
   */
  public val sensors: Set<SensorManager.BasicSensor> = setOf(
    ActivitySensorManager.activity, 
    ActivitySensorManager.sleepConfidence, 
    ActivitySensorManager.sleepSegment, 
    AndroidAutoSensorManager.androidAutoConnected, 
    CarSensorManager.carBattery, 
    CarSensorManager.carChargingStatusSensor, 
    CarSensorManager.carEvConnector, 
    CarSensorManager.carFuel, 
    CarSensorManager.carFuelType, 
    CarSensorManager.carNameSensor, 
    CarSensorManager.carOdometer, 
    CarSensorManager.carRangeRemaining, 
    CarSensorManager.carSpeedSensor, 
    DevicePolicyManager.isWorkProfile, 
    DynamicColorSensorManager.accentColorSensor, 
    DynamicColorSensorManager.tonalPaletteSensor, 
    GeocodeSensorManager.geocodedLocation, 
    HealthConnectSensorManager.activeCaloriesBurned, 
    HealthConnectSensorManager.basalBodyTemperature, 
    HealthConnectSensorManager.basalMetabolicRate, 
    HealthConnectSensorManager.bloodGlucose, 
    HealthConnectSensorManager.bodyFat, 
    HealthConnectSensorManager.bodyTemperature, 
    HealthConnectSensorManager.bodyWaterMass, 
    HealthConnectSensorManager.boneMass, 
    HealthConnectSensorManager.diastolicBloodPressure, 
    HealthConnectSensorManager.distance, 
    HealthConnectSensorManager.elevationGained, 
    HealthConnectSensorManager.floorsClimbed, 
    HealthConnectSensorManager.heartRate, 
    HealthConnectSensorManager.heartRateVariability, 
    HealthConnectSensorManager.height, 
    HealthConnectSensorManager.hydration, 
    HealthConnectSensorManager.leanBodyMass, 
    HealthConnectSensorManager.oxygenSaturation, 
    HealthConnectSensorManager.respiratoryRate, 
    HealthConnectSensorManager.restingHeartRate, 
    HealthConnectSensorManager.sleepAwakeDuration, 
    HealthConnectSensorManager.sleepAwakeInBedDuration, 
    HealthConnectSensorManager.sleepDeepDuration, 
    HealthConnectSensorManager.sleepDuration, 
    HealthConnectSensorManager.sleepEnd, 
    HealthConnectSensorManager.sleepLightDuration, 
    HealthConnectSensorManager.sleepOutOfBedDuration, 
    HealthConnectSensorManager.sleepRemDuration, 
    HealthConnectSensorManager.sleepStart, 
    HealthConnectSensorManager.sleepUnknownDuration, 
    HealthConnectSensorManager.sleepUnspecifiedDuration, 
    HealthConnectSensorManager.steps, 
    HealthConnectSensorManager.systolicBloodPressure, 
    HealthConnectSensorManager.totalCaloriesBurned, 
    HealthConnectSensorManager.vo2Max, 
    HealthConnectSensorManager.weight, 
    LastAppSensorManager.last_used, 
    LocationSensorManager.backgroundLocation, 
    LocationSensorManager.highAccuracyMode, 
    LocationSensorManager.highAccuracyUpdateInterval, 
    LocationSensorManager.singleAccurateLocation, 
    LocationSensorManager.zoneLocation, 
    NotificationListenerSensorManager.activeNotificationCount, 
    NotificationListenerSensorManager.lastNotification, 
    NotificationListenerSensorManager.lastRemovedNotification, 
    NotificationListenerSensorManager.mediaSession, 
    QuestSensorManager.headsetMounted
  )
}
