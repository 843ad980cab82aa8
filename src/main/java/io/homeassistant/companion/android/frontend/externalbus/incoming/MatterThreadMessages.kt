/*
 * Matter commissioning and Thread credential import requests, picked by their type string; neither
 * carries a payload.
 */
package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Carries only the optional id.
 */
@SerialName("matter/commission")
@Serializable
data class MatterCommissionMessage(override val id: Int? = null) : IncomingExternalBusMessage

/**
 * Carries only the optional id.
 */
@SerialName("thread/import_credentials")
@Serializable
data class ThreadImportCredentialsMessage(override val id: Int? = null) : IncomingExternalBusMessage
