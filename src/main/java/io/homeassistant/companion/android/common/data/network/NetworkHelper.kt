/*
 * Yes-or-no questions about the default network: its presence, its validation and its transport
 * type.
 */
package io.homeassistant.companion.android.common.data.network

interface NetworkHelper {
    fun hasActiveNetwork(): Boolean
    fun isNetworkValidated(): Boolean
    fun isUsingWifi(): Boolean
    fun isUsingEthernet(): Boolean
    fun isUsingVpn(): Boolean
}
