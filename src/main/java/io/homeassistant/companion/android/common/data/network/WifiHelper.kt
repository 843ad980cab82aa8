package io.homeassistant.companion.android.common.data.network

interface WifiHelper {
    fun isUsingWifi(): Boolean
    fun getWifiSsid(): String?
    fun getWifiBssid(): String?
}
