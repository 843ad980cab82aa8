/*
 * Runs ConnectivityCheckRepositoryImpl end to end against a raw-socket HTTP server on a free local
 * port and against URLs that cannot connect. Each check collects the last state of the check flow.
 * Going by the expectations, its five steps are address resolution, port, TLS, HTTP status and
 * Home Assistant manifest. A failing step is followed by Skipped for every later step.
 */
package io.homeassistant.companion.android.common.data.connectivity

import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult.Failure
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult.NotApplicable
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult.Skipped
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult.Success
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConnectivityCheckTest {

    private val repository = ConnectivityCheckRepositoryImpl(DefaultConnectivityChecker { OkHttpClient() })

    /**
     * last() waits for the flow to finish and keeps only the final state.
     */
    private fun check(url: String) = runBlocking { repository.runChecks(url).last() }

    /** A local HTTP server answering every request with [status] and, for the manifest, [manifest]. */
    private fun serve(status: Int, manifest: String, block: (String) -> Unit) = ServerSocket(0).use { server ->
        thread(isDaemon = true) {
            while (!server.isClosed) {
                // accept throws once the server socket is closed at the end of use, which ends the
                // loop and the thread.
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                socket.use {
                    // the port step connects without a request
                    val request = it.getInputStream().bufferedReader().readLine() ?: return@use
                    // The trailing space matches the path in the request line, so only the
                    // manifest request gets the body and other paths get an empty one.
                    val body = if ("/manifest.json " in request) manifest else ""
                    // Content-Length counts characters, which equals bytes only for ASCII bodies
                    // like these.
                    it.getOutputStream().write(
                        "HTTP/1.1 $status X\r\nContent-Length: ${body.length}\r\nConnection: close\r\n\r\n$body".toByteArray(),
                    )
                }
            }
        }
        // The block runs on the calling thread while the socket is open; port 0 lets the system
        // choose a free one.
        block("http://127.0.0.1:${server.localPort}/")
    }

    @Test
    fun `a reachable compatible server passes every step`() = serve(200, """{"name": "homeassistant"}""") { url ->
        val state = check(url)
        assertEquals(
            listOf(
                Success(details = "127.0.0.1"),
                Success(details = url.substringAfterLast(':').trimEnd('/')),
                NotApplicable(R.string.connection_check_tls_not_applicable),
                Success(R.string.connection_check_server_success),
                Success(R.string.connection_check_home_assistant_success),
            ),
            state.steps,
        )
        assertTrue(state.isComplete && !state.hasFailure)
    }

    @Test
    fun `the failing step is reported and the later ones are skipped`() {
        assertEquals(
            listOf(Failure(R.string.connection_check_error_invalid_url), Skipped, Skipped, Skipped, Skipped),
            check("not a url").steps,
        )
        val unknownHost = check("http://unknown-host.invalid:8123").steps
        // A resolver that never answers gives the timeout instead of the error: both fail the DNS step.
        assertTrue((unknownHost[0] as Failure).messageResId in setOf(R.string.connection_check_error_dns, R.string.connection_check_error_dns_timeout))
        assertEquals(listOf(Skipped, Skipped, Skipped, Skipped), unknownHost.drop(1))

        // Binds and closes a socket to get a port nothing listens on, so the connection is refused
        // while the literal address still resolves.
        val closedPort = ServerSocket(0).use { it.localPort }
        val refused = check("http://127.0.0.1:$closedPort").steps
        assertTrue(refused[0] is Success)
        assertEquals(R.string.connection_check_error_port, (refused[1] as Failure).messageResId)
        assertEquals(listOf(Skipped, Skipped, Skipped), refused.drop(2))

        serve(500, "") { url ->
            val steps = check(url).steps
            // Index 3 is the HTTP step; after a 500 the manifest step is skipped.
            assertEquals(Failure(R.string.connection_check_error_http_status, "500"), steps[3])
            assertEquals(Skipped, steps[4])
        }
        serve(200, """{"name": "Another app"}""") { url ->
            assertEquals(
                Failure(R.string.connection_check_error_not_home_assistant, "Another app"),
                check(url).homeAssistantVerification,
            )
        }
    }
}
