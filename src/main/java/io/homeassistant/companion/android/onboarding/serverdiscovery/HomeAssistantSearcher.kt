package io.homeassistant.companion.android.onboarding.serverdiscovery

import kotlinx.coroutines.flow.Flow

data class HomeAssistantInstance(val name: String, val url: String, val version: String?)

interface HomeAssistantSearcher {
    /** Servers announcing themselves on the local network, while collected. */
    fun discoveredInstances(): Flow<HomeAssistantInstance>
}
