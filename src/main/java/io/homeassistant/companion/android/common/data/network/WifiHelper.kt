package io.homeassistant.companion.android.common.data.network

interface WifiHelper {
    /** False on a device without Wi-Fi. */
    fun hasWifi(): Boolean
    fun isUsingWifi(): Boolean
    fun getWifiSsid(): String?
    fun getWifiBssid(): String?
}
