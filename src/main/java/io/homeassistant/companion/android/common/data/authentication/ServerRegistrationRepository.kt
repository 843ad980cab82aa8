/*
 * Turns an authorization code into a ServerSessionInfo. It posts the code to the server's token
 * endpoint and stamps the result with an absolute expiry and the install id.
 */
package io.homeassistant.companion.android.common.data.authentication

import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService.Companion.AUTH_TOKEN_PATH
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService.Companion.CLIENT_ID
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import io.homeassistant.companion.android.database.server.ServerSessionInfo
import javax.inject.Inject
import javax.inject.Named
import okhttp3.HttpUrl.Companion.toHttpUrl

class ServerRegistrationRepository @Inject constructor(
    private val authenticationService: SuspendProvider<AuthenticationService>,
    @Named("install_id") private val installId: SuspendProvider<String>,
) {

    /** Exchanges the authorization code from the server at [url] for a new session. */
    suspend fun registerAuthorizationCode(url: String, authorizationCode: String): ServerSessionInfo {
        // toHttpUrl throws IllegalArgumentException on a malformed url. A base whose path is "/"
        // becomes "/auth/token". A non-2xx reply throws, because getToken returns Token directly.
        val token = authenticationService().getToken(
            url.toHttpUrl().newBuilder().addPathSegments(AUTH_TOKEN_PATH).build(),
            "authorization_code",
            authorizationCode,
            CLIENT_ID,
        )
        // The expiry is absolute seconds since the epoch. For example, now = 1000 s and expiresIn
        // = 1800 give 2800. refreshToken may be null, since Token allows it to be missing.
        return ServerSessionInfo(
            accessToken = token.accessToken,
            refreshToken = token.refreshToken,
            tokenExpiration = System.currentTimeMillis() / 1000 + token.expiresIn,
            tokenType = token.tokenType,
            installId = installId(),
        )
    }
}
