/*
 * Keeps one websocket per server id, opened and authenticated on first use, and matches commands
 * and subscriptions to replies by numeric message id. connect opens the socket under a mutex and
 * waits until onMessage finishes the auth handshake. sendMessage and subscribe register a deferred
 * or a channel under a fresh id before sending, and onMessage routes each result or event back by
 * that id. When the socket closes or fails, closed clears the connection and releases every
 * waiter, so the next call opens a new socket.
 */
package io.homeassistant.companion.android.common.data.websocket

import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/** One authenticated websocket connection to a server, opened on first use, with its commands and subscriptions. */
class WebSocketCore(
    private val okHttpClient: SuspendProvider<OkHttpClient>,
    private val serverManager: ServerManager,
    private val serverId: Int,
) : WebSocketListener() {

    /**
     * Serializes connect so concurrent callers share one socket; it stays held for the whole auth
     * wait, up to TIMEOUT.
     */
    private val mutex = Mutex()
    /**
     * One counter feeds commands, subscriptions and unsubscribe messages, so each sent message
     * gets a distinct id starting at 1.
     */
    private val ids = AtomicLong(1)
    /**
     * Read without the mutex by sendBytes, shutdown, subscribe's cleanup and the listener
     * callbacks.
     */
    @Volatile
    private var connection: WebSocket? = null
    private var accessToken = ""
    /**
     * Replaced on each connect; auth_ok completes it true, and auth_invalid or closed complete it
     * false.
     */
    private var authenticated = CompletableDeferred<Boolean>()
    private val responses = ConcurrentHashMap<Long, CompletableDeferred<JsonObject?>>()
    private val subscriptions = ConcurrentHashMap<Long, SendChannel<JsonObject>>()

    /**
     * Returns the current socket if there is one; otherwise null when the server has no URL, or a
     * socket once auth succeeds within TIMEOUT. On a timeout or a false result the socket is
     * cancelled and forgotten, so the next call retries.
     */
    private suspend fun connect(): WebSocket? = mutex.withLock {
        connection?.let { return it }
        val url = serverManager.connectionStateProvider(serverId).getUrl() ?: return null
        accessToken = serverManager.authenticationRepository(serverId).retrieveAccessToken()
        // Installed before the socket opens so the auth reply completes this deferred, not an
        // older one.
        val auth = CompletableDeferred<Boolean>().also { authenticated = it }
        val request = Request.Builder().url(url.newBuilder().addPathSegments("api/websocket").build()).build()
        val socket = okHttpClient().newWebSocket(request, this)
        // Set before auth finishes because closed ignores any socket other than connection, so a
        // failure during the handshake would otherwise be lost.
        connection = socket
        if (withTimeoutOrNull(TIMEOUT) { auth.await() } == true) return socket
        socket.cancel()
        connection = null
        null
    }

    /** Sends a command and returns its result, or null if it could not be sent or failed. */
    suspend fun sendMessage(request: JsonObject): JsonElement? {
        val socket = connect() ?: return null
        // Registered before sending so a fast reply in onMessage finds its deferred.
        val id = ids.getAndIncrement()
        val response = CompletableDeferred<JsonObject?>()
        responses[id] = response
        try {
            socket.send(withId(request, id).toString())
            // A timeout and the null that closed completes with both give null.
            val result = withTimeoutOrNull(TIMEOUT) { response.await() } ?: return null
            // Only success true yields the result field; a reply with success false gives null.
            return if (result["success"]?.jsonPrimitive?.boolean == true) result["result"] else null
        } finally {
            responses.remove(id)
        }
    }

    /** Subscribes on collection and emits each event's body; unsubscribes when collection stops. */
    fun subscribe(request: JsonObject): Flow<JsonObject> = callbackFlow {
        val socket = connect()
        if (socket == null) {
            close()
            return@callbackFlow
        }
        val id = ids.getAndIncrement()
        // Registered before sending so the first events find the channel; closed closes it if the
        // socket drops, which ends collection.
        subscriptions[id] = channel
        socket.send(withId(request, id).toString())
        // Runs when collection stops or the channel closes; the unsubscribe takes a new id and
        // names this subscription's id.
        awaitClose {
            subscriptions.remove(id)
            connection?.send(
                buildJsonObject {
                    put("id", ids.getAndIncrement())
                    put("type", "unsubscribe_events")
                    put("subscription", id)
                }.toString(),
            )
        }
    }

    /**
     * 1001 is the websocket going-away close code; connection is cleared only when a close or
     * failure callback reaches closed.
     */
    fun shutdown() {
        connection?.close(1001, null)
    }

    /**
     * Unknown types, and results or events whose id has no registered waiter, are ignored.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = Json.parseToJsonElement(text).jsonObject
        val id = message["id"]?.jsonPrimitive?.long
        when (message["type"]?.jsonPrimitive?.content) {
            "auth_required" -> webSocket.send(
                buildJsonObject {
                    put("type", "auth")
                    put("access_token", accessToken)
                }.toString(),
            )
            "auth_ok" -> authenticated.complete(true)
            "auth_invalid" -> authenticated.complete(false)
            "result" -> responses[id]?.complete(message)
            "event" -> message["event"]?.jsonObject?.let { subscriptions[id]?.trySend(it) }
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed(webSocket)

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed(webSocket)

    /**
     * Ignores sockets other than the current one, such as an old socket closing after a reconnect.
     */
    private fun closed(webSocket: WebSocket) {
        if (connection != webSocket) return
        connection = null
        authenticated.complete(false)
        responses.values.forEach { it.complete(null) }
        subscriptions.values.forEach { it.close() }
        subscriptions.clear()
    }

    /**
     * Adds or replaces the id key; with id 7, {type: get_states} becomes {type: get_states, id:
     * 7}.
     */
    private fun withId(request: JsonObject, id: Long) = JsonObject(request + ("id" to JsonPrimitive(id)))

    companion object {
        // Milliseconds, used for both the auth wait and each command's reply wait.
        private const val TIMEOUT = 30_000L
    }

    /** Sends a binary frame on the open connection; false if there is none. */
    fun sendBytes(data: ByteString): Boolean = connection?.send(data) ?: false
}
