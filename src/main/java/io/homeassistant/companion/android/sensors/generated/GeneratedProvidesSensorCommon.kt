/*
 * Gathers the sensor descriptors exposed by the managers in the shared common sensors package into
 * one read-only set, the counterpart of GeneratedProvidesSensorApp for app-package managers. Data
 * flows one way: each listed property is read while the object initialises and its reference is
 * placed into the set, and after that nothing in this object changes. The SensorManager imported
 * here is the project's common.sensors type, whose nested BasicSensor is the element type, not
 * android.hardware.SensorManager. If reading any listed property throws during that
 * initialisation, the first access fails with ExceptionInInitializerError, and later accesses fail
 * with NoClassDefFoundError.
 */
package io.homeassistant.companion.android.sensors.generated

import io.homeassistant.companion.android.common.sensors.AndroidOsSensorManager
import io.homeassistant.companion.android.common.sensors.AppSensorManagerBase
import io.homeassistant.companion.android.common.sensors.AudioSensorManager
import io.homeassistant.companion.android.common.sensors.BatterySensorManager
import io.homeassistant.companion.android.common.sensors.BluetoothSensorManager
import io.homeassistant.companion.android.common.sensors.DNDSensorManager
import io.homeassistant.companion.android.common.sensors.DisplaySensorManager
import io.homeassistant.companion.android.common.sensors.KeyguardSensorManager
import io.homeassistant.companion.android.common.sensors.LastRebootSensorManager
import io.homeassistant.companion.android.common.sensors.LastUpdateManager
import io.homeassistant.companion.android.common.sensors.LightSensorManager
import io.homeassistant.companion.android.common.sensors.MobileDataManager
import io.homeassistant.companion.android.common.sensors.NetworkSensorManager
import io.homeassistant.companion.android.common.sensors.NextAlarmManager
import io.homeassistant.companion.android.common.sensors.NfcSensorManager
import io.homeassistant.companion.android.common.sensors.PhoneStateSensorManager
import io.homeassistant.companion.android.common.sensors.PowerSensorManager
import io.homeassistant.companion.android.common.sensors.PressureSensorManager
import io.homeassistant.companion.android.common.sensors.ProximitySensorManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.StepsSensorManager
import io.homeassistant.companion.android.common.sensors.StorageSensorManager
import io.homeassistant.companion.android.common.sensors.TimeZoneManager
import io.homeassistant.companion.android.common.sensors.TrafficStatsManager

/**
 * This singleton has no constructor parameters or methods. Its only member is the set below, so
 * reading GeneratedProvidesSensorCommon.sensors is the sole entry point and triggers the one-time
 * build. Membership is decided only by what appears in the listing; nothing is discovered or
 * registered at runtime, and no code path here adds sensors later.
 */
public object GeneratedProvidesSensorCommon {
  /**
   * Entries are sorted by character code, manager first and then property. Uppercase sorts before
   * lowercase, so DNDSensorManager precedes DisplaySensorManager. Likewise sim_1 follows
   * sim2SignalStrength, because the underscore's code is above the digit's. setOf keeps this order
   * when the set is iterated. Descriptors equal under equals are kept once, at the first
   * occurrence, so listing the same property twice would not add a second element. The declared
   * type is read-only Set, so callers cannot add or remove sensors through this reference, and a
   * new common sensor must be added to this listing to be included.
   */
  public val sensors: Set<SensorManager.BasicSensor> = setOf(
    AndroidOsSensorManager.osSecurityPatch, 
    AndroidOsSensorManager.osVersion, 
    AppSensorManagerBase.app_importance, 
    AppSensorManagerBase.app_inactive, 
    AppSensorManagerBase.app_memory, 
    AppSensorManagerBase.app_rx_gb, 
    AppSensorManagerBase.app_standby_bucket, 
    AppSensorManagerBase.app_tx_gb, 
    AppSensorManagerBase.currentVersion, 
    AudioSensorManager.audioSensor, 
    AudioSensorManager.audioState, 
    AudioSensorManager.headphoneState, 
    AudioSensorManager.micMuted, 
    AudioSensorManager.musicActive, 
    AudioSensorManager.speakerphoneState, 
    AudioSensorManager.volAccessibility, 
    AudioSensorManager.volAlarm, 
    AudioSensorManager.volAssistant, 
    AudioSensorManager.volCall, 
    AudioSensorManager.volDTMF, 
    AudioSensorManager.volMusic, 
    AudioSensorManager.volNotification, 
    AudioSensorManager.volRing, 
    AudioSensorManager.volSystem, 
    BatterySensorManager.batteryCycles, 
    BatterySensorManager.batteryHealthState, 
    BatterySensorManager.batteryLevel, 
    BatterySensorManager.batteryPower, 
    BatterySensorManager.batteryState, 
    BatterySensorManager.batteryTemperature, 
    BatterySensorManager.chargerTypeState, 
    BatterySensorManager.isChargingState, 
    BatterySensorManager.remainingChargeTime, 
    BluetoothSensorManager.beaconMonitor, 
    BluetoothSensorManager.bleTransmitter, 
    BluetoothSensorManager.bluetoothConnection, 
    BluetoothSensorManager.bluetoothState, 
    DNDSensorManager.dndSensor, 
    DisplaySensorManager.screenBrightness, 
    DisplaySensorManager.screenOffTimeout, 
    DisplaySensorManager.screenOrientation, 
    DisplaySensorManager.screenRotation, 
    KeyguardSensorManager.deviceLocked, 
    KeyguardSensorManager.deviceSecure, 
    KeyguardSensorManager.keyguardLocked, 
    KeyguardSensorManager.keyguardSecure, 
    LastRebootSensorManager.lastRebootSensor, 
    LastUpdateManager.lastUpdate, 
    LightSensorManager.lightSensor, 
    MobileDataManager.mobileDataRoaming, 
    MobileDataManager.mobileDataState, 
    NetworkSensorManager.bssidState, 
    NetworkSensorManager.hotspotState, 
    NetworkSensorManager.ip6Addresses, 
    NetworkSensorManager.networkType, 
    NetworkSensorManager.publicIp, 
    NetworkSensorManager.wifiConnection, 
    NetworkSensorManager.wifiFrequency, 
    NetworkSensorManager.wifiIp, 
    NetworkSensorManager.wifiLinkSpeed, 
    NetworkSensorManager.wifiSignalStrength, 
    NetworkSensorManager.wifiState, 
    NextAlarmManager.nextAlarm, 
    NfcSensorManager.nfcStateSensor, 
    PhoneStateSensorManager.phoneState, 
    PhoneStateSensorManager.sim1DataNetworkType, 
    PhoneStateSensorManager.sim1SignalStrength, 
    PhoneStateSensorManager.sim2DataNetworkType, 
    PhoneStateSensorManager.sim2SignalStrength, 
    PhoneStateSensorManager.sim_1, 
    PhoneStateSensorManager.sim_2, 
    PowerSensorManager.doze, 
    PowerSensorManager.interactiveDevice, 
    PowerSensorManager.powerSave, 
    PressureSensorManager.pressureSensor, 
    ProximitySensorManager.proximitySensor, 
    StepsSensorManager.stepsSensor, 
    StorageSensorManager.externalStorage, 
    StorageSensorManager.storageSensor, 
    TimeZoneManager.currentTimeZone, 
    TrafficStatsManager.rxBytesMobile, 
    TrafficStatsManager.rxBytesTotal, 
    TrafficStatsManager.txBytesMobile, 
    TrafficStatsManager.txBytesTotal
  )
}
