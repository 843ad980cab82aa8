/*
 * Builds a WebSocketCore for a server id, passing on the shared OkHttpClient provider and taking a
 * ServerManager from its provider on each create call.
 */
package io.homeassistant.companion.android.common.data.websocket

import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

class WebSocketCoreFactory @Inject constructor(
    private val okHttpClient: SuspendProvider<OkHttpClient>,
    private val serverManagerProvider: Provider<ServerManager>,
) {
    fun create(serverId: Int): WebSocketCore = WebSocketCore(okHttpClient, serverManagerProvider.get(), serverId)
}
