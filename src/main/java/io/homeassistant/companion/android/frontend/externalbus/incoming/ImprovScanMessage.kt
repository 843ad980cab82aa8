/*
 * Represents an incoming improv scan request whose only field, an optional id, defaults to null.
 */
package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("improv/scan")
@Serializable
data class ImprovScanMessage(override val id: Int? = null) : IncomingExternalBusMessage
