package io.homeassistant.companion.android.frontend.session

import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.server.Server
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The server whose frontend is shown, and the session (access token) the page uses to talk to it. */
class ServerSessionManager @Inject constructor(private val serverManager: ServerManager) {
    var serverId: Int = ServerManager.SERVER_ID_ACTIVE
        private set

    suspend fun server(): Server? = serverManager.getServer(serverId)

    /** Shows the frontend of [id] ([ServerManager.SERVER_ID_ACTIVE]: the active server) from now on; null if it is gone. */
    suspend fun switchServer(id: Int): Server? {
        val server = serverManager.getServer(id) ?: return null
        serverManager.activateServer(server.id)
        serverId = server.id
        return server
    }

    /** The page signed out: the server is removed, with its session. */
    suspend fun signOut() {
        server()?.let { serverManager.removeServer(it.id) }
    }

    /**
     * The answer to the page's getExternalAuth (access_token, expires_in), or null if no token can be had; [force]:
     * the page found its token refused, so a new one is fetched.
     */
    suspend fun externalAuth(force: Boolean = false): JsonObject? = try {
        val token = serverManager.authenticationRepository(serverId).retrieveAccessToken(force)
        val expiration = server()?.session?.tokenExpiration ?: 0
        buildJsonObject {
            put("access_token", token)
            put("expires_in", (expiration - System.currentTimeMillis() / 1000).coerceAtLeast(0))
        }
    } catch (e: Exception) {
        null
    }

    /** The Authorization header value for requests to the server, or null if no token can be had. */
    suspend fun bearerToken(): String? = try {
        serverManager.authenticationRepository(serverId).buildBearerToken()
    } catch (e: Exception) {
        null
    }
}

/** True if [url] is on one of the server's URLs (same scheme, host and port, under its path). */
internal fun Server.ownsUrl(url: String): Boolean {
    val page = url.toHttpUrlOrNull() ?: return false
    return with(connection) { listOfNotNull(externalUrl, internalUrl, cloudUrl) }.mapNotNull { it.toHttpUrlOrNull() }.any {
        it.scheme == page.scheme && it.host == page.host && it.port == page.port && page.encodedPath.startsWith(it.encodedPath.trimEnd('/'))
    }
}
