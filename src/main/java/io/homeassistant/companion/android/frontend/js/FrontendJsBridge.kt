package io.homeassistant.companion.android.frontend.js

import android.webkit.JavascriptInterface
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.frontend.session.ownsUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The app's JavaScript interface in the frontend page (added as "externalApp"). Calls come on a WebView
 * thread; they are handled in [coroutineScope], and only while the page is one of the shown server's pages.
 */
class FrontendJsBridge @AssistedInject constructor(
    private val handler: FrontendJsHandler,
    private val serverManager: ServerManager,
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted private val bridgeStateProvider: () -> BridgeState,
) {
    @JavascriptInterface
    fun getExternalAuth(payload: String) = handle {
        val json = Json.parseToJsonElement(payload).jsonObject
        handler.onGetExternalAuth(json.getValue("callback").jsonPrimitive.content, json["force"]?.jsonPrimitive?.booleanOrNull == true)
    }

    @JavascriptInterface
    fun revokeExternalAuth(payload: String) = handle {
        handler.onRevokeExternalAuth(Json.parseToJsonElement(payload).jsonObject.getValue("callback").jsonPrimitive.content)
    }

    @JavascriptInterface
    fun externalBus(message: String) = handle { handler.onExternalBusMessage(message) }

    private fun handle(block: suspend () -> Unit) {
        val state = bridgeStateProvider()
        coroutineScope.launch {
            val url = state.url ?: return@launch
            if (serverManager.getServer(state.serverId)?.ownsUrl(url) != true) return@launch
            try {
                block()
            } catch (e: IllegalArgumentException) {
                // A payload the page formed wrongly (not JSON, no callback): there is nothing to answer.
            } catch (e: NoSuchElementException) {
            }
        }
    }
}
