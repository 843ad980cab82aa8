/*
 * Configures an OkHttp builder with a TLS SSLContext that pairs the platform's default trust store
 * with the key manager from ClientCertificateManager.
 */
package io.homeassistant.companion.android.common.data

import io.homeassistant.companion.android.common.data.keychain.ClientCertificateManager
import java.security.KeyStore
import javax.inject.Inject
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/** Sets up TLS so that the client certificate of [ClientCertificateManager] is sent when a server asks for one. */
class TLSHelper @Inject constructor(private val clientCertificateManager: ClientCertificateManager) {

    fun setupOkHttpClientSSLSocketFactory(builder: OkHttpClient.Builder) {
        // Initialising with a null KeyStore loads the system's default trust anchors. first()
        // throws if no X509TrustManager is returned.
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS").apply {
            // The null SecureRandom selects the default source.
            init(arrayOf(clientCertificateManager.keyManager()), arrayOf(trustManager), null)
        }
        // The trust manager is passed alongside the factory because OkHttp's builder takes both
        // together.
        builder.sslSocketFactory(sslContext.socketFactory, trustManager)
    }
}
