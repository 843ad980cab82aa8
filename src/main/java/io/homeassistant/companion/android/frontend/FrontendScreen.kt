/*
 * Hosts the server's web frontend in a Compose screen and carries out what FrontendViewModel asks
 * for. One WebView is created, and its clients forward page starts, load errors, navigation, HTTP
 * auth, file inputs, permission requests and full-screen video to the view model. Effects keyed on
 * that WebView feed back the URL, scripts and haptics the view model emits. A local handle
 * function collects the view model's events once and turns them into activity starts, launcher
 * requests, snackbars and window changes. The player, connection check, insecure-server block and
 * full-screen video are stacked over the page in that order, and dialogs are drawn outside the
 * box.
 */
package io.homeassistant.companion.android.frontend

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.ui.PlayerView
import io.homeassistant.companion.android.assist.AssistActivity
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.frontend.dialog.FrontendDialog
import io.homeassistant.companion.android.frontend.dialog.HttpAuthDialog
import io.homeassistant.companion.android.frontend.dialog.InformationDialog
import io.homeassistant.companion.android.frontend.dialog.SimpleConfirmDialog
import io.homeassistant.companion.android.frontend.externalbus.incoming.HapticType
import io.homeassistant.companion.android.frontend.gesture.SwipeDetector
import io.homeassistant.companion.android.frontend.improv.ui.ImprovSheet
import io.homeassistant.companion.android.frontend.navigation.FrontendEvent
import io.homeassistant.companion.android.frontend.navigation.WidgetType
import io.homeassistant.companion.android.launch.LaunchActivity
import io.homeassistant.companion.android.nfc.NfcSetupActivity
import io.homeassistant.companion.android.settings.ConnectionSecurityLevelFragment
import io.homeassistant.companion.android.settings.SettingsActivity
import io.homeassistant.companion.android.settings.assist.AssistSettingsFragment
import io.homeassistant.companion.android.settings.developer.DeveloperSettingsFragment
import io.homeassistant.companion.android.settings.server.ServerSettingsFragment
import io.homeassistant.companion.android.widgets.EXTRA_WIDGET_ENTITY_ID
import io.homeassistant.companion.android.widgets.camera.CameraWidget
import io.homeassistant.companion.android.widgets.camera.CameraWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.entity.EntityWidget
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidget
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.todo.TodoWidget
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureActivity
import kotlinx.coroutines.launch

/**
 * The server's frontend in a web view: the page [viewModel] names, its scripts, dialogs and permission requests,
 * file inputs, the native player, the Improv sheet, the connection check after a failed load, the block of a plain http
 * server away from its home network, and the screens
 * and apps the page's requests and the user's swipes lead to ([FrontendViewModel.events]).
 */
@Composable
fun FrontendScreen(viewModel: FrontendViewModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val url by viewModel.url.collectAsState()
    val dialog by viewModel.dialog.collectAsState()
    val permissions by viewModel.permissionRequest.collectAsState()
    val improvState by viewModel.improvState.collectAsState()
    val player by viewModel.player.collectAsState()
    val connectivityCheck by viewModel.connectivityCheck.collectAsState()
    val insecureBlocked by viewModel.insecureBlocked.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Set once by the AndroidView factory below; the effects keyed on webView start their work
    // only after this turns non-null.
    var webView by remember { mutableStateOf<WebView?>(null) }
    // The view the page hands over for full-screen video; while non-null it covers the page and
    // the system bars are hidden.
    var customView by remember { mutableStateOf<View?>(null) }
    // Non-null shows the server switcher dialog; it is filled by ShowServerSwitcher and cleared on
    // dismiss or on a pick.
    var servers by remember { mutableStateOf<List<Server>?>(null) }
    // Saveable so the id survives the activity being recreated while NfcSetupActivity is in front,
    // letting the result still reach the right page message.
    var nfcMessageId by rememberSaveable { mutableStateOf<Int?>(null) }

    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), viewModel::onPermissionResult)
    val fileChooserLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled chooser arrives here too, with its result code and possibly null data.
        viewModel.onFileChooserResult(it.resultCode, it.data)
    }
    val matterThreadLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        viewModel.onMatterThreadIntentResult(it.resultCode)
    }
    val nfcLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        nfcMessageId?.let { viewModel.onNfcWriteResult(it, result.resultCode == Activity.RESULT_OK) }
        nfcMessageId = null
    }

    // Swallows ActivityNotFoundException, so an event naming an app or scheme nothing on the
    // device handles just does nothing.
    fun start(intent: Intent) = try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Nothing on the device handles it.
    }

    fun setFullscreen(fullscreen: Boolean) {
        // Returns without change when the composition's context does not wrap an activity, since
        // there is no window to adjust.
        val window = context.findActivity()?.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (fullscreen) controller.hide(WindowInsetsCompat.Type.systemBars()) else controller.show(WindowInsetsCompat.Type.systemBars())
    }

    // Maps each FrontendEvent to its on-screen action; it also re-enters itself for a snackbar's
    // action event.
    fun handle(event: FrontendEvent) {
        when (event) {
            FrontendEvent.Relaunch -> {
                // The new LaunchActivity task replaces the current one, then this activity
                // finishes so it does not linger behind it.
                start(Intent(context, LaunchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                context.findActivity()?.finish()
            }
            // Points the view model back at the active server and reloads, which refreshes the URL
            // and with it the WebView.
            FrontendEvent.UpdateWebView -> viewModel.switchServer(ServerManager.SERVER_ID_ACTIVE)
            FrontendEvent.Reload -> webView?.reload()
            // The list is fetched in a coroutine; once assigned, the server switcher dialog
            // further down appears.
            FrontendEvent.ShowServerSwitcher -> scope.launch { servers = viewModel.servers() }
            FrontendEvent.NavigateToSettings -> start(SettingsActivity.newInstance(context))
            FrontendEvent.NavigateToAssistSettings -> start(SettingsActivity.newInstance(context, AssistSettingsFragment::class.java))
            FrontendEvent.NavigateToDeveloperSettings -> start(SettingsActivity.newInstance(context, DeveloperSettingsFragment::class.java))
            FrontendEvent.OpenSecuritySettings -> start(SettingsActivity.newInstance(context, ConnectionSecurityLevelFragment::class.java))
            is FrontendEvent.LaunchApp -> start(
                context.packageManager.getLaunchIntentForPackage(event.packageName)
                    ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${event.packageName}")),
            )
            is FrontendEvent.LaunchIntent -> try {
                // parseUri throws URISyntaxException for a malformed intent: URI; that case is
                // dropped below.
                start(Intent.parseUri(event.intentUri, Intent.URI_INTENT_SCHEME))
            } catch (e: java.net.URISyntaxException) {
                // Not an intent the page could mean.
            }
            is FrontendEvent.OpenExternalLink -> start(Intent(Intent.ACTION_VIEW, event.uri))
            is FrontendEvent.LaunchMatterThreadIntent -> matterThreadLauncher.launch(IntentSenderRequest.Builder(event.intentSender).build())
            is FrontendEvent.NavigateToNfcWrite -> {
                // Stored before launching so the nfcLauncher callback can report the write under
                // the page's message id.
                nfcMessageId = event.messageId
                nfcLauncher.launch(Intent(context, NfcSetupActivity::class.java).putExtra(NfcSetupActivity.EXTRA_TAG_VALUE, event.tagId))
            }
            is FrontendEvent.NavigateToAssist -> start(
                Intent(context, AssistActivity::class.java)
                    .putExtra(AssistActivity.EXTRA_SERVER, event.serverId)
                    .putExtra(AssistActivity.EXTRA_PIPELINE, event.pipelineId)
                    .putExtra(AssistActivity.EXTRA_START_LISTENING, event.startListening),
            )
            is FrontendEvent.NavigateToWidgetConfig -> pinWidget(context, event.widgetType, event.entityId)
            is FrontendEvent.ShowSnackbar -> scope.launch {
                // Suspends until the snackbar is dismissed or its action is tapped. With no
                // action, the label is null and only the message shows.
                val result = snackbarHostState.showSnackbar(
                    event.resolveMessage(context.resources),
                    event.action?.let { context.getString(it.labelResId) },
                )
                // A tapped action feeds its own event back through handle, for example to open a
                // settings screen.
                if (result == SnackbarResult.ActionPerformed) event.action?.let { handle(it.event) }
            }
            is FrontendEvent.RequestFullscreen -> setFullscreen(event.fullscreen)
        }
    }

    // Keyed on the view model, so one collector runs for this screen and restarts only if a
    // different view model is passed.
    LaunchedEffect(viewModel) { viewModel.events.collect { handle(it) } }

    Box(modifier = modifier.fillMaxSize()) {
        // Thresholds for SwipeDetector converted from dp to pixels; at a density of 2.75, 80 dp is
        // 220 px and 24 dp is 66 px.
        val swipeDistance = with(LocalDensity.current) { 80.dp.toPx() }
        val swipeEdge = with(LocalDensity.current) { 24.dp.toPx() }
        // The factory runs once per composition of this view, so the WebView and its clients are
        // built a single time.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Exposes the view model's bridge object to page scripts under the name held
                    // in JS_INTERFACE.
                    addJavascriptInterface(viewModel.jsBridge, JS_INTERFACE)
                    webViewClient = FrontendWebViewClient(viewModel)
                    webChromeClient = FrontendWebChromeClient(
                        viewModel,
                        scope,
                        onFileChooser = { intent ->
                            try {
                                // The intent was built by the view model; with no app to handle
                                // it, the chooser is reported as cancelled so the page's pending
                                // callback still gets an answer.
                                fileChooserLauncher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                                viewModel.onFileChooserResult(Activity.RESULT_CANCELED, null)
                            }
                        },
                        onCustomView = { view ->
                            customView = view
                            setFullscreen(view != null)
                        },
                    )
                    // The content length (last parameter) is dropped, and the remaining values are
                    // passed in the view model's order.
                    setDownloadListener { url, userAgent, contentDisposition, mimetype, _ ->
                        viewModel.onDownload(url, contentDisposition, mimetype, userAgent)
                    }
                    // Swipe results go to onGesture, which may turn them into screen events.
                    val swipes = SwipeDetector(swipeDistance, swipeEdge, viewModel::onGesture)
                    setOnTouchListener { view, event ->
                        swipes.onTouchEvent(event, view.width)
                        // Returning false leaves the touch unconsumed, so the WebView still
                        // scrolls and clicks while swipes are watched.
                        false
                    }
                    // Publishing the view into state is what starts the URL, script and haptic
                    // effects below.
                    webView = this
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        // Shown over the top of the page at 16:9 while the view model holds a player; update
        // re-attaches it whenever a new player instance arrives.
        player?.let { shown ->
            AndroidView(
                factory = { PlayerView(it) },
                update = { it.player = shown },
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).align(Alignment.TopCenter),
            )
        }
        // Covers the whole page after a failed main-frame load, listing each check step as it
        // arrives.
        connectivityCheck?.let { check ->
            Surface(Modifier.fillMaxSize()) {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(commonR.string.webview_error), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(commonR.string.webview_error_description))
                    // Only Failure, Success and NotApplicable steps carry text; other step kinds
                    // yield null and show no line.
                    check.steps.forEach { step ->
                        val text = when (step) {
                            is ConnectivityCheckResult.Failure -> step.messageResId
                            is ConnectivityCheckResult.Success -> step.messageResId
                            is ConnectivityCheckResult.NotApplicable -> step.messageResId
                            else -> null
                        }
                        text?.let { Text(stringResource(it), Modifier.padding(top = 8.dp)) }
                    }
                    // Retry appears only once every step has finished; it reloads the current
                    // server with no path.
                    if (check.isComplete) Button(onClick = { viewModel.load() }) { Text(stringResource(commonR.string.retry)) }
                }
            }
        }
        // Shown while the server's plain http URL is refused on this network; serverId is the
        // server whose settings the first button opens.
        insecureBlocked?.let { serverId ->
            Surface(Modifier.fillMaxSize()) {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(commonR.string.block_insecure_title), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(commonR.string.block_insecure_content))
                    Button(onClick = {
                        start(SettingsActivity.newInstance(context, ServerSettingsFragment::class.java, bundleOf(ServerSettingsFragment.EXTRA_SERVER to serverId)))
                    }) { Text(stringResource(commonR.string.block_insecure_open_settings)) }
                    Button(onClick = { viewModel.load() }) { Text(stringResource(commonR.string.block_insecure_retry)) }
                }
            }
        }
        // Drawn after the overlays, so full-screen video sits above everything except the snackbar
        // host.
        customView?.let { view -> AndroidView(factory = { view }, modifier = Modifier.fillMaxSize()) }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }

    // Reloads whenever the URL or the WebView changes; a null URL, as when the page is blocked,
    // leaves the current page in place.
    LaunchedEffect(webView, url) { url?.let { webView?.loadUrl(it) } }
    // Runs each script in the order received and ignores its result, since the callback is null.
    LaunchedEffect(webView) { webView?.let { view -> viewModel.scripts.collect { view.evaluateJavascript(it, null) } } }
    // Restarts with each new WebView, so vibrations are always played on the view that is shown.
    LaunchedEffect(webView) { webView?.let { view -> viewModel.haptics.collect { view.performHapticFeedback(it.feedback()) } } }
    // Launches the system dialog each time a new non-null request appears; the answer returns
    // through permissionLauncher.
    LaunchedEffect(permissions) { permissions?.let { permissionLauncher.launch(it.toTypedArray()) } }

    // The Improv sheet's sends and retries go to the view model; dismissing it also cancels any
    // running scan there.
    improvState?.let { state ->
        Dialog(onDismissRequest = viewModel::onImprovDismiss) {
            Surface {
                ImprovSheet(state, viewModel::onImprovSendWifiCredentials, viewModel::onImprovDismiss, viewModel::onImprovRetry)
            }
        }
    }
    // Picking a server closes the dialog first and then switches, so the list does not stay open
    // during the reload.
    servers?.let { list ->
        AlertDialog(
            onDismissRequest = { servers = null },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { servers = null }) { Text(stringResource(commonR.string.cancel)) } },
            text = {
                Column {
                    list.forEach { server ->
                        Text(
                            server.nameOverride ?: server._name,
                            Modifier.fillMaxWidth().clickable {
                                servers = null
                                viewModel.switchServer(server.id)
                            }.padding(vertical = 12.dp),
                        )
                    }
                }
            },
        )
    }
    // At most one frontend dialog at a time, whichever the dialog manager currently holds.
    when (val shown = dialog) {
        is FrontendDialog.Information -> InformationDialog(shown)
        is FrontendDialog.Confirm -> SimpleConfirmDialog(shown)
        is FrontendDialog.HttpAuth -> HttpAuthDialog(shown.host, shown.isAuthError, shown.onProceed, shown.onCancel)
        is FrontendDialog.MatterThreadTerminalDialog ->
            InformationDialog(FrontendDialog.Information(stringResource(shown.terminal.messageResId), shown.onDismiss))
        // The empty onDismissRequest keeps the user from dismissing the progress dialog; it goes
        // away only when the view model's dialog changes.
        FrontendDialog.MatterThreadProgressDialog -> Dialog(onDismissRequest = {}) { CircularProgressIndicator() }
        null -> Unit
    }
}

/**
 * The name page scripts use to reach jsBridge.
 */
private const val JS_INTERFACE = "externalApp"

/**
 * Walks the ContextWrapper chain down to the hosting activity; null if no activity is found.
 */
private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** Asks the launcher to pin the widget; once placed, its configure activity opens on the entity. */
private fun pinWidget(context: Context, type: WidgetType, entityId: String) {
    // Each widget type pairs a provider class with the activity that configures it.
    val (provider, configure) = when (type) {
        WidgetType.ENTITY_STATE -> EntityWidget::class.java to EntityWidgetConfigureActivity::class.java
        WidgetType.MEDIA_PLAYER -> MediaPlayerControlsWidget::class.java to MediaPlayerControlsWidgetConfigureActivity::class.java
        WidgetType.CAMERA -> CameraWidget::class.java to CameraWidgetConfigureActivity::class.java
        WidgetType.TODO -> TodoWidget::class.java to TodoWidgetConfigureActivity::class.java
    }
    val configureIntent = Intent(context, configure).putExtra(EXTRA_WIDGET_ENTITY_ID, entityId)
    val appWidgetManager = AppWidgetManager.getInstance(context)
    if (appWidgetManager.isRequestPinAppWidgetSupported) {
        // The request code is the entity id's hash, so pins for different entities keep separate
        // PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras of one with the same code, and
        // the intent is mutable so the system can add the new widget's id.
        val callback = android.app.PendingIntent.getActivity(
            context,
            entityId.hashCode(),
            configureIntent,
            android.app.PendingIntent.FLAG_MUTABLE or android.app.PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // The launcher asks the user to place the widget; if the launcher cannot pin widgets,
        // nothing happens at all.
        appWidgetManager.requestPinAppWidget(ComponentName(context, provider), null, callback)
    }
}

/**
 * Maps the page's haptic types onto platform feedback constants; WARNING and FAILURE share REJECT.
 */
private fun HapticType.Type.feedback(): Int = when (this) {
    HapticType.Type.SUCCESS -> HapticFeedbackConstants.CONFIRM
    HapticType.Type.WARNING -> HapticFeedbackConstants.REJECT
    HapticType.Type.FAILURE -> HapticFeedbackConstants.REJECT
    HapticType.Type.LIGHT -> HapticFeedbackConstants.CLOCK_TICK
    HapticType.Type.MEDIUM -> HapticFeedbackConstants.KEYBOARD_TAP
    HapticType.Type.HEAVY -> HapticFeedbackConstants.LONG_PRESS
    HapticType.Type.SELECTION -> HapticFeedbackConstants.VIRTUAL_KEY
}

private class FrontendWebViewClient(private val viewModel: FrontendViewModel) : WebViewClient() {
    /**
     * Client certificate requests are answered by the shared client the view model builds.
     */
    override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) =
        viewModel.webViewClient.onReceivedClientCertRequest(view, request)

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) = viewModel.onPageStarted(url)

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures start the connection check; failed images or scripts inside the
        // page are ignored.
        if (request.isForMainFrame) viewModel.onLoadError()
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String?) =
        viewModel.onHttpAuthRequest(host, handler)

    /**
     * Subframe navigations always load in place. For main-frame ones, true from onNavigate means
     * the link is handed to another app and the WebView does not load it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        request.isForMainFrame && viewModel.onNavigate(request.url)
}

/** The page's file inputs, camera and microphone requests, and full screen videos. */
private class FrontendWebChromeClient(
    private val viewModel: FrontendViewModel,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onFileChooser: (Intent) -> Unit,
    private val onCustomView: (View?) -> Unit,
) : WebChromeClient() {
    override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
        // The intent is built asynchronously, then passed to the screen's launcher; the callback
        // is answered later from the result.
        scope.launch { onFileChooser(viewModel.onShowFileChooser(callback, params)) }
        // Returning true tells the WebView the app now owns the callback and will answer it.
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        scope.launch {
            // Each resource is asked of the user in turn; an empty grant list denies the whole
            // request.
            val granted = viewModel.onWebPermissionRequest(request.resources)
            if (granted.isEmpty()) request.deny() else request.grant(granted)
        }
    }

    /**
     * The video callback is not kept; hiding comes through onHideCustomView.
     */
    override fun onShowCustomView(view: View, callback: CustomViewCallback) = onCustomView(view)

    override fun onHideCustomView() = onCustomView(null)
}
