package io.homeassistant.companion.android.common.data.authentication

interface AuthenticationRepository {

    /** A valid access token for the server, refreshed first if it has expired or [forceRefresh] is set. */
    suspend fun retrieveAccessToken(forceRefresh: Boolean = false): String

    suspend fun buildBearerToken(): String
}
