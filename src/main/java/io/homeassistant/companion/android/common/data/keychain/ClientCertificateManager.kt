package io.homeassistant.companion.android.common.data.keychain

import java.net.Socket
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.inject.Inject
import javax.net.ssl.X509KeyManager
import kotlinx.coroutines.runBlocking

/**
 * The client certificate for TLS client authentication: the one picked in the KeyChain, else the
 * one in the app's KeyStore.
 */
class ClientCertificateManager @Inject constructor(
    private val keyChainRepository: KeyChainRepository,
    private val keyStoreRepository: KeyStoreRepository,
) {

    private suspend fun source(): KeyChainRepository? =
        listOf(keyChainRepository, keyStoreRepository).firstOrNull { it.getPrivateKey() != null }

    suspend fun hasClientCertificate(): Boolean = source() != null

    /** Presents the current certificate whenever a server asks for one (handshakes run off the main thread). */
    fun keyManager(): X509KeyManager = object : X509KeyManager {
        override fun chooseClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, socket: Socket?) =
            runBlocking { source()?.getAlias() }

        override fun getClientAliases(keyType: String?, issuers: Array<out Principal>?) =
            chooseClientAlias(null, null, null)?.let { arrayOf(it) }

        override fun getCertificateChain(alias: String?): Array<X509Certificate>? =
            runBlocking { source()?.getCertificateChain() }

        override fun getPrivateKey(alias: String?): PrivateKey? = runBlocking { source()?.getPrivateKey() }

        override fun chooseServerAlias(keyType: String?, issuers: Array<out Principal>?, socket: Socket?) = null

        override fun getServerAliases(keyType: String?, issuers: Array<out Principal>?) = null
    }
}
