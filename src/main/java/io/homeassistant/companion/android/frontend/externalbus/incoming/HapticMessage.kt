package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Used to trigger a selected type of vibration.
 *
 * Messages of this type come from the client.
 *
 * @property id A request identifier sent from the client.
 * @property payload The type of vibration to trigger.
 *
 * @see HapticType for supported types of vibrations
 */
@Serializable
@SerialName("haptic")
data class HapticMessage(
    override val id: Int? = null,
    val payload: HapticType,
) : IncomingExternalBusMessage
