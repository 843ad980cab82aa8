/*
 * Runs a connection check one layer at a time against a server: resolving the host name, opening a
 * TCP port, completing a TLS handshake, getting an HTTP response and reading the web manifest to
 * confirm the server's name. Each check returns a ConnectivityCheckResult holding a string
 * resource and an optional detail, and it maps the expected timeouts and I/O errors to Failure
 * values. Blocking socket and HTTP work runs through io on the IO dispatcher. Every network step
 * is bounded by the same 10-second limit, and the HTTP steps share get, which uses a copy of the
 * injected OkHttp client.
 */
package io.homeassistant.companion.android.common.data.connectivity

import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult.Failure
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult.NotApplicable
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult.Success
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import java.io.IOException
import java.io.InterruptedIOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class DefaultConnectivityChecker @Inject constructor(
    private val defaultOkHttpClient: SuspendProvider<OkHttpClient>,
) : ConnectivityChecker {

    companion object {
        /**
         * Used in milliseconds for the coroutine timeout in dns, for the socket connect and read
         * timeouts, and for the HTTP call timeout.
         */
        private const val TIMEOUT_MS = 10_000
        private const val MANIFEST_PATH = "manifest.json"

        // the server's manifest name, compared in lower case without spaces
        private const val SERVER_NAME = "homeassistant"
    }

    /**
     * Builds a new client from the injected one on each call; newBuilder keeps the original's
     * connection pool and settings, and callTimeout caps the whole request, including reading the
     * body, at 10 s.
     */
    private suspend fun client(): OkHttpClient = defaultOkHttpClient().newBuilder()
        .callTimeout(TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
        .build()

    /**
     * runInterruptible interrupts the thread running the block when the coroutine is cancelled,
     * and it rethrows the block's exceptions to the caller, so the catch clauses below still see
     * them.
     */
    private suspend fun <T> io(block: () -> T): T = runInterruptible(Dispatchers.IO) { block() }

    override suspend fun dns(hostname: String): ConnectivityCheckResult = try {
        withTimeoutOrNull(TIMEOUT_MS.toLong()) { io { InetAddress.getAllByName(hostname) } }
            ?.let { addresses -> Success(details = addresses.joinToString { it.hostAddress.orEmpty() }) }
            ?: Failure(R.string.connection_check_error_dns_timeout)
    } catch (e: UnknownHostException) {
        // Only an unknown host is turned into a failure here; other exceptions reach the caller.
        Failure(R.string.connection_check_error_dns, e.message)
    }

    override suspend fun port(hostname: String, port: Int): ConnectivityCheckResult = try {
        // Opens a plain TCP socket with a 10 s connect limit; use closes it whether connect
        // succeeds or throws.
        io { Socket().use { it.connect(InetSocketAddress(hostname, port), TIMEOUT_MS) } }
        Success(details = port.toString())
    } catch (e: InterruptedIOException) {
        Failure(R.string.connection_check_error_port_timeout, e.message)
    } catch (e: IOException) {
        Failure(R.string.connection_check_error_port, e.message)
    }

    override suspend fun tls(url: HttpUrl): ConnectivityCheckResult {
        // Plain http has no TLS layer, so this step is reported as not applicable rather than
        // failed.
        if (!url.isHttps) return NotApplicable(R.string.connection_check_tls_not_applicable)
        val tlsClient = client()
        // Uses the socket factory and hostname verifier of the client that get uses, so the
        // handshake trusts the same certificates as the HTTP steps.
        val factory = tlsClient.sslSocketFactory
        val verifier = tlsClient.hostnameVerifier
        return try {
            io {
                (factory.createSocket() as SSLSocket).use {
                    // Read timeout for the handshake; without it, a server that accepts the
                    // connection but never answers would block with no limit.
                    it.soTimeout = TIMEOUT_MS
                    it.connect(InetSocketAddress(url.host, url.port), TIMEOUT_MS)
                    // An untrusted or expired certificate fails here with an SSLException, which
                    // is an IOException and becomes the TLS failure.
                    it.startHandshake()
                    // A handshake on a raw SSLSocket does not check the host name, so the verifier
                    // is run on the session; a mismatch is thrown as SSLPeerUnverifiedException so
                    // it takes the IOException path below.
                    if (!verifier.verify(url.host, it.session)) {
                        throw SSLPeerUnverifiedException("Hostname ${url.host} not verified")
                    }
                }
            }
            Success(R.string.connection_check_tls_success)
        } catch (e: InterruptedIOException) {
            Failure(R.string.connection_check_error_tls_timeout, e.message)
        } catch (e: IOException) {
            Failure(R.string.connection_check_error_tls, e.message)
        }
    }

    override suspend fun server(url: HttpUrl): ConnectivityCheckResult = try {
        val code = get(url).first
        // Any 2xx or 3xx status counts as reachable, so 302 succeeds, while 401 or 502 fail with
        // the code as the detail.
        if (code in 200..399) {
            Success(R.string.connection_check_server_success)
        } else {
            Failure(R.string.connection_check_error_http_status, code.toString())
        }
    } catch (e: InterruptedIOException) {
        // OkHttp reports an expired call timeout as an InterruptedIOException, so this clause must
        // come before the IOException one.
        Failure(R.string.connection_check_error_server_timeout, e.message)
    } catch (e: IOException) {
        Failure(R.string.connection_check_error_server, e.message)
    }

    override suspend fun homeAssistant(url: HttpUrl): ConnectivityCheckResult {
        val name = try {
            // Only a 2xx response whose JSON object has a primitive "name" field yields a name; if
            // the manifest path cannot be resolved, the URL itself is fetched.
            val (code, body) = get(url.resolve(MANIFEST_PATH) ?: url)
            // A body that is not JSON, not an object, or whose name is not a primitive throws
            // IllegalArgumentException (the parser's SerializationException extends it), which is
            // caught below.
            if (code !in 200..299) null else Json.parseToJsonElement(body).jsonObject["name"]?.jsonPrimitive?.content
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            // A network error, a non-2xx status and an unreadable manifest all end in the same
            // manifest failure.
            null
        } ?: return Failure(R.string.connection_check_error_manifest)
        // Whitespace is dropped and case is ignored, so "Home Assistant" matches; any other name
        // is returned as the failure detail.
        return if (name.filterNot { it.isWhitespace() }.lowercase() == SERVER_NAME) {
            Success(R.string.connection_check_home_assistant_success)
        } else {
            Failure(R.string.connection_check_error_not_home_assistant, name)
        }
    }

    /**
     * Returns the status code and the body text, with "" when there is no body. client() suspends,
     * so the call is created outside io, whose block cannot suspend; use closes the response after
     * the body is read.
     */
    private suspend fun get(url: HttpUrl): Pair<Int, String> {
        val call = client().newCall(Request.Builder().url(url).build())
        return io { call.execute().use { it.code to it.body?.string().orEmpty() } }
    }
}
