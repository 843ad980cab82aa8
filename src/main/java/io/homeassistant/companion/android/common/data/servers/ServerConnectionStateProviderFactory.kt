/*
 * Dagger generates this factory; create builds a provider bound to one server id.
 */
package io.homeassistant.companion.android.common.data.servers

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ServerConnectionStateProviderFactory {
    fun create(serverId: Int): ServerConnectionStateProvider
}
