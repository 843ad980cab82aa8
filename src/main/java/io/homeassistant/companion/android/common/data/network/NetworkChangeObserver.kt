package io.homeassistant.companion.android.common.data.network

import kotlinx.coroutines.flow.Flow

interface NetworkChangeObserver {
    /** Emits once on collection and then whenever the default network or its capabilities change. */
    fun observeNetworkChanges(): Flow<Unit>
}
