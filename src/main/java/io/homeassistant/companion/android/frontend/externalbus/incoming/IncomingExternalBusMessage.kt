package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.Serializable

/** A message the frontend sends to the app over the external bus, told apart by its "type". */
@Serializable
sealed interface IncomingExternalBusMessage {
    val id: Int?
}
