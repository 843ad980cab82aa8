/*
 * Body of both the device registration and later registration updates, with snake_case JSON names.
 * Every field is nullable and defaults to null, so an update can build one with only the fields it
 * changes.
 */
package io.homeassistant.companion.android.common.data.integration.impl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class RegisterDeviceRequest(
    @SerialName("app_id") val appId: String? = null,
    @SerialName("app_name") val appName: String? = null,
    @SerialName("app_version") val appVersion: String? = null,
    @SerialName("device_name") val deviceName: String? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    @SerialName("os_name") val osName: String? = null,
    @SerialName("os_version") val osVersion: String? = null,
    @SerialName("supports_encryption") val supportsEncryption: Boolean? = null,
    @SerialName("device_id") val deviceId: String? = null,
    @SerialName("app_data") val appData: JsonObject? = null,
)
