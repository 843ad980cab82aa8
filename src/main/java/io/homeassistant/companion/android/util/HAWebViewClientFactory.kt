package io.homeassistant.companion.android.util

import android.webkit.ClientCertRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Makes the WebViewClients of the app's web views, which answer a server's TLS client certificate request. */
class HAWebViewClientFactory @Inject constructor(private val keyChainRepository: KeyChainRepository) {

    fun create(): WebViewClient = object : WebViewClient() {
        override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
            // The key chain must not be read on the main thread; the request may be answered from any thread.
            CoroutineScope(Dispatchers.IO).launch {
                val key = keyChainRepository.getPrivateKey()
                val chain = keyChainRepository.getCertificateChain()
                if (key != null && chain != null) request.proceed(key, chain) else request.ignore()
            }
        }
    }
}
