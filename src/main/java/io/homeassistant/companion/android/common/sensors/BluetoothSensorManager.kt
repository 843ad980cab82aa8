/*
 * Manages Bluetooth sensors: adapter on/off, connected paired devices, an iBeacon transmitter, and
 * an iBeacon scanner that estimates beacon distances. requestSensorUpdate reports the simple
 * states first, then calls updateTransmitter and updateBeaconMonitor, which start or stop LE
 * advertising and scanning to match the stored settings. The singleton keeps the running advertise
 * and scan callbacks, the key of the current advertisement, and the map of beacons the scan
 * callback fills in. stopBeaconMonitor and startBeaconMonitor toggle a flag and trigger a fresh
 * update so the scan follows it.
 */
package io.homeassistant.companion.android.common.sensors

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import dagger.Lazy
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import io.homeassistant.companion.android.database.sensor.SensorSettingType
import java.nio.ByteBuffer
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A single instance owns the running advertisement and scan, so their callbacks can later be found
 * and stopped.
 */
@Singleton
class BluetoothSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
    private val sensorUpdater: Lazy<SensorUpdater>,
) : SensorManager {

    /**
     * Set by stopBeaconMonitor and cleared by startBeaconMonitor; it is held only in memory, so a
     * new process starts with it false.
     */
    private var beaconMonitoringStopped = false
    /**
     * The settings key of the advertisement now running, or null; updateTransmitter compares it
     * with the wanted key to decide whether to restart.
     */
    private var advertising: String? = null
    /**
     * Kept so that the same callback can be passed to stopAdvertising.
     */
    private var advertiseCallback: AdvertiseCallback? = null
    /**
     * Non-null exactly while this manager has a scan started; it also serves as the "already
     * scanning" test.
     */
    private var scanCallback: ScanCallback? = null

    /** The beacons seen by the monitor: "uuid_major_minor" to the estimated distance in metres. */
    private val beacons = mutableMapOf<String, Double>()

    override fun getAvailableSensors(context: Context) = listOf(beaconMonitor, bleTransmitter, bluetoothConnection, bluetoothState)

    /**
     * A device without a Bluetooth adapter offers none of these sensors.
     */
    override fun hasSensor(context: Context) = context.getSystemService(BluetoothManager::class.java)?.adapter != null

    /**
     * Before Android S, the legacy BLUETOOTH permission covers everything. From S on, the
     * transmitter needs advertise rights and every other sensor needs scan rights, all together
     * with connect.
     */
    override fun requiredPermissions(context: Context, sensorId: String) = when {
        android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S -> arrayOf(Manifest.permission.BLUETOOTH)
        sensorId == bleTransmitter.id -> arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        else -> arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    }

    @Suppress("MissingPermission")
    override suspend fun requestSensorUpdate(context: Context) {
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter ?: return
        // The adapter state is reported before any permission check, so it stays current even
        // without Bluetooth permissions.
        onSensorUpdated(context, sensorRepository, bluetoothState, adapter.isEnabled)
        // Without these permissions the transmitter and the monitor are not updated either, so
        // they keep whatever state they already have.
        if (!checkPermission(context, bluetoothConnection.id)) return
        // Whether a paired device is connected is only on its hidden isConnected(); GATT links are public.
        val gatt = context.getSystemService(BluetoothManager::class.java)?.getConnectedDevices(BluetoothProfile.GATT).orEmpty().map { it.address }.toSet()
        // A bonded device counts as connected if it has a GATT link or if the reflective
        // isConnected call returns true; any reflection failure counts as not connected.
        val connected = adapter.bondedDevices.orEmpty().filter { device ->
            device.address in gatt || runCatching { device.javaClass.getMethod("isConnected").invoke(device) as Boolean }.getOrDefault(false)
        }.map { it.address }
        // The state is the number of connected paired devices, and their addresses go in the
        // attribute.
        onSensorUpdated(context, sensorRepository, bluetoothConnection, connected.size, attributes = mapOf("connected_paired_devices" to connected))
        updateTransmitter(context, adapter)
        updateBeaconMonitor(context, adapter)
    }

    /** Advertises this device as an iBeacon with the stored id, power and mode while the sensor is enabled. */
    @Suppress("MissingPermission")
    private suspend fun updateTransmitter(context: Context, adapter: BluetoothAdapter) {
        // The stored enabled flag is combined with whether the transmitter's permissions are
        // granted.
        val enabled = sensorRepository.isEnabled(bleTransmitter.id, checkPermission(context, bleTransmitter.id))
        val uuid = sensorRepository.getSetting(bleTransmitter.id, SETTING_UUID, SensorSettingType.STRING, UUID.randomUUID().toString())
        // Non-numeric stored values fall back to the defaults, so "abc" as major gives 100.
        val major = sensorRepository.getSetting(bleTransmitter.id, SETTING_MAJOR, SensorSettingType.NUMBER, "100").toIntOrNull() ?: 100
        val minor = sensorRepository.getSetting(bleTransmitter.id, SETTING_MINOR, SensorSettingType.NUMBER, "1").toIntOrNull() ?: 1
        val power = sensorRepository.getSetting(bleTransmitter.id, SETTING_POWER, SensorSettingType.LIST, "ultraLow", TX_POWERS.keys.toList())
        val mode = sensorRepository.getSetting(bleTransmitter.id, SETTING_MODE, SensorSettingType.LIST, "lowPower", ADVERTISE_MODES.keys.toList())
        // The key is null when the sensor is off, the adapter is off, or the stored UUID does not
        // parse; any change to UUID, major, minor, power or mode gives a different key and so
        // forces a restart.
        val wanted = "$uuid-$major-$minor-$power-$mode".takeIf { enabled && adapter.isEnabled && runCatching { UUID.fromString(uuid) }.isSuccess }
        // When the key is unchanged the running advertisement is left alone, so repeated updates
        // do not restart it.
        if (wanted != advertising) {
            // Errors while stopping are ignored so that a stale callback cannot block starting a
            // new advertisement.
            advertiseCallback?.let { runCatching { adapter.bluetoothLeAdvertiser?.stopAdvertising(it) } }
            advertiseCallback = null
            advertising = null
            val advertiser = adapter.bluetoothLeAdvertiser
            // Devices without LE advertising support leave advertising null, and the state reads
            // "Stopped".
            if (wanted != null && advertiser != null) {
                val callback = object : AdvertiseCallback() {
                    override fun onStartFailure(errorCode: Int) {
                        Log.w(TAG, "Advertising failed: $errorCode")
                    }
                }
                // Unknown setting names fall back to the lowest power and the low-power mode.
                val settings = AdvertiseSettings.Builder()
                    .setAdvertiseMode(ADVERTISE_MODES[mode] ?: AdvertiseSettings.ADVERTISE_MODE_LOW_POWER)
                    .setTxPowerLevel(TX_POWERS[power] ?: AdvertiseSettings.ADVERTISE_TX_POWER_ULTRA_LOW)
                    .setConnectable(false)
                    .build()
                // The payload goes under the manufacturer ID that the scan callback also reads, so
                // this device's beacon can be parsed by the same code.
                val data = AdvertiseData.Builder().addManufacturerData(APPLE_ID, iBeacon(UUID.fromString(uuid), major, minor)).build()
                advertiser.startAdvertising(settings, data, callback)
                advertiseCallback = callback
                advertising = wanted
            }
        }
        val state = if (advertising != null) "Transmitting" else "Stopped"
        // The id attribute is built from the stored values even when nothing is being transmitted.
        onSensorUpdated(context, sensorRepository, bleTransmitter, state, attributes = mapOf("id" to "$uuid-$major-$minor", "transmitting_power" to power, "advertise_mode" to mode))
    }

    /** Scans for iBeacons while the monitor is enabled and not stopped, with an ongoing notification to stop it. */
    @Suppress("MissingPermission")
    private suspend fun updateBeaconMonitor(context: Context, adapter: BluetoothAdapter) {
        val enabled = sensorRepository.isEnabled(beaconMonitor.id, checkPermission(context, beaconMonitor.id))
        val notifications = context.getSystemService(NotificationManager::class.java)
        // Any one of these conditions stops scanning, clears the stored distances so old beacons
        // are not reported, and removes the ongoing notification.
        if (!enabled || beaconMonitoringStopped || !adapter.isEnabled) {
            scanCallback?.let { runCatching { adapter.bluetoothLeScanner?.stopScan(it) } }
            scanCallback = null
            synchronized(beacons) { beacons.clear() }
            notifications?.cancel(NOTIFICATION_BEACON)
        } else if (scanCallback == null) {
            val scanner = adapter.bluetoothLeScanner
            if (scanner == null) {
                Log.w(TAG, "No Bluetooth LE scanner on this device")
            } else {
                val callback = object : ScanCallback() {
                    override fun onScanResult(callbackType: Int, result: ScanResult) {
                        val data = result.scanRecord?.getManufacturerSpecificData(APPLE_ID) ?: return
                        // Anything shorter than 23 bytes, or without the same two-byte prefix that
                        // iBeacon() writes, is ignored.
                        if (data.size < 23 || data[0] != 0x02.toByte() || data[1] != 0x15.toByte()) return
                        // Skips the prefix and reads the 21 bytes after it: a 16-byte UUID, then
                        // major, minor and one power byte, all big-endian.
                        val buffer = ByteBuffer.wrap(data, 2, 21)
                        val id = UUID(buffer.long, buffer.long)
                        // Masking makes major unsigned, so a raw short of -1 becomes 65535.
                        val major = buffer.short.toInt() and 0xFFFF
                        val minor = buffer.short.toInt() and 0xFFFF
                        val txPower = buffer.get().toInt()
                        // Distance grows tenfold per 20 dB of loss: tx -59 with rssi -79 gives
                        // 10^1 = 10 m, and rssi -59 gives 1 m. A newer reading for the same beacon
                        // overwrites the older one. The lock is there because scan callbacks and
                        // updates may run on different threads.
                        synchronized(beacons) { beacons["${id}_${major}_$minor"] = 10.0.pow((txPower - result.rssi) / 20.0) }
                    }
                }
                // No filters are set, so every advertisement is delivered and the callback keeps
                // only those that parse as iBeacons.
                scanner.startScan(null, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).build(), callback)
                scanCallback = callback
                // The notification appears only when a scan has just started.
                showBeaconNotification(context, notifications)
            }
        }
        val state = if (scanCallback != null) "Monitoring" else "Stopped"
        // A rounded copy is taken under the lock, so 3.14159 is reported as 3.14 and the map is
        // not read while the callback writes to it.
        val seen = synchronized(beacons) { beacons.mapValues { "%.2f".format(java.util.Locale.ROOT, it.value).toDouble() } }
        onSensorUpdated(context, sensorRepository, beaconMonitor, state, attributes = seen)
    }

    /**
     * A missing NotificationManager means no notification is shown, but the scan still runs.
     */
    private fun showBeaconNotification(context: Context, notifications: NotificationManager?) {
        notifications ?: return
        // The channel is created on every call; the system keeps one channel per id.
        notifications.createNotificationChannel(
            NotificationChannel(CHANNEL_BEACON, context.getString(R.string.beacon_scanning), NotificationManager.IMPORTANCE_LOW),
        )
        // The action sends a broadcast to StopBeaconScanningReceiver. FLAG_UPDATE_CURRENT reuses
        // the same PendingIntent on each call, and FLAG_IMMUTABLE is required on newer Android
        // versions.
        val stop = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, StopBeaconScanningReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_BEACON)
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setContentTitle(context.getString(R.string.beacon_scanning))
            .setOngoing(true)
            .addAction(0, context.getString(R.string.disable), stop)
            .build()
        // It uses the same id that updateBeaconMonitor cancels, so a later show replaces this
        // notification instead of adding another.
        notifications.notify(NOTIFICATION_BEACON, notification)
    }

    /**
     * Builds the 23-byte payload that the scan callback parses: prefix, UUID halves, major, minor
     * and measured power. toShort keeps only the low 16 bits, so a major of 70000 goes out as
     * 4464.
     */
    private fun iBeacon(uuid: UUID, major: Int, minor: Int): ByteArray = ByteBuffer.allocate(23)
        .put(0x02).put(0x15)
        .putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits)
        .putShort(major.toShort()).putShort(minor.toShort())
        .put(MEASURED_POWER)
        .array()

    /**
     * After setting the flag, an update is launched on the IO dispatcher instead of waiting for
     * the next scheduled one, so the scan and notification can be stopped promptly; the
     * fire-and-forget scope is not tied to any lifecycle.
     */
    fun stopBeaconMonitor(context: Context) {
        beaconMonitoringStopped = true
        CoroutineScope(Dispatchers.IO).launch { sensorUpdater.get().updateSensors(context) }
    }

    /** The push command to turn the monitor on again after it was stopped. */
    fun startBeaconMonitor(context: Context) {
        // Clearing the flag lets updateBeaconMonitor start scanning again on the update launched
        // below, provided the sensor is still enabled.
        beaconMonitoringStopped = false
        CoroutineScope(Dispatchers.IO).launch { sensorUpdater.get().updateSensors(context) }
    }

    companion object {
        private const val TAG = "BluetoothSensor"
        /**
         * The manufacturer ID used both when advertising and when parsing scan results.
         */
        private const val APPLE_ID = 0x004C
        /**
         * Written as the final byte of every transmitted payload.
         */
        private const val MEASURED_POWER: Byte = -59
        private const val CHANNEL_BEACON = "beacon"
        /**
         * Shared by notify and cancel, so both act on the same notification.
         */
        private const val NOTIFICATION_BEACON = 1020
        private const val SETTING_UUID = "ble_uuid"
        private const val SETTING_MAJOR = "ble_major"
        private const val SETTING_MINOR = "ble_minor"
        private const val SETTING_POWER = "ble_transmit_power"
        private const val SETTING_MODE = "ble_advertise_mode"
        /**
         * The keys are the choices offered for the power setting, and the values are what
         * AdvertiseSettings receives.
         */
        private val TX_POWERS = mapOf(
            "ultraLow" to AdvertiseSettings.ADVERTISE_TX_POWER_ULTRA_LOW,
            "low" to AdvertiseSettings.ADVERTISE_TX_POWER_LOW,
            "medium" to AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM,
            "high" to AdvertiseSettings.ADVERTISE_TX_POWER_HIGH,
        )
        /**
         * Same scheme as TX_POWERS, for the advertise mode setting.
         */
        private val ADVERTISE_MODES = mapOf(
            "lowPower" to AdvertiseSettings.ADVERTISE_MODE_LOW_POWER,
            "balanced" to AdvertiseSettings.ADVERTISE_MODE_BALANCED,
            "lowLatency" to AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY,
        )

        val beaconMonitor = BasicSensor("beacon_monitor", "sensor", R.string.basic_sensor_name_bluetooth_ble_beacon_monitor, statelessIcon = "mdi:bluetooth")
        val bleTransmitter = BasicSensor("ble_emitter", "sensor", R.string.basic_sensor_name_bluetooth_ble_emitter, statelessIcon = "mdi:bluetooth")
        val bluetoothConnection = BasicSensor("bluetooth_connection", "sensor", R.string.basic_sensor_name_bluetooth, statelessIcon = "mdi:bluetooth")
        val bluetoothState = BasicSensor("bluetooth_state", "binary_sensor", R.string.basic_sensor_name_bluetooth_state, statelessIcon = "mdi:bluetooth")
    }
}
