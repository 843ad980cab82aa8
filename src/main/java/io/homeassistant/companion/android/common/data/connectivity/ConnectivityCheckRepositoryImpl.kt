/*
 * Runs the five connectivity checks in order as a cold flow. It emits the state before each step
 * starts and once at the end. An unparsable URL ends the run with one state: DNS failed and the
 * rest skipped. After any failure, the remaining steps are marked Skipped without running.
 */
package io.homeassistant.companion.android.common.data.connectivity

import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult.Failure
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult.InProgress
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult.Skipped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class ConnectivityCheckRepositoryImpl @Inject constructor(private val checker: ConnectivityChecker) :
    ConnectivityCheckRepository {

    override fun runChecks(url: String): Flow<ConnectivityCheckState> = flow {
        // Every step starts out Pending.
        var state = ConnectivityCheckState()
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            emit(skipAll(Failure(R.string.connection_check_error_invalid_url)))
            return@flow
        }
        // Each pair holds the check to run and the copy that stores its result in the matching
        // field. List order is run order.
        val steps: List<Pair<suspend () -> ConnectivityCheckResult, (ConnectivityCheckState, ConnectivityCheckResult) -> ConnectivityCheckState>> =
            listOf(
                suspend { checker.dns(httpUrl.host) } to { s, r -> s.copy(dnsResolution = r) },
                suspend { checker.port(httpUrl.host, httpUrl.port) } to { s, r -> s.copy(portReachability = r) },
                suspend { checker.tls(httpUrl) } to { s, r -> s.copy(tlsCertificate = r) },
                suspend { checker.server(httpUrl) } to { s, r -> s.copy(serverConnection = r) },
                suspend { checker.homeAssistant(httpUrl) } to { s, r -> s.copy(homeAssistantVerification = r) },
            )
        var failed = false
        // Trace: DNS succeeds and the port fails. The emissions are DNS InProgress, then port
        // InProgress with DNS Success, then a final state with TLS, server and Home Assistant
        // Skipped. That makes three emissions.
        for ((check, update) in steps) {
            if (failed) {
                state = update(state, Skipped)
                continue
            }
            state = update(state, InProgress)
            // A step's own result appears only in the next step's InProgress emission or in the
            // final one.
            emit(state)
            val result = check()
            // Only Failure stops the chain. Success and NotApplicable let the next step run.
            failed = result is Failure
            state = update(state, result)
        }
        emit(state)
    }

    private fun skipAll(first: ConnectivityCheckResult) =
        ConnectivityCheckState(first, Skipped, Skipped, Skipped, Skipped)
}
