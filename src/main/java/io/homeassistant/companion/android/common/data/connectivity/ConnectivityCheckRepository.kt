package io.homeassistant.companion.android.common.data.connectivity

import kotlinx.coroutines.flow.Flow

interface ConnectivityCheckRepository {
    /** Checks step by step whether the server at [url] can be reached, emitting the state after each change. */
    fun runChecks(url: String): Flow<ConnectivityCheckState>
}
