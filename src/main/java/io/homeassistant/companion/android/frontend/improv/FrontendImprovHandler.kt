/*
 * Runs the Improv flow between the page on the external bus, the shared ImprovRepository and the
 * Improv sheet. onScan runs for as long as its caller's coroutine and reports each device once per
 * scan. It also completes a configure request that was waiting for its device. onConfigureDevice,
 * onRetry and onDismiss set the state at once, while onSendWifiCredentials suspends until the
 * repository reports an end. deviceName is shared by all of them and names the device the sheet is
 * about.
 */
package io.homeassistant.companion.android.frontend.improv

import com.zennora.improv.DeviceState
import io.homeassistant.companion.android.common.data.network.WifiHelper
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import io.homeassistant.companion.android.frontend.permissions.PermissionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * The frontend's Improv requests: a scan reports the devices found to the page; configuring one opens the
 * Improv sheet ([uiState]), which sends the Wi-Fi credentials and follows the device until it is set up.
 */
class FrontendImprovHandler @Inject constructor(
    private val improvRepository: ImprovRepository,
    private val bluetoothCapabilities: BluetoothCapabilities,
    private val externalBusRepository: FrontendExternalBusRepository,
    private val permissionManager: PermissionManager,
    serverManager: ServerManager,
    private val wifiHelper: WifiHelper,
) {
    /**
     * This is null when nothing is being set up; onDismiss returns it to null.
     */
    private val state = MutableStateFlow<ImprovUIState?>(null)
    private var deviceName = ""

    val uiState: StateFlow<ImprovUIState?> = state.asStateFlow()

    /** Scans for devices and reports each one found to the page, until the scope ends. */
    suspend fun onScan() {
        if (!bluetoothCapabilities.hasBluetoothLe ||
            !permissionManager.requestPermissions(improvRepository.getRequiredPermissions())
        ) {
            return
        }
        improvRepository.startScanning()
        // Holds the addresses already sent in this scan. devices emits the whole list each time,
        // so add returning false filters out the repeats.
        val reported = mutableSetOf<String>()
        try {
            improvRepository.devices.collect { devices ->
                devices.filter { reported.add(it.address) }.forEach { device ->
                    externalBusRepository.send(
                        buildJsonObject {
                            put("type", "command")
                            put("command", "improv/discovered_device")
                            putJsonObject("payload") { put("name", device.name) }
                        },
                    )
                }
                // If a configure request came before its device was found, the state is
                // SearchingDevice; once the name is in the list, configuring again moves on to
                // ConfiguringDevice.
                if (state.value is ImprovUIState.SearchingDevice && devices.any { it.name == deviceName }) {
                    onConfigureDevice(deviceName)
                }
            }
        } finally {
            // Collecting a StateFlow never ends by itself, so this runs only when the caller's
            // coroutine is cancelled or collection fails.
            improvRepository.stopScanning()
        }
    }

    fun onConfigureDevice(name: String) {
        // Clears the previous attempt's states and pending credentials in the repository first.
        improvRepository.reset()
        deviceName = name
        val device = improvRepository.devices.value.firstOrNull { it.name == name }
        // A found device no longer needs the scan; otherwise scanning goes on, so onScan can find
        // the device later.
        if (device != null) improvRepository.stopScanning()
        state.value = if (device == null) {
            ImprovUIState.SearchingDevice(name)
        } else {
            // removeSurrounding strips quotes only when both ends have one: "Home" in quotes
            // becomes Home, and an unquoted Home stays as it is.
            ImprovUIState.ConfiguringDevice(name, device.address, wifiHelper.getWifiSsid()?.removeSurrounding("\""))
        }
    }

    /** Sends the credentials and follows the device's state until it is provisioned or fails. */
    suspend fun onSendWifiCredentials(ssid: String, password: String) {
        // If no device with the remembered name is in the list, the method returns without
        // touching the state.
        val device = improvRepository.devices.value.firstOrNull { it.name == deviceName } ?: return
        improvRepository.connectAndSubmit(device, ssid, password)
        // An error wins over any state. A null state with no error maps to null and is dropped.
        // Because connectAndSubmit has just set CONNECTING, the first value is Provisioning with
        // CONNECTING.
        val end = combine(improvRepository.deviceState, improvRepository.errorState, improvRepository.resultUri) { s, e, uri ->
            when {
                e != null -> ImprovUIState.Errored(deviceName, device.address, e)
                s == DeviceState.PROVISIONED -> ImprovUIState.Provisioned(uri)
                s != null -> ImprovUIState.Provisioning(deviceName, device.address, s)
                else -> null
            }
        }.filterNotNull().onEach { state.value = it }.first { it is ImprovUIState.Provisioned || it is ImprovUIState.Errored }
        // Only success tells the page and clears the repository. uiState stays Provisioned,
        // because collection stopped at first. After an error the repository keeps the error until
        // onRetry resets it through onConfigureDevice.
        if (end is ImprovUIState.Provisioned) {
            externalBusRepository.sendCommand("improv/device_setup_done")
            improvRepository.reset()
        }
    }

    fun onRetry() = onConfigureDevice(deviceName)

    /**
     * Clears the repository and hides the sheet; an onScan that is still running keeps collecting
     * until its scope ends.
     */
    fun onDismiss() {
        improvRepository.stopScanning()
        improvRepository.reset()
        state.value = null
    }
}
