/*
 * Builds one OkHttpClient with a disk cache, TLS set up by TLSHelper and every injected
 * OkHttpConfigurator. It builds one Retrofit on top of that client with a JSON converter that
 * ignores unknown keys. Both are lazy, so the first getter call pays for building them, and the
 * getters move that work to Dispatchers.IO. Every service created here shares the same client.
 */
package io.homeassistant.companion.android.common.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService
import io.homeassistant.companion.android.di.OkHttpConfigurator
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The app's shared OkHttpClient and the retrofit services built on it (their methods take absolute URLs). */
@Singleton
class HomeAssistantApis @Inject constructor(
    private val tlsHelper: TLSHelper,
    @ApplicationContext private val appContext: Context,
    private val configurators: Set<@JvmSuppressWildcards OkHttpConfigurator>,
) {
    companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes is the cap for the "http" directory under the cache
         * dir.
         */
        private const val CACHE_SIZE = 10L * 1024 * 1024
        private const val PLACEHOLDER_BASE_URL = "http://localhost/"
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cache(Cache(File(appContext.cacheDir, "http"), CACHE_SIZE))
            .apply {
                // Configurators run after TLSHelper, so where both set the same builder option the
                // configurator's value wins.
                tlsHelper.setupOkHttpClientSSLSocketFactory(this)
                configurators.forEach { it.configure(this) }
            }
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(PLACEHOLDER_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    /**
     * The first access builds the cache and SSL context on the IO dispatcher, and later calls
     * return the same instance.
     */
    suspend fun getOkHttpClient(): OkHttpClient = withContext(Dispatchers.IO) { okHttpClient }

    /**
     * retrofit.create is called on each invocation, and every service it returns uses the shared
     * client.
     */
    suspend fun getAuthenticationService(): AuthenticationService =
        withContext(Dispatchers.IO) { retrofit.create(AuthenticationService::class.java) }

    suspend fun getIntegrationService(): IntegrationService =
        withContext(Dispatchers.IO) { retrofit.create(IntegrationService::class.java) }
}
