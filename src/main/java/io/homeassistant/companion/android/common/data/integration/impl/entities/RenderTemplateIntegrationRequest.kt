package io.homeassistant.companion.android.common.data.integration.impl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** [data] maps a name to each template; the answer maps the same names to the renderings. */
@Serializable
@SerialName("render_template")
data class RenderTemplateIntegrationRequest(
    override val data: Map<String, RenderTemplateRequest>,
) : IntegrationRequestWithData<Map<String, RenderTemplateRequest>>

@Serializable
data class RenderTemplateRequest(val template: String)
