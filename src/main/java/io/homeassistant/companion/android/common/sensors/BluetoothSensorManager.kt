package io.homeassistant.companion.android.common.sensors

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import dagger.Lazy
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class BluetoothSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
    private val sensorUpdater: Lazy<SensorUpdater>,
) : SensorManager {

    private var beaconMonitoringStopped = false

    override fun getAvailableSensors(context: Context) = listOf(beaconMonitor, bleTransmitter, bluetoothConnection, bluetoothState)

    override fun hasSensor(context: Context) = context.getSystemService(BluetoothManager::class.java)?.adapter != null

    override fun requiredPermissions(context: Context, sensorId: String) = if (android.os.Build.VERSION.SDK_INT >= 31) {
        arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    } else {
        arrayOf(Manifest.permission.BLUETOOTH)
    }

    @Suppress("MissingPermission")
    override suspend fun requestSensorUpdate(context: Context) {
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter ?: return
        onSensorUpdated(context, sensorRepository, bluetoothState, adapter.isEnabled)
        if (!checkPermission(context, bluetoothConnection.id)) return
        // Whether a paired device is connected is only on its hidden isConnected(); GATT links are public.
        val gatt = context.getSystemService(BluetoothManager::class.java)?.getConnectedDevices(BluetoothProfile.GATT).orEmpty().map { it.address }.toSet()
        val connected = adapter.bondedDevices.orEmpty().filter { device ->
            device.address in gatt || runCatching { device.javaClass.getMethod("isConnected").invoke(device) as Boolean }.getOrDefault(false)
        }.map { it.address }
        onSensorUpdated(context, sensorRepository, bluetoothConnection, connected.size, attributes = mapOf("connected_paired_devices" to connected))
        onSensorUpdated(context, sensorRepository, bleTransmitter, "Stopped")
        onSensorUpdated(context, sensorRepository, beaconMonitor, if (beaconMonitoringStopped) "Stopped" else "Monitoring")
    }

    fun stopBeaconMonitor(context: Context) {
        beaconMonitoringStopped = true
        CoroutineScope(Dispatchers.IO).launch { sensorUpdater.get().updateSensors(context) }
    }

    companion object {
        val beaconMonitor = BasicSensor("beacon_monitor", "sensor", R.string.basic_sensor_name_bluetooth_ble_beacon_monitor, statelessIcon = "mdi:bluetooth")
        val bleTransmitter = BasicSensor("ble_emitter", "sensor", R.string.basic_sensor_name_bluetooth_ble_emitter, statelessIcon = "mdi:bluetooth")
        val bluetoothConnection = BasicSensor("bluetooth_connection", "sensor", R.string.basic_sensor_name_bluetooth, statelessIcon = "mdi:bluetooth")
        val bluetoothState = BasicSensor("bluetooth_state", "binary_sensor", R.string.basic_sensor_name_bluetooth_state, statelessIcon = "mdi:bluetooth")
    }
}
