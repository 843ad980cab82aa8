/*
 * Retrofit endpoints for the integration API. Both take an absolute URL through @Url at call time,
 * so one service can reach any server. registerDevice sends a bearer token and decodes the
 * registration reply, while callWebhook posts any IntegrationRequest and returns the raw response,
 * leaving status and body handling to the caller.
 */
package io.homeassistant.companion.android.common.data.integration.impl

import io.homeassistant.companion.android.common.data.integration.impl.entities.IntegrationRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.RegisterDeviceRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.RegisterDeviceResponse
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface IntegrationService {

    @POST
    suspend fun registerDevice(
        @Url url: HttpUrl,
        @Header("Authorization") auth: String,
        @Body request: RegisterDeviceRequest,
    ): RegisterDeviceResponse

    @POST
    suspend fun callWebhook(@Url url: HttpUrl, @Body request: IntegrationRequest): Response<ResponseBody>
}
