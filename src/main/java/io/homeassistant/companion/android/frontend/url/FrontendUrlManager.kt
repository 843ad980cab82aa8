package io.homeassistant.companion.android.frontend.url

import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.frontend.session.ServerSessionManager
import javax.inject.Inject
import okhttp3.HttpUrl

/** Picks the URL the frontend is loaded from: the session server's URL for the current network. */
class FrontendUrlManager @Inject constructor(
    private val serverManager: ServerManager,
    private val sessionManager: ServerSessionManager,
) {
    /**
     * The page [path] (e.g. "/lovelace/0") of server [serverId], which the session shows from now on, asking the
     * page to authenticate through the app; null without a server or URL.
     */
    suspend fun frontendUrl(serverId: Int, path: String? = null): String? =
        sessionManager.switchServer(serverId)?.let { resolve(path.orEmpty()) }?.newBuilder()?.addQueryParameter("external_auth", "1")?.build()?.toString()

    /** [url] resolved against the server's URL for the current network (absolute URLs stay as they are). */
    suspend fun resolve(url: String): HttpUrl? =
        serverManager.connectionStateProvider(sessionManager.serverId).getUrl()?.resolve(url)
}
