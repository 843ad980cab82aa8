/*
 * View model behind the frontend screen: it decides which server and page the WebView shows and
 * routes the page's requests to dedicated handlers. load resolves the server, then sets the URL,
 * clears any connection check and sets the insecure block; a failed main-frame load starts a
 * connectivity check on that URL. Messages from the external bus are routed in one init collector,
 * and WebView callbacks arrive through the on* methods. Navigation, downloads and gestures can
 * emit screen events into a buffered shared flow, which is merged with the bus observer's events
 * for the screen to act on.
 */
package io.homeassistant.companion.android.frontend

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckRepository
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckState
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepository
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.frontend.auth.FrontendHttpAuthHandler
import io.homeassistant.companion.android.frontend.barcode.FrontendBarcodeScannerHandler
import io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager
import io.homeassistant.companion.android.frontend.dialog.HttpAuthOutcome
import io.homeassistant.companion.android.frontend.download.FrontendDownloadManager
import io.homeassistant.companion.android.frontend.exoplayer.FrontendExoPlayerManager
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import io.homeassistant.companion.android.frontend.externalbus.incoming.BarCodeNotifyMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.BarCodeScanMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.ExoPlayerPlayHlsMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.ExoPlayerStopMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.HapticMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.HapticType
import io.homeassistant.companion.android.frontend.externalbus.incoming.ImprovConfigureDeviceMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.ImprovScanMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.IncomingExternalBusMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.MatterCommissionMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.ThreadImportCredentialsMessage
import io.homeassistant.companion.android.frontend.filechooser.FrontendFileChooserHandler
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.frontend.gesture.FrontendGestureManager
import io.homeassistant.companion.android.frontend.gesture.Gesture
import io.homeassistant.companion.android.frontend.handler.FrontendBusObserver
import io.homeassistant.companion.android.frontend.improv.FrontendImprovHandler
import io.homeassistant.companion.android.frontend.js.BridgeState
import io.homeassistant.companion.android.frontend.js.FrontendJsBridgeFactory
import io.homeassistant.companion.android.frontend.matterthread.FrontendMatterThreadHandler
import io.homeassistant.companion.android.frontend.navigation.FrontendEvent
import io.homeassistant.companion.android.frontend.permissions.PermissionManager
import io.homeassistant.companion.android.frontend.session.ownsUrl
import io.homeassistant.companion.android.frontend.url.FrontendUrlManager
import io.homeassistant.companion.android.util.HAWebViewClientFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject

/**
 * The frontend screen: which page of which server the WebView shows, the app's JavaScript interface in it,
 * and the page's requests (external bus messages, downloads, file inputs, HTTP authentication, permissions)
 * handed to their handlers. The screen shows [url], runs [scripts], and presents [dialog], the Improv sheet,
 * the [player] and the [events].
 */
@HiltViewModel
class FrontendViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    webViewClientFactory: HAWebViewClientFactory,
    frontendBusObserver: FrontendBusObserver,
    private val externalBusRepository: FrontendExternalBusRepository,
    private val serverManager: ServerManager,
    private val urlManager: FrontendUrlManager,
    private val connectivityCheckRepository: ConnectivityCheckRepository,
    private val permissionManager: PermissionManager,
    frontendJsBridgeFactory: FrontendJsBridgeFactory,
    private val downloadManager: FrontendDownloadManager,
    private val gestureManager: FrontendGestureManager,
    prefsRepository: PrefsRepository,
    dialogManager: FrontendDialogManager,
    private val fileChooserHandler: FrontendFileChooserHandler,
    private val httpAuthHandler: FrontendHttpAuthHandler,
    private val exoPlayerManager: FrontendExoPlayerManager,
    private val improvHandler: FrontendImprovHandler,
    private val barcodeScannerHandler: FrontendBarcodeScannerHandler,
    private val matterThreadHandler: FrontendMatterThreadHandler,
    keyChainRepository: KeyChainRepository,
) : ViewModel() {
    /**
     * Saved-state server id, else the active-server marker; load replaces it with the resolved
     * server's real id.
     */
    private var serverId: Int = savedStateHandle[EXTRA_SERVER] ?: ServerManager.SERVER_ID_ACTIVE
    /**
     * Set on every page start; read by the JS bridge state and by gestures.
     */
    private var pageUrl: String? = null
    /**
     * The server whose page is shown, used by onNavigate to tell own links from foreign ones.
     */
    private var shownServer: Server? = null
    /**
     * Kept so a new scan message or a dismiss cancels the running scan.
     */
    private var improvScan: Job? = null
    /**
     * Kept so a new load or a new error cancels a check still in progress.
     */
    private var connectivityJob: Job? = null
    private val currentUrl = MutableStateFlow<String?>(null)
    private val connectivity = MutableStateFlow<ConnectivityCheckState?>(null)
    private val blockedServer = MutableStateFlow<Int?>(null)
    /**
     * With no collector, emissions are dropped rather than stored; the buffer of 16 lets tryEmit
     * succeed without suspending while a collector is slow.
     */
    private val screenEvents = MutableSharedFlow<FrontendEvent>(extraBufferCapacity = 16)
    private val hapticEvents = MutableSharedFlow<HapticType.Type>(extraBufferCapacity = 16)

    val url: StateFlow<String?> = currentUrl.asStateFlow()
    val connectivityCheck: StateFlow<ConnectivityCheckState?> = connectivity.asStateFlow()

    /** The server whose plain http URL its security level refuses on this network, while the page is blocked for that. */
    val insecureBlocked: StateFlow<Int?> = blockedServer.asStateFlow()
    /**
     * Scripts from the bus observer, which the screen runs in the WebView.
     */
    val scripts: Flow<String> = frontendBusObserver.scripts()
    /**
     * Bus-driven events and this view model's own screen events reach the screen as one stream.
     */
    val events: Flow<FrontendEvent> = merge(frontendBusObserver.events(), screenEvents)

    /** The vibrations the page asks for. */
    val haptics: Flow<HapticType.Type> = hapticEvents
    val dialog = dialogManager.dialog
    val improvState = improvHandler.uiState
    val player = exoPlayerManager.player
    val permissionRequest = permissionManager.pendingRequest
    /**
     * One client for the screen's WebView, used for client certificate requests.
     */
    val webViewClient = webViewClientFactory.create()
    /**
     * The lambda is read on each bridge call, so the bridge always sees the current server id and
     * page URL.
     */
    val jsBridge = frontendJsBridgeFactory.create(viewModelScope) { BridgeState(serverId, pageUrl) }

    init {
        // Every incoming external bus message is routed for the whole life of the view model.
        viewModelScope.launch { externalBusRepository.incomingMessages().collect { route(it) } }
        // The WebView debugging switch is process-wide, so the preference applies to every WebView
        // in the app.
        viewModelScope.launch { WebView.setWebContentsDebuggingEnabled(prefsRepository.isWebViewDebugEnabled()) }
        // The first page comes from the saved-state path, or the default page when it is absent.
        load(savedStateHandle[EXTRA_PATH])
    }

    /** Shows [path] (the default dashboard if null) of the current server. */
    fun load(path: String? = null) {
        // Cancelled first so a running check cannot refill the overlay after the new load clears
        // it.
        connectivityJob?.cancel()
        viewModelScope.launch {
            val server = serverManager.getServer(serverId)
            if (server == null) {
                // No server with that id exists, so the app is restarted through LaunchActivity.
                screenEvents.emit(FrontendEvent.Relaunch)
                return@launch
            }
            // Resolves the active marker to a concrete id; if getServer returns server 3, later
            // loads and the bridge use 3.
            serverId = server.id
            shownServer = server
            connectivity.value = null
            currentUrl.value = urlManager.frontendUrl(server.id, path)
            // Blocks only when no URL is allowed and the server explicitly refuses insecure
            // connections; a null or true setting leaves the block off.
            blockedServer.value = server.id.takeIf { currentUrl.value == null && server.connection.allowInsecureConnection == false }
            // App permissions are requested again after every load.
            permissionManager.requestAppPermissions()
        }
    }

    fun switchServer(id: Int) {
        // The new id is kept before load, so load resolves that server.
        serverId = id
        load()
    }

    fun onPageStarted(url: String) {
        pageUrl = url
    }

    /** The page could not be loaded: check the connection to the server step by step. */
    fun onLoadError() {
        // Without a URL there is nothing to check, as when the page is blocked.
        val url = currentUrl.value ?: return
        connectivityJob?.cancel()
        // Each step state emitted replaces the previous one, so the overlay grows as checks
        // finish.
        connectivityJob = viewModelScope.launch { connectivityCheckRepository.runChecks(url).collect { connectivity.value = it } }
    }

    private suspend fun route(message: IncomingExternalBusMessage) {
        when (message) {
            is ImprovScanMessage -> {
                improvScan?.cancel()
                // Launched apart, so the long scan does not hold up routing of later messages.
                improvScan = viewModelScope.launch { improvHandler.onScan() }
            }
            is ImprovConfigureDeviceMessage -> improvHandler.onConfigureDevice(message.payload.name)
            is MatterCommissionMessage -> matterThreadHandler.onCommissionMatter(message.id)?.let { screenEvents.emit(it) }
            is ThreadImportCredentialsMessage ->
                matterThreadHandler.onImportThreadCredentials(message.id)?.let { screenEvents.emit(it) }
            is HapticMessage -> hapticEvents.emit(message.payload.type)
            // This build has no bar code scanner screen: the scan ends as the user cancelling it would.
            is BarCodeScanMessage -> barcodeScannerHandler.onScanAborted("canceled")
            is BarCodeNotifyMessage -> barcodeScannerHandler.onNotify(message.payload.message)
            is ExoPlayerPlayHlsMessage ->
                urlManager.resolve(message.payload.url)?.let { exoPlayerManager.play(it.toString(), message.payload.muted) }
            is ExoPlayerStopMessage -> exoPlayerManager.stop()
            else -> Unit
        }
    }

    fun onMatterThreadIntentResult(resultCode: Int) {
        viewModelScope.launch { matterThreadHandler.onMatterThreadIntentResult(resultCode) }
    }

    /** The tag the page asked for under [messageId] was written, or not. */
    fun onNfcWriteResult(messageId: Int, written: Boolean) {
        // Answers the page's message with an empty JSON payload; the written flag gives success or
        // failure.
        viewModelScope.launch { externalBusRepository.sendResult(messageId, buildJsonObject { }, written) }
    }

    /**
     * Whether the web view should leave [uri] to another app: links off the server open in the browser,
     * "intent:" links and "app://<package>" start what they name.
     */
    fun onNavigate(uri: Uri): Boolean {
        val event = when (uri.scheme) {
            "intent" -> FrontendEvent.LaunchIntent(uri.toString())
            "app" -> uri.host?.let { FrontendEvent.LaunchApp(it) }
            "http", "https" -> FrontendEvent.OpenExternalLink(uri).takeUnless { shownServer?.ownsUrl(uri.toString()) == true }
            else -> FrontendEvent.OpenExternalLink(uri)
        } ?: return false
        // Non-suspending, as this is called from a WebView callback.
        screenEvents.tryEmit(event)
        return true
    }

    /** The page asks for the camera or microphone: the resources of [resources] the user allows the app. */
    suspend fun onWebPermissionRequest(resources: Array<String>): Array<String> = resources.filter { resource ->
        val permission = when (resource) {
            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
            else -> return@filter false
        }
        // Asked one permission at a time, so a second dialog waits for the first answer.
        permissionManager.requestPermissions(listOf(permission))
    }.toTypedArray()

    suspend fun servers(): List<Server> = serverManager.servers()

    fun onImprovSendWifiCredentials(ssid: String, password: String) {
        viewModelScope.launch { improvHandler.onSendWifiCredentials(ssid, password) }
    }

    fun onImprovRetry() = improvHandler.onRetry()

    fun onImprovDismiss() {
        // Cancels the scan before the handler tidies its own state.
        improvScan?.cancel()
        improvHandler.onDismiss()
    }

    fun onPermissionResult(results: Map<String, Boolean>) = permissionManager.onPermissionResult(results)

    suspend fun onShowFileChooser(callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Intent =
        fileChooserHandler.onShowFileChooser(callback, params)

    fun onFileChooserResult(resultCode: Int, data: Intent?) = fileChooserHandler.onResult(resultCode, data)

    fun onHttpAuthRequest(host: String, handler: HttpAuthHandler) {
        viewModelScope.launch {
            // The WebView's request waits until the user proceeds with credentials or cancels.
            when (val outcome = httpAuthHandler.onHttpAuthRequest(host)) {
                is HttpAuthOutcome.Proceed -> handler.proceed(outcome.username, outcome.password)
                HttpAuthOutcome.Cancel -> handler.cancel()
            }
        }
    }

    fun onDownload(url: String, contentDisposition: String?, mimetype: String, userAgent: String?) {
        viewModelScope.launch {
            // A false result from the download manager is shown to the user as a snackbar.
            if (!downloadManager.download(url, contentDisposition, mimetype, userAgent)) {
                screenEvents.emit(FrontendEvent.ShowSnackbar(commonR.string.downloads_failed))
            }
        }
    }

    fun onGesture(gesture: Gesture) {
        // The gesture is resolved against the current server and page; a null result does nothing.
        viewModelScope.launch { gestureManager.onGesture(gesture, serverId, pageUrl)?.let { screenEvents.emit(it) } }
    }

    /**
     * Stops playback when the screen's view model goes away, so no player outlives it.
     */
    override fun onCleared() = exoPlayerManager.stop()

    companion object {
        // Saved-state keys read once in the constructor and in init.
        const val EXTRA_SERVER = "server"
        const val EXTRA_PATH = "path"
    }
}
