/*
 * Forwards to the integration repository's entity list request, returning its nullable result
 * unchanged for internal callers.
 */
package io.homeassistant.companion.android.common.data.integration.display

import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository

internal suspend fun IntegrationRepository.fetchEntities(): List<Entity>? =
    getEntities()
