/*
 * Provides one suspend check per step, each returning a ConnectivityCheckResult.
 * ConnectivityCheckRepositoryImpl calls them in declaration order.
 */
package io.homeassistant.companion.android.common.data.connectivity

import okhttp3.HttpUrl

interface ConnectivityChecker {
    suspend fun dns(hostname: String): ConnectivityCheckResult
    suspend fun port(hostname: String, port: Int): ConnectivityCheckResult
    suspend fun tls(url: HttpUrl): ConnectivityCheckResult
    suspend fun server(url: HttpUrl): ConnectivityCheckResult
    suspend fun homeAssistant(url: HttpUrl): ConnectivityCheckResult
}
