package io.homeassistant.companion.android.util

import android.app.Activity
import android.content.ContextWrapper
import android.security.KeyChain
import android.webkit.ClientCertRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Makes the WebViewClients of the app's web views, which answer a server's TLS client certificate request. */
class HAWebViewClientFactory @Inject constructor(private val keyChainRepository: KeyChainRepository) {

    fun create(): WebViewClient = object : WebViewClient() {
        override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
            val activity = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }
            // The key chain must not be read on the main thread; the request may be answered from any thread.
            CoroutineScope(Dispatchers.IO).launch {
                if (keyChainRepository.getPrivateKey() == null && activity != null) {
                    // None stored yet: the user picks one of the system's certificates, which is then kept.
                    chooseAlias(activity, request)?.let { alias -> runCatching { keyChainRepository.load(alias) } }
                }
                val key = keyChainRepository.getPrivateKey()
                val chain = keyChainRepository.getCertificateChain()
                if (key != null && chain != null) request.proceed(key, chain) else request.ignore()
            }
        }
    }

    private suspend fun chooseAlias(activity: Activity, request: ClientCertRequest): String? = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            KeyChain.choosePrivateKeyAlias(
                activity,
                { alias -> continuation.resume(alias) },
                request.keyTypes,
                request.principals,
                request.host,
                request.port,
                null,
            )
        }
    }
}
