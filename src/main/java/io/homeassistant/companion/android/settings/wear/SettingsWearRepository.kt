/*
 * Runs the two server calls that log a watch in, in order. First it swaps the login code for a
 * token, then it uses that token to register the watch as its own device, and it returns both
 * results. If the token call throws, registration never runs and the exception reaches the caller.
 */
package io.homeassistant.companion.android.settings.wear

import android.os.Build
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService
import io.homeassistant.companion.android.common.data.authentication.impl.entities.Token
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService
import io.homeassistant.companion.android.common.data.integration.impl.entities.RegisterDeviceRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.RegisterDeviceResponse
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import javax.inject.Inject
import okhttp3.HttpUrl

/** Logs a watch in to a server: a token from the login code, then the watch's own registration. */
class SettingsWearRepository @Inject constructor(
    private val authenticationService: SuspendProvider<AuthenticationService>,
    private val integrationService: SuspendProvider<IntegrationService>,
) {
    suspend fun registerWatch(url: HttpUrl, authCode: String, watchName: String): Pair<Token, RegisterDeviceResponse> {
        // newBuilder works on a copy, so url stays the bare base for the second call. There,
        // addPathSegments splits "api/mobile_app/registrations" into three segments.
        val token = authenticationService().getToken(
            url.newBuilder().addPathSegments(AuthenticationService.AUTH_TOKEN_PATH).build(),
            "authorization_code",
            authCode,
            AuthenticationService.CLIENT_ID,
        )
        val registration = integrationService().registerDevice(
            url.newBuilder().addPathSegments("api/mobile_app/registrations").build(),
            "${token.tokenType} ${token.accessToken}",
            RegisterDeviceRequest(deviceName = watchName, manufacturer = Build.MANUFACTURER, osName = "Android", supportsEncryption = false),
        )
        return token to registration
    }
}
