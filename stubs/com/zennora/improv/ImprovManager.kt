// Stand-in for the Improv Wi-Fi library's ImprovManager (served by no registry). The real one scans for
// Improv devices over Bluetooth LE and talks to them; this one finds no device, so scanning starts and
// ends without results and a connection attempt reports UNABLE_TO_CONNECT.
package com.zennora.improv

import android.content.Context

class ImprovManager(@Suppress("UNUSED_PARAMETER") context: Context, private val callback: ImprovManagerCallback) {
    fun findDevices() {
        callback.onScanningStateChange(true)
        callback.onScanningStateChange(false)
    }

    fun stopScan() = callback.onScanningStateChange(false)

    fun connectToDevice(device: ImprovDevice) = callback.onErrorStateChange(ErrorState.UNABLE_TO_CONNECT)

    fun sendWifi(ssid: String, password: String) = callback.onErrorStateChange(ErrorState.UNABLE_TO_CONNECT)
}

data class ImprovDevice(val name: String?, val address: String)

interface ImprovManagerCallback {
    fun onScanningStateChange(scanning: Boolean)
    fun onDeviceFound(device: ImprovDevice)
    fun onConnectionStateChange(device: ImprovDevice?)
    fun onStateChange(state: DeviceState)
    fun onErrorStateChange(errorState: ErrorState)
    fun onRpcResult(result: List<String>)
}
