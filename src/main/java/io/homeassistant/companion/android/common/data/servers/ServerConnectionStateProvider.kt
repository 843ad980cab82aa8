package io.homeassistant.companion.android.common.data.servers

import okhttp3.HttpUrl

interface ServerConnectionStateProvider {

    /** True when the device is on the server's home network (SSID, ethernet or VPN as configured). */
    suspend fun isInternal(): Boolean

    /** The base URL to reach the server now: internal at home, else the cloud URL if in use, else external. */
    suspend fun getUrl(): HttpUrl?
}
