/*
 * Values sent when registering the device or updating its registration.
 */
package io.homeassistant.companion.android.common.data.integration

data class DeviceRegistration(
    val appVersion: String? = null,
    val deviceName: String? = null,
    val pushToken: String? = null,
    val pushWebsocket: Boolean = false,
)
