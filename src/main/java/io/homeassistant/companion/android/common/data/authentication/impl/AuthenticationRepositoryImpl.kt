/*
 * Hands out access tokens for one server. It reuses the stored token while it is valid. Otherwise
 * it refreshes it through the server's token endpoint and saves the new session via ServerManager.
 * buildBearerToken wraps the result as a header value.
 */
package io.homeassistant.companion.android.common.data.authentication.impl

import io.homeassistant.companion.android.common.data.LocalStorage
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService.Companion.AUTH_TOKEN_PATH
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService.Companion.CLIENT_ID
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import javax.inject.Inject

class AuthenticationRepositoryImpl @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val serverManager: ServerManager,
    private val serverId: Int,
    localStorage: LocalStorage,
    installId: SuspendProvider<String>,
) : AuthenticationRepository {

    /**
     * Throws IllegalStateException when the server, its refresh token, its URL or the refresh
     * response body is missing.
     */
    override suspend fun retrieveAccessToken(forceRefresh: Boolean): String {
        val server = checkNotNull(serverManager.getServer(serverId)) { "No server $serverId" }
        val session = server.session
        // A missing expiry counts as 0, so the token is treated as expired and gets refreshed.
        val expiration = session.tokenExpiration ?: 0
        // A 30-second margin applies. With now = 1000, an expiration of 1031 is reused while 1030
        // triggers a refresh.
        if (!forceRefresh && session.accessToken != null && expiration > System.currentTimeMillis() / 1000 + 30) {
            return session.accessToken
        }
        val refreshToken = checkNotNull(session.refreshToken) { "Server $serverId is not authenticated" }
        val url = checkNotNull(serverManager.connectionStateProvider(serverId).getUrl()) { "No URL for server $serverId" }
        val response = authenticationService.refreshToken(
            url.newBuilder().addPathSegments(AUTH_TOKEN_PATH).build(),
            "refresh_token",
            refreshToken,
            CLIENT_ID,
        )
        // A non-2xx response has a null body, and the error message carries its HTTP code.
        val token = checkNotNull(response.body()) { "Token refresh failed: ${response.code()}" }
        // Only the access token, expiry and type change. The stored refresh token is kept even if
        // the response carries a new one.
        serverManager.updateServer(
            server.copy(
                session = session.copy(
                    accessToken = token.accessToken,
                    tokenExpiration = System.currentTimeMillis() / 1000 + token.expiresIn,
                    tokenType = token.tokenType,
                ),
            ),
        )
        return token.accessToken
    }

    /**
     * Calls with no argument, so the interface default applies and no forced refresh happens.
     */
    override suspend fun buildBearerToken(): String = "Bearer ${retrieveAccessToken()}"
}
