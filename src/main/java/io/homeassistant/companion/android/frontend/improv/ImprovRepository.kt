/*
 * Wraps one ImprovManager and turns its callbacks into state flows that the handler and the sheet
 * observe. devices grows as devices are found and empties when a scan starts, while deviceState,
 * errorState and resultUri follow the current connection. Credentials given to connectAndSubmit
 * are held back and sent only once the device reports AUTHORIZED. reset clears the connection
 * state and the held credentials, but leaves the device list alone.
 */
package io.homeassistant.companion.android.frontend.improv

import android.Manifest
import android.os.Build
import com.zennora.improv.DeviceState
import com.zennora.improv.ErrorState
import com.zennora.improv.ImprovDevice
import com.zennora.improv.ImprovManagerCallback
import io.homeassistant.companion.android.common.util.PermissionChecker
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Finds Improv devices over Bluetooth and gives them Wi-Fi credentials. */
interface ImprovRepository {
    val devices: StateFlow<List<ImprovDevice>>
    val deviceState: StateFlow<DeviceState?>
    val errorState: StateFlow<ErrorState?>

    /** The URL the device reported after it was provisioned, if any. */
    val resultUri: StateFlow<String?>

    fun getRequiredPermissions(): List<String>
    fun hasPermission(): Boolean
    fun startScanning()
    fun stopScanning()
    fun connectAndSubmit(device: ImprovDevice, ssid: String, password: String)
    fun reset()
}

@Singleton
class ImprovRepositoryImpl @Inject constructor(
    private val permissionChecker: PermissionChecker,
    improvManagerFactory: ImprovManagerFactory,
) : ImprovRepository, ImprovManagerCallback {
    private val manager = improvManagerFactory.create(this)
    /**
     * Holds the SSID and password waiting for the device's authorization, or null when none are
     * waiting.
     */
    private var pending: Pair<String, String>? = null

    override val devices = MutableStateFlow<List<ImprovDevice>>(emptyList())
    override val deviceState = MutableStateFlow<DeviceState?>(null)
    override val errorState = MutableStateFlow<ErrorState?>(null)
    override val resultUri = MutableStateFlow<String?>(null)

    /**
     * API level S and later use the Bluetooth scan and connect permissions; older versions need
     * fine location to scan for Bluetooth devices.
     */
    override fun getRequiredPermissions(): List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        listOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun hasPermission() = getRequiredPermissions().all(permissionChecker::hasPermission)

    override fun startScanning() {
        // Without every permission nothing happens, and no error is reported.
        if (hasPermission()) manager.findDevices()
    }

    override fun stopScanning() = manager.stopScan()

    override fun connectAndSubmit(device: ImprovDevice, ssid: String, password: String) {
        // Clearing first keeps an old error or result from ending the new attempt at once.
        // CONNECTING is set before the connection starts, so observers see a state right away.
        reset()
        pending = ssid to password
        deviceState.value = DeviceState.CONNECTING
        manager.connectToDevice(device)
    }

    override fun reset() {
        pending = null
        deviceState.value = null
        errorState.value = null
        resultUri.value = null
    }

    override fun onScanningStateChange(scanning: Boolean) {
        // A new scan starts from an empty list; the end of a scan keeps the list.
        if (scanning) devices.value = emptyList()
    }

    override fun onDeviceFound(device: ImprovDevice) {
        // Devices are deduplicated by address, and += builds a new list, so the StateFlow emits
        // it.
        if (devices.value.none { it.address == device.address }) devices.value += device
    }

    override fun onConnectionStateChange(device: ImprovDevice?) {
        // A disconnect after provisioning keeps PROVISIONED so the success is not lost; any other
        // disconnect clears the state.
        if (device == null && deviceState.value != DeviceState.PROVISIONED) deviceState.value = null
    }

    override fun onStateChange(state: DeviceState) {
        deviceState.value = state
        // Credentials are sent once the user authorized the device (pressed its button, if it has one).
        if (state == DeviceState.AUTHORIZED) pending?.let { (ssid, password) -> manager.sendWifi(ssid, password) }
    }

    override fun onErrorStateChange(errorState: ErrorState) {
        this.errorState.value = errorState
    }

    override fun onRpcResult(result: List<String>) {
        // Takes the first result string, or null for an empty result.
        resultUri.value = result.firstOrNull()
    }
}
