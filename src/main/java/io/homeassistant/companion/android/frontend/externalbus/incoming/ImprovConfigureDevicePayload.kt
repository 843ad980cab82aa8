/*
 * Holds the device name sent with an improv configure request.
 */
package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.Serializable

@Serializable
data class ImprovConfigureDevicePayload(
    val name: String,
)
