package io.homeassistant.companion.android.onboarding.connection

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ClientCertRequest
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckRepository
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckState
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.frontend.filechooser.FrontendFileChooserHandler
import io.homeassistant.companion.android.frontend.permissions.PermissionManager
import io.homeassistant.companion.android.util.HAWebViewClientFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The server's login page in a web view: the redirect after a login gives the authorization code;
 * a page that fails to load runs the connection checks, to tell why.
 */
@HiltViewModel
class ConnectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    webViewClientFactory: HAWebViewClientFactory,
    private val connectivityCheckRepository: ConnectivityCheckRepository,
    val fileChooserHandler: FrontendFileChooserHandler,
    val permissionManager: PermissionManager,
    prefsRepository: PrefsRepository,
) : ViewModel() {
    val url: String = checkNotNull(savedStateHandle[URL])

    val authUrl: String = url.toHttpUrl().newBuilder()
        .addPathSegments("auth/authorize")
        .addQueryParameter("response_type", "code")
        .addQueryParameter("client_id", AuthenticationService.CLIENT_ID)
        .addQueryParameter("redirect_uri", REDIRECT_URI)
        .build().toString()

    private val _authCode = MutableStateFlow<String?>(null)
    val authCode: StateFlow<String?> = _authCode.asStateFlow()

    private val _connectivityCheck = MutableStateFlow<ConnectivityCheckState?>(null)
    val connectivityCheck: StateFlow<ConnectivityCheckState?> = _connectivityCheck.asStateFlow()

    private val certificateClient = webViewClientFactory.create()
    private var connectivityJob: Job? = null

    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) =
            certificateClient.onReceivedClientCertRequest(view, request)

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = onUrl(request.url)

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            onUrl(Uri.parse(url))
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) runConnectivityCheck()
        }
    }

    /** True if [uri] is the login redirect, whose code is then kept. */
    private fun onUrl(uri: Uri): Boolean {
        if (!uri.toString().startsWith(REDIRECT_URI)) return false
        _authCode.value = uri.getQueryParameter("code")
        return true
    }

    fun runConnectivityCheck() {
        connectivityJob?.cancel()
        connectivityJob = viewModelScope.launch { connectivityCheckRepository.runChecks(url).collect { _connectivityCheck.value = it } }
    }

    companion object {
        const val URL = "url"
        const val REDIRECT_URI = "companion://auth-callback"
    }
}
