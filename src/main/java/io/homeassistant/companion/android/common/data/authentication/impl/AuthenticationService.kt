/*
 * Retrofit interface for the OAuth token endpoint. Both calls post form fields to a full URL given
 * per call.
 */
package io.homeassistant.companion.android.common.data.authentication.impl

import io.homeassistant.companion.android.common.data.authentication.impl.entities.Token
import okhttp3.HttpUrl
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthenticationService {

    /**
     * Returning Token directly makes a non-2xx status throw. refreshToken returns Response
     * instead, so its caller can inspect the code.
     */
    @FormUrlEncoded
    @POST
    suspend fun getToken(
        @Url url: HttpUrl,
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("client_id") clientId: String,
    ): Token

    @FormUrlEncoded
    @POST
    suspend fun refreshToken(
        @Url url: HttpUrl,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
    ): Response<Token>

    companion object {
        // Both requests send this value as client_id.
        const val CLIENT_ID = "https://companion.example/android"
        const val AUTH_TOKEN_PATH = "auth/token"
    }
}
