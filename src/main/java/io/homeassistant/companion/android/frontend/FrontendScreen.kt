package io.homeassistant.companion.android.frontend

import android.graphics.Bitmap
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import io.homeassistant.companion.android.frontend.dialog.FrontendDialog
import io.homeassistant.companion.android.frontend.dialog.HttpAuthDialog
import io.homeassistant.companion.android.frontend.dialog.InformationDialog
import io.homeassistant.companion.android.frontend.dialog.SimpleConfirmDialog

/** The server's frontend in a web view: the page [viewModel] names, its scripts, dialogs and permission requests. */
@Composable
fun FrontendScreen(viewModel: FrontendViewModel, modifier: Modifier = Modifier) {
    val url by viewModel.url.collectAsState()
    val dialog by viewModel.dialog.collectAsState()
    val permissions by viewModel.permissionRequest.collectAsState()
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), viewModel::onPermissionResult)
    var webView by remember { mutableStateOf<WebView?>(null) }

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                addJavascriptInterface(viewModel.jsBridge, JS_INTERFACE)
                webViewClient = FrontendWebViewClient(viewModel)
                setDownloadListener { url, userAgent, contentDisposition, mimetype, _ ->
                    viewModel.onDownload(url, contentDisposition, mimetype, userAgent)
                }
                webView = this
            }
        },
        modifier = modifier.fillMaxSize(),
    )
    LaunchedEffect(webView, url) { url?.let { webView?.loadUrl(it) } }
    LaunchedEffect(webView) { webView?.let { view -> viewModel.scripts.collect { view.evaluateJavascript(it, null) } } }
    LaunchedEffect(permissions) { permissions?.let { permissionLauncher.launch(it.toTypedArray()) } }

    when (val shown = dialog) {
        is FrontendDialog.Information -> InformationDialog(shown)
        is FrontendDialog.Confirm -> SimpleConfirmDialog(shown)
        is FrontendDialog.HttpAuth -> HttpAuthDialog(shown.host, shown.isAuthError, shown.onProceed, shown.onCancel)
        is FrontendDialog.MatterThreadTerminalDialog ->
            InformationDialog(FrontendDialog.Information(stringResource(shown.terminal.messageResId), shown.onDismiss))
        FrontendDialog.MatterThreadProgressDialog, null -> Unit
    }
}

private const val JS_INTERFACE = "externalApp"

private class FrontendWebViewClient(private val viewModel: FrontendViewModel) : WebViewClient() {
    override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) =
        viewModel.webViewClient.onReceivedClientCertRequest(view, request)

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) = viewModel.onPageStarted(url)

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) viewModel.onLoadError()
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String?) =
        viewModel.onHttpAuthRequest(host, handler)
}
