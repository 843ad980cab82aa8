package io.homeassistant.companion.android.common.data.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import javax.inject.Inject

class WifiHelperImpl @Inject constructor(
    private val connectivityManager: ConnectivityManager,
    private val wifiManager: WifiManager?,
) : WifiHelper {

    companion object {
        private const val UNKNOWN_SSID = "<unknown ssid>"
        private const val NO_BSSID = "02:00:00:00:00:00"
    }

    private fun wifiCapabilities(): NetworkCapabilities? = connectivityManager.activeNetwork
        ?.let { connectivityManager.getNetworkCapabilities(it) }
        ?.takeIf { it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }

    // The default network's capabilities carry the SSID redacted from API 31 on; the WifiManager still gives it
    // (with location permission).
    @Suppress("DEPRECATION")
    private fun wifiInfo(): WifiInfo? = wifiCapabilities()?.let { wifiManager?.connectionInfo }

    override fun hasWifi(): Boolean = wifiManager != null

    override fun isUsingWifi(): Boolean = wifiCapabilities() != null

    /** The SSID without quotes, or null when unknown (no Wi-Fi or no location permission). */
    override fun getWifiSsid(): String? = wifiInfo()?.ssid?.removeSurrounding("\"")?.takeIf { it != UNKNOWN_SSID }

    override fun getWifiBssid(): String? = wifiInfo()?.bssid?.takeIf { it != NO_BSSID }
}
