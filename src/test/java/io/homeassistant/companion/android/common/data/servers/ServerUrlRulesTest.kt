/*
 * Checks which URL ServerConnectionStateProvider chooses for a stored connection, given the
 * network the device is on. Each case fakes the active network's transport and Wi-Fi SSID through
 * Robolectric shadows. It then stores a fresh server with the connection under test and reads the
 * provider's URL. The internal, cloud and webhook values stay fixed, so each expectation shows
 * which of the three URLs wins, or that none does, for that network and flag combination.
 */
package io.homeassistant.companion.android.common.data.servers

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.database.server.ServerConnectionInfo
import io.homeassistant.companion.android.database.server.ServerSessionInfo
import io.homeassistant.companion.android.database.server.ServerUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/** The URL the app uses for a server follows its stored connection and the network the device is on. */
@RunWith(RobolectricTestRunner::class)
class ServerUrlRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = EntryPointAccessors.fromApplication(app, SensorWorker.SensorWorkerEntryPoint::class.java).serverManager()

    /**
     * Replaces the active network's capabilities with a single transport and sets the Wi-Fi SSID.
     * With no SSID the Android placeholder "<unknown ssid>" is used, so no home SSID can match on
     * ethernet, VPN or cellular.
     */
    private fun onNetwork(transport: Int, ssid: String? = null) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid ?: "<unknown ssid>")
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    /**
     * Every call adds another server row and asks that server's provider, so rows from earlier
     * calls stay in the database. The result is the chosen URL as a string, or null when none is
     * chosen.
     */
    private fun url(connection: ServerConnectionInfo): String? = runBlocking { provider(connection).getUrl()?.toString() }

    private suspend fun provider(connection: ServerConnectionInfo): ServerConnectionStateProvider {
        val id = manager.addServer(
            Server(
                0, "Home", null, null, null, 0, "Phone", connection,
                ServerSessionInfo("access", "refresh", 0L, "Bearer", null), ServerUserInfo(null, null, null, null, null),
            ),
        )
        return manager.connectionStateProvider(id)
    }

    /**
     * The defaults describe a server reachable from outside over https, with "HomeWifi" as its
     * home Wi-Fi, no ethernet or VPN flag and no insecure setting. Tests override one or two of
     * these flags.
     */
    private fun connection(
        externalUrl: String = "https://far.example.org/",
        ssids: List<String> = listOf("HomeWifi"),
        ethernet: Boolean? = null,
        vpn: Boolean? = null,
        prioritizeInternal: Boolean = false,
        useCloud: Boolean = false,
        allowInsecure: Boolean? = null,
    ) = ServerConnectionInfo(
        externalUrl, "http://192.168.1.2:8123/", "https://cloud.example.org/", "hook", null, null, useCloud, ssids,
        ethernet, vpn, prioritizeInternal, allowInsecure,
    )

    @Test
    fun homeNetworksPickTheInternalUrl() {
        // Fine location permission is granted so that the SSID can count as home.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        onNetwork(NetworkCapabilities.TRANSPORT_WIFI, "HomeWifi")
        assertEquals("http://192.168.1.2:8123/", url(connection()))
        onNetwork(NetworkCapabilities.TRANSPORT_WIFI, "CafeWifi")
        assertEquals("https://far.example.org/", url(connection()))
        onNetwork(NetworkCapabilities.TRANSPORT_ETHERNET)
        assertEquals("https://far.example.org/", url(connection()))
        // Ethernet counts as home only when the connection's ethernet flag is true.
        assertEquals("http://192.168.1.2:8123/", url(connection(ethernet = true)))
        onNetwork(NetworkCapabilities.TRANSPORT_VPN)
        assertEquals("http://192.168.1.2:8123/", url(connection(vpn = true)))
    }

    @Test
    fun withoutLocationPermissionNoWifiIsHome() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        onNetwork(NetworkCapabilities.TRANSPORT_WIFI, "HomeWifi")
        // The same SSID that gave the internal URL in the test above now yields the external one.
        assertEquals("https://far.example.org/", url(connection()))
    }

    @Test
    fun prioritizedInternalCloudAndInsecureConnections() {
        onNetwork(NetworkCapabilities.TRANSPORT_WIFI, "CafeWifi")
        // On a Wi-Fi network that is not home, prioritizing internal still returns the internal
        // URL.
        assertEquals("http://192.168.1.2:8123/", url(connection(prioritizeInternal = true)))
        // A prioritized plain http internal URL is not used away from home when insecure connections are refused.
        assertEquals("https://far.example.org/", url(connection(prioritizeInternal = true, allowInsecure = false)))
        onNetwork(NetworkCapabilities.TRANSPORT_CELLULAR)
        // On cellular the prioritized internal URL is not chosen.
        assertEquals("https://far.example.org/", url(connection(prioritizeInternal = true)))
        // useCloud takes the cloud URL over the https external one.
        assertEquals("https://cloud.example.org/", url(connection(useCloud = true)))
        // A plain http external URL gives no URL at all when insecure connections are refused.
        // When allowInsecure is true or left null, the same URL is returned.
        assertNull(url(connection(externalUrl = "http://far.example.org/", allowInsecure = false)))
        assertEquals("http://far.example.org/", url(connection(externalUrl = "http://far.example.org/", allowInsecure = true)))
        assertEquals("http://far.example.org/", url(connection(externalUrl = "http://far.example.org/")))
    }
}
