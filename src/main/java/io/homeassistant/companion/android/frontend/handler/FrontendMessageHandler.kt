/*
 * Takes what the frontend page sends and exposes the results as two flows the screen collects:
 * script strings and screen events. Authentication requests go to the session manager, and the
 * answer comes back as a script that calls the page's callback. Outgoing bus messages are merged
 * into the same script flow. Each decoded bus message is answered on the bus, turned into a
 * FrontendEvent, or handed back to the repository for other handlers. Callback names are checked
 * before any script is built around them.
 */
package io.homeassistant.companion.android.frontend.handler

import android.content.pm.PackageManager
import io.homeassistant.companion.android.common.util.AppVersion
import io.homeassistant.companion.android.frontend.addto.FrontendEntityAddToManager
import io.homeassistant.companion.android.frontend.download.FrontendDownloadManager
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import io.homeassistant.companion.android.frontend.externalbus.incoming.AssistShowMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.ConfigGetMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.ConfigScreenShowMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.EntityAddToGetActionsMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.EntityAddToMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.TagWriteMessage
import io.homeassistant.companion.android.frontend.improv.BluetoothCapabilities
import io.homeassistant.companion.android.frontend.js.FrontendJsHandler
import io.homeassistant.companion.android.frontend.navigation.FrontendEvent
import io.homeassistant.companion.android.frontend.session.ServerSessionManager
import io.homeassistant.companion.android.matter.MatterManager
import io.homeassistant.companion.android.thread.ThreadManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Handles what the frontend page sends through the JavaScript interface: authentication requests, and the
 * external bus messages it can answer itself (the app's configuration, "add to" actions) or that open another
 * screen (settings, Assist, tag writing). The other messages go on to the screen's handlers through
 * [FrontendExternalBusRepository.incomingMessages].
 */
class FrontendMessageHandler @Inject constructor(
    private val externalBusRepository: FrontendExternalBusRepository,
    private val packageManager: PackageManager,
    private val matterManager: MatterManager,
    private val threadManager: ThreadManager,
    private val appVersion: AppVersion,
    private val sessionManager: ServerSessionManager,
    downloadManager: FrontendDownloadManager,
    private val bluetoothCapabilities: BluetoothCapabilities,
    private val entityAddToManager: FrontendEntityAddToManager,
    @Named("isAutomotive") private val isAutomotive: Boolean,
) : FrontendBusObserver, FrontendJsHandler {
    /**
     * There is no replay, so an emission with no collector is lost; with a collector, up to 16
     * values wait in the buffer before emit suspends.
     */
    private val authScripts = MutableSharedFlow<String>(extraBufferCapacity = 16)
    private val events = MutableSharedFlow<FrontendEvent>(extraBufferCapacity = 16)

    /**
     * Each outgoing message, in its string form, is wrapped in an externalBus(...) call, so the
     * page and the auth answers share one stream of scripts.
     */
    override fun scripts(): Flow<String> =
        merge(authScripts, externalBusRepository.outgoingMessages().map { "externalBus($it);" })

    override fun events(): Flow<FrontendEvent> = events

    /**
     * force goes to the session manager unchanged. A null result calls back with false alone;
     * otherwise the callback gets true and the auth value, as in cb(true, <auth>);.
     */
    override suspend fun onGetExternalAuth(callback: String, force: Boolean) {
        val auth = sessionManager.externalAuth(force)
        authScripts.emit(if (auth != null) "${checked(callback)}(true, $auth);" else "${checked(callback)}(false);")
    }

    /**
     * Signs out first, then answers with true and asks the screen to relaunch. signOut's outcome
     * is not checked, so the answer is true whenever it returns.
     */
    override suspend fun onRevokeExternalAuth(callback: String) {
        sessionManager.signOut()
        authScripts.emit("${checked(callback)}(true);")
        events.emit(FrontendEvent.Relaunch)
    }

    override suspend fun onExternalBusMessage(message: String) {
        val incoming = try {
            externalBusRepository.decode(message)
        } catch (e: SerializationException) {
            return // a message type the app does not take
        }
        // Messages the app answers itself or turns into screen events stop here; any other decoded
        // message goes on through receive.
        when (incoming) {
            is ConfigGetMessage -> externalBusRepository.sendResult(incoming.id, config())
            is EntityAddToGetActionsMessage ->
                externalBusRepository.sendResult(incoming.id, entityAddToManager.getActions(incoming.payload.entityId))
            is EntityAddToMessage ->
                entityAddToManager.onAction(incoming.payload.entityId, incoming.payload.appPayload)?.let { events.emit(it) }
            is ConfigScreenShowMessage -> events.emit(FrontendEvent.NavigateToSettings)
            is AssistShowMessage -> sessionManager.server()?.let {
                // Assist opens for the session's current server, not for a server named in the
                // message; with no current server nothing is emitted.
                events.emit(FrontendEvent.NavigateToAssist(it.id, incoming.payload.pipelineId, incoming.payload.startListening))
            }
            is TagWriteMessage -> incoming.id?.let { events.emit(FrontendEvent.NavigateToNfcWrite(it, incoming.payload.tag)) }
            else -> externalBusRepository.receive(incoming)
        }
    }

    /**
     * Each key tells the page what the app can do. For example, on an automotive build canWriteTag
     * and hasEntityAddTo are both false, whatever the hardware has.
     */
    private suspend fun config(): JsonObject {
        val serverId = sessionManager.server()?.id
        return buildJsonObject {
            put("hasSettingsScreen", true)
            put("canWriteTag", !isAutomotive && packageManager.hasSystemFeature(PackageManager.FEATURE_NFC))
            put("hasExoPlayer", true)
            // Because && short-circuits, the core is asked only when there is a server and the app
            // itself supports commissioning.
            put(
                "canCommissionMatter",
                serverId != null && matterManager.appSupportsCommissioning() && matterManager.coreSupportsCommissioning(serverId),
            )
            // This uses the same order as for Matter: no server, or no app support, gives false
            // without asking the core.
            put(
                "canImportThreadCredentials",
                serverId != null && threadManager.appSupportsThread() && threadManager.coreSupportsThread(serverId),
            )
            put("canSetupImprov", bluetoothCapabilities.hasBluetoothLe)
            put("hasEntityAddTo", !isAutomotive)
            put("appVersion", appVersion.value)
        }
    }

    /** The page names its callback; only a plain function name goes into a script. */
    private fun checked(callback: String): String {
        // require throws IllegalArgumentException for a name that does not match, and
        // FrontendJsBridge.handle catches it, so nothing is emitted for that request.
        require(callback.matches(CALLBACK_NAME)) { "Invalid callback $callback" }
        return callback
    }

    private companion object {
        /**
         * The name starts with a letter, an underscore or $, and continues with word characters, $
         * or dots. window.cb_1 passes, while cb(1) and cb;x fail on the parentheses and the
         * semicolon.
         */
        val CALLBACK_NAME = Regex("[A-Za-z_$][\\w$.]*")
    }
}
