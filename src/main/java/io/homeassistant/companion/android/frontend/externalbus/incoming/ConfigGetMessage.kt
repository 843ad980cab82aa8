package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The frontend asks which app features it may offer. */
@SerialName("config/get")
@Serializable
data class ConfigGetMessage(override val id: Int? = null) : IncomingExternalBusMessage
