package io.homeassistant.companion.android.common.data.authentication

interface AuthenticationRepository {

    /** A valid access token for the server, refreshed first if it has expired. */
    suspend fun retrieveAccessToken(): String

    suspend fun buildBearerToken(): String
}
