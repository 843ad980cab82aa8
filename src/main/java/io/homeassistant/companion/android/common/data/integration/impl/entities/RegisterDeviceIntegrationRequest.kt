/*
 * Wraps a RegisterDeviceRequest as the data payload of a serializable integration request named
 * update_registration.
 */
package io.homeassistant.companion.android.common.data.integration.impl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic serialization, kotlinx uses the SerialName value as this class's type
 * discriminator.
 */
@Serializable
@SerialName("update_registration")
data class RegisterDeviceIntegrationRequest(

    override val data: RegisterDeviceRequest
) : IntegrationRequestWithData<RegisterDeviceRequest>
