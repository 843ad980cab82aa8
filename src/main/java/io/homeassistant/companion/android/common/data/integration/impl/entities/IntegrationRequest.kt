package io.homeassistant.companion.android.common.data.integration.impl.entities

import kotlinx.serialization.Serializable

/** A webhook request; serialised with its "type" discriminator. */
@Serializable
sealed interface IntegrationRequest

sealed interface IntegrationRequestWithData<T> : IntegrationRequest {
    val data: T
}
