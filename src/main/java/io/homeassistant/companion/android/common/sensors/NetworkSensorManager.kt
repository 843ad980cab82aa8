/*
 * Reports Wi-Fi, IP and connectivity details read from WifiManager and ConnectivityManager on each
 * update. Whether the active network's transport is Wi-Fi decides the connection-specific values:
 * off Wi-Fi they get fixed placeholders ("<not connected>", 0 or -1) instead of leftover
 * connection info. The public IP is the only value fetched over the internet, and only while that
 * sensor is enabled.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import java.net.Inet6Address
import java.net.InetAddress
import java.net.URL

@Singleton
class NetworkSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(
        bssidState, hotspotState, ip6Addresses, networkType, publicIp,
        wifiConnection, wifiFrequency, wifiIp, wifiLinkSpeed, wifiSignalStrength, wifiState,
    )

    override fun requiredPermissions(context: Context, sensorId: String) = when (sensorId) {
        // SSID and BSSID also need fine location, since the platform withholds them without it;
        // every other sensor here needs only Wi-Fi state access.
        bssidState.id, wifiConnection.id -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
        else -> arrayOf(Manifest.permission.ACCESS_WIFI_STATE)
    }

    override suspend fun requestSensorUpdate(context: Context) {
        val wifi = context.getSystemService(WifiManager::class.java)!!
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        // With no active network caps is null, which is unequal to true, so onWifi is false.
        val onWifi = caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        @Suppress("DEPRECATION")
        val info = wifi.connectionInfo
        onSensorUpdated(context, sensorRepository, wifiState, wifi.isWifiEnabled)
        @Suppress("DEPRECATION")
        onSensorUpdated(context, sensorRepository, wifiConnection, if (onWifi) info.ssid.removeSurrounding("\"") else "<not connected>")
        // bssid can be null even while on Wi-Fi, so it falls back to the same placeholder.
        onSensorUpdated(context, sensorRepository, bssidState, if (onWifi) info.bssid ?: "<not connected>" else "<not connected>")
        onSensorUpdated(context, sensorRepository, wifiFrequency, if (onWifi) info.frequency else 0)
        onSensorUpdated(context, sensorRepository, wifiLinkSpeed, if (onWifi) info.linkSpeed else 0)
        onSensorUpdated(context, sensorRepository, wifiSignalStrength, if (onWifi) info.rssi else -1)
        @Suppress("DEPRECATION")
        val ip = info.ipAddress
        // ipAddress packs IPv4 with the first octet in the lowest byte, so bytes are taken low to
        // high: 0x0101A8C0 gives C0, A8, 01, 01, which is 192.168.1.1. getByAddress with four
        // bytes does no DNS lookup.
        val ipText = if (onWifi) InetAddress.getByAddress(byteArrayOf(ip.toByte(), (ip shr 8).toByte(), (ip shr 16).toByte(), (ip shr 24).toByte())).hostAddress else "<not connected>"
        onSensorUpdated(context, sensorRepository, wifiIp, ipText)
        // Only IPv6 link addresses are kept, each as text with its prefix length such as
        // fe80::1/64; with no active network or link properties the list is empty, and the state
        // is its count.
        val v6 = cm.getLinkProperties(cm.activeNetwork)?.linkAddresses.orEmpty().filter { it.address is Inet6Address }.map { it.toString() }
        onSensorUpdated(context, sensorRepository, ip6Addresses, v6.size, attributes = mapOf("ip6_addresses" to v6))
        // Transports are tested in this order, so a network reporting both Wi-Fi and VPN is
        // labelled wifi; vpn is chosen only when none of the three before it match.
        val type = when {
            caps == null -> "unavailable"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"
            else -> "unknown"
        }
        onSensorUpdated(context, sensorRepository, networkType, type)
        val hotspot = try {
            // isWifiApEnabled is not public API, so it is looked up by reflection; any failure,
            // including a missing method or a non-Boolean result, reports false.
            wifi.javaClass.getMethod("isWifiApEnabled").invoke(wifi) as Boolean
        } catch (e: Exception) {
            false
        }
        onSensorUpdated(context, sensorRepository, hotspotState, hotspot)
        if (sensorRepository.isEnabled(publicIp.id)) {
            val address = try {
                // Any exception, such as no connectivity or an HTTP error, stores "unavailable"
                // instead of aborting the update.
                URL("https://api.ipify.org").readText().trim()
            } catch (e: Exception) {
                "unavailable"
            }
            onSensorUpdated(context, sensorRepository, publicIp, address)
        }
    }

    companion object {
        val bssidState = BasicSensor("wifi_bssid", "sensor", R.string.basic_sensor_name_wifi_bssid, statelessIcon = "mdi:wifi")
        val hotspotState = BasicSensor("hotspot_state", "binary_sensor", R.string.basic_sensor_name_hotspot_state, statelessIcon = "mdi:access-point")
        val ip6Addresses = BasicSensor("ip6_addresses", "sensor", R.string.basic_sensor_name_ip6_addresses, statelessIcon = "mdi:ip")
        val networkType = BasicSensor("network_type", "sensor", R.string.basic_sensor_name_network_type, deviceClass = "enum", statelessIcon = "mdi:network")
        val publicIp = BasicSensor("public_ip_address", "sensor", R.string.basic_sensor_name_public_ip, statelessIcon = "mdi:ip")
        val wifiConnection = BasicSensor("wifi_connection", "sensor", R.string.basic_sensor_name_wifi, statelessIcon = "mdi:wifi")
        val wifiFrequency = BasicSensor("wifi_frequency", "sensor", R.string.basic_sensor_name_wifi_frequency, "MHz", "frequency", "mdi:wifi")
        val wifiIp = BasicSensor("wifi_ip_address", "sensor", R.string.basic_sensor_name_wifi_ip, statelessIcon = "mdi:ip")
        val wifiLinkSpeed = BasicSensor("wifi_link_speed", "sensor", R.string.basic_sensor_name_wifi_link_speed, "Mbps", "data_rate", "mdi:wifi")
        val wifiSignalStrength = BasicSensor("wifi_signal_strength", "sensor", R.string.basic_sensor_name_wifi_signal, "dBm", "signal_strength", "mdi:wifi")
        val wifiState = BasicSensor("wifi_state", "binary_sensor", R.string.basic_sensor_name_wifi_state, statelessIcon = "mdi:wifi")
    }
}
