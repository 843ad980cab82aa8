/*
 * Represents an incoming bus request to configure a device, carrying an optional id and a payload.
 */
package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic decoding, this name is the type value that selects this class.
 */
@SerialName("improv/configure_device")
@Serializable
data class ImprovConfigureDeviceMessage(
    override val id: Int? = null,
    val payload: ImprovConfigureDevicePayload,
) : IncomingExternalBusMessage
